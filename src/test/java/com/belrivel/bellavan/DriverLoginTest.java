/*
 * Drives the driver-side login screens under Robolectric against a backend that AppRunner starts
 * before each test, and checks what the app stores in MyApplication.myPreferences and
 * Conn.TestToken after each step. The helpers chain together: type sets a field, sendCode taps the
 * send button and waits for the countdown, and smsLogin combines them with the backend's last SMS
 * code for the phone, then waits for the screen to finish. follow takes the next started intent
 * from a screen's shadow, checks its target class and builds that activity from the same intent,
 * so a test can carry on in the screen the app opened.
 */
package com.belrivel.bellavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belrivel.bellavan.activity.RegisterActivity;
import com.belrivel.bellavan.activity.user.MapRepairActivity;
import com.belrivel.bellavan.activity.user.SettingActivity;
import com.belrivel.bellavan.activity.user.UserOrderActivity;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.fragment.user.RescueMenuFragment;
import com.belrivel.bellavan.start.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Server;

/**
 * The drivers' side session: the gateway login that a tap needing a login opens, logout from
 * the settings, and the register screen run by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DriverLoginTest {

    /**
     * Serves both as the typed mobile and as the key for Server.lastSmsCode, so the code read back
     * is the one sent to this number.
     */
    private static final String PHONE = "13800138000";

    @Before
    public void backend() throws Exception {
        // Runs before every test because each login below needs the backend to answer the code and
        // login requests.
        AppRunner.startBackend();
    }

    /**
     * The cast to TextView also covers EditText fields, and an id missing from the screen ends in
     * a NullPointerException.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static Activity follow(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call consumes
        // one started screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Building from the captured intent gives the new screen the extras the app put in it, and
        // setup runs the lifecycle up to resume before visible attaches the window.
        return Robolectric.buildActivity(expected, next).setup().visible().get();
    }

    /** Asks for an SMS code and waits for the countdown that follows the stand-in's answer. */
    private static void sendCode(MsLoginActivity login) throws Exception {
        TextView send = login.findViewById(R.id.bt_send_code);
        send.performClick();
        // The button text ends with 秒 only once the countdown runs, which follows the backend's
        // answer, so this wait also waits for the request.
        assertTrue(AppRunner.waitFor(() -> send.getText().toString().endsWith("秒"), 5000));
    }

    /** Logs in on the login screen with the stand-in's SMS code. */
    private static void smsLogin(MsLoginActivity login) throws Exception {
        type(login, R.id.et_phone, PHONE);
        sendCode(login);
        // The code is read after sendCode because it exists only once the send request was
        // answered.
        type(login, R.id.et_code, Server.lastSmsCode(PHONE));
        login.findViewById(R.id.bt_login).performClick();
        // A successful login finishes the screen, so isFinishing is the signal that the session
        // was stored.
        assertTrue(AppRunner.waitFor(login::isFinishing, 5000));
    }

    @Test
    public void aTapThatNeedsALoginOpensTheLoginAndAnSmsCodeLogsInSoTheJobGoesOn() throws Exception {
        MapRepairActivity map = (MapRepairActivity) AppRunner.launch(MapRepairActivity.class, true);
        RescueMenuFragment panel = (RescueMenuFragment) map.getSupportFragmentManager().findFragmentById(R.id.buttom_menu);
        // Tapping the order entry in the bottom menu fragment is the action that needs a login,
        // and follow checks that it opened MsLoginActivity.
        panel.binding.userOrderLayout.performClick();
        MsLoginActivity login = (MsLoginActivity) follow(map, MsLoginActivity.class);

        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, PHONE);
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        sendCode(login);
        // Picks a code that must differ from the one sent: 111111 if the real code is 000000,
        // otherwise 000000.
        String wrong = Server.lastSmsCode(PHONE).equals("000000") ? "111111" : "000000";
        type(login, R.id.et_code, wrong);
        login.findViewById(R.id.bt_login).performClick();
        assertTrue(AppRunner.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(login.isFinishing());
        // A rejected code must leave the screen open and the stored token empty.
        assertEquals("", MyApplication.myPreferences.getToken());

        type(login, R.id.et_code, Server.lastSmsCode(PHONE));
        login.findViewById(R.id.bt_login).performClick();
        assertTrue(AppRunner.waitFor(login::isFinishing, 5000));
        assertEquals("1001", MyApplication.myPreferences.getUid());
        assertTrue(MyApplication.myPreferences.getToken().startsWith("Bearer "));
        // The preferences and Conn.TestToken must hold the same token, so later requests carry the
        // stored session.
        assertEquals(MyApplication.myPreferences.getToken(), Conn.TestToken);

        // With a session, the same tap now opens UserOrderActivity instead of the login.
        panel.binding.userOrderLayout.performClick();
        assertEquals(UserOrderActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordLoginTakesTheSeededPasswordOnly() throws Exception {
        MsLoginActivity login = (MsLoginActivity) AppRunner.launch(MsLoginActivity.class, true);
        // The password tab hides the phone field, so the account and password fields are the ones
        // in use.
        login.findViewById(R.id.tv_password_tab).performClick();
        assertFalse(login.findViewById(R.id.et_phone).isShown());
        type(login, R.id.et_account, PHONE);
        type(login, R.id.et_password, "wrong");
        login.findViewById(R.id.bt_login).performClick();
        assertTrue(AppRunner.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // After the error toast for the wrong password, the same screen accepts the seeded one
        // without reopening.
        type(login, R.id.et_password, "123456");
        login.findViewById(R.id.bt_login).performClick();
        assertTrue(AppRunner.waitFor(login::isFinishing, 5000));
        assertEquals("1001", MyApplication.myPreferences.getUid());
        assertEquals(MyApplication.myPreferences.getToken(), Conn.TestToken);
    }

    @Test
    public void logoutInTheRepairIdentityClearsTheSessionAndOpensTheMap() throws Exception {
        // smsLogin waits until the login screen finishes, so the session is in place before the
        // settings open.
        smsLogin((MsLoginActivity) AppRunner.launch(MsLoginActivity.class, true));
        // Sets the repair identity; after logout the flag is expected to read true again.
        MyApplication.myPreferences.setIsUser(false);
        SettingActivity setting = (SettingActivity) AppRunner.launch(SettingActivity.class, true);
        setting.findViewById(R.id.bt_01).performClick();
        // getLatestDialog returns the most recent dialog, which is the confirmation the logout
        // button opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        dialog.findViewById(R.id.tv_dialog_affirm).performClick();

        assertEquals(MapRepairActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setting.isFinishing());
        assertEquals("", MyApplication.myPreferences.getToken());
        assertEquals("", MyApplication.myPreferences.getUid());
        assertEquals("", Conn.TestToken);
        assertTrue(MyApplication.myPreferences.getIsUser());
        Context app = RuntimeEnvironment.getApplication();
        // The delAllAccount counter in the xg_stand_in preferences must equal exactly 1 after this
        // single logout.
        assertEquals(1, app.getSharedPreferences("xg_stand_in", Context.MODE_PRIVATE).getInt("delAllAccount", 0));

        // Logged out, the settings no longer offer the logout button.
        setting = (SettingActivity) AppRunner.launch(SettingActivity.class, true);
        assertEquals(View.GONE, setting.findViewById(R.id.bt_01).getVisibility());
    }

    @Test
    public void registerRunByNameShowsItsDataBoundLayout() throws Exception {
        RegisterActivity register = (RegisterActivity) AppRunner.launch(RegisterActivity.class, true);
        // The first child of android.R.id.content is the root the activity set as its content, and
        // DataBindingUtil.getBinding finds a binding only for a layout inflated through data
        // binding.
        View content = ((android.view.ViewGroup) register.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(android.databinding.DataBindingUtil.getBinding(content));
        // No intent was started, so opening the register screen by name does not forward anywhere.
        assertNull(shadowOf(register).getNextStartedActivity());
    }
}
