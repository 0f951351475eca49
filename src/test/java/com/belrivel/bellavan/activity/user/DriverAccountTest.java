/*
 * Robolectric tests for the driver-side account screens: the "mine" tab, the deposit payment, the
 * warranty claim from an order's details, the map panel's guide and course links, and the star
 * rating after payment. Each test runs against the backend that AppRunner starts. Each test
 * launches or builds an activity, taps through it with DriverMyOrdersTest's spaced-out click, and
 * opens whatever it starts with next. It then checks both the screen and, through direct form
 * posts, what the backend recorded. Tests that need a session sign in first, either with signIn or
 * through DriverMyOrdersTest.myOrders, which signs in itself.
 */
package com.belrivel.bellavan.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.start.AppRunner;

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
import org.robolectric.annotation.GraphicsMode;

/**
 * The driver's account side: the "mine" tab, the deposit, the warranty claim and the guides. The
 * driver signs in as DriverMyOrdersTest does (the stand-in's password login, session stored where
 * this side's login stores it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DriverAccountTest {

    /**
     * One client for every post in the class; being static, its connection pool is shared across
     * tests.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    @Before
    public void backend() throws Exception {
        // Runs before every test, so even tests that only read screens have a backend to load
        // from.
        AppRunner.startBackend();
    }

    /**
     * Sends a url-encoded POST built from alternating name/value arguments, so form needs an even
     * length; an odd one throws at form[i + 1]. For example, post(url, null, "garageId", "2003")
     * sends garageId=2003. The Authorization header is set only when auth is non-null. The whole
     * response body is parsed as one JSON object, and a body that is not JSON throws
     * JSONException.
     */
    static JSONObject post(String url, String auth, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request.Builder rq = new Request.Builder().url(url).post(body.build());
        if (auth != null) rq.header("Authorization", auth);
        // try-with-resources closes the response, so its connection goes back to the shared
        // client's pool.
        try (okhttp3.Response r = HTTP.newCall(rq.build()).execute()) {
            return new JSONObject(r.body().string());
        }
    }

    /**
     * Two calls in a fixed order: the form login, authorised with an HTTP Basic client header,
     * returns the access token. That token, sent as the raw Authorization value, then fetches the
     * user record. The token, uid and mobile go into MyApplication.myPreferences and
     * Conn.TestToken, so the app's own requests carry this session.
     */
    static void signIn(String mobile, String password) throws Exception {
        String client = "Basic " + Base64.getEncoder().encodeToString("YOUR_CLIENT_ID:YOUR_CLIENT_SECRET".getBytes());
        String token = post("http://gateway.shop-api.example/basic/auth/member/form", client,
                "loginName", mobile, "password", password, "flag", "3").getJSONObject("data").getString("access_token");
        JSONObject user = post("http://gateway.shop-api.example/keepMem/mine/user/loginAfter", token).getJSONObject("data");
        MyApplication.myPreferences.setToken(token);
        MyApplication.myPreferences.setUid(user.getString("userId"));
        MyApplication.myPreferences.setMobile(user.getString("loginMobile"));
        Conn.TestToken = token;
    }

    /**
     * Delegates so both test classes share DriverMyOrdersTest's last-click time and keep the
     * one-second gap between their clicks.
     */
    static void click(View view) throws InterruptedException {
        DriverMyOrdersTest.click(view);
    }

    /**
     * Pops the newest intent the given activity started, so the caller must have triggered a start
     * first. It builds that activity with the same intent, so its extras arrive, and drives it
     * through create, start, resume and visible. The 300 ms settle then lets its first loads run.
     */
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, intent).setup().visible().get();
        AppRunner.settle(300);
        return a;
    }

    /**
     * A substring match over every text AppRunner collects under the view, so a short fragment
     * also matches a longer label that contains it.
     */
    static boolean shows(View v, String text) {
        return AppRunner.texts(v).stream().anyMatch(t -> t.contains(text));
    }

    /** The driver home's "mine" tab and MeActivity show the signed-in driver from the stand-in. */
    @Test
    public void theDriversMineTabShowsTheSignedInDriver() throws Exception {
        signIn("13900139000", "654321");
        UserMainActivity main = (UserMainActivity) AppRunner.launch(UserMainActivity.class, true);
        // ll_02 switches the home to its "mine" tab.
        click(main.findViewById(R.id.ll_02));
        // The root view widens the check from the name field to the whole window.
        View mine = main.findViewById(R.id.tv_user_name).getRootView();
        // No nickname set: the last four digits of the mobile.
        assertTrue(AppRunner.waitFor(() -> shows(mine, "9000用户"), 10000));
        assertTrue(shows(mine, "切换到修配厂"));
        assertFalse(main.findViewById(R.id.rl_repair_info).isShown());
        // MeActivity (opened by nothing; started by name) hosts the same tab.
        Activity me = AppRunner.launch(MeActivity.class, true);
        assertTrue(AppRunner.waitFor(() -> shows(me.getWindow().getDecorView(), "9000用户"), 10000));
        click(me.findViewById(R.id.ll_my_order));
        // The click only records the started intent; the order screen is never built here.
        assertEquals(UserOrderActivity.class.getName(), shadowOf(me).getNextStartedActivity().getComponent().getClassName());
    }

    /** The deposit (started by name: its one opener is not called) is made, then paid through Alipay, then WeChat, and stays unpaid. */
    @Test
    public void theDepositStaysUnpaidAfterWeChat() throws Exception {
        signIn("13800138000", "123456");
        // The controller is kept so the test can later pause and resume the screen, as happens on
        // return from another app.
        org.robolectric.android.controller.ActivityController<MarginPayActivity> c = Robolectric.buildActivity(MarginPayActivity.class).setup();
        MarginPayActivity pay = c.get();
        // The amount comes from the backend, so the test waits for it before paying.
        assertTrue(AppRunner.waitFor(() -> "500.00".equals(((android.widget.TextView) pay.findViewById(R.id.tv_01)).getText().toString()), 10000));
        // The first payment option is selected before any tap, so the first pay click uses it.
        assertTrue(pay.findViewById(R.id.iv_01).isSelected());
        click(pay.findViewById(R.id.bt_01));
        // The real Alipay SDK (no Alipay here) answers other than 9000: the screen's failure toast.
        assertTrue(AppRunner.waitFor(() -> "支付失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000));
        click(pay.findViewById(R.id.rl_02));
        // The two options exclude each other: choosing rl_02 clears iv_01.
        assertTrue(pay.findViewById(R.id.iv_02).isSelected() && !pay.findViewById(R.id.iv_01).isSelected());
        click(pay.findViewById(R.id.bt_01));
        // A non-empty trade number shows the screen has created the WeChat order, whose number the
        // query below reuses.
        assertTrue(AppRunner.waitFor(() -> !pay.getwxOutTradeNo().isEmpty(), 10000));
        // Back from WeChat: the screen asks the stand-in, which has no payment, and stays open.
        c.pause().resume();
        AppRunner.settle(1500);
        assertFalse(pay.isFinishing());
        // Queries the same trade number directly, confirming the unpaid state the screen acted on.
        assertEquals("订单未支付", post(Conn.Service_Path + "wxPay/queryOrder", null, "out_trade_no", pay.getwxOutTradeNo()).getString("msg"));
    }

    /** An unpaid order's details open the warranty claim: its parts, a part and a photo are needed and kept. */
    @Test
    public void aWarrantyClaimFromTheDetailsIsKept() throws Exception {
        // Granted up front, so adding a photo reaches the picker without a permission prompt.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        UserOrderActivity orders = DriverMyOrdersTest.myOrders();
        // Tab 1 is the in-progress tab, which lists the unpaid order.
        OrderDetailsActivity details = DriverMyOrdersTest.details(orders, 1, com.belrivel.bellavan.fragment.user.UserProcessingFragment.class, "R202612140002");
        assertTrue(AppRunner.waitFor(() -> details.findViewById(R.id.bt_03).isShown(), 10000));
        click(details.findViewById(R.id.bt_03));
        ChooseJointServiceActivity claim = (ChooseJointServiceActivity) next(details);
        android.support.v7.widget.RecyclerView parts = claim.findViewById(R.id.recycle);
        assertTrue(AppRunner.waitFor(() -> shows(parts, "左前轮胎") && shows(parts, "气门嘴"), 10000));
        click(claim.findViewById(R.id.bt_01));
        assertEquals("请选择存疑的配件", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < parts.getChildCount(); i++)
            if (shows(parts.getChildAt(i), "左前轮胎")) click(parts.getChildAt(i).findViewById(R.id.tv_01));
        // One photo from the gallery.
        android.support.v7.widget.RecyclerView photos = claim.findViewById(R.id.recycle_photo);
        // The photo grid's last cell is the one that adds a photo.
        click(photos.getChildAt(photos.getChildCount() - 1));
        click(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_02));
        // The request intent is kept because receiveResult matches the result to it.
        Intent pick = shadowOf(claim).getNextStartedActivityForResult().intent;
        // A real 64 by 64 PNG in the cache dir, so the returned uri points at a decodable image
        // file.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.File f = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "part.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent();
        // The picked uri travels in ClipData, as a multi-select picker result does.
        picked.setClipData(android.content.ClipData.newRawUri("", android.net.Uri.fromFile(f)));
        shadowOf(claim).receiveResult(pick, Activity.RESULT_OK, picked);
        // The image field is filled only after the photo is handled, hence the wait before
        // sending.
        assertTrue(AppRunner.waitFor(() -> !claim.getImageone().isEmpty(), 10000));
        ((android.widget.EditText) claim.findViewById(R.id.et_03)).setText("换胎后仍漏气");
        click(claim.findViewById(R.id.bt_01));
        assertTrue(AppRunner.waitFor(claim::isFinishing, 10000));
        assertEquals("提交成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The stand-in kept it: a second claim for the order is refused.
        assertEquals("该订单已申请联保", post(Conn.Service_Path + "guarant", null, "userId", "1001", "recueno", "9002",
                "errorparts", "22").getString("msg"));
    }

    /** The map panel's guide opens the driver's guide (type 0), its course link the web page with its title. */
    @Test
    public void thePanelOpensTheGuideAndTheCoursePage() throws Exception {
        // No sign-in: these panel links open without a session.
        MapRepairActivity map = (MapRepairActivity) AppRunner.launch(MapRepairActivity.class, true);
        com.belrivel.bellavan.fragment.user.RescueMenuFragment panel = (com.belrivel.bellavan.fragment.user.RescueMenuFragment)
                map.getSupportFragmentManager().findFragmentById(R.id.buttom_menu);
        click(panel.binding.yindaoLayout);
        // next pops started intents in order, so the guide must be taken before the second click
        // starts the web page.
        Activity guide = next(map);
        assertTrue(shows(guide.getWindow().getDecorView(), "用户指南"));
        click(panel.binding.tuijianLayout);
        Activity web = next(map);
        assertEquals(com.bellavan.gskeeper.activity.WebShopActivity.class, web.getClass());
        assertTrue(AppRunner.waitFor(() -> shows(web.getWindow().getDecorView(), "高山课堂"), 10000));
        android.webkit.WebView page = web.findViewById(R.id.activity_webview);
        // Robolectric's WebView shadow records the last url loaded rather than fetching it.
        assertEquals("http://www.course-site.example/wap.aspx", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Old evaluation path: the paid screen (started by name with the order, as WeChat's paid answer
     * would open it) offers the stars; a star opens the evaluation with its keywords; the stand-in keeps it.
     */
    @Test
    public void thePaidScreensStarsLeadToAnEvaluationTheGarageShows() throws Exception {
        signIn("13900139000", "654321");
        Activity paid = Robolectric.buildActivity(PayOrderSuccessActivity.class,
                new Intent().putExtra("recueno", "R202612060005")).setup().visible().get();
        assertTrue(AppRunner.waitFor(() -> paid.findViewById(R.id.rl_01).isShown(), 10000));
        // Tapping the fourth star closes the paid screen and opens the rating screen.
        click(paid.findViewById(R.id.iv_star_04));
        assertTrue(paid.isFinishing());
        PleaseEvaluationActivity rate = (PleaseEvaluationActivity) next(paid);
        android.support.v7.widget.RecyclerView words = rate.findViewById(R.id.recycle);
        // The keyword set depends on the star count: four stars give one set and five another,
        // which the checks below tell apart.
        assertTrue(AppRunner.waitFor(() -> shows(words, "修得不错"), 5000));
        assertFalse(shows(words, "非常满意"));
        click(rate.findViewById(R.id.iv_star_05));
        assertTrue(shows(words, "非常满意") && shows(words, "师傅专业") && !shows(words, "修得不错"));
        for (int i = 0; i < words.getChildCount(); i++)
            if (shows(words.getChildAt(i), "师傅专业")) click(words.getChildAt(i).findViewById(R.id.tv_01));
        ((android.widget.EditText) rate.findViewById(R.id.et_01)).setText("很快修好");
        click(rate.findViewById(R.id.bt_01));
        assertTrue(AppRunner.waitFor(rate::isFinishing, 10000));
        // The saved text is the chosen keyword and the typed comment joined by a full-width comma.
        assertTrue(post(Conn.Service_Path + "evaluate", null, "garageId", "2003").toString().contains("师傅专业，很快修好"));
    }
}
