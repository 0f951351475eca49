package com.belrivel.bellavan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;
import com.tencent.android.tpush.XGPushConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.BelrivelLogin;

/**
 * LoginActivity1, the old back end's login (run by name, as the forced logout opens it): a code
 * by SMS or voice call logs in, and a WeChat account the back end does not know binds a phone first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OldBackEndLoginTest {

    @Before
    public void backend() throws Exception {
        AppRunner.startBackend();
    }

    @After
    public void wechatDefaults() {
        System.clearProperty("wechat.openid");
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Fills the four code boxes one digit at a time, as typing does. */
    static void typeCode(Activity activity, String code) {
        int[] boxes = {R.id.et_input_one, R.id.et_input_two, R.id.et_input_three, R.id.et_input_four};
        View grid = activity.findViewById(R.id.gpv_customUi);
        for (int i = 0; i < 4; i++) {
            TextView box = grid.findViewById(boxes[i]);
            box.requestFocus();
            box.setText(code.substring(i, i + 1));
        }
    }

    /** Types the mobile and asks for an SMS code; returns the code once the code boxes show. */
    static String askCode(Activity activity, String mobile) throws Exception {
        type(activity, R.id.et_01, mobile);
        activity.findViewById(R.id.bt_01).performClick();
        assertTrue(AppRunner.waitFor(() -> activity.findViewById(R.id.gpv_customUi).isShown(), 5000));
        return BelrivelLogin.lastCode(mobile);
    }

    /** Logs in as a driver on LoginActivity1 with the stand-in's SMS code. */
    static void login(String mobile) throws Exception {
        Activity login = AppRunner.launch(LoginActivity1.class, true);
        typeCode(login, askCode(login, mobile));
        assertTrue(AppRunner.waitFor(login::isFinishing, 5000));
    }

    @Test
    public void aVoiceOrSmsCodeLogsInAfterTheEmptyNumberAndWrongCodeChecks() throws Exception {
        Activity login = AppRunner.launch(LoginActivity1.class, true);
        login.findViewById(R.id.bt_01).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_01, "1370013");
        login.findViewById(R.id.bt_01).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        String code = askCode(login, "13700137000");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        typeCode(login, code.equals("0000") ? "1111" : "0000");
        assertTrue(AppRunner.waitFor(() -> login.findViewById(R.id.tv_toast).isShown(), 5000));
        assertEquals("验证码错误，请重新输入", ((TextView) login.findViewById(R.id.tv_toast)).getText().toString());
        assertFalse(login.isFinishing());
        assertEquals("", MyApplication.myPreferences.getToken());

        // No SMS came: a voice call brings a new code, which logs in.
        assertTrue(login.findViewById(R.id.bt_02).isClickable());
        login.findViewById(R.id.bt_02).performClick();
        assertTrue(AppRunner.waitFor(() -> "请注意接听语音验证码来电".equals(ShadowToast.getTextOfLatestToast()), 5000));
        typeCode(login, BelrivelLogin.lastCode("13700137000"));
        assertTrue(AppRunner.waitFor(login::isFinishing, 5000));
        assertFalse(MyApplication.myPreferences.getUid().isEmpty());
        assertFalse(MyApplication.myPreferences.getToken().isEmpty());
        assertEquals("13700137000", MyApplication.myPreferences.getMobile());
        // The device's XG token went with the login.
        assertEquals(XGPushConfig.getToken(RuntimeEnvironment.getApplication()), BelrivelLogin.pushToken("13700137000"));
    }

    @Test
    public void unknownWechatAccountBindsAPhoneAndThenSignsInDirectly() throws Exception {
        System.setProperty("wechat.openid", "wx-openid-13600136000");
        Activity login = AppRunner.launch(LoginActivity1.class, true);
        login.findViewById(R.id.tv_wechat).performClick();
        assertTrue(AppRunner.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null, 5000));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BindingPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wx-openid-13600136000", next.getStringExtra("openid"));
        assertEquals("", MyApplication.myPreferences.getToken());

        Activity binding = Robolectric.buildActivity(BindingPhoneActivity.class, next).setup().visible().get();
        typeCode(binding, askCode(binding, "13600136000"));
        assertTrue(AppRunner.waitFor(binding::isFinishing, 5000));
        assertTrue(login.isFinishing());
        String uid = MyApplication.myPreferences.getUid();
        assertFalse(uid.isEmpty());
        assertEquals("13600136000", MyApplication.myPreferences.getMobile());
        assertNotNull(BelrivelLogin.pushToken("13600136000"));

        // The account is bound now: WeChat signs in at once, as the same driver.
        MyApplication.myPreferences.clear();
        Activity again = AppRunner.launch(LoginActivity1.class, true);
        again.findViewById(R.id.tv_wechat).performClick();
        assertTrue(AppRunner.waitFor(again::isFinishing, 5000));
        assertEquals(uid, MyApplication.myPreferences.getUid());
        assertEquals("13600136000", MyApplication.myPreferences.getMobile());
    }
}
