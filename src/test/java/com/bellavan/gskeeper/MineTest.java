/*
 * Exercises the "mine" tab and the screens opened from it: the staff list, adding and deleting
 * staff, feedback, the push switch, settings, logout and income bills. Each test first logs in a
 * seeded user through the password form and then clicks through the UI under Robolectric with
 * native graphics. find and shown look up a fragment on the activity's stack and, failing that,
 * among MainFragment's children. Recursive view walkers locate grid cells, delete controls, picker
 * wheels, list rows and labelled text that have no fixed id. Income figures are checked against
 * sums read directly from the backend's bills.json seed file.
 */
package com.bellavan.gskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bellavan.gskeeper.activity.MainActivity;
import com.bellavan.gskeeper.fragment.MainFragment;
import com.bellavan.gskeeper.activity.WebShopActivity;
import com.bellavan.gskeeper.fragment.login.LoginFragment;
import com.bellavan.gskeeper.fragment.mine.BillFragment;
import com.bellavan.gskeeper.fragment.mine.BillMonthFragment;
import com.bellavan.gskeeper.fragment.mine.MineFragment;
import com.bellavan.gskeeper.fragment.repair.BillingDetailsFragment;
import com.jzxiang.pickerview.TimePickerDialog;
import com.bellavan.gskeeper.fragment.mine.MyFeedbackFragment;
import com.bellavan.gskeeper.fragment.mine.MySystemFragment;
import com.bellavan.gskeeper.fragment.mine.NetWorkFragment;
import com.bellavan.gskeeper.fragment.mine.NewMessageFragment;
import com.bellavan.gskeeper.fragment.mine.MyPersonnelFragment;
import com.bellavan.gskeeper.fragment.mine.NewMyPersonnelFragment;
import com.bellavan.gskeeper.widget.AddMyPersonMaxDialog;
import com.bellavan.gskeeper.widget.LogoutMyAccountDialog;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

/** The gskeeper "mine" tab and the screens it opens, run from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest {

    /** Replies still under way reach the screens while this test's application lives, not the next test's start. */
    @After
    public void quiet() throws Exception {
        AppRunner.settle(1000);
    }

    @Before
    public void backend() throws Exception {
        // Runs before every test, so the backend is up before the first launch.
        AppRunner.startBackend();
    }

    private static void click(View view) throws InterruptedException {
        // The screens drop a click within a second of the previous one.
        Thread.sleep(1001);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertTrue(view.performClick());
        // Unlike the login tests' click, this one also gives the screens 200 ms via
        // AppRunner.settle to act on what the click started, before the next assertion.
        AppRunner.settle(200);
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Logs in from the launcher with a seeded user's password and opens the fifth tab. */
    private static MainActivity mineTab(String mobile, String password) throws Exception {
        // Switches the form to password mode, enters the credentials and logs in, then waits up to
        // five seconds for the main screen.
        MainActivity a = (MainActivity) AppRunner.launch(null, true);
        click(a.findViewById(R.id.tv_password_login));
        type(a.getWindow().getDecorView(), R.id.et_phone, mobile);
        type(a.getWindow().getDecorView(), R.id.et_verification_code, password);
        click(a.findViewById(R.id.bt_login));
        assertTrue(AppRunner.waitFor(() -> a.findFragment(MainFragment.class) != null
                && a.findFragment(MainFragment.class).isVisible(), 5000));
        // rl_mine is the tab control that opens the mine screen.
        click(a.findViewById(R.id.rl_mine));
        return a;
    }

    /** The fragment of this class, on the activity's stack or among the main screen's tabs. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T extends Fragment> T find(MainActivity a, Class<T> cls) {
        // The activity's own fragments are searched first, so a screen pushed onto the activity
        // wins over a tab of the same class.
        Object f = a.findFragment((Class) cls);
        MainFragment main = a.findFragment(MainFragment.class);
        if (f == null && main != null) f = main.findChildFragment((Class) cls);
        // Class.cast passes null through, so a fragment that is not found yields null rather than
        // an exception.
        return cls.cast(f);
    }

    private static <T extends Fragment> T shown(MainActivity a, Class<T> cls) throws InterruptedException {
        // The class name is the assertion message, so a timeout names the screen that never became
        // visible.
        assertTrue(cls.getSimpleName(), AppRunner.waitFor(() -> find(a, cls) != null && find(a, cls).isVisible(), 5000));
        return find(a, cls);
    }

    private static List<String> texts(Fragment f) {
        return AppRunner.texts(f.getView());
    }

    /** The staff rows shown, as "name mobile". */
    private static List<String> staff(MyPersonnelFragment f) {
        List<String> t = texts(f);
        // Each text that matches an 11-digit mobile starting with 1 and then 3–9 is paired with
        // the text just before it, taken as the name. For example, the texts "王师傅", "13700000001",
        // "删除" give "王师傅 13700000001". indexOf takes the first occurrence of the number.
        return t.stream().filter(s -> s.matches("1[3-9]\\d{9}")).map(s -> t.get(t.indexOf(s) - 1) + " " + s).collect(Collectors.toList());
    }

    private static MyPersonnelFragment openStaff(MainActivity a) throws Exception {
        click(find(a, MineFragment.class).getView().findViewById(R.id.rl_mine_personnel));
        MyPersonnelFragment f = shown(a, MyPersonnelFragment.class);
        // The list loads asynchronously, so the helper waits until at least one row parses.
        assertTrue(AppRunner.waitFor(() -> !staff(f).isEmpty(), 5000));
        return f;
    }

    @Test
    public void mineTabShowsTheShopAndListsItsStaff() throws Exception {
        MainActivity a = mineTab("13800138000", "123456");
        MineFragment mine = shown(a, MineFragment.class);
        List<String> t = texts(mine);
        // The message prints every text found, so a missing label is easy to spot.
        assertTrue(t.toString(), t.containsAll(List.of("示例汽修店", "13800138000", "我的员工", "收入账单", "意见反馈", "系统设置")));

        MyPersonnelFragment f = openStaff(a);
        assertTrue(staff(f).toString(), staff(f).contains("王师傅 13700000001"));
        // The owner sees the add action in the title bar.
        assertEquals("新增", ((TextView) f.getView().findViewById(R.id.tv_right_base_activity)).getText().toString());
        // The owner sees one delete label per parsed row.
        assertEquals(staff(f).size(), texts(f).stream().filter("删除"::equals).count());
    }

    private static void pickPhoto(MainActivity a, View photo) throws Exception {
        // Writes a 40×40 PNG into the app's external pictures folder, where the test expects
        // ImageGridActivity to list it as the first cell.
        File dir = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "head.png"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(photo);
        // Clicking the photo must start ImageGridActivity for a result; the shadow records that
        // request instead of running it.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The grid runs as a separate activity built from the same intent, so its selection
        // produces a real result code and intent.
        Activity grid = Robolectric.buildActivity(ImageGridActivity.class, pick.intent).setup().visible().get();
        GridView cells = findGrid(grid.getWindow().getDecorView());
        cells.performItemClick(cells.getAdapter().getView(0, null, cells), 0, 0);
        // Delivers the grid's result to the activity as if the grid had finished.
        shadowOf(a).receiveResult(pick.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        AppRunner.settle(200);
    }

    private static GridView findGrid(View v) {
        // Depth-first search that returns the first GridView found, or null when the tree has
        // none.
        if (v instanceof GridView) return (GridView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                GridView g = findGrid(((android.view.ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        }
        return null;
    }

    @Test
    public void staffIsAddedWithAPhotoUntilTheQuotaShowsTheDialog() throws Exception {
        MainActivity a = mineTab("13800138000", "123456");
        MyPersonnelFragment f = openStaff(a);
        // The loop adds staff until five rows are listed, checking the count again after each
        // pass. With two seeded rows, for example, i runs from 1 to 3.
        for (int i = 1; staff(f).size() < 5; i++) {
            int before = staff(f).size();
            click(f.getView().findViewById(R.id.tv_right_base_activity));
            NewMyPersonnelFragment add = shown(a, NewMyPersonnelFragment.class);
            type(add.getView(), R.id.edit_view_new_my_person_name, "新员工" + i);
            type(add.getView(), R.id.edit_view_new_my_person_tel, "1360000000" + i);
            click(add.getView().findViewById(R.id.text_new_my_person_ok));
            // Saving without a photo is refused before anything else is sent.
            assertEquals("照片不能为空", ShadowToast.getTextOfLatestToast());
            pickPhoto(a, add.getView().findViewById(R.id.zq_image_new_my_person));
            if (i == 1) {
                // The form's error cases are run only on the first pass, after the photo is set,
                // so the photo check does not mask them.
                checkForm(add);
            }
            click(add.getView().findViewById(R.id.text_new_my_person_ok));
            shown(a, MyPersonnelFragment.class);
            // For i = 1 the expected row is "新员工1 13600000001".
            final String name = "新员工" + i + " 1360000000" + i;
            assertTrue(AppRunner.waitFor(() -> staff(f).contains(name), 5000));
            assertEquals(before + 1, staff(f).size());
        }
        // At five rows, the add action opens the quota dialog instead of the form, and the list
        // stays visible.
        click(f.getView().findViewById(R.id.tv_right_base_activity));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AddMyPersonMaxDialog && d.isShowing());
        assertTrue(AppRunner.texts(d.getWindow().getDecorView()).contains("员工人数已达上限"));
        assertTrue(f.isVisible());
    }

    /** The form's own checks, then the stand-in's refusal of a number already on the staff; the form stays. */
    private static void checkForm(NewMyPersonnelFragment add) throws Exception {
        View ok = add.getView().findViewById(R.id.text_new_my_person_ok);
        // The valid name and number are saved first and restored at the end, so the caller can
        // still submit.
        String name = ((TextView) add.getView().findViewById(R.id.edit_view_new_my_person_name)).getText().toString();
        String tel = ((TextView) add.getView().findViewById(R.id.edit_view_new_my_person_tel)).getText().toString();
        // The test expects a name of spaces only to count as empty.
        type(add.getView(), R.id.edit_view_new_my_person_name, "  ");
        click(ok);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(add.getView(), R.id.edit_view_new_my_person_name, name);
        type(add.getView(), R.id.edit_view_new_my_person_tel, "");
        click(ok);
        assertEquals("联系电话不能为空", ShadowToast.getTextOfLatestToast());
        // A seven-digit number fails the format check.
        type(add.getView(), R.id.edit_view_new_my_person_tel, "1360000");
        click(ok);
        assertEquals("请输入真确的联系电话", ShadowToast.getTextOfLatestToast());
        type(add.getView(), R.id.edit_view_new_my_person_tel, "13700000001");
        click(ok);
        // This number already belongs to a seeded staff member. The refusal comes from the server,
        // so the test waits for it, and the form stays open.
        assertTrue(AppRunner.waitFor(() -> "该手机号已是本店员工".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(add.isVisible());
        type(add.getView(), R.id.edit_view_new_my_person_tel, tel);
    }

    @Test
    public void anExpiredSessionIsForgottenAtStart() throws Exception {
        mineTab("13800138000", "123456");
        // An expired refresh token at start clears both tokens and resets the garage id to 0.
        MyApplication.mBasePreferences.setRefresh_token("expired");
        MainActivity again = (MainActivity) AppRunner.launch(null, true);
        shown(again, LoginFragment.class);
        assertTrue(MyApplication.mBasePreferences.getRefresh_token().isEmpty());
        assertTrue(MyApplication.mBasePreferences.getAccess_token().isEmpty());
        assertEquals(0, MyApplication.mBasePreferences.getGarageId());
    }

    @Test
    public void anEmployeeSeesTheStaffButCannotAddOrDelete() throws Exception {
        // 13900139000 is the employee account, which is expected to see the same shop's staff.
        MainActivity a = mineTab("13900139000", "654321");
        MyPersonnelFragment f = openStaff(a);
        assertTrue(staff(f).toString(), staff(f).contains("王师傅 13700000001"));
        assertFalse(texts(f).contains("新增"));
        assertFalse(texts(f).contains("删除"));
    }

    @Test
    public void deletingAStaffRowRemovesItForGood() throws Exception {
        MainActivity a = mineTab("13800138000", "123456");
        MyPersonnelFragment f = openStaff(a);
        List<String> before = staff(f);
        String last = before.get(before.size() - 1);
        // Delete controls are gathered from the whole list view in view-tree order. The last
        // control and the last parsed row are both taken as the bottom row.
        View row = f.getView().findViewById(R.id.l_recycle_view_my_personnel);
        List<View> dels = new java.util.ArrayList<>();
        collectDeletes(row, dels);
        click(dels.get(dels.size() - 1));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof LogoutMyAccountDialog);
        assertTrue(AppRunner.texts(d.getWindow().getDecorView()).contains("确定删除该员工吗？"));
        // Confirming in the dialog sends the delete; the row disappears only after the reply.
        d.findViewById(R.id.text_logout_ok).performClick();
        assertTrue(AppRunner.waitFor(() -> !staff(f).contains(last), 5000));
        assertEquals(before.size() - 1, staff(f).size());

        // Going back and reopening the list reloads it, which shows that the deletion is held by
        // the backend and not only on the screen.
        a.onBackPressed();
        AppRunner.settle(300);
        MyPersonnelFragment again = openStaff(a);
        assertFalse(staff(again).contains(last));
        assertEquals(before.size() - 1, staff(again).size());
    }

    private static void collectDeletes(View v, List<View> out) {
        // Matches by id. A matching group is added and its children are still searched.
        if (v.getId() == R.id.liner_item_my_personner_del) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collectDeletes(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    private static View row(MainActivity a, int id) {
        return find(a, MineFragment.class).getView().findViewById(id);
    }

    @Test
    public void feedbackIsCheckedThenSent() throws Exception {
        MainActivity a = mineTab("13800138000", "123456");
        click(row(a, R.id.rl_mine_feedback));
        MyFeedbackFragment f = shown(a, MyFeedbackFragment.class);
        assertTrue(texts(f).contains("意见反馈"));
        click(f.getView().findViewById(R.id.bt_submit));
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        // new char[101] holds 101 '\0' characters, and each one becomes '好', giving one character
        // over the 100 limit.
        type(f.getView(), R.id.help_feedback, new String(new char[101]).replace('\0', '好'));
        click(f.getView().findViewById(R.id.bt_submit));
        assertEquals("意见反馈在100字以内", ShadowToast.getTextOfLatestToast());
        assertTrue(f.isVisible());

        // The surrounding spaces are part of the accepted text.
        type(f.getView(), R.id.help_feedback, "  扫码开单能再快一点就好了  ");
        click(f.getView().findViewById(R.id.bt_submit));
        assertTrue(AppRunner.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        shown(a, MineFragment.class);
        // After a successful submit, the feedback screen is removed, not just hidden.
        assertTrue(find(a, MyFeedbackFragment.class) == null);
    }

    @Test
    public void pushCanBeSwitchedOffAndOn() throws Exception {
        MainActivity a = mineTab("13800138000", "123456");
        click(row(a, R.id.rl_mine_system));
        MySystemFragment sys = shown(a, MySystemFragment.class);
        click(sys.getView().findViewById(R.id.relate_mine_new_message_view));
        NewMessageFragment push = shown(a, NewMessageFragment.class);
        TextView state = push.getView().findViewById(R.id.state);
        assertEquals("已开启", state.getText().toString());
        click(push.getView().findViewById(R.id.rl_push));
        assertEquals("已关闭", state.getText().toString());
        // The switch also stops the push SDK, as JPushInterface reports.
        assertTrue(JPushInterface.isPushStopped(a));

        // Reopening the screen shows that the off state is kept, not just drawn.
        a.onBackPressed();
        AppRunner.settle(300);
        click(shown(a, MySystemFragment.class).getView().findViewById(R.id.relate_mine_new_message_view));
        NewMessageFragment again = shown(a, NewMessageFragment.class);
        TextView state2 = again.getView().findViewById(R.id.state);
        assertEquals("已关闭", state2.getText().toString());
        click(again.getView().findViewById(R.id.rl_push));
        assertEquals("已开启", state2.getText().toString());
        assertFalse(JPushInterface.isPushStopped(a));
    }

    @Test
    public void settingsShowTheVersionAndOpenDiagnosticsAboutAndPrivacy() throws Exception {
        MainActivity a = mineTab("13800138000", "123456");
        click(row(a, R.id.rl_mine_system));
        MySystemFragment sys = shown(a, MySystemFragment.class);
        // The version label is compared as exact text.
        assertEquals("3.0.4", ((TextView) sys.getView().findViewById(R.id.version)).getText().toString());

        click(sys.getView().findViewById(R.id.relate_my_system_net_work_tools_view));
        assertTrue(texts(shown(a, NetWorkFragment.class)).contains("网络诊断"));
        a.onBackPressed();
        AppRunner.settle(300);

        click(shown(a, MySystemFragment.class).getView().findViewById(R.id.rl_about_us));
        // The about row starts WebShopActivity, passing the title and page address as extras.
        Intent about = shadowOf(a).getNextStartedActivity();
        assertEquals(WebShopActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("关于我们", about.getStringExtra("title"));
        assertEquals("http://app.example/about", about.getStringExtra("url"));

        // sys is the same settings fragment shown again after the back press, so its view is still
        // attached.
        click(sys.getView().findViewById(R.id.rl_privacy_statement));
        Intent privacy = shadowOf(a).getNextStartedActivity();
        assertEquals("隐私声明", privacy.getStringExtra("title"));
        assertEquals("http://app.example/privacy", privacy.getStringExtra("url"));
    }

    @Test
    public void logoutReturnsToLoginAndARestartStaysThere() throws Exception {
        MainActivity a = mineTab("13800138000", "123456");
        click(row(a, R.id.rl_mine_system));
        MySystemFragment sys = shown(a, MySystemFragment.class);
        click(sys.getView().findViewById(R.id.text_out_log));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(AppRunner.texts(d.getWindow().getDecorView()).contains("确定要退出登录吗？"));
        // Cancelling closes the dialog and leaves the user on the settings screen.
        d.findViewById(R.id.text_logout_cancel).performClick();
        assertFalse(d.isShowing());
        assertTrue(sys.isVisible());

        click(sys.getView().findViewById(R.id.text_out_log));
        // Confirming logs out. The login form replaces the main screen, and the uid and access
        // token are cleared.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_logout_ok).performClick();
        shown(a, LoginFragment.class);
        assertTrue(a.findFragment(MainFragment.class) == null);
        assertTrue(MyApplication.myPreferences.getUid().isEmpty());
        assertTrue(MyApplication.mBasePreferences.getAccess_token().isEmpty());

        // A fresh start with no refresh token stays on the login form.
        MainActivity again = (MainActivity) AppRunner.launch(null, true);
        shown(again, LoginFragment.class);
        assertTrue(again.findFragment(MainFragment.class) == null);
        assertTrue(MyApplication.mBasePreferences.getRefresh_token().isEmpty());
    }

    /** Sum of the seeded billFee of garage 501 whose createTime starts with the prefix ("" for all). */
    private static java.math.BigDecimal seeded(String prefix) throws Exception {
        // Reads the seed file relative to the working directory and sums billFee exactly in
        // BigDecimal. Because every string starts with "", the prefix "" matches all of garage
        // 501's bills, while "2026-11" keeps only November 2026.
        java.math.BigDecimal t = java.math.BigDecimal.ZERO;
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/server/data/bills.json")), "UTF-8")).getAsJsonArray()) {
            com.google.gson.JsonObject b = e.getAsJsonObject();
            if (b.get("garageId").getAsLong() == 501 && b.get("createTime").getAsString().startsWith(prefix)) {
                t = t.add(b.get("billFee").getAsBigDecimal());
            }
        }
        return t;
    }

    private static double price(TextView v) {
        // Drops everything but digits and dots before parsing. For example, "收入 ￥0.0" gives 0.0,
        // and "￥1,234.50" gives 1234.50.
        return Double.parseDouble(v.getText().toString().replaceAll("[^0-9.]", ""));
    }

    @Test
    public void incomeShowsTotalsMonthsAndAMonthsBills() throws Exception {
        MainActivity a = mineTab("13800138000", "123456");
        click(row(a, R.id.rl_mine_bill));
        BillFragment bill = shown(a, BillFragment.class);
        // The month list is filled asynchronously; the November 2026 row shows that it has loaded.
        assertTrue(AppRunner.waitFor(() -> texts(bill).contains("2026年11月"), 5000));
        TextView total = bill.getView().findViewById(R.id.tv_total_price);
        assertTrue(total.getText().toString().startsWith("￥"));
        // Bills added by other tests in this JVM only raise the totals.
        assertTrue(price(total) >= seeded("").doubleValue());
        // Each category total is expected to be above zero from the seeded bills.
        assertTrue(price(bill.getView().findViewById(R.id.tv_repair_price)) > 0);
        assertTrue(price(bill.getView().findViewById(R.id.tv_rescue_price)) > 0);
        assertTrue(price(bill.getView().findViewById(R.id.tv_maintenance_price)) > 0);

        View month = bill.getView().findViewById(R.id.recycler);
        // item climbs from the label to its list row, so the row's own click listener fires.
        click(item(findText(month, "2026年11月")));
        BillMonthFragment m = shown(a, BillMonthFragment.class);
        TextView sum = m.getView().findViewById(R.id.tv_price);
        assertTrue(AppRunner.waitFor(() -> sum.getText().length() > 0, 5000));
        assertEquals("2026年11月", ((TextView) m.getView().findViewById(R.id.tv_time)).getText().toString());
        // Compared exactly, within 0.001, unlike the overall total, so this month's sum must come
        // only from seeded bills.
        assertEquals(seeded("2026-11").doubleValue(), price(sum), 0.001);
        List<String> lines = texts(m);
        assertTrue(lines.toString(), lines.contains("赵磊") && lines.contains("2026-11-24 10:12:00") && lines.contains("[保养]"));

        // Opening one bill shows its details, and the seeded plate number confirms that the right
        // bill loaded.
        click(item(findText(m.getView().findViewById(R.id.recycler), "2026-11-24 10:12:00")));
        BillingDetailsFragment details = shown(a, BillingDetailsFragment.class);
        assertTrue(AppRunner.waitFor(() -> texts(details).contains("沪D13579"), 5000));
        a.onBackPressed();
        AppRunner.settle(300);

        click(m.getView().findViewById(R.id.ll_content));
        // The month picker is a fragment found by its "year_month" tag.
        TimePickerDialog picker = (TimePickerDialog) a.getSupportFragmentManager().findFragmentByTag("year_month");
        List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        // Collects the wheels in view order: the first is the year and the second is the month.
        collect(picker.getView(), android.widget.NumberPicker.class, wheels);
        // The same month a year earlier: a month without bills.
        android.widget.NumberPicker year = wheels.get(0);
        int old = year.getValue();
        year.setValue(old - 1);
        // NumberPicker.setValue does not notify listeners, so the test calls the picker's change
        // listener itself.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, old, old - 1);
        // The month wheel value is zero-based. For example, year 2026 with a month value of 10
        // becomes "2025年11月".
        String chosen = (old - 1) + "年" + (wheels.get(1).getValue() + 1) + "月";
        click(findText(picker.getView(), "确定"));
        assertEquals(chosen, ((TextView) m.getView().findViewById(R.id.tv_time)).getText().toString());
        // A month with no bills shows a zero sum and no bill rows.
        assertTrue(AppRunner.waitFor(() -> sum.getText().toString().equals("收入 ￥0.0"), 5000));
        assertFalse(texts(m).contains("赵磊"));
    }

    /** The list row that holds the view. */
    private static View item(View v) {
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        // Returns the direct child of the RecyclerView that contains the view.
        return v;
    }

    private static View findText(View v, String text) {
        List<TextView> all = new java.util.ArrayList<>();
        collect(v, TextView.class, all);
        // Only visible TextViews whose text matches exactly are considered; the first in
        // depth-first order wins.
        for (TextView t : all) if (t.isShown() && text.contentEquals(t.getText())) return t;
        // The failure message lists every text under the view, to show what was there instead.
        throw new AssertionError("no " + text + " in " + AppRunner.texts(v));
    }

    private static <T extends View> void collect(View v, Class<T> cls, List<T> out) {
        // Pre-order walk, so a parent comes before its children in the output list.
        if (cls.isInstance(v)) out.add(cls.cast(v));
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), cls, out);
        }
    }
}
