package com.bellavan.gskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bellavan.gskeeper.activity.MainActivity;
import com.bellavan.gskeeper.fragment.MainFragment;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.bellavan.gskeeper.fragment.repair.BillingDetailsFragment;
import com.bellavan.gskeeper.fragment.repair.RepairFragment;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The repair tab's jobs (bills list, bill details, creating a bill), run from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {

    @Before
    public void backend() throws Exception {
        AppRunner.startBackend();
    }

    static void click(View view) throws InterruptedException {
        // The screens drop a click within a second of the previous one.
        Thread.sleep(1001);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertTrue(view.performClick());
    }

    /** Logs in with the seeded user's password and opens the repair tab. */
    static MainActivity repairTab() throws Exception {
        MainActivity activity = (MainActivity) AppRunner.launch(null, true);
        click(activity.findViewById(R.id.tv_password_login));
        ((TextView) activity.findViewById(R.id.et_phone)).setText("13800138000");
        ((TextView) activity.findViewById(R.id.et_verification_code)).setText("123456");
        click(activity.findViewById(R.id.bt_login));
        assertTrue(AppRunner.waitFor(() -> {
            MainFragment main = activity.findFragment(MainFragment.class);
            return main != null && main.isVisible();
        }, 5000));
        click(activity.findViewById(R.id.rl_repair));
        AppRunner.settle(1500);
        return activity;
    }

    /** The rows the list holds now: each row's plate and amount, in list order. */
    static List<String> rows(MainActivity activity) {
        RepairFragment repair = activity.findFragment(MainFragment.class).findChildFragment(RepairFragment.class);
        RecyclerView list = repair.getView().findViewById(R.id.l_recycle_view_storage);
        RecyclerView.Adapter bills = ((LuRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < bills.getItemCount(); i++) {
            RecyclerView.ViewHolder h = bills.createViewHolder(list, bills.getItemViewType(i));
            ((RecyclerView.Adapter) bills).bindViewHolder(h, i);
            out.add(((TextView) h.itemView.findViewById(R.id.tv_number_plate)).getText() + " "
                    + ((TextView) h.itemView.findViewById(R.id.tv_money)).getText());
        }
        return out;
    }

    /** Opens the popup menu under the view and picks the item. */
    static void choose(View opener, String item) throws InterruptedException {
        click(opener);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView items = (ListView) popup.getContentView();
        for (int i = 0; i < items.getCount(); i++) {
            if (item.equals(items.getItemAtPosition(i))) {
                items.performItemClick(null, i, i);
            }
        }
        AppRunner.settle(1000);
    }

    @Test
    public void billListSearchesSortsFiltersAndPages() throws Exception {
        MainActivity activity = repairTab();
        // Newest first, a page of 10 of the garage's 12 bills; scrolling to the end loads the rest.
        List<String> first = rows(activity);
        assertEquals(10, first.size());
        assertEquals("沪D13579 410.0元", first.get(0));
        assertTrue(AppRunner.texts(activity.getWindow().getDecorView()).contains("沪D13579"));
        RecyclerView list = activity.findViewById(R.id.l_recycle_view_storage);
        list.scrollBy(0, 100000);
        assertTrue(AppRunner.waitFor(() -> rows(activity).size() == 12, 5000));
        assertEquals("沪A12345 350.0元", rows(activity).get(11));

        EditText search = activity.findViewById(R.id.edit_vip_title_search);
        search.setText("王伟");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppRunner.waitFor(() -> rows(activity).size() == 3, 5000));
        assertEquals(List.of("沪A12345 290.0元", "沪A12345 80.0元", "沪A12345 350.0元"), rows(activity));

        search.setText("");
        choose(activity.findViewById(R.id.text_vip_auto_sort), "开单金额");
        assertEquals("开单金额", ((TextView) activity.findViewById(R.id.text_vip_auto_sort)).getText().toString());
        assertEquals("沪D13579 1160.0元", rows(activity).get(0));
        choose(activity.findViewById(R.id.text_vip_auto_screen), "救援");
        assertEquals(List.of("沪B67890 1040.0元", "沪C24680 560.0元", "沪B67890 300.0元"), rows(activity));
        choose(activity.findViewById(R.id.text_vip_auto_screen), "保养");
        assertEquals(5, rows(activity).size());
    }

    /** The images the picture viewer was last started with. */
    static List<String> viewerImages(Activity activity) throws Exception {
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), viewer.getComponent().getClassName());
        Object config = viewer.getSerializableExtra("picture_config");
        Field list = config.getClass().getDeclaredField("list");
        list.setAccessible(true);
        return (List<String>) list.get(config);
    }

    @Test
    public void aBillsDetailsShowItsSectionsGoodsAndPhotos() throws Exception {
        MainActivity activity = repairTab();
        RecyclerView list = activity.findViewById(R.id.l_recycle_view_storage);
        click(list.getChildAt(0));
        assertTrue(AppRunner.waitFor(() -> activity.findFragment(BillingDetailsFragment.class) != null
                && "￥410.0".equals(((TextView) activity.findViewById(R.id.tv_total)).getText().toString()), 5000));
        View details = activity.findFragment(BillingDetailsFragment.class).getView();
        List<String> texts = AppRunner.texts(details);
        for (String shown : new String[] {"沪D13579", "赵磊", "13700137004", "2026-11-24 10:12:00", "26000", "更换机油机滤",
                "已选择", "机油", "×1", "￥300.0", "110.0", "410.0"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        assertEquals(null, details.findViewById(R.id.et_repair));
        click(details.findViewById(R.id.iv_baoyang_inside));
        assertEquals(List.of("http://img.cdn.example/files/bill-12-side.png"), viewerImages(activity));
    }
}
