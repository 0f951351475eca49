/*
 * Drives the app's start and login flows under Robolectric: it launches through AppRunner, then
 * checks the fragments, toasts and stored preferences that result from exchanges with the
 * stubserver backend. Each test starts the backend first and settles for a second afterwards. The
 * helpers share one pattern: click waits out the screens' one-second click guard before clicking,
 * type fills a TextView by id, and AppRunner.waitFor polls for up to five seconds for asynchronous
 * replies. Results are read from the static MyApplication preferences and from Server.lastSmsCode
 * for a number.
 */
package com.bellavan.gskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bellavan.gskeeper.activity.MainActivity;
import com.bellavan.gskeeper.activity.WelcomeActivity;
import com.bellavan.gskeeper.fragment.MainFragment;
import com.bellavan.gskeeper.fragment.login.LoginFragment;
import com.bellavan.gskeeper.fragment.login.OneKeyLoginFragment;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Server;

/** The gskeeper start and login, run from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The seeded number that logs in as uid 1001. When it is set as the SIM number it is shown
     * masked, keeping the first three and last four digits: 13800138000 becomes 138****8000.
     */
    private static final String PHONE = "13800138000";

    /** Replies still under way reach the screens while this test's application lives, not the next test's start. */
    @After
    public void quiet() throws Exception {
        AppRunner.settle(1000);
    }

    @Before
    public void backend() throws Exception {
        // Runs before every test, so each test's requests reach a running backend.
        AppRunner.startBackend();
    }

    private static void click(View view) throws InterruptedException {
        // The screens drop a click within a second of the previous one.
        Thread.sleep(1001);
        // The sleep advances real time, and idleFor advances the paused main looper's clock by the
        // same 1001 ms and runs what falls due, so the guard has passed on either clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        // performClick returns true only when a click listener is attached, so a view that ignores
        // clicks fails here.
        assertTrue(view.performClick());
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static boolean mainShown(MainActivity activity) {
        MainFragment main = activity.findFragment(MainFragment.class);
        // False while only the login screens are up, or while the main fragment exists but is
        // hidden.
        return main != null && main.isVisible();
    }

    private static MainActivity loginScreen() throws Exception {
        MainActivity activity = (MainActivity) AppRunner.launch(null, true);
        // Tests that start here expect the code and password form, not the one-key form.
        assertNotNull(activity.findFragment(LoginFragment.class));
        return activity;
    }

    @Test
    public void startShowsOneKeyLoginWhenTheNumberIsKnownAndLoginOtherwise() throws Exception {
        // With the "+86" prefix, the masked text checked below carries no country code.
        AppRunner.setPhoneNumber("+86" + PHONE);
        MainActivity activity = (MainActivity) AppRunner.launch(null, true);
        assertNotNull(activity.findFragment(OneKeyLoginFragment.class));
        assertEquals("138****8000", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());

        AppRunner.setPhoneNumber(null);
        // The second start goes through WelcomeActivity, and the result is cast to MainActivity.
        // Without a known number, only the plain login form appears.
        activity = (MainActivity) AppRunner.launch(WelcomeActivity.class, false);
        assertNotNull(activity.findFragment(LoginFragment.class));
        assertNull(activity.findFragment(OneKeyLoginFragment.class));
    }

    @Test
    public void smsCodeLogsInAndOpensMain() throws Exception {
        MainActivity activity = loginScreen();
        type(activity, R.id.et_phone, PHONE);
        Button send = activity.findViewById(R.id.bt_send_verification_code);
        click(send);
        // The countdown label appears only after the send request is handled, so from that point
        // the server holds a code for PHONE.
        assertTrue(AppRunner.waitFor(() -> send.getText().toString().endsWith("秒"), 5000));
        String code = Server.lastSmsCode(PHONE);
        assertNotNull(code);
        assertTrue(!send.isClickable());
        // Advancing the looper by 61 s runs out a countdown of up to 60 s. After that, the label
        // is reset and the button takes clicks again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isClickable());

        type(activity, R.id.et_verification_code, code);
        click(activity.findViewById(R.id.bt_login));
        assertTrue(AppRunner.waitFor(() -> mainShown(activity), 5000));
        // Seeded account data for PHONE: uid 1001, garage 501, and an access token stored with its
        // "Bearer " prefix.
        assertEquals("1001", MyApplication.myPreferences.getUid());
        assertEquals(501, MyApplication.mBasePreferences.getGarageId());
        assertTrue(MyApplication.mBasePreferences.getAccess_token().startsWith("Bearer "));
    }

    @Test
    public void emptyFieldsAndAWrongCodeShowTheirMessages() throws Exception {
        MainActivity activity = loginScreen();
        // Each check in this block is made straight after the click, with no wait, because the
        // form rejects these inputs before any request is sent.
        click(activity.findViewById(R.id.bt_login));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Seven digits, so the number fails the format check when a code is requested.
        type(activity, R.id.et_phone, "1380013");
        click(activity.findViewById(R.id.bt_send_verification_code));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_phone, PHONE);
        click(activity.findViewById(R.id.bt_login));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.bt_send_verification_code));
        assertTrue(AppRunner.waitFor(() -> Server.lastSmsCode(PHONE) != null, 5000));
        // Picks a code that cannot match the one sent: 111111 if the server's code is 000000,
        // otherwise 000000.
        String wrong = Server.lastSmsCode(PHONE).equals("000000") ? "111111" : "000000";
        type(activity, R.id.et_verification_code, wrong);
        click(activity.findViewById(R.id.bt_login));
        assertTrue(AppRunner.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A refused login leaves the uid empty and the main screen hidden.
        assertTrue(MyApplication.myPreferences.getUid().isEmpty());
        assertTrue(!mainShown(activity));
    }

    @Test
    public void passwordLoginWorksForASeededUser() throws Exception {
        MainActivity activity = loginScreen();
        click(activity.findViewById(R.id.tv_password_login));
        // In password mode the send-code button is gone, and et_verification_code takes the
        // password.
        assertEquals(View.GONE, activity.findViewById(R.id.bt_send_verification_code).getVisibility());
        // 13900139000 with password 654321 is the seeded user with uid 1002.
        type(activity, R.id.et_phone, "13900139000");
        click(activity.findViewById(R.id.bt_login));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_verification_code, "wrong");
        click(activity.findViewById(R.id.bt_login));
        assertTrue(AppRunner.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));

        type(activity, R.id.et_verification_code, "654321");
        click(activity.findViewById(R.id.bt_login));
        assertTrue(AppRunner.waitFor(() -> mainShown(activity), 5000));
        assertEquals("1002", MyApplication.myPreferences.getUid());
    }

    @Test
    public void oneKeyLoginWithTheSimNumberOpensMain() throws Exception {
        // Without a "+86" prefix, the same number signs in as uid 1001.
        AppRunner.setPhoneNumber(PHONE);
        MainActivity activity = (MainActivity) AppRunner.launch(null, true);
        click(activity.findViewById(R.id.bt_login));
        assertTrue(AppRunner.waitFor(() -> mainShown(activity), 5000));
        assertEquals("1001", MyApplication.myPreferences.getUid());
    }

    /** The carrier knows the SIM: one-key login signs in that number's shop, or tells that it has none. */
    @Test
    public void oneKeyLoginSignsInTheShopOfTheSimNumber() throws Exception {
        // A number with no shop gets a toast and stays on the login screen.
        AppRunner.setPhoneNumber("13700137001");
        MainActivity none = (MainActivity) AppRunner.launch(null, true);
        click(none.findViewById(R.id.bt_login));
        assertTrue(AppRunner.waitFor(() -> "该手机号未注册门店账号".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(!mainShown(none));

        AppRunner.setPhoneNumber("13900139000");
        MainActivity activity = (MainActivity) AppRunner.launch(WelcomeActivity.class, true);
        click(activity.findViewById(R.id.bt_login));
        assertTrue(AppRunner.waitFor(() -> mainShown(activity), 5000));
        assertEquals("1002", MyApplication.myPreferences.getUid());
    }

    @Test
    public void startingAgainWhenLoggedInRefreshesTheTokenAndOpensMain() throws Exception {
        // Reuses the password test to leave a logged-in session before starting again.
        passwordLoginWorksForASeededUser();
        String oldToken = MyApplication.mBasePreferences.getAccess_token();
        MainActivity again = (MainActivity) AppRunner.launch(null, true);
        assertTrue(AppRunner.waitFor(() -> mainShown(again), 5000));
        assertNull(again.findFragment(LoginFragment.class));
        // The new token shows that the start exchanged the refresh token instead of reusing the
        // stored one.
        assertNotEquals(oldToken, MyApplication.mBasePreferences.getAccess_token());

        // The test expects the backend to refuse the refresh token "expired", which sends the
        // start back to the login form with a toast.
        MyApplication.mBasePreferences.setRefresh_token("expired");
        Activity expired = AppRunner.launch(null, true);
        assertNotNull(((MainActivity) expired).findFragment(LoginFragment.class));
        assertEquals("身份失效了，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
