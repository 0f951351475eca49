package com.bellavan.gskeeper.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bellavan.gskeeper.activity.MallActivity;
import com.belrivel.bellavan.MsLoginActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.user.MapRepairActivity;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.fragment.user.RescueMenuFragment;
import com.belrivel.bellavan.start.AppRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The mall (jobs 56-66, 79, 80, 82), entered as a user does: from the drivers' map home's shop tile,
 * against the backend stand-in's seeded goods, stores, categories and coupons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MallTest {

    @Before
    public void backend() throws Exception {
        AppRunner.startBackend();
    }

    /**
     * Signs in through the stand-in's member login (the one the app's login posts to) and keeps the
     * token where the app's login keeps it: the gateway token, this side's token and Conn.TestToken,
     * which follows it.
     */
    static String signIn(String mobile, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://gateway.shop-api.example/basic/auth/member/form").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("YOUR_CLIENT_ID:YOUR_CLIENT_SECRET".getBytes(StandardCharsets.UTF_8)));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(("loginName=" + mobile + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        String body;
        try (InputStream in = c.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String token = com.google.gson.JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("access_token").getAsString();
        keepToken(token);
        return token;
    }

    static void keepToken(String token) {
        MyApplication.mBasePreferences.setAccess_token(token);
        MyApplication.myPreferences.setToken(token);
        Conn.TestToken = token;
    }

    /** Builds and shows the activity the given one started last (null if none). */
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, intent).setup().visible().get();
        AppRunner.settle(300);
        return a;
    }

    static void click(View view) throws InterruptedException {
        // Several screens drop a click within a second of the previous one.
        Thread.sleep(1001);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertTrue(view.performClick());
        AppRunner.settle(300);
    }

    static List<String> texts(Activity a) {
        return AppRunner.texts(a.getWindow().getDecorView());
    }

    /** The map home's shop tile, tapped; returns the screen it opens. */
    static Activity shopTile() throws Exception {
        MapRepairActivity home = (MapRepairActivity) AppRunner.launch(MapRepairActivity.class, true);
        RescueMenuFragment panel = (RescueMenuFragment) home.getSupportFragmentManager().findFragmentById(R.id.buttom_menu);
        click(panel.binding.shopLayout);
        return next(home);
    }

    static MallActivity openMall() throws Exception {
        signIn("13800138000", "123456");
        MallActivity mall = (MallActivity) shopTile();
        AppRunner.waitFor(() -> texts(mall).contains("全合成机油 5W-30 4L"), 5000);
        return mall;
    }

    @Test
    public void withoutLoginOrWithAStaleTokenTheMallOpensTheLogin() throws Exception {
        keepToken("");
        assertTrue(shopTile() instanceof MsLoginActivity);

        keepToken("Bearer no-such-session");
        MallActivity mall = (MallActivity) shopTile();
        AppRunner.waitFor(mall::isFinishing, 5000);
        assertTrue(mall.isFinishing());
        assertTrue(next(mall) instanceof MsLoginActivity);
    }

    @Test
    public void mallOpensOnHomeWithTheMembersLevelCategoriesAndGoods() throws Exception {
        MallActivity mall = openMall();
        List<String> shown = texts(mall);
        System.out.println(shown);
        assertEquals("1", Conn.shopUserInfoBean.getResult().getRelationShipLevel());
        assertTrue(shown.containsAll(List.of("机油", "轮胎", "刹车片", "推荐品牌", "更多")));
        assertTrue(shown.containsAll(List.of("全合成机油 5W-30 4L", "静音轮胎 205/55R16", "陶瓷刹车片 前轮")));
    }
}
