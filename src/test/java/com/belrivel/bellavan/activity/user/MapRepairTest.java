/*
 * Launches MapRepairActivity against the test back end, waits until the bottom panel's list shows
 * seeded garages, and then checks the shown position, the order of the nearest garages, paging,
 * and the failure toast. The position comes from the amap.location.* system properties. A test may
 * set them, and the @After method clears them all, so every launch starts from the default
 * position. garagesShown and distances read the panel's row texts. start pairs each launch with a
 * wait for the first garage.
 */
package com.belrivel.bellavan.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.fragment.user.RescueMenuFragment;
import com.belrivel.bellavan.start.AppRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The driver's map home (this side's launcher, started as the start command does)
 * shows the position from the location setting and the stand-in's garages nearest to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapRepairTest {

    /**
     * A row counts as a garage only if its text contains one of these names.
     */
    private static final String[] GARAGES = {"福田车乐汽修", "莲花山快修中心", "华强北汽车服务站", "车公庙养护中心",
            "蛇口港湾车房", "科技园钣喷中心", "宝安西乡修车铺"};

    @After
    public void defaults() throws Exception {
        // If any key were left set, the next test's launch would read that position instead of the
        // default.
        for (String key : new String[] {"lat", "lng", "city", "district", "address"}) {
            System.clearProperty("amap.location." + key);
        }
        // Restarts the back end, so a test that stopped it still leaves one running.
        AppRunner.startBackend();
    }

    /** The seeded garage names the panel's list shows, top to bottom. */
    private static List<String> garagesShown(MapRepairActivity activity) {
        RescueMenuFragment panel = (RescueMenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.buttom_menu);
        List<String> names = new ArrayList<>();
        // Returning an empty list while the panel is not attached lets the wait in start keep
        // polling instead of throwing.
        if (panel == null) {
            return names;
        }
        // The order follows the rows top to bottom, then GARAGES order. A row whose text holds two
        // names adds both.
        for (String text : AppRunner.texts(panel.binding.recycleView)) {
            for (String garage : GARAGES) {
                if (text.contains(garage)) {
                    names.add(garage);
                }
            }
        }
        return names;
    }

    /** The rows of the panel's list (each shows one distance, "[448m]"). */
    private static long distances(RescueMenuFragment panel) {
        // "[448m]" and "[1.2km]" match. "448m" does not, because the brackets are required.
        return AppRunner.texts(panel.binding.recycleView).stream().filter(t -> t.matches("\\[[0-9.]+k?m]")).count();
    }

    private static MapRepairActivity start() throws Exception {
        MapRepairActivity activity = (MapRepairActivity) AppRunner.launch(MapRepairActivity.class, true);
        // The result of the wait is not checked, so a list that never fills makes start return
        // after 5000 ms. The failure test relies on this to assert an empty list.
        AppRunner.waitFor(() -> !garagesShown(activity).isEmpty(), 5000);
        return activity;
    }

    @Test
    public void mapShowsThePositionAndTheNearestGaragesAndAnotherPositionAnotherOrder() throws Exception {
        AppRunner.startBackend();
        MapRepairActivity activity = start();
        assertEquals("114.057868", Conn.locationMap.get("coordinateX"));
        assertTrue(AppRunner.texts(activity.getWindow().getDecorView()).contains("广东省深圳市福田区福中三路市民中心"));
        assertEquals(List.of("福田车乐汽修", "莲花山快修中心", "华强北汽车服务站", "车公庙养护中心"), garagesShown(activity).subList(0, 4));
        // Ten a page: the next page brings the other five seeded garages, none twice.
        RescueMenuFragment panel = (RescueMenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.buttom_menu);
        // The first page holds 10 rows. One onLoadMore brings the count to 15.
        assertEquals(10, distances(panel));
        panel.onLoadMore();
        // Waiting until the count passes 10 keeps the exact check of 15 from running against a
        // half-loaded page.
        AppRunner.waitFor(() -> distances(panel) > 10, 5000);
        assertEquals(15, distances(panel));
        // Scrolling the panel to its end once more keeps the rows.
        activity.buttonPanelLayout.scrollTo(0, activity.buttonPanelLayout.getChildAt(0).getHeight());
        // The pause gives any load started by scrolling to the end time to land before the count
        // is checked again.
        AppRunner.settle(1000);
        assertEquals(15, distances(panel));
        assertEquals(View.GONE, panel.binding.noData.getVisibility());

        // These properties take effect only at the next start, which launches a new activity. The
        // city key stays unset.
        System.setProperty("amap.location.lat", "22.4865");
        System.setProperty("amap.location.lng", "113.9160");
        System.setProperty("amap.location.district", "南山区");
        System.setProperty("amap.location.address", "广东省深圳市南山区望海路");
        activity = start();
        assertTrue(AppRunner.texts(activity.getWindow().getDecorView()).contains("广东省深圳市南山区望海路"));
        assertEquals(List.of("蛇口港湾车房", "科技园钣喷中心", "宝安西乡修车铺"), garagesShown(activity).subList(0, 3));
    }

    @Test
    public void stoppedBackendShowsTheFailureAndNoGarages() throws Exception {
        AppRunner.startBackend();
        // The back end is started and then stopped, so it is down whatever state the previous test
        // left.
        AppRunner.stopBackend();
        MapRepairActivity activity = start();
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), garagesShown(activity));
    }
}
