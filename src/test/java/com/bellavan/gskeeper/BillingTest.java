package com.bellavan.gskeeper;

import static com.bellavan.gskeeper.RepairTest.click;
import static com.bellavan.gskeeper.RepairTest.repairTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bellavan.gskeeper.activity.MainActivity;
import com.bellavan.gskeeper.fragment.MainFragment;
import com.bellavan.gskeeper.fragment.repair.BillingDetailsFragment;
import com.bellavan.gskeeper.fragment.repair.BillingFragment;
import com.bellavan.gskeeper.fragment.repair.MapFragment;
import com.bellavan.gskeeper.fragment.storage.StorageDetailsFragment;
import com.bellavan.gskeeper.fragment.storage.StorageFragment;
import com.bellavan.gskeeper.fragment.storage.StorageFragmentThree;
import com.bellavan.gskeeper.fragment.vip.VipDetailsFragment;
import com.bellavan.gskeeper.fragment.vip.VipFragment;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.lzy.imagepicker.bean.ImageItem;
import com.parkingwang.keyboard.view.InputView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Creating a bill from the repair tab: plate, sections, goods, place, time, photos, submit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BillingTest {

    /** Replies still under way reach the screens while this test's application lives, not the next test's start. */
    @After
    public void quiet() throws Exception {
        AppRunner.settle(1000);
    }

    @Before
    public void backend() throws Exception {
        AppRunner.startBackend();
    }

    /** The view with this text under root, or null. */
    static View withText(View root, String text) {
        // Matches only on whole, exact text. EditText is left out, so a field holding the same
        // typed text is never returned in place of a label or row. Buttons are TextViews, so
        // labels such as "确定" match.
        if (root instanceof TextView && !(root instanceof EditText) && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // Searches depth first in child order and returns the first match. A view that is neither
        // a TextView nor a ViewGroup gives null.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the plate on the plate keyboard that a tap on the input's first field shows. */
    static void typePlate(InputView input, String plate) throws InterruptedException {
        // The tap on the first field opens the keyboard popup; the 300 ms settle lets it show
        // before the latest popup is read.
        click(input.getChildAt(0));
        AppRunner.settle(300);
        PopupWindow keyboard = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Every character must be a key label on that popup. performClick returns true only if the
        // key has a click listener, so each assertion checks that the key took the tap.
        for (char c : plate.toCharArray()) {
            assertTrue(withText(keyboard.getContentView(), String.valueOf(c)).performClick());
        }
        // Gives the screen a second to act on the complete plate before the caller waits for the
        // next screen.
        AppRunner.settle(1000);
    }

    /** From the repair tab's "开单" with the plate to the billing screen. */
    static BillingFragment billing(MainActivity activity, String plate) throws Exception {
        // The repair tab's "开单" button; the plate input it reveals is found only after the
        // half-second settle.
        click(activity.findViewById(R.id.text_storage_in));
        AppRunner.settle(500);
        typePlate(activity.findViewById(R.id.input_vip_key_borad), plate);
        assertTrue(AppRunner.waitFor(() -> top(activity) instanceof BillingFragment, 5000));
        return (BillingFragment) top(activity);
    }

    /**
     * Child fragments of MainFragment are not in the activity's fragment manager, so while any tab
     * shows, this returns MainFragment itself.
     */
    static Fragment top(MainActivity activity) {
        Fragment top = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Takes the last fragment in the manager's list that is added, not hidden and has a
            // view. A pushed screen thus wins over the ones under it, and null comes back when
            // none qualifies.
            if (f.isAdded() && !f.isHidden() && f.getView() != null) {
                top = f;
            }
        }
        return top;
    }

    /** Picks a goods row (by name) on the stock screen the section's add button opens. */
    static void addGoods(MainActivity activity, View addButton, String name) throws Exception {
        // The section's add button opens the stock screen. The search is fired by calling
        // onEditorAction directly, with no keyboard involved.
        click(addButton);
        assertTrue(AppRunner.waitFor(() -> top(activity) instanceof StorageFragmentThree, 5000));
        EditText search = top(activity).getView().findViewById(R.id.edit_vip_title_search);
        search.setText(name);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = top(activity).getView().findViewById(R.id.l_recycle_view_storage);
        // The one row the search leaves.
        assertTrue(AppRunner.waitFor(() -> ((LuRecyclerViewAdapter) rows.getAdapter()).getInnerAdapter().getItemCount() == 1
                && withText(rows.getChildAt(0), name) != null, 5000));
        // Tapping the row picks the goods and goes back to the billing screen. The wait before it
        // needs exactly one row in the inner adapter (headers excluded), so a name that matches
        // several goods times out.
        click(rows.getChildAt(0));
        assertTrue(AppRunner.waitFor(() -> top(activity) instanceof BillingFragment, 5000));
    }

    /** Taps the photo slot and picks the named picture in the image picker it opens. */
    static void attachPhoto(MainActivity activity, View slot, String name) throws Exception {
        // Copies a bundled picture into the app's external pictures folder under the given name,
        // so the picker lists it. A file of the same name is overwritten.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File photo = new File(dir, name);
        Files.write(photo.toPath(), Files.readAllBytes(new File("stubs/server/data/bill-photos/bill-12-face.png").toPath()));
        click(slot);
        // The slot's tap only records the picker's intent, so the picker activity is built and set
        // up here from that intent.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        Activity grid = Robolectric.buildActivity(Class.forName(pick.getComponent().getClassName()).asSubclass(Activity.class), pick)
                .setup().get();
        // Reaches the picker's grid by position: the second child of the first child of the
        // content root.
        GridView cells = (GridView) ((ViewGroup) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        for (int i = 0; i < cells.getCount(); i++) {
            // Clicks every cell whose path ends with the name, so the name should be specific
            // enough to match one file.
            if (((ImageItem) cells.getItemAtPosition(i)).path.endsWith(name)) {
                cells.performItemClick(null, i, i);
            }
        }
        // Hands the picker's result code and intent back to the billing activity, as if the picker
        // had finished, so the photo lands in the slot.
        shadowOf(activity).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        AppRunner.settle(300);
    }

    /**
     * Sets the text directly, without focus or key events; text watchers still fire, so totals
     * recompute at once.
     */
    static void type(View screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The content of the popup shown last (menus and the filter drawer are popups). */
    static View popup() {
        // Returns the most recent popup; a second call before a new popup opens returns the same
        // content.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Submits the bill and waits for the repair tab's list to show it on top. */
    static void submit(MainActivity activity, View screen, String row) throws Exception {
        // Submitting goes back to the main screen within 8 s. The list's first row must then read
        // "<plate> <total>元", as in "沪A12345 316.0元".
        click(screen.findViewById(R.id.bt_submit));
        assertTrue(AppRunner.waitFor(() -> top(activity) instanceof MainFragment, 8000));
        assertTrue(AppRunner.waitFor(() -> RepairTest.rows(activity).get(0).equals(row), 5000));
    }

    @Test
    public void aRescueBillIsCreatedWithPlaceTimeGoodsAndPhoto() throws Exception {
        MainActivity activity = repairTab();
        // 沪A12345 belongs to a seeded member, so the billing screen opens already filled.
        View screen = billing(activity, "沪A12345").getView();
        // A member's plate brings the member's name and mobile, locked.
        assertEquals("王伟", text(screen, R.id.text_user_name_vip));
        assertEquals("13700137001", text(screen, R.id.text_user_mobile_vip));
        assertTrue(!screen.findViewById(R.id.text_user_mobile_vip).isEnabled());
        // Selects the rescue section and then taps repair to deselect it. Its price field then
        // drops out of the view tree, which is why findViewById gives null.
        click(screen.findViewById(R.id.iv_jiuyuan));
        click(screen.findViewById(R.id.iv_repair));
        assertEquals(null, screen.findViewById(R.id.et_repair));

        // The place: nearby ones around the stand-in's position, then a keyword search.
        click(screen.findViewById(R.id.tv_jiuyuan_location));
        assertTrue(AppRunner.waitFor(() -> top(activity) instanceof MapFragment, 5000));
        // Grants the location permission the map screen asks for, so the nearby places can load.
        AppRunner.answerPermissions(activity, true);
        View map = top(activity).getView();
        RecyclerView near = map.findViewById(R.id.recycler);
        assertTrue(AppRunner.waitFor(() -> near.getChildCount() > 0, 5000));
        assertEquals("深圳市民中心", text(near.getChildAt(0), R.id.tv_map_title));
        map.findViewById(R.id.edit_vip_title_search).requestFocus();
        type(map, R.id.edit_vip_title_search, "会展");
        RecyclerView found = map.findViewById(R.id.recycler_search);
        assertTrue(AppRunner.waitFor(() -> found.getChildCount() == 1, 5000));
        // A text without places empties the list; of two quick texts only the second one's places show.
        type(map, R.id.edit_vip_title_search, "无此地点");
        assertTrue(AppRunner.waitFor(() -> found.getChildCount() == 0, 5000));
        type(map, R.id.edit_vip_title_search, "市民");
        type(map, R.id.edit_vip_title_search, "会展");
        assertTrue(AppRunner.waitFor(() -> found.getChildCount() == 1, 5000));
        click(found.getChildAt(0));
        assertTrue(AppRunner.waitFor(() -> top(activity) instanceof BillingFragment, 5000));
        // The billing view captured before the map opened is still the one shown, so it holds the
        // chosen place.
        assertEquals("深圳会展中心", text(screen, R.id.tv_jiuyuan_location));

        // The time from the picker.
        click(screen.findViewById(R.id.bt_jiuyuan_time));
        AppRunner.settle(300);
        // The time picker is the fragment tagged "all". Confirming its default gives a time in the
        // form 2024-05-01 09:30.
        Fragment picker = activity.getSupportFragmentManager().findFragmentByTag("all");
        click(withText(picker.getView(), "确定"));
        String time = text(screen, R.id.bt_jiuyuan_time);
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));

        type(screen, R.id.et_jiuyuan_address, "福华三路111号");
        type(screen, R.id.et_jiuyuan_mileage, "42000");
        type(screen, R.id.et_jiuyuan, "拖车到店");
        type(screen, R.id.et_jiuyuan_person, "张明");
        addGoods(activity, screen.findViewById(R.id.bt_jiuyuan_add), "明视无骨雨刮");
        addGoods(activity, screen.findViewById(R.id.bt_jiuyuan_add), "清源空气滤芯");
        type(screen, R.id.et_jiuyuan_price, "200");
        // 316.0 is the typed labour price of 200 plus the two goods' prices, which add up to 116.
        assertEquals("316.0", text(screen, R.id.et_jiuyuan_priceall));
        // The screen's total carries the ￥ sign and the same sum as the section.
        assertEquals("￥316.0", text(screen, R.id.tv_total_price));
        attachPhoto(activity, screen.findViewById(R.id.ic_jiuyuan_face), "rescue.png");
        submit(activity, screen, "沪A12345 316.0元");

        // The first row of the repair list is the bill just submitted; opening it shows its
        // details.
        click(((RecyclerView) activity.findViewById(R.id.l_recycle_view_storage)).getChildAt(0));
        assertTrue(AppRunner.waitFor(() -> top(activity) instanceof BillingDetailsFragment
                && text(top(activity).getView(), R.id.tv_total).equals("￥316.0"), 5000));
        List<String> shown = AppRunner.texts(top(activity).getView());
        // The details show the labour price as "200.0", though "200" was typed.
        for (String s : new String[] {"深圳会展中心", "福华三路111号", time, "42000", "拖车到店", "明视无骨雨刮", "清源空气滤芯", "200.0", "316.0"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        click(top(activity).getView().findViewById(R.id.ic_jiuyuan_face));
        // The first image the photo viewer shows must be the local picture attached above, found
        // under the app's files folder.
        String photo = RepairTest.viewerImages(activity).get(0);
        assertTrue(photo, photo.contains("/files/") && photo.contains("rescue"));

        // The bill is among its member's rescue bills too.
        activity.onBackPressed();
        assertTrue(AppRunner.waitFor(() -> top(activity) instanceof MainFragment, 5000));
        click(activity.findViewById(R.id.rl_vip));
        // The tab reloads its list when shown; the search follows that.
        AppRunner.settle(2000);
        View vip = ((MainFragment) top(activity)).findChildFragment(VipFragment.class).getView();
        type(vip, R.id.edit_vip_title_search, "沪A12345");
        ((TextView) vip.findViewById(R.id.edit_vip_title_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppRunner.waitFor(() -> withText(vip, "沪A12345") != null, 10000));
        View row = withText(vip, "沪A12345");
        // Climbs from the plate label to the enclosing member row layout, which is the view that
        // takes the tap.
        while (row.getId() != R.id.liner_vip_item_view) {
            row = (View) row.getParent();
        }
        click(row);
        assertTrue(AppRunner.waitFor(() -> top(activity) instanceof VipDetailsFragment, 5000));
        View tab = withText(top(activity).getView(), "救援");
        // The "救援" label may have no click listener of its own, so the first ancestor that has one
        // is tapped.
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        click(tab);
        // The member's rescue tab lists the bill by its total.
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(top(activity).getView()).contains("合计：316.0元"), 5000));
    }

    @Test
    public void repairAndUpkeepBillsAreCreatedWithTwoGoodsAndPhotos() throws Exception {
        MainActivity activity = repairTab();
        // A plate that is no member: the name is made from it and the mobile is typed.
        View screen = billing(activity, "沪Z99999").getView();
        // A plate with no member gets a name made from its first three characters and "车主":
        // "沪Z99999" gives "沪Z9车主".
        assertEquals("沪Z9车主", text(screen, R.id.text_user_name_vip));
        type(screen, R.id.text_user_mobile_vip, "13711112222");
        type(screen, R.id.et_repair, "更换刹车片");
        type(screen, R.id.et_repair_person, "李强");
        addGoods(activity, screen.findViewById(R.id.bt_repair_add), "稳停陶瓷刹车片");
        addGoods(activity, screen.findViewById(R.id.bt_repair_add), "安驰刹车片");
        type(screen, R.id.et_repair_price, "150");
        // 578.0 is the labour price of 150 plus the two brake pads, which add up to 428.
        assertEquals("578.0", text(screen, R.id.et_repair_priceall));
        attachPhoto(activity, screen.findViewById(R.id.round_view_face_pic), "repair-face.png");
        // The repair section has two photo slots, and each is filled with a different file.
        attachPhoto(activity, screen.findViewById(R.id.round_view_inside_pic), "repair-side.png");
        submit(activity, screen, "沪Z99999 578.0元");

        // A second bill is made in the same activity, starting again from the repair tab.
        screen = billing(activity, "沪C24680").getView();
        click(screen.findViewById(R.id.iv_baoyang));
        click(screen.findViewById(R.id.iv_repair));
        type(screen, R.id.et_baoyang_mileage, "80000");
        type(screen, R.id.et_baoyang, "换机油机滤");
        type(screen, R.id.et_baoyang_person, "张明");
        addGoods(activity, screen.findViewById(R.id.bt_baoyang_add), "净风机油滤芯");
        addGoods(activity, screen.findViewById(R.id.bt_baoyang_add), "长润半合成机油");
        type(screen, R.id.et_baoyang_price, "80");
        // 303.0 is the labour price of 80 plus the filter and the oil, which add up to 223.
        assertEquals("￥303.0", text(screen, R.id.tv_total_price));
        attachPhoto(activity, screen.findViewById(R.id.ic_baoyang_face), "upkeep.png");
        submit(activity, screen, "沪C24680 303.0元");
        // Newer bills go on top, so the repair bill made first is now second.
        assertEquals("沪Z99999 578.0元", RepairTest.rows(activity).get(1));
    }

    /** A bill's goods leave the stock: the stock list shows fewer, and the goods' stock-out records the bill. */
    @Test
    public void aBillsGoodsLeaveTheStockAsAStockOut() throws Exception {
        MainActivity activity = repairTab();
        View screen = billing(activity, "沪B67890").getView();
        click(screen.findViewById(R.id.iv_baoyang));
        click(screen.findViewById(R.id.iv_repair));
        type(screen, R.id.et_baoyang_mileage, "50000");
        addGoods(activity, screen.findViewById(R.id.bt_baoyang_add), "路行运动轮胎");
        // Adding the same tyre twice bills two units. With no labour typed, the 1598.0 total is
        // two times 799.
        addGoods(activity, screen.findViewById(R.id.bt_baoyang_add), "路行运动轮胎");
        submit(activity, screen, "沪B67890 1598.0元");

        click(activity.findViewById(R.id.rl_storage));
        View tab = activity.findFragment(MainFragment.class).findChildFragment(StorageFragment.class).getView();
        StorageScreens.search(tab, "路行运动轮胎");
        // After the bill the tyre's stock reads 10; its stock-out record below shows 12 and 10, a
        // drop of two.
        assertTrue(AppRunner.waitFor(() -> StorageScreens.names(tab).equals(List.of("路行运动轮胎 225/45R18 运动 库存 10")), 5000));
        click(StorageScreens.rowButton(tab, 0, R.id.liner_vip_item_view));
        assertTrue(AppRunner.waitFor(() -> top(activity) instanceof StorageDetailsFragment, 5000));
        click(top(activity).getView().findViewById(R.id.relate_storage_out));
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(top(activity).getView()).containsAll(List.of("保养开单", "操作人：张明", "12", "10")), 5000));
    }

    @Test
    public void stockGoodsAreFilteredByCategoryAndPropertyAndAddedToTheSection() throws Exception {
        MainActivity activity = repairTab();
        View screen = billing(activity, "沪B67890").getView();
        click(screen.findViewById(R.id.bt_repair_add));
        assertTrue(AppRunner.waitFor(() -> top(activity) instanceof StorageFragmentThree
                && withText(top(activity).getView(), "明视无骨雨刮") != null, 5000));
        View stock = top(activity).getView();
        // Opens the filter drawer as a popup. Its property values (1L) load only after a category
        // (机油) is chosen.
        click(stock.findViewById(R.id.text_vip_auto_screen));
        assertTrue(AppRunner.waitFor(() -> withText(popup(), "机油") != null, 5000));
        View drawer = popup();
        click(withText(drawer, "机油"));
        assertTrue(AppRunner.waitFor(() -> withText(drawer, "1L") != null, 5000));
        click(withText(drawer, "1L"));
        click(drawer.findViewById(R.id.text_ok_shop));
        RecyclerView rows = stock.findViewById(R.id.l_recycle_view_storage);
        // Waits until the filter has taken effect: the wiper row, shown while unfiltered, is gone
        // and one row is left.
        assertTrue(AppRunner.waitFor(() -> withText(stock, "明视无骨雨刮") == null
                && ((LuRecyclerViewAdapter) rows.getAdapter()).getInnerAdapter().getItemCount() == 1, 5000));
        assertEquals("5W-30 1L", text(rows.getChildAt(0), R.id.text_vip_telphone));
        click(rows.getChildAt(0));
        assertTrue(AppRunner.waitFor(() -> top(activity) instanceof BillingFragment, 5000));
        // The same goods again counts one more on its line.
        addGoods(activity, screen.findViewById(R.id.bt_repair_add), "长润半合成机油");
        RecyclerView lines = screen.findViewById(R.id.repair_recycler);
        assertEquals(2, lines.getAdapter().getItemCount());
        // The second line's total shows two decimals, while the section total shows one.
        assertEquals("78.00", text(lines.getChildAt(1), R.id.et_detail));
        assertEquals("266.0", text(screen, R.id.et_repair_priceall));
        // A lone point typed as a line's total reads as 0.
        type(lines.getChildAt(1), R.id.et_detail, ".");
        // The field keeps ".", now "0.", while that line counts as 0. The total drops by the
        // line's 78.00: 266.0 − 78.0 = 188.0.
        assertEquals("0.", text(lines.getChildAt(1), R.id.et_detail));
        assertEquals("188.0", text(screen, R.id.et_repair_priceall));
    }
}
