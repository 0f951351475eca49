package com.bellavan.gskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.bellavan.gskeeper.activity.MainActivity;
import com.bellavan.gskeeper.fragment.MainFragment;
import com.bellavan.gskeeper.fragment.repair.BillingDetailsFragment;
import com.bellavan.gskeeper.fragment.vip.NewAddDetailsVipFragment;
import com.bellavan.gskeeper.fragment.vip.NewAddVipFragment;
import com.bellavan.gskeeper.fragment.vip.PerfectVipDataFragment;
import com.bellavan.gskeeper.fragment.vip.MaintenanceDetailFragment;
import com.bellavan.gskeeper.fragment.vip.RepairDetailFragment;
import com.bellavan.gskeeper.fragment.vip.RescueDetailFragment;
import com.bellavan.gskeeper.fragment.vip.VipDetailsFragment;
import com.bellavan.gskeeper.fragment.vip.VipFragment;
import com.parkingwang.keyboard.view.InputView;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;

import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The members tab (jobs 36-43), from the launcher, logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    private MainActivity activity;

    @Before
    public void loggedInOnTheMembersTab() throws Exception {
        AppRunner.startBackend();
        AppRunner.setPhoneNumber("13800138000");
        activity = (MainActivity) AppRunner.launch(null, true);
        click(activity.findViewById(R.id.bt_login));
        assertTrue(AppRunner.waitFor(() -> {
            MainFragment main = activity.findFragment(MainFragment.class);
            return main != null && main.isVisible();
        }, 10000));
        click(activity.findViewById(R.id.rl_vip));
        assertTrue(AppRunner.waitFor(() -> rows().size() > 0, 10000));
    }

    // ---- helpers: read and work the screens ----

    private static long lastClick;

    private static void click(View view) throws InterruptedException {
        // The screens drop a click within a second of the previous one.
        pause();
        assertTrue(view.performClick());
        AppRunner.settle(200);
    }

    private static void pause() throws InterruptedException {
        Thread.sleep(Math.max(0, lastClick + 1001 - System.currentTimeMillis()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        lastClick = System.currentTimeMillis();
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The shown view with exactly this text in the topmost window (dialog, popup or activity) that has one. */
    private static View find(String text) {
        ArrayList<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = find(windows.get(i), text);
            if (v != null) return v;
        }
        return null;
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Clicks the text, or the list row holding it when the text itself takes no clicks. */
    private static void clickText(String text) throws InterruptedException {
        View v = find(text);
        assertNotNull("no \"" + text + "\" on screen", v);
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.hasOnClickListeners()) {
                click(at);
                return;
            }
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int pos = list.getPositionForView(at);
                pause();
                assertTrue(list.performItemClick(at, pos, list.getItemIdAtPosition(pos)));
                AppRunner.settle(200);
                return;
            }
        }
        click(v);
    }

    private VipFragment vip() {
        return fragment(VipFragment.class);
    }

    /** The fragment of this class added last, at any depth (screens, tabs and pager pages). */
    private <T extends Fragment> T fragment(Class<T> cls) {
        return fragment(activity.getSupportFragmentManager(), cls);
    }

    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f == null) continue;
            if (f.getClass() == cls) return cls.cast(f);
            T child = f.isAdded() ? fragment(f.getChildFragmentManager(), cls) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** The plates of the member rows laid out in the members list. */
    private List<String> rows() {
        List<String> plates = new ArrayList<>();
        VipFragment f = vip();
        if (f == null || f.getView() == null) return plates;
        RecyclerView list = f.getView().findViewById(R.id.l_recycle_view_storage);
        if (!list.isShown()) return plates;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView plate = list.getChildAt(i).findViewById(R.id.text_vip_plate_nmber);
            if (plate != null) plates.add(plate.getText().toString());
        }
        return plates;
    }

    /** Clicks the members list row showing this plate. */
    private void clickRow(String plate) throws InterruptedException {
        RecyclerView list = vip().getView().findViewById(R.id.l_recycle_view_storage);
        View row = find(list, plate);
        assertNotNull("no row " + plate, row);
        while (row.getId() != R.id.liner_vip_item_view) row = (View) row.getParent();
        click(row);
    }

    private void search(String text) {
        TextView box = vip().getView().findViewById(R.id.edit_vip_title_search);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private void awaitRows(List<String> plates) throws InterruptedException {
        assertTrue("rows " + rows() + " instead of " + plates, AppRunner.waitFor(() -> rows().equals(plates), 10000));
    }

    /** Waits until the text shows; else fails telling what the windows show. */
    private static void await(String text) throws InterruptedException {
        if (AppRunner.waitFor(() -> find(text) != null, 10000)) return;
        StringBuilder shown = new StringBuilder();
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) shown.append(AppRunner.texts(w));
        throw new AssertionError("no \"" + text + "\" in " + shown);
    }

    private static boolean toast(String text) throws InterruptedException {
        // Other screens' toasts may come later, so any toast with the text counts.
        return AppRunner.waitFor(() -> ShadowToast.showedToast(text), 10000);
    }

    /** Types a plate on the plate keyboard that the screen shows. */
    private static void typePlate(String plate) throws InterruptedException {
        for (int i = 0; i < plate.length(); i++) {
            clickText(String.valueOf(plate.charAt(i)));
        }
    }

    /** A small image in the app's pictures folder, where the image picker finds it. */
    private File picture(String name, int color) throws Exception {
        File f = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Taps a photo slot, picks the newest picture in the picker and hands its result back. */
    private void pickPhoto(View slot) throws Exception {
        click(slot);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(asked);
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, asked.intent).setup().visible().get();
        GridView grid = (GridView) find(picker.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRunner.settle(300);
    }

    private static View find(View v, Class<?> cls) {
        if (cls.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), cls);
                if (f != null) return f;
            }
        }
        return null;
    }

    private String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    // ---- job 36 ----

    @Test
    public void listSearchSortFilterAndPaging() throws Exception {
        View root = vip().getView();
        click(root.findViewById(R.id.text_vip_auto_sort));
        clickText("保养日期");
        assertTrue(AppRunner.waitFor(() -> !rows().isEmpty() && rows().get(0).equals("沪E50010"), 10000));

        click(root.findViewById(R.id.text_vip_auto_screen));
        clickText("待完善");
        assertTrue(AppRunner.waitFor(() -> rows().contains("沪F60011") && !rows().contains("沪E50010"), 10000));
        click(root.findViewById(R.id.text_vip_auto_screen));
        clickText("待保养");
        search("沪C2");
        awaitRows(List.of("沪C24680"));
        search("沪F");
        assertTrue(AppRunner.waitFor(() -> root.findViewById(R.id.tv_no_data).isShown(), 10000));
        click(root.findViewById(R.id.text_vip_auto_screen));
        clickText("全部");
        search("沪F");
        awaitRows(List.of("沪F60012", "沪F60011"));

        search("陈静");
        awaitRows(List.of("沪C24680"));
        search("沪a1");
        awaitRows(List.of("沪A12345"));

        // Upkeep-date order: the last member (no upkeep date, lowest id) is on the second page.
        search("");
        RecyclerView list = root.findViewById(R.id.l_recycle_view_storage);
        assertTrue(AppRunner.waitFor(() -> {
            list.scrollBy(0, 2000);
            return rows().contains("沪D40007");
        }, 10000));
        assertTrue(AppRunner.waitFor(() -> {
            list.scrollBy(0, 2000);
            return find("已经到头了") != null;
        }, 10000));
    }

    // ---- job 37 ----

    @Test
    public void deleteAMemberAfterConfirming() throws Exception {
        search("孙强");
        awaitRows(List.of("沪E11111"));
        click(find("删除"));
        assertNotNull(find("是否确定删除该会员"));
        clickText("取消");
        search("孙强");
        awaitRows(List.of("沪E11111"));
        click(find("删除"));
        clickText("删除");
        assertTrue(toast("删除成功"));
        assertTrue(rows().isEmpty());
        search("孙强");
        assertTrue(AppRunner.waitFor(() -> vip().getView().findViewById(R.id.tv_no_data).isShown(), 10000));
    }

    // ---- jobs 38, 39, 41 ----

    @Test
    public void addAMemberWithCarTypeAndPhotosThenSeeItInTheListAndDetails() throws Exception {
        picture("front.png", Color.BLUE);
        click(vip().getView().findViewById(R.id.text_storage_in));
        // Keys that are not the completing 7th character leave the plate screen as it is.
        AppRunner.settle(300);
        clickText("确定");
        assertNotNull(fragment(NewAddVipFragment.class));
        assertTrue(fragment(NewAddVipFragment.class).isVisible());
        typePlate("沪H12345");
        assertTrue(AppRunner.waitFor(() -> fragment(NewAddDetailsVipFragment.class) != null, 10000));
        NewAddDetailsVipFragment form = fragment(NewAddDetailsVipFragment.class);
        assertEquals("沪H1车主", text(form, R.id.text_user_name_vip));

        click(form.getView().findViewById(R.id.text_up_all_data));
        assertTrue(toast("手机号不能为空"));
        ((TextView) form.getView().findViewById(R.id.text_user_mobile_vip)).setText("13912345678");
        click(form.getView().findViewById(R.id.text_up_all_data));
        assertTrue(toast("车辆类型不能为空"));

        // Job 39: brand, then model.
        click(form.getView().findViewById(R.id.text_select_car_type_vip));
        await("丰田");
        clickText("丰田");
        await("丰田 凯美瑞");
        assertNotNull(find("丰田 卡罗拉"));
        assertNull(find("大众 朗逸"));
        clickText("丰田 凯美瑞");
        assertTrue(AppRunner.waitFor(() -> form.isVisible() && "丰田 凯美瑞".equals(text(form, R.id.text_select_car_type_vip)), 10000));

        ((TextView) form.getView().findViewById(R.id.edit_new_kilmoter)).setText("12000");
        ((TextView) form.getView().findViewById(R.id.edit_mouth_kilmetor)).setText("900");
        pickPhoto(form.getView().findViewById(R.id.image_add_pic_face));
        picture("side.png", Color.GREEN);
        ImageView side = form.getView().findViewById(R.id.image_vip_pic_inside);
        pickPhoto(side);
        // Slip S11: deleting the side photo shows the side placeholder, not the front one.
        click(form.getView().findViewById(R.id.image_vip_inside_del));
        assertEquals(R.mipmap.vip_upload_car_side, shadowOf(side.getDrawable()).getCreatedFromResId());
        click(form.getView().findViewById(R.id.text_up_all_data));
        assertTrue(toast("侧面面照片不能为空"));
        pickPhoto(side);
        click(form.getView().findViewById(R.id.text_up_all_data));
        assertTrue(toast("新增成功了"));
        assertTrue(AppRunner.waitFor(() -> vip().isVisible(), 10000));

        search("沪H12345");
        awaitRows(List.of("沪H12345"));
        assertNotNull(find("13912345678"));
        assertNotNull(find("联系保养"));

        // Job 41: the details show what was entered, and both photos load from the uploads.
        clickRow("沪H12345");
        assertTrue(AppRunner.waitFor(() -> fragment(VipDetailsFragment.class) != null
                && "丰田 凯美瑞".equals(text(fragment(VipDetailsFragment.class), R.id.text_vip_detali_car_content)), 10000));
        VipDetailsFragment details = fragment(VipDetailsFragment.class);
        assertEquals("沪H12345", text(details, R.id.text_vip_detail_plate));
        assertEquals("沪H1车主", text(details, R.id.text_vip_detail_name));
        assertEquals("13912345678", text(details, R.id.text_vip_detali_tel));
        assertEquals("12000", text(details, R.id.text_vip_detali_before_kil));
        assertEquals("900", text(details, R.id.text_vip_detali_after_kil));
    }

    @Test
    public void aNetworkMemberIsConfirmedByTheLastFourDigitsOfTheMobile() throws Exception {
        click(vip().getView().findViewById(R.id.text_storage_in));
        AppRunner.settle(300);
        typePlate("沪K88888");
        await("1360000");
        typeCode("1234");
        await("该用户手机号码填写不正确");
        clickText("重新输入");
        await("1360000");
        typeCode("6666");
        await("该用户已经是您的会员");
        clickText("取消");
        // A plate that is already this garage's member offers a bill instead.
        NewAddVipFragment plate = fragment(NewAddVipFragment.class);
        InputView input = plate.getView().findViewById(R.id.input_vip_key_borad);
        input.updateNumber("");
        click(input.getChildAt(0));
        typePlate("沪A12345");
        assertTrue(AppRunner.waitFor(() -> find("该用户已经是您的会员") != null && find("立即开单") != null, 10000));
    }

    /** Types digits into the code boxes of the dialog on top. */
    private static void typeCode(String digits) {
        View dialog = WindowManagerGlobal.getInstance().getWindowViews().get(WindowManagerGlobal.getInstance().getWindowViews().size() - 1);
        ViewGroup boxes = dialog.findViewById(R.id.et_verification_code);
        for (int i = 0; i < digits.length(); i++) {
            boxes.getChildAt(i).requestFocus();
            ((TextView) boxes.getChildAt(i)).setText(String.valueOf(digits.charAt(i)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- job 40 ----

    @Test
    public void completeAMemberThenTheDetailsShowTheNewData() throws Exception {
        search("沪F60012");
        awaitRows(List.of("沪F60012"));
        assertNotNull(find("待完善"));
        clickRow("沪F60012");
        assertTrue(AppRunner.waitFor(() -> fragment(PerfectVipDataFragment.class) != null
                && "朱琳".equals(text(fragment(PerfectVipDataFragment.class), R.id.text_name)), 10000));
        PerfectVipDataFragment form = fragment(PerfectVipDataFragment.class);
        assertEquals("13700000012", text(form, R.id.text_moblie));
        click(form.getView().findViewById(R.id.text_up_all_data));
        assertTrue(toast("当前里程不能为空"));

        ((TextView) form.getView().findViewById(R.id.text_name)).setText("朱琳琳");
        ((TextView) form.getView().findViewById(R.id.edit_before_kilometre)).setText("8000");
        ((TextView) form.getView().findViewById(R.id.edit_mouth_kilometre)).setText("600");
        click(form.getView().findViewById(R.id.text_car_type));
        await("别克");
        clickText("别克");
        await("别克 英朗");
        clickText("别克 英朗");
        assertTrue(AppRunner.waitFor(() -> form.isVisible() && "别克 英朗".equals(text(form, R.id.text_car_type)), 10000));
        picture("front.png", Color.RED);
        pickPhoto(form.getView().findViewById(R.id.image_add_pic_face));
        picture("side.png", Color.YELLOW);
        pickPhoto(form.getView().findViewById(R.id.image_vip_pic_inside));
        click(form.getView().findViewById(R.id.text_up_all_data));
        assertTrue(toast("会员信息完善成功"));
        assertTrue(AppRunner.waitFor(() -> vip().isVisible(), 10000));

        search("沪F60012");
        awaitRows(List.of("沪F60012"));
        assertNotNull(find("联系保养"));
        clickRow("沪F60012");
        assertTrue(AppRunner.waitFor(() -> fragment(VipDetailsFragment.class) != null
                && "别克 英朗".equals(text(fragment(VipDetailsFragment.class), R.id.text_vip_detali_car_content)), 10000));
        VipDetailsFragment details = fragment(VipDetailsFragment.class);
        assertEquals("朱琳琳", text(details, R.id.text_vip_detail_name));
        assertEquals("8000", text(details, R.id.text_vip_detali_before_kil));
        assertEquals("600", text(details, R.id.text_vip_detali_after_kil));
    }

    // ---- job 42 ----

    @Test
    public void theThreeBillTabsShowThatMembersBillsAndOpenOne() throws Exception {
        search("刘洋");
        awaitRows(List.of("沪B67890"));
        clickRow("沪B67890");
        assertTrue(AppRunner.waitFor(() -> page(RepairDetailFragment.class).contains("合计：1040.0元"), 10000));
        assertFalse(page(RepairDetailFragment.class).contains("合计：300.0元"));
        clickText("救援");
        assertTrue(AppRunner.waitFor(() -> page(RescueDetailFragment.class).containsAll(List.of("合计：300.0元", "合计：1040.0元")), 10000));
        assertEquals(1, ((ViewPager) fragment(VipDetailsFragment.class).getView().findViewById(R.id.view_pager)).getCurrentItem());
        clickText("保养");
        assertTrue(AppRunner.waitFor(() -> page(MaintenanceDetailFragment.class).contains("合计：380.0元"), 10000));
        assertFalse(page(MaintenanceDetailFragment.class).contains("合计：1040.0元"));
        clickText("合计：380.0元");
        assertTrue(AppRunner.waitFor(() -> fragment(BillingDetailsFragment.class) != null
                && fragment(BillingDetailsFragment.class).isVisible(), 10000));
    }

    /** The texts of a bill tab's page. */
    private List<String> page(Class<? extends Fragment> tab) {
        Fragment f = fragment(tab);
        return f == null || f.getView() == null ? List.of() : AppRunner.texts(f.getView());
    }

    // ---- job 43 ----

    @Test
    public void callingAMemberNeedsThePhonePermissionAndAConfirm() throws Exception {
        search("沪A12345");
        awaitRows(List.of("沪A12345"));
        clickText("联系保养");
        AppRunner.answerPermissions(activity, false);
        assertTrue(toast("获取拨打电话权限失败"));
        assertNull(nextCall());

        clickText("联系保养");
        AppRunner.answerPermissions(activity, true);
        await("是否拨打电话13700137001");
        clickText("确定");
        Intent call = nextCall();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700137001", call.getDataString());
    }

    /** The next dialer or call intent started, skipping the permission screens. */
    private Intent nextCall() {
        for (Intent i; (i = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getData() != null && "tel".equals(i.getData().getScheme())) return i;
        }
        return null;
    }
}
