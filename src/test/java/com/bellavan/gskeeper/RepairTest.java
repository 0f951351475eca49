/*
 * Drives the repair tab under Robolectric: each test launches the app through AppRunner, logs in
 * and opens the tab with repairTab, then acts through click, search and choose and reads back what
 * the screens show. The backend is started before every test, and AppRunner.settle after every
 * test lets pending replies land. rows reads the bill list by binding each item of the inner
 * adapter into a fresh holder, so it sees items whether or not they are laid out on screen. Detail
 * and billing checks reuse BillingTest helpers and Robolectric shadows for toasts, dialogs, popups
 * and started activities.
 */
package com.bellavan.gskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.bellavan.gskeeper.activity.MainActivity;
import com.bellavan.gskeeper.fragment.MainFragment;
import com.bellavan.gskeeper.fragment.repair.BillingDetailsFragment;
import com.bellavan.gskeeper.fragment.repair.BillingFragment;
import com.bellavan.gskeeper.fragment.repair.RepairFragment;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The repair tab (bills list, bill details, creating a bill), run from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {

    /** Replies still under way reach the screens while this test's application lives, not the next test's start. */
    @After
    public void quiet() throws Exception {
        AppRunner.settle(1000);
    }

    @Before
    public void backend() throws Exception {
        // Runs before every test, so the login and list requests made by repairTab have something
        // to answer them.
        AppRunner.startBackend();
    }

    static void click(View view) throws InterruptedException {
        // The screens drop a click within a second of the previous one.
        Thread.sleep(1001);
        // Thread.sleep advances real time and idleFor advances the paused main looper's clock by
        // the same 1001 ms, so the gap passes one second on either clock, and tasks due in that
        // window run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        // performClick returns false when the view has no click listener, so the assert fails at
        // once on a view that would ignore the tap.
        assertTrue(view.performClick());
    }

    /** Logs in with the seeded user's password and opens the repair tab. */
    static MainActivity repairTab() throws Exception {
        MainActivity activity = (MainActivity) AppRunner.launch(null, true);
        click(activity.findViewById(R.id.tv_password_login));
        ((TextView) activity.findViewById(R.id.et_phone)).setText("13800138000");
        ((TextView) activity.findViewById(R.id.et_verification_code)).setText("123456");
        click(activity.findViewById(R.id.bt_login));
        // The login reply arrives asynchronously; waitFor polls for up to 5000 ms until the main
        // fragment exists and is visible, and the assert fails if it never is.
        assertTrue(AppRunner.waitFor(() -> {
            MainFragment main = activity.findFragment(MainFragment.class);
            return main != null && main.isVisible();
        }, 5000));
        click(activity.findViewById(R.id.rl_repair));
        // Gives the tab's first list request time to land before callers read rows.
        AppRunner.settle(1500);
        return activity;
    }

    /** The rows the list holds now: each row's plate and amount, in list order. */
    static List<String> rows(MainActivity activity) {
        RepairFragment repair = activity.findFragment(MainFragment.class).findChildFragment(RepairFragment.class);
        RecyclerView list = repair.getView().findViewById(R.id.l_recycle_view_storage);
        // The RecyclerView's adapter is a LuRecyclerViewAdapter wrapper; getInnerAdapter yields
        // the bill adapter alone, so counts and positions here are bill indices.
        RecyclerView.Adapter bills = ((LuRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < bills.getItemCount(); i++) {
            // Each position gets a newly created and bound holder instead of the on-screen child,
            // so rows past the visible area are read too; if 13 bills are loaded, the result has
            // 13 entries.
            RecyclerView.ViewHolder h = bills.createViewHolder(list, bills.getItemViewType(i));
            bills.bindViewHolder(h, i);
            // Plate and amount are joined by one space, as in "沪A12345 350.0元", which callers
            // split on that space to get the plate back.
            out.add(((TextView) h.itemView.findViewById(R.id.tv_number_plate)).getText() + " "
                    + ((TextView) h.itemView.findViewById(R.id.tv_money)).getText());
        }
        return out;
    }

    /** Opens the popup menu under the view and picks the item. */
    static void choose(View opener, String item) throws InterruptedException {
        click(opener);
        // Reads the latest popup shown in the application, which is the menu the click above
        // opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView items = (ListView) popup.getContentView();
        for (int i = 0; i < items.getCount(); i++) {
            // Compares each adapter item with the label, so the menu's items must be plain
            // Strings; every matching position is clicked, and an absent label clicks nothing,
            // leaving later row checks to catch it.
            if (item.equals(items.getItemAtPosition(i))) {
                items.performItemClick(null, i, i);
            }
        }
        AppRunner.settle(1000);
    }

    /** Types the text into the search box and searches. */
    static void search(MainActivity activity, String text) throws InterruptedException {
        EditText search = activity.findViewById(R.id.edit_vip_title_search);
        search.setText(text);
        // Fires the search action on the EditText directly, which runs its OnEditorActionListener
        // just as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.settle(1000);
    }

    // The bills that other tests create are newer and cost less than 1000, and name no seeded
    // member but 王伟, 陈静 and 刘洋 (unsent), so these rows hold whatever ran before.
    @Test
    public void billListSearchesSortsFiltersAndPages() throws Exception {
        MainActivity activity = repairTab();
        // A page of 10, newest first; scrolling to the end loads the rest, down to the oldest.
        assertEquals(10, rows(activity).size());
        // The first row's plate, split off at the space, must also be among the texts in the
        // window, so the bound data matches what the screen renders.
        assertTrue(AppRunner.texts(activity.getWindow().getDecorView()).contains(rows(activity).get(0).split(" ")[0]));
        RecyclerView list = activity.findViewById(R.id.l_recycle_view_storage);
        // Scrolling far past the end reaches the bottom and triggers the next page; waitFor then
        // polls until the inner adapter holds more than the first 10.
        list.scrollBy(0, 100000);
        assertTrue(AppRunner.waitFor(() -> rows(activity).size() > 10, 5000));
        assertEquals("沪A12345 350.0元", rows(activity).get(rows(activity).size() - 1));

        search(activity, "赵磊");
        // The search narrows the list to three bills in default order; sorting by 开单金额 gives 1160,
        // 940, 410, descending, and 智能排序 restores the first order.
        assertEquals(List.of("沪D13579 410.0元", "沪D13579 1160.0元", "沪D13579 940.0元"), rows(activity));
        choose(activity.findViewById(R.id.text_vip_auto_sort), "开单金额");
        assertEquals("开单金额", ((TextView) activity.findViewById(R.id.text_vip_auto_sort)).getText().toString());
        assertEquals(List.of("沪D13579 1160.0元", "沪D13579 940.0元", "沪D13579 410.0元"), rows(activity));
        choose(activity.findViewById(R.id.text_vip_auto_sort), "智能排序");
        assertEquals(List.of("沪D13579 410.0元", "沪D13579 1160.0元", "沪D13579 940.0元"), rows(activity));
        // Amount order is picked again before the next search, so the filters below are checked
        // under it: the two 救援 bills come out as 1040 then 300, and 保养 leaves one.
        choose(activity.findViewById(R.id.text_vip_auto_sort), "开单金额");
        search(activity, "刘洋");
        choose(activity.findViewById(R.id.text_vip_auto_screen), "救援");
        assertEquals(List.of("沪B67890 1040.0元", "沪B67890 300.0元"), rows(activity));
        choose(activity.findViewById(R.id.text_vip_auto_screen), "保养");
        assertEquals(List.of("沪B67890 380.0元"), rows(activity));
    }

    /** The images the picture viewer was last started with. */
    static List<String> viewerImages(Activity activity) throws Exception {
        // getNextStartedActivity takes the oldest started intent not yet read, so this is called
        // once per viewer opening, after the click that opens it.
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer's settings travel as a Serializable extra under picture_config; its image
        // list sits in a private field named list, which is read by reflection.
        Object config = viewer.getSerializableExtra("picture_config");
        Field list = config.getClass().getDeclaredField("list");
        list.setAccessible(true);
        // Unchecked cast; the field is taken to hold the image strings in viewer order.
        return (List<String>) list.get(config);
    }

    @Test
    public void aBillsDetailsShowItsSectionsGoodsAndPhotos() throws Exception {
        MainActivity activity = repairTab();
        search(activity, "赵磊");
        RecyclerView list = activity.findViewById(R.id.l_recycle_view_storage);
        // Tapping the first laid-out child opens that bill; with the search applied it is the
        // 410.0 bill.
        click(list.getChildAt(0));
        // Waits until the details fragment exists and its total reads ￥410.0, so the texts below
        // are read after the detail reply has filled the screen.
        assertTrue(AppRunner.waitFor(() -> activity.findFragment(BillingDetailsFragment.class) != null
                && "￥410.0".equals(((TextView) activity.findViewById(R.id.tv_total)).getText().toString()), 5000));
        View details = activity.findFragment(BillingDetailsFragment.class).getView();
        List<String> texts = AppRunner.texts(details);
        for (String shown : new String[] {"沪D13579", "赵磊", "13700137004", "2026-11-24 10:12:00", "26000", "更换机油机滤",
                "已选择", "机油", "×1", "￥300.0", "110.0", "410.0"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // Unlike the billing form in the next test, the details view contains no et_repair field.
        assertEquals(null, details.findViewById(R.id.et_repair));
        // Tapping the upkeep photo must start the picture viewer with that bill's single image.
        click(details.findViewById(R.id.iv_baoyang_inside));
        assertEquals(List.of("http://img.cdn.example/files/bill-12-side.png"), viewerImages(activity));
    }

    @Test
    public void aBillWithARequiredFieldEmptyShowsItsMessageAndIsNotSent() throws Exception {
        MainActivity activity = repairTab();
        View screen = BillingTest.billing(activity, "沪Z88888").getView();
        click(screen.findViewById(R.id.bt_submit));
        // With every field empty, the phone check is the first to fail, so its message is the one
        // shown.
        assertEquals("请输入客户手机号", ShadowToast.getTextOfLatestToast());
        BillingTest.type(screen, R.id.text_user_mobile_vip, "13711113333");
        // The repair section's check: plan, handler, fees and both photos.
        BillingTest.type(screen, R.id.et_repair_person, "李强");
        BillingTest.type(screen, R.id.et_repair_price, "100");
        // Only the face photo is attached; the missing side photo is what the third submit
        // reports.
        BillingTest.attachPhoto(activity, screen.findViewById(R.id.round_view_face_pic), "face.png");
        click(screen.findViewById(R.id.bt_submit));
        // Each submit stops at the first failed check, and the plan is checked before the side
        // photo.
        assertEquals("请输入维修方案", ShadowToast.getTextOfLatestToast());
        BillingTest.type(screen, R.id.et_repair, "检查异响");
        click(screen.findViewById(R.id.bt_submit));
        assertEquals("请上传维修车辆侧面照片", ShadowToast.getTextOfLatestToast());
        // Rescue needs its place first; upkeep its mileage.
        click(screen.findViewById(R.id.iv_jiuyuan));
        click(screen.findViewById(R.id.iv_repair));
        click(screen.findViewById(R.id.bt_submit));
        assertEquals("请选择救援地点", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.iv_baoyang));
        click(screen.findViewById(R.id.iv_jiuyuan));
        click(screen.findViewById(R.id.bt_submit));
        assertEquals("请输入当前里程", ShadowToast.getTextOfLatestToast());
        AppRunner.settle(1000);
        // None of the failed submits left the screen, so the billing form is still on top.
        assertTrue(BillingTest.top(activity) instanceof BillingFragment);

        // Leaving drops the form; no bill of that plate was sent.
        activity.onBackPressed();
        AppRunner.settle(300);
        // Back from the form shows a confirm dialog; its ok button drops the form, and a second
        // back returns to the main fragment.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_logout_ok));
        AppRunner.settle(300);
        activity.onBackPressed();
        assertTrue(AppRunner.waitFor(() -> BillingTest.top(activity) instanceof MainFragment, 5000));
        search(activity, "沪Z88888");
        // The empty-list view being visible shows that no bill with that plate exists.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_data).getVisibility());
    }
}
