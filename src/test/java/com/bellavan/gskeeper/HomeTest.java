package com.bellavan.gskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bellavan.gskeeper.activity.MainActivity;
import com.bellavan.gskeeper.activity.WebShopActivity;
import com.bellavan.gskeeper.fragment.MainFragment;
import com.bellavan.gskeeper.fragment.home.HomeFragment;
import com.bellavan.gskeeper.fragment.home.NewsDetailsFragment;
import com.bellavan.gskeeper.fragment.home.NewsFragment;
import com.bellavan.gskeeper.fragment.home.ToBePerfectedVipFragment;
import com.bellavan.gskeeper.fragment.repair.BillingFragment;
import com.bellavan.gskeeper.fragment.storage.InStockFragment;
import com.bellavan.gskeeper.fragment.vip.NewAddDetailsVipFragment;
import com.bellavan.gskeeper.widget.IsMemberDialog;
import com.bellavan.gskeeper.widget.PromptDialog;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The gskeeper home tab and the screens it opens, run from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Replies still under way reach the screens while this test's application lives, not the next test's start. */
    @After
    public void quiet() throws Exception {
        AppRunner.settle(1000);
    }

    @Before
    public void backend() throws Exception {
        AppRunner.startBackend();
    }

    private static void click(View view) throws InterruptedException {
        // The screens drop a click within a second of the previous one.
        Thread.sleep(1001);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertTrue(view.performClick());
        AppRunner.settle(200);
    }

    /** Logs in from the launcher with the first seeded user's password; the home tab shows first. */
    private static MainActivity home() throws Exception {
        return home("13800138000", "123456");
    }

    private static MainActivity home(String mobile, String password) throws Exception {
        MainActivity a = (MainActivity) AppRunner.launch(null, true);
        click(a.findViewById(R.id.tv_password_login));
        ((TextView) a.findViewById(R.id.et_phone)).setText(mobile);
        ((TextView) a.findViewById(R.id.et_verification_code)).setText(password);
        click(a.findViewById(R.id.bt_login));
        HomeFragment h = shown(a, HomeFragment.class);
        assertTrue(AppRunner.waitFor(() -> !text(h, R.id.tv_to_be_perfected_member).isEmpty()
                && !text(h, R.id.tv_inventory_wanring).isEmpty(), 5000));
        return a;
    }

    /** The fragment of this class, on the activity's stack or among the main screen's tabs. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T extends Fragment> T find(MainActivity a, Class<T> cls) {
        Object f = a.findFragment((Class) cls);
        MainFragment main = a.findFragment(MainFragment.class);
        if (f == null && main != null) f = main.findChildFragment((Class) cls);
        return cls.cast(f);
    }

    private static <T extends Fragment> T shown(MainActivity a, Class<T> cls) throws InterruptedException {
        assertTrue(cls.getSimpleName(), AppRunner.waitFor(() -> find(a, cls) != null && find(a, cls).isVisible(), 5000));
        return find(a, cls);
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    private static void back(MainActivity a) throws InterruptedException {
        Thread.sleep(1001);
        a.onBackPressed();
        AppRunner.settle(500);
    }

    /** Types the plate on the home's plate keyboard, key by key. */
    private static void typePlate(HomeFragment h, String plate) throws InterruptedException {
        ViewGroup input = h.getView().findViewById(R.id.input_view);
        input.getChildAt(0).performClick();
        AppRunner.settle(100);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        for (char c : plate.toCharArray()) {
            View key = key((ViewGroup) popup.getContentView(), String.valueOf(c));
            assertNotNull("key " + c, key);
            key.performClick();
        }
        AppRunner.settle(100);
    }

    private static View key(ViewGroup keyboard, String label) {
        for (int r = 0; r < keyboard.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) keyboard.getChildAt(r);
            for (int k = 0; k < row.getChildCount(); k++) {
                if (((TextView) row.getChildAt(k)).getText().toString().equals(label)) return row.getChildAt(k);
            }
        }
        return null;
    }

    /** Waits for a dialog of this class to show and returns it. */
    private static Dialog dialog(Class<? extends Dialog> cls) throws InterruptedException {
        assertTrue(cls.getSimpleName(), AppRunner.waitFor(() -> cls.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        return ShadowDialog.getLatestDialog();
    }

    private static String prompt(Dialog d) {
        return ((TextView) d.findViewById(R.id.tv_content)).getText().toString();
    }

    /** Opens the web screen the activity was asked to start, and checks its title and page. */
    private static void webPage(Activity from, String title, String url) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WebShopActivity.class.getName(), intent.getComponent().getClassName());
        WebShopActivity web = Robolectric.buildActivity(WebShopActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) web.findViewById(R.id.tv_title_base_activity)).getText().toString());
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.activity_webview)).getLastLoadedUrl());
    }

    /** The number of rows the list shows (all pages loaded so far). */
    private static int rows(Fragment f) {
        RecyclerView list = f.getView().findViewById(R.id.recycler);
        return ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    /**
     * The dashboard: banner, unread-notice dot, members to complete, total stock and warnings, as the stand-in computes
     * them; the two counts match the lists they open (other tests change both, so they are compared, not fixed).
     */
    @Test
    public void dashboardShowsTheFiguresOfTheStandIn() throws Exception {
        MainActivity a = home("13900139000", "654321");
        HomeFragment h = find(a, HomeFragment.class);
        ViewPager pages = (ViewPager) ((ViewGroup) h.getView().findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount()); // the garage's banner and the two for every garage
        assertEquals(View.VISIBLE, h.getView().findViewById(R.id.red_point).getVisibility());
        assertEquals("点击查看联盟站优势", text(h, R.id.tv_click_to_view_advantage));
        assertTrue(Integer.parseInt(text(h, R.id.tv_total_inventory)) > 0);
        int toComplete = Integer.parseInt(text(h, R.id.tv_to_be_perfected_member));
        int warnings = Integer.parseInt(text(h, R.id.tv_inventory_wanring));
        assertTrue(toComplete > 0 && warnings > 0);

        click(h.getView().findViewById(R.id.rl_to_be_perfected_member));
        ToBePerfectedVipFragment f = shown(a, ToBePerfectedVipFragment.class);
        assertTrue(AppRunner.waitFor(() -> rows(f) == toComplete, 5000));
        back(a);
        click(h.getView().findViewById(R.id.rl_total_inventory));
        InStockFragment stock = shown(a, InStockFragment.class);
        assertTrue(AppRunner.waitFor(() -> rows(stock) == warnings, 5000));
    }

    /** A member's plate starts a bill. */
    @Test
    public void aMembersPlateStartsABill() throws Exception {
        MainActivity a = home();
        typePlate(find(a, HomeFragment.class), "沪A12345");
        Dialog d = dialog(PromptDialog.class);
        assertEquals("该用户已经是您的会员", prompt(d));
        click(d.findViewById(R.id.bt_confirm));
        shown(a, BillingFragment.class);
    }

    /** An incomplete plate starts no lookup; an unknown plate offers to add the car as a member. */
    @Test
    public void anUnknownPlateOffersToAddTheCar() throws Exception {
        MainActivity a = home();
        HomeFragment h = find(a, HomeFragment.class);
        Dialog before = ShadowDialog.getLatestDialog();
        typePlate(h, "沪Z9999");
        AppRunner.settle(500);
        assertTrue(ShadowDialog.getLatestDialog() == before);
        typePlate(h, "沪Z99999");
        Dialog d = dialog(PromptDialog.class);
        assertEquals("该用户还不是高山会员哦", prompt(d));
        click(d.findViewById(R.id.bt_confirm));
        shown(a, NewAddDetailsVipFragment.class);
    }

    /** A network member's plate asks for the phone's last digits; a wrong number may be typed again. */
    @Test
    public void aNetworkMemberIsConfirmedByPhone() throws Exception {
        MainActivity a = home();
        typePlate(find(a, HomeFragment.class), "沪K88888");
        Dialog d = dialog(IsMemberDialog.class);
        assertEquals("1360000", ((TextView) d.findViewById(R.id.tv_phone_before)).getText().toString());
        enterTail(d, "1111");
        Dialog wrong = dialog(PromptDialog.class);
        assertEquals("该用户手机号码填写不正确", prompt(wrong));
        click(wrong.findViewById(R.id.bt_confirm));
        Dialog again = dialog(IsMemberDialog.class);
        assertTrue(again != d);
        enterTail(again, "6666");
        assertTrue(AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() != wrong && ShadowDialog.getLatestDialog() instanceof PromptDialog, 5000));
        Dialog ok = ShadowDialog.getLatestDialog();
        assertEquals("该用户已经是您的会员", prompt(ok));
        click(ok.findViewById(R.id.bt_confirm));
        shown(a, BillingFragment.class);
    }

    private static void enterTail(Dialog d, String digits) throws InterruptedException {
        LinearLayout code = d.findViewById(R.id.et_verification_code);
        for (int i = 0; i < digits.length(); i++) {
            code.getChildAt(i).requestFocus();
            ((TextView) code.getChildAt(i)).setText(String.valueOf(digits.charAt(i)));
        }
        AppRunner.settle(200);
    }

    /** The privacy statement opens in the app's web screen from the one-key login. */
    @Test
    public void privacyStatementOpensInTheWebScreen() throws Exception {
        AppRunner.setPhoneNumber("13800138000");
        MainActivity a = (MainActivity) AppRunner.launch(null, true);
        click(a.findViewById(R.id.ll_use_Agreement));
        webPage(a, "隐私声明", "http://keeper.example/privacy");
    }

    /** The banner article and the union-station page open in the app's web screen. */
    @Test
    public void bannerAndUnionStationPagesOpenInTheWebScreen() throws Exception {
        MainActivity a = home();
        HomeFragment h = find(a, HomeFragment.class);
        click(h.getView().findViewById(R.id.tv_click_to_view_advantage));
        webPage(a, "联合服务站优势", "http://app.example/advantage");

        ViewPager pages = (ViewPager) ((ViewGroup) h.getView().findViewById(R.id.banner)).getChildAt(0);
        View page = pages.getChildAt(0);
        page.performClick();
        Intent intent = shadowOf(a).peekNextStartedActivity();
        String id = intent.getStringExtra("url").replace("http://app.example/banner?id=", "");
        String title = List.of("冬季保养季：门店联合活动", "联合服务站新规上线", "示例汽修店开业三周年").get(Integer.parseInt(id) - 1);
        webPage(a, title, "http://app.example/banner?id=" + id);
    }

    /** The notices list, paged, one notice shows with its attachments, and reading it clears the dot. */
    @Test
    public void noticesListAndOneNoticeWithItsAttachments() throws Exception {
        MainActivity a = home();
        click(find(a, HomeFragment.class).getView().findViewById(R.id.iv_news));
        NewsFragment news = shown(a, NewsFragment.class);
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(news.getView()).contains("系统升级通知"), 5000));
        List<String> t = AppRunner.texts(news.getView());
        assertTrue(t.toString(), t.indexOf("系统升级通知") < t.indexOf("冬季保养活动方案"));
        assertTrue(t.toString(), t.contains("本周六凌晨2点至4点系统升级，期间开单和入库暂停使用。"));
        assertFalse(t.toString(), t.contains("门店502内部通知"));

        RecyclerView list = news.getView().findViewById(R.id.recycler);
        View first = list.getLayoutManager().findViewByPosition(((LRecyclerViewAdapter) list.getAdapter()).getHeaderCount());
        assertNotNull(first);
        click(first);
        NewsDetailsFragment details = shown(a, NewsDetailsFragment.class);
        assertTrue(AppRunner.waitFor(() -> "系统升级通知".equals(text(details, R.id.tv_title)), 5000));
        assertEquals("2026-12-15 09:30:00", text(details, R.id.tv_time));
        List<String> dt = AppRunner.texts(details.getView());
        assertTrue(dt.toString(), dt.containsAll(List.of("升级说明.pdf", "常见问题.docx")));

        back(a);
        assertEquals(10, rows(news)); // the first page; scrolling to its end loads the rest
        list.scrollBy(0, 100000);
        assertTrue(AppRunner.waitFor(() -> rows(news) == 11, 5000));
        back(a);
        HomeFragment h = shown(a, HomeFragment.class);
        assertTrue(AppRunner.waitFor(() -> h.getView().findViewById(R.id.red_point).getVisibility() == View.GONE, 5000));
    }

    /** Five days of stock movement (today last) and the goods at their warning level (a tall screen shows them all). */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void stockOverviewShowsFiveDaysAndTheWarnings() throws Exception {
        MainActivity a = home();
        click(find(a, HomeFragment.class).getView().findViewById(R.id.rl_inventory_wanring));
        InStockFragment stock = shown(a, InStockFragment.class);
        ViewGroup days = stock.getView().findViewById(R.id.ll_five_day);
        assertTrue(AppRunner.waitFor(() -> days.getChildCount() == 5, 5000));
        assertTrue(((TextView) days.getChildAt(4)).getText().toString().endsWith(LocalDate.now().toString()));
        assertTrue(AppRunner.waitFor(() -> rows(stock) >= 2, 5000));
        List<String> t = AppRunner.texts(stock.getView());
        assertTrue(t.toString(), t.containsAll(List.of("固达越野轮胎", "215/60R17 越野", "金盾全合成机油", "5W-30 1L")));
        assertFalse(t.toString(), t.contains("长润半合成机油"));
    }

    /**
     * Adds a member with only a plate, name and mobile (so still to be completed) through the stand-in's
     * keepMem/member/addMem, as the signed-in user; the seeded members stay for the other tests.
     */
    private static void addMemberToComplete(String plate) throws Exception {
        String body = "{\"garageId\":501,\"carNo\":\"" + plate + "\",\"memberName\":\"测试\",\"memberMobile\":\"13700009999\"}";
        Request request = new Request.Builder().url("https://gateway.shop-api.example/keepMem/member/addMem")
                .header("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"code\":200"));
        }
    }

    /** The members-to-complete count reloads when the tab shows again; a deleted member is gone from the list and the count. */
    @Test
    public void deletingAMemberToCompleteRemovesItFromListAndCount() throws Exception {
        MainActivity a = home();
        HomeFragment h = find(a, HomeFragment.class);
        int count = Integer.parseInt(text(h, R.id.tv_to_be_perfected_member));
        addMemberToComplete("沪H12321");
        click(a.findViewById(R.id.rl_repair));
        click(a.findViewById(R.id.rl_home));
        assertTrue(AppRunner.waitFor(() -> String.valueOf(count + 1).equals(text(h, R.id.tv_to_be_perfected_member)), 5000));

        click(h.getView().findViewById(R.id.rl_to_be_perfected_member));
        ToBePerfectedVipFragment f = shown(a, ToBePerfectedVipFragment.class);
        assertTrue(AppRunner.waitFor(() -> rows(f) == count + 1, 5000));
        RecyclerView list = f.getView().findViewById(R.id.recycler);
        View row = list.getLayoutManager().findViewByPosition(((LRecyclerViewAdapter) list.getAdapter()).getHeaderCount());
        assertEquals(List.of("沪H12321", "测试", "13700009999", "完善信息", "删除"), AppRunner.texts(row)); // newest first
        click(row.findViewById(R.id.btn_vip_del));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        click(d.findViewById(R.id.text_logout_ok));
        assertTrue(AppRunner.waitFor(() -> rows(f) == count, 5000));
        assertFalse(AppRunner.texts(f.getView()).contains("沪H12321"));

        back(a);
        assertTrue(AppRunner.waitFor(() -> String.valueOf(count).equals(text(h, R.id.tv_to_be_perfected_member)), 5000));
    }
}
