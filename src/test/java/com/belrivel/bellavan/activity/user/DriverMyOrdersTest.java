/*
 * Robolectric tests for the driver's "my orders" screen, its four state tabs and an order's
 * details, together with the public helpers DriverAccountTest reuses. myOrders signs in the first
 * seeded driver, opens the map home and taps the panel's orders entry. page then chooses a tab and
 * returns its fragment's view, and details taps an order's row and builds the details activity.
 * Every tap goes through click, which keeps at least 1001 ms of wall time and of main-looper time
 * between clicks using the static lastClick. Results are checked on screen and by posting straight
 * to the backend.
 */
package com.belrivel.bellavan.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.fragment.user.RescueMenuFragment;
import com.belrivel.bellavan.fragment.user.UserAllFragment;
import com.belrivel.bellavan.fragment.user.UserCompletedFragment;
import com.belrivel.bellavan.fragment.user.UserProcessingFragment;
import com.belrivel.bellavan.fragment.user.UserRefundFragment;
import com.belrivel.bellavan.start.AppRunner;

import java.time.Duration;
import java.util.Base64;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The driver's own orders: the four tabs of "my orders" from the map home, and an order's details.
 * The driver signs in as DriverOrderTest does (the stand-in's password login, session stored where
 * this side's login stores it). The stand-in seeds 13800138000 with an accepted, an unpaid, a
 * completed and a cancelled order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DriverMyOrdersTest {

    /**
     * Shared by every post; static so all tests reuse one connection pool.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    @Before
    public void backend() throws Exception {
        // Each test needs the backend; the evaluation helper additionally restarts it for a fresh
        // copy.
        AppRunner.startBackend();
    }

    /**
     * Builds a form POST from name/value pairs taken two at a time, so the varargs count must be
     * even. A null auth sends no Authorization header. The reply must be one JSON object, or
     * JSONException is thrown.
     */
    private static JSONObject post(String url, String auth, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request.Builder rq = new Request.Builder().url(url).post(body.build());
        if (auth != null) rq.header("Authorization", auth);
        try (okhttp3.Response r = HTTP.newCall(rq.build()).execute()) {
            return new JSONObject(r.body().string());
        }
    }

    /**
     * Always the first seeded driver. The login returns a token, which the user lookup then needs.
     * Both results are stored where the app reads its session: preferences and Conn.TestToken.
     */
    private static void signIn() throws Exception {
        String client = "Basic " + Base64.getEncoder().encodeToString("YOUR_CLIENT_ID:YOUR_CLIENT_SECRET".getBytes());
        String token = post("http://gateway.shop-api.example/basic/auth/member/form", client,
                "loginName", "13800138000", "password", "123456", "flag", "3").getJSONObject("data").getString("access_token");
        JSONObject user = post("http://gateway.shop-api.example/keepMem/mine/user/loginAfter", token).getJSONObject("data");
        MyApplication.myPreferences.setToken(token);
        MyApplication.myPreferences.setUid(user.getString("userId"));
        MyApplication.myPreferences.setMobile(user.getString("loginMobile"));
        Conn.TestToken = token;
    }

    /** The screens drop a click within a second (wall clock) of the previous one. */
    public static void click(View view) throws InterruptedException {
        // Sleeps only for what remains of the gap. With lastClick at 5000 and the time now 5400,
        // it sleeps 5000 + 1001 - 5400 = 601 ms. Math.max stops a negative sleep, and on the first
        // call lastClick is 0, so there is no wait.
        Thread.sleep(Math.max(0, lastClick + 1001 - System.currentTimeMillis()));
        // Also advances the paused main looper by 1001 ms, so screens that time clicks by the
        // system clock see the gap as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        // performClick returns false when the view has no click listener, so the assertion catches
        // a tap on a view that would do nothing.
        assertTrue(view.performClick());
        // Stamped after the click, so the next gap counts from when this one finished.
        lastClick = System.currentTimeMillis();
        AppRunner.settle(200);
    }

    /**
     * Static, so it spans tests in the same JVM and DriverAccountTest's clicks through its
     * delegate; it starts at 0.
     */
    private static long lastClick;

    /**
     * Pops the most recently started intent and builds that activity with it, passing it through
     * create, start, resume and visible; the following settle lets its first requests finish.
     */
    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, intent).setup().visible().get();
        AppRunner.settle(300);
        return a;
    }

    private static boolean shows(View v, String text) {
        return AppRunner.texts(v).stream().anyMatch(t -> t.contains(text));
    }

    /** The page of the tab's fragment once the tab is chosen. */
    private static View page(UserOrderActivity orders, int tab, Class<? extends Fragment> type) throws Exception {
        // Tab 0 to 3 map to rl_01 to rl_04; any other index throws ArrayIndexOutOfBoundsException.
        click(orders.findViewById(new int[] {R.id.rl_01, R.id.rl_02, R.id.rl_03, R.id.rl_04}[tab]));
        // Returns the first attached fragment of the given type, so the tab must have been added
        // by the click above.
        for (Fragment f : orders.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) {
                View v = f.getView();
                // Waits for an order code to appear but ignores the outcome; callers make their
                // own assertions on the page.
                AppRunner.waitFor(() -> shows(v, "R2026"), 5000);
                return v;
            }
        // Reached when no fragment of the type is attached after the click.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Signs in on every call, so each caller starts from the same driver's session.
     */
    public static UserOrderActivity myOrders() throws Exception {
        signIn();
        MapRepairActivity map = (MapRepairActivity) AppRunner.launch(MapRepairActivity.class, true);
        RescueMenuFragment panel = (RescueMenuFragment) map.getSupportFragmentManager().findFragmentById(R.id.buttom_menu);
        click(panel.binding.userOrderLayout);
        return (UserOrderActivity) next(map);
    }

    /** The order's details, from its row in the tab. */
    public static OrderDetailsActivity details(UserOrderActivity orders, int tab, Class<? extends Fragment> type, String code) throws Exception {
        View page = page(orders, tab, type);
        java.util.ArrayList<View> out = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains the code, ignoring case.
        page.findViewsWithText(out, code, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first match; with no match, get(0) throws IndexOutOfBoundsException.
        View row = out.get(0);
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) row = (View) row.getParent();
        click(row);
        return (OrderDetailsActivity) next(orders);
    }

    /** The four tabs show the stand-in's orders by state. */
    @Test
    public void myOrdersShowTheOrdersOfEachTab() throws Exception {
        UserOrderActivity orders = myOrders();
        View all = page(orders, 0, UserAllFragment.class);
        // Newest first; the screen holds two rows.
        assertTrue(shows(all, "R202612160001") && shows(all, "R202612140002"));
        // The inner adapter holds all four seeded orders even though only two rows are laid out on
        // this screen size; LRecyclerViewAdapter wraps it.
        assertEquals(4, ((com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter) ((android.support.v7.widget.RecyclerView)
                all.findViewById(R.id.list)).getAdapter()).getInnerAdapter().getItemCount());
        View going = page(orders, 1, UserProcessingFragment.class);
        assertTrue(shows(going, "R202612160001") && shows(going, "R202612140002") && shows(going, "去支付"));
        // The in-progress tab excludes the completed and cancelled orders.
        assertFalse(shows(going, "R202612100003") || shows(going, "R202612080004"));
        View done = page(orders, 2, UserCompletedFragment.class);
        assertTrue(shows(done, "R202612100003") && shows(done, "去评价"));
        assertFalse(shows(done, "R202612140002"));
        View ended = page(orders, 3, UserRefundFragment.class);
        assertTrue(shows(ended, "R202612080004") && shows(ended, "已取消"));
        assertFalse(shows(ended, "R202612160001"));
    }

    /** An order's details show it by state and leave the signed-in uid alone. */
    @Test
    public void anOrderOpensItsDetailsAndTheUidStays() throws Exception {
        UserOrderActivity orders = myOrders();
        OrderDetailsActivity details = details(orders, 1, UserProcessingFragment.class, "R202612140002");
        assertTrue(AppRunner.waitFor(() -> shows(details.getWindow().getDecorView(), "R202612140002"), 5000));
        assertTrue(shows(details.getWindow().getDecorView(), "待支付"));
        assertTrue(details.binding.detailBinding.payLayout.isShown());
        // 1001 is the uid the user lookup in signIn returned; opening the details must not replace
        // it.
        assertEquals("1001", MyApplication.myPreferences.getUid());
    }

    /** A completed order's "去评价" rates it with a star count and one of its keywords; the stand-in keeps it. */
    @Test
    public void aCompletedOrderIsEvaluatedWithStarsAndAKeyword() throws Exception {
        CommentActivity comment = evaluateTheFirstCompletedOrder();
        View root = comment.getWindow().getDecorView();
        // The third star (index 2) selects the rating whose keywords the next lines check.
        click(comment.binding.starsView.getChildAt(2));
        // Waits for the keywords to reload; the assertion on the next line checks the result.
        AppRunner.waitFor(() -> shows(root, "价格偏高"), 2000);
        assertTrue(shows(root, "价格偏高") && !shows(root, "态度很差"));
        android.widget.ListView list = comment.binding.list;
        // Selects the list's second item (position 1) as the keyword.
        list.performItemClick(list.getChildAt(1), 1, 0);
        click(comment.binding.btnComment);
        assertTrue(AppRunner.waitFor(comment::isFinishing, 5000));
        // Order 9003 is the completed order; its detail now reports it as evaluated.
        JSONObject order = post(Conn.TestServer + "driver/order/detail?rescueId=9003", Conn.TestToken).getJSONObject("result");
        assertEquals("已评价", order.getString("status"));
        // The garage's evaluations (old back end) show it with the keyword.
        assertTrue(post(Conn.Service_Path + "evaluate", null, "garageId", "2004").toString().contains("价格偏高"));
    }

    /** Sent without a tap, the evaluation carries the keyword shown selected: the rating's first. */
    @Test
    public void anEvaluationSentWithoutATapCarriesTheKeywordShownSelected() throws Exception {
        CommentActivity comment = evaluateTheFirstCompletedOrder();
        // Sends with no star or keyword tapped, leaving the screen's initial selection.
        click(comment.binding.btnComment);
        assertTrue(AppRunner.waitFor(comment::isFinishing, 5000));
        assertTrue(post(Conn.Service_Path + "evaluate", null, "garageId", "2004").toString().contains("态度很差"));
    }

    /**
     * Both evaluation tests go through this helper on order 9003, since that order can be
     * evaluated only once.
     */
    private CommentActivity evaluateTheFirstCompletedOrder() throws Exception {
        // A fresh stand-in, as an order is evaluated only once.
        AppRunner.stopBackend();
        AppRunner.startBackend();
        UserOrderActivity orders = myOrders();
        View done = page(orders, 2, UserCompletedFragment.class);
        java.util.ArrayList<View> out = new java.util.ArrayList<>();
        // Matches every view containing "去评价"; the first one is tapped.
        done.findViewsWithText(out, "去评价", View.FIND_VIEWS_WITH_TEXT);
        click(out.get(0));
        CommentActivity comment = (CommentActivity) next(orders);
        // Waits until the keywords have loaded before the caller taps or sends.
        assertTrue(AppRunner.waitFor(() -> shows(comment.getWindow().getDecorView(), "态度很差"), 5000));
        return comment;
    }

    /** A complaint from an order's details needs a reason; the stand-in keeps one per order. */
    @Test
    public void aComplaintFromTheDetailsNeedsAReasonAndIsKept() throws Exception {
        UserOrderActivity orders = myOrders();
        OrderDetailsActivity details = details(orders, 2, UserCompletedFragment.class, "R202612100003");
        // tv_13 on the details screen opens the complaint form.
        click(details.findViewById(R.id.tv_13));
        Activity complain = next(details);
        android.support.v7.widget.RecyclerView reasons = complain.findViewById(R.id.recycle);
        assertTrue(AppRunner.waitFor(() -> shows(reasons, "维修质量有问题"), 5000));
        // Sending with no reason chosen only shows the toast and keeps the form open.
        click(complain.findViewById(R.id.bt_01));
        assertEquals("请选择申述原因", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(complain.isFinishing());
        for (int i = 0; i < reasons.getChildCount(); i++)
            if (shows(reasons.getChildAt(i), "维修质量有问题")) click(reasons.getChildAt(i));
        click(complain.findViewById(R.id.bt_01));
        assertTrue(AppRunner.waitFor(complain::isFinishing, 5000));
        // The stand-in has it: a second one for the order is refused.
        JSONObject again = post(Conn.Service_Path + "order/saveDriverComplain", null,
                "userId", "1001", "recueno", "9003", "content", "其他原因");
        // The backend refuses a second complaint for the same order, which shows the first was
        // stored.
        assertEquals("该订单已申述", again.getString("msg"));
    }

    /** An unpaid order's details: Alipay can't be used; WeChat gets the stand-in's command, and the order stays unpaid. */
    @Test
    public void payingAnUnpaidOrderLeavesItUnpaid() throws Exception {
        UserOrderActivity orders = myOrders();
        OrderDetailsActivity details = details(orders, 1, UserProcessingFragment.class, "R202612140002");
        assertTrue(AppRunner.waitFor(() -> details.findViewById(R.id.bt_02).isShown(), 5000));
        // With the initial option chosen, paying only shows the toast.
        click(details.findViewById(R.id.bt_02));
        assertEquals("暂时无法使用", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // rl_02 switches to the other payment option before paying again.
        click(details.findViewById(R.id.rl_02));
        click(details.findViewById(R.id.bt_02));
        // Gives the payment request time to finish before the checks.
        AppRunner.settle(1500);
        assertFalse(details.isFinishing());
        // The backend's order status is still unpaid, and the screen shows the same.
        assertEquals("待支付", post(Conn.TestServer + "driver/order/detail?rescueId=9002", Conn.TestToken)
                .getJSONObject("result").getString("status"));
        assertTrue(shows(details.getWindow().getDecorView(), "待支付"));
    }
}
