package com.belrivel.bellavan.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.fragment.user.RescueMenuFragment;
import com.belrivel.bellavan.start.AppRunner;
import com.parkingwang.keyboard.view.InputView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The driver's orders from the map home (this side's launcher): find a garage by name, fill in
 * the fault form for it, wait, cancel with a reason. The driver signs in through the stand-in's
 * existing password login (the drivers' login screens have tests of their own), and the session is
 * stored where this side's login stores it (MyApplication.myPreferences token/uid, Conn.TestToken).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DriverOrderTest {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static ActivityController<? extends Activity> last;

    @Before
    public void backend() throws Exception {
        AppRunner.startBackend();
    }

    // ---- helpers ----

    private static JSONObject post(String url, String auth, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request.Builder rq = new Request.Builder().url(url).post(body.build());
        if (auth != null) rq.header("Authorization", auth);
        try (okhttp3.Response r = HTTP.newCall(rq.build()).execute()) {
            return new JSONObject(r.body().string());
        }
    }

    /** Signs 13800138000 in through the stand-in's password login and stores the session. */
    private static void signIn() throws Exception {
        signIn("13800138000", "123456");
    }

    private static void signIn(String mobile, String password) throws Exception {
        String client = "Basic " + Base64.getEncoder().encodeToString("YOUR_CLIENT_ID:YOUR_CLIENT_SECRET".getBytes());
        String token = post("http://gateway.shop-api.example/basic/auth/member/form", client,
                "loginName", mobile, "password", password, "flag", "3").getJSONObject("data").getString("access_token");
        JSONObject user = post("http://gateway.shop-api.example/keepMem/mine/user/loginAfter", token).getJSONObject("data");
        MyApplication.myPreferences.setToken(token);
        MyApplication.myPreferences.setUid(user.getString("userId"));
        MyApplication.myPreferences.setMobile(user.getString("loginMobile"));
        Conn.TestToken = token;
    }

    private static void click(View view) throws InterruptedException {
        // Some screens drop a click within a second of the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertTrue(view.performClick());
        AppRunner.settle(200);
    }

    /** Opens the activity the given one started last. */
    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        last = Robolectric.buildActivity(cls, intent).setup().visible();
        AppRunner.settle(300);
        return last.get();
    }

    /** A finger drags the list up by most of the screen. */
    private static void dragUp(View list) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        int x = list.getWidth() / 2, from = list.getHeight() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, from - i * from / 6, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, from / 6, 0));
        AppRunner.settle(500);
    }

    /** Sends the map's rescue form for 粤B54321 to any garage. */
    private static void sendRescueFromTheMap() throws Exception {
        MapRepairActivity map = (MapRepairActivity) AppRunner.launch(MapRepairActivity.class, true);
        RescueMenuFragment panel = (RescueMenuFragment) map.getSupportFragmentManager().findFragmentById(R.id.buttom_menu);
        click(panel.binding.rescueButton);
        FillInformationActivity form = (FillInformationActivity) next(map);
        AppRunner.answerPermissions(form, true);
        ((InputView) form.findViewById(R.id.input_view)).updateNumber("粤B54321");
        click(form.findViewById(R.id.bt_01));
        assertTrue(AppRunner.waitFor(form::isFinishing, 5000));
    }

    private static List<String> texts(Activity a) {
        return AppRunner.texts(a.getWindow().getDecorView());
    }

    private static boolean shows(Activity a, String text) {
        return texts(a).stream().anyMatch(t -> t.contains(text));
    }

    /** The row of the list that shows the text (itself or a child). */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (AppRunner.texts(child).stream().anyMatch(t -> t.contains(text))) return child;
        }
        throw new AssertionError("no row " + text + " in " + AppRunner.texts(list));
    }

    /** The text view showing exactly this text. */
    private static View rowText(Activity a, String text) {
        java.util.ArrayList<View> out = new java.util.ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        if (out.isEmpty()) throw new AssertionError("no " + text);
        return out.get(0);
    }

    /** Map home → search by name → results: the first result's activity. */
    private static Activity searchFromMap(String name) throws Exception {
        MapRepairActivity map = (MapRepairActivity) AppRunner.launch(MapRepairActivity.class, true);
        RescueMenuFragment panel = (RescueMenuFragment) map.getSupportFragmentManager().findFragmentById(R.id.buttom_menu);
        click(panel.binding.searchFixCarButton);
        Activity search = next(map);
        // Hot words: the names of the garages nearest to the position.
        assertTrue(AppRunner.waitFor(() -> shows(search, "福田车乐汽修") && shows(search, "莲花山快修中心"), 5000));
        ((TextView) search.findViewById(R.id.et_01)).setText(name);
        click(search.findViewById(R.id.bt_01));
        Activity result = next(search);
        AppRunner.waitFor(() -> shows(result, name), 5000);
        return result;
    }

    private static Uri picture(String name, int colour) throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    /** Results → garage details → the fault form for that garage. */
    private static FillInformationActivity formFor(Activity results, String garage) throws Exception {
        click(row(results.findViewById(R.id.list), garage));
        Activity details = next(results);
        AppRunner.waitFor(() -> shows(details, "维修车型"), 5000);
        click(details.findViewById(R.id.bt_01));
        FillInformationActivity form = (FillInformationActivity) next(details);
        AppRunner.answerPermissions(form, true);
        RecyclerView faults = form.findViewById(R.id.recycle);
        AppRunner.waitFor(() -> faults.getChildCount() > 0, 5000);
        return form;
    }

    // ---- tests ----

    /** Hot words (the nearest garages), the typed name kept in the history, the stand-in's matches. */
    @Test
    public void searchByNameFromTheMapFindsTheGaragesAndKeepsTheHistory() throws Exception {
        Activity results = searchFromMap("汽修");
        assertTrue(MyApplication.myPreferences.getSearchHistory().contains("汽修"));
        List<String> shown = texts(results);
        assertTrue(shown.toString(), shown.contains("福田车乐汽修") && shown.contains("罗湖东门汽修"));
        assertTrue(shown.toString(), shown.stream().noneMatch(t -> t.contains("快修中心") || t.contains("越秀北路")));

        // At the list's end, another keyword searched there lists only its garages.
        dragUp(results.findViewById(R.id.list));
        ((TextView) results.findViewById(R.id.et_01)).setText("快修");
        click(results.findViewById(R.id.bt_01));
        AppRunner.waitFor(() -> shows(results, "莲花山快修中心"), 5000);
        assertTrue(texts(results).toString(), shows(results, "莲花山快修中心") && !shows(results, "福田车乐汽修"));
    }

    /** A name with a space between its words is kept in the history as typed. */
    @Test
    public void aSearchedNameWithASpaceIsKeptAsTyped() throws Exception {
        searchFromMap("车乐 汽修");
        assertEquals("车乐 汽修", MyApplication.myPreferences.getSearchHistory().get(0));
    }

    /**
     * A garage found by name, the form with a plate, a fault type and two photos
     * (each uploaded) makes an order the stand-in keeps; the waiting screen shows the garage;
     * cancelling it with a reason ends it in the stand-in.
     */
    @Test
    public void faultFormMakesAnOrderTheWaitingScreenShowsAndCancellingWithAReasonEndsIt() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        FillInformationActivity form = formFor(searchFromMap("快修"), "莲花山快修中心");
        ((InputView) form.findViewById(R.id.input_view)).updateNumber("粤B12345");
        click(row(form.findViewById(R.id.recycle), "轮胎").findViewById(R.id.tv_01));

        RecyclerView photos = form.findViewById(R.id.recycle_photo);
        click(photos.getChildAt(photos.getChildCount() - 1));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_02));
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("", picture("a.png", Color.RED));
        clip.addItem(new ClipData.Item(picture("b.png", Color.BLUE)));
        picked.setClipData(clip);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, picked);
        assertTrue(AppRunner.waitFor(() -> form.getImageone().startsWith("http://upload.example/")
                && form.getImagetwo().startsWith("http://upload.example/"), 5000));
        assertEquals("", form.getImagethree());

        click(form.findViewById(R.id.bt_01));
        AppRunner.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null, 5000);
        Intent waitingIntent = shadowOf(form).peekNextStartedActivity();
        String code = waitingIntent.getStringExtra("code");
        Activity waiting = next(form);
        assertTrue(texts(waiting).toString(), shows(waiting, "莲花山快修中心") && shows(waiting, "00:"));
        JSONObject kept = post("http://service-host.example:8086/gsServer/app/order/driverCancelreason", null,
                "userId", MyApplication.myPreferences.getUid(), "recueno", code);
        assertEquals(1, kept.getInt("status"));

        ActivityController<? extends Activity> waitingScreen = last;
        Conn.isCallPhone = false;
        click(waiting.findViewById(R.id.closeLayout));
        Activity cancel = next(waiting);
        // The waiting screen left, its countdown is over: 30 s later nothing of it runs.
        waitingScreen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(false, Conn.isCallPhone);
        RecyclerView reasons = cancel.findViewById(R.id.recycle);
        AppRunner.waitFor(() -> reasons.getChildCount() > 0, 5000);
        click(cancel.findViewById(R.id.bt_01));
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        click(row(reasons, "已自行解决"));
        click(cancel.findViewById(R.id.bt_01));
        assertTrue(AppRunner.waitFor(cancel::isFinishing, 5000));
        JSONObject again = post("http://service-host.example:8086/gsServer/app/order/driverCancel", null,
                "userId", MyApplication.myPreferences.getUid(), "recueno", code, "cancelreason", "");
        assertEquals("订单已结束，无法取消", again.getString("msg"));
    }

    /**
     * The driver's home shows the banner of the unfinished (accepted, seeded) order; it
     * opens the accepted order with the garage that took it, which the driver can call.
     */
    @Test
    public void homeBannerOpensTheAcceptedOrderWithTheGarageToCall() throws Exception {
        signIn();
        Activity home = Robolectric.buildActivity(UserMainActivity.class).setup().visible().get();
        assertTrue(AppRunner.waitFor(() -> home.findViewById(R.id.rl_voice).isShown() && shows(home, "已接单"), 5000));
        click(home.findViewById(R.id.rl_voice));
        Activity received = next(home);
        AppRunner.waitFor(() -> shows(received, "福田车乐汽修"), 5000);
        assertTrue(texts(received).toString(), shows(received, "福田车乐汽修") && shows(received, "13510000001"));
        click(received.findViewById(R.id.ll_01));
        Intent dial = shadowOf(received).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13510000001", dial.getDataString());
    }

    /** An order closed with no garage answering shows as expired there, and its dial button calls the company. */
    @Test
    public void anExpiredOrderCallsTheCompanyFromTheWaitingScreen() throws Exception {
        signIn();
        sendRescueFromTheMap();
        String uid = MyApplication.myPreferences.getUid();
        String recueno = post("http://service-host.example:8086/gsServer/app/order/getUnfinishOrder", null, "userId", uid)
                .getJSONObject("data").getString("recueno");
        post("http://service-host.example:8086/gsServer/app/order/closeOrder", null, "userId", uid, "recueno", recueno);

        Activity waiting = Robolectric.buildActivity(WaitingForOrderActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), WaitingForOrderActivity2.class).putExtra("recueno", recueno)).setup().visible().get();
        assertTrue(AppRunner.waitFor(() -> shows(waiting, "订单已超期"), 5000));
        click(waiting.findViewById(R.id.bt_02));
        Intent dial = shadowOf(waiting).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }

    /** The map search (opened by name, with the position its caller passes) returns the chosen garage with code 6. */
    @Test
    public void mapSearchReturnsTheChosenGarage() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MapSearchRepairActivity.class)
                .putExtra("longitude", "114.057868").putExtra("latitude", "22.543099").putExtra("citycode", "0755").putExtra("adcode", "440304");
        Activity search = Robolectric.buildActivity(MapSearchRepairActivity.class, open).setup().visible().get();
        ((TextView) search.findViewById(R.id.et_01)).setText("汽修");
        click(search.findViewById(R.id.bt_01));
        AppRunner.waitFor(() -> shows(search, "罗湖东门汽修"), 5000);
        assertTrue(texts(search).toString(), shows(search, "福田车乐汽修") && !shows(search, "越秀北路汽修"));
        click(row(search.findViewById(R.id.list), "罗湖东门汽修"));
        assertEquals(6, shadowOf(search).getResultCode());
        assertEquals("罗湖东门汽修", ((com.belrivel.bellavan.bean.user.RescueBean) shadowOf(search).getResultIntent()
                .getSerializableExtra("rescueBean")).getShopName());
    }

    /** From the map, nearby places → choose a city: the stand-in's cities by initial; the tapped one goes back as code 2. */
    @Test
    public void cityChosenFromTheMapGoesBackToIt() throws Exception {
        MapRepairActivity map = (MapRepairActivity) AppRunner.launch(MapRepairActivity.class, true);
        RescueMenuFragment panel = (RescueMenuFragment) map.getSupportFragmentManager().findFragmentById(R.id.buttom_menu);
        click(panel.binding.searchCityLayout);
        Activity places = next(map);
        click(places.findViewById(R.id.ll_search_city));
        Activity cities = next(places);
        AppRunner.waitFor(() -> shows(cities, "广州市"), 5000);
        List<String> shown = texts(cities);
        assertTrue(shown.toString(), shown.indexOf("G") < shown.indexOf("广州市") && shown.indexOf("广州市") < shown.indexOf("S")
                && shown.indexOf("S") < shown.indexOf("深圳市"));
        click(rowText(cities, "广州市"));
        assertEquals(1, shadowOf(cities).getResultCode());
        shadowOf(places).receiveResult(shadowOf(places).getNextStartedActivityForResult().intent, 1, shadowOf(cities).getResultIntent());
        assertEquals(2, shadowOf(places).getResultCode());
        assertEquals("020", ((com.belrivel.bellavan.bean.user.CityBean) shadowOf(places).getResultIntent().getSerializableExtra("CityBean")).getCode());
    }

    /**
     * The garage details load the garage with its evaluations (so the write and read-all
     * links work); an evaluation written there shows in the count and in all evaluations.
     */
    @Test
    public void garageDetailsShowEvaluationsAndOneWrittenThere() throws Exception {
        signIn();
        Activity results = searchFromMap("快修");
        click(row(results.findViewById(R.id.list), "莲花山快修中心"));
        ActivityController<? extends Activity> detailsScreen = null;
        Activity details = next(results);
        detailsScreen = last;
        AppRunner.waitFor(() -> shows(details, "累计评价（2）"), 5000);
        // Navigation goes to the loaded garage, by its position and name.
        click(details.findViewById(R.id.fab));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_nav_gaode));
        String route = shadowOf(details).getNextStartedActivity().getDataString();
        assertTrue(route, route.startsWith("amapuri://route/plan/?dlat=22.5553&dlon=114.0551&dname="));
        assertEquals("莲花山快修中心", Uri.parse(route).getQueryParameter("dname"));
        click(details.findViewById(R.id.tv_08));
        Activity write = next(details);
        ((TextView) write.findViewById(R.id.et_01)).setText("补胎及时");
        click(write.findViewById(R.id.bt_01));
        assertTrue(AppRunner.waitFor(write::isFinishing, 5000));
        detailsScreen.pause().resume();
        assertTrue(AppRunner.waitFor(() -> shows(details, "累计评价（3）"), 5000));
        // The list's footer ("all evaluations") sits below the screen's fold: tap the footer view itself.
        java.lang.reflect.Field footer = RepairFactoryDetailsActivity.class.getDeclaredField("footTv01");
        footer.setAccessible(true);
        click((View) footer.get(details));
        Activity all = next(details);
        AppRunner.waitFor(() -> shows(all, "补胎及时") && shows(all, "师傅很专业，修得快"), 5000);
        assertTrue(texts(all).toString(), shows(all, "补胎及时") && shows(all, "师傅很专业，修得快"));
    }

    /**
     * The map's rescue button sends the form to
     * any garage; the wait (opened as the home's unfinished-order banner opens it) lists the
     * garages it went to; cancelling there ends the order in the stand-in.
     */
    @Test
    public void rescueFromTheMapWaitsForAnyGarageAndCancelsWithoutAReason() throws Exception {
        signIn();
        sendRescueFromTheMap();
        String uid = MyApplication.myPreferences.getUid();
        JSONObject unfinished = post("http://service-host.example:8086/gsServer/app/order/getUnfinishOrder", null, "userId", uid).getJSONObject("data");
        String recueno = unfinished.getString("recueno");
        assertEquals(1, unfinished.getInt("state"));

        Activity waiting = Robolectric.buildActivity(WaitingForOrderActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), WaitingForOrderActivity2.class).putExtra("recueno", recueno)).setup().visible().get();
        AppRunner.waitFor(() -> shows(waiting, "取消订单"), 5000);
        assertTrue(texts(waiting).toString(), shows(waiting, "福中三路市民中心") && shows(waiting, "等待接单"));
        click(waiting.findViewById(R.id.bt_01));
        Activity cancel = next(waiting);
        click(cancel.findViewById(R.id.bt_01));
        assertTrue(AppRunner.waitFor(cancel::isFinishing, 5000));
        JSONObject now = post("http://service-host.example:8086/gsServer/app/order/getUnfinishOrder", null, "userId", uid).getJSONObject("data");
        assertEquals("R202612160001", now.getString("recueno"));
    }

    /** The one-click rescue on the driver's home opens the fault form at the located position, for any garage. */
    @Test
    public void oneClickRescueOpensTheFormAtThePosition() throws Exception {
        signIn("13900139000", "654321");
        Activity home = Robolectric.buildActivity(UserMainActivity.class).setup().visible().get();
        AppRunner.settle(1000);
        assertTrue(home.findViewById(R.id.iv_one_click).isShown());
        click(home.findViewById(R.id.iv_one_click));
        Intent form = shadowOf(home).getNextStartedActivity();
        assertEquals(FillInformationActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("", form.getStringExtra("shopid"));
        assertEquals("114.057868", form.getStringExtra("longitude"));
        assertEquals("广东省深圳市福田区福中三路市民中心", form.getStringExtra("address"));
    }

    /** A form sent with the plate empty shows the stand-in's message and stays open. */
    @Test
    public void formWithoutAPlateShowsTheMessage() throws Exception {
        signIn();
        FillInformationActivity form = formFor(searchFromMap("快修"), "莲花山快修中心");
        click(form.findViewById(R.id.bt_01));
        assertTrue(AppRunner.waitFor(() -> "请输入车牌号".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(!form.isFinishing());
    }

    /** The details of a garage found by name give its distance from the driver's position. */
    @Test
    public void garageDetailsShowTheDistanceFromTheDriver() throws Exception {
        signIn();
        Activity results = searchFromMap("华强北");
        click(row(results.findViewById(R.id.list), "华强北汽车服务站"));
        Activity details = next(results);
        assertTrue(AppRunner.waitFor(() -> shows(details, "维修车型"), 5000));
        assertEquals("2.8km", ((TextView) details.findViewById(R.id.disText)).getText().toString());
        assertEquals("an open garage shows no rest notice", View.GONE, details.findViewById(R.id.isRestLayout).getVisibility());
    }
}
