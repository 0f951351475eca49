package com.belrivel.bellavan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.repair.RepairMainActivity;
import com.belrivel.bellavan.activity.user.UserMainActivity;
import com.belrivel.bellavan.start.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The driver's home with a session: its token check (and the forced logout when the stand-in no
 * longer knows the token), the push alias, and switching identity from its "mine" tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserMainSessionTest {

    @Before
    public void backend() throws Exception {
        AppRunner.startBackend();
    }

    private static String dialogText(Dialog dialog) {
        TextView content = dialog == null ? null : dialog.findViewById(R.id.tv_dialog_content);
        return content == null ? "" : content.getText().toString();
    }

    @Test
    public void aTokenTheStandInNoLongerKnowsForcesTheLogoutDialogAndTheLogin() throws Exception {
        OldBackEndLoginTest.login("13500135000");
        UserMainActivity main = (UserMainActivity) AppRunner.launch(UserMainActivity.class, true);
        // The token is known: no logout dialog, and with no open order the one-click rescue shows.
        assertFalse(dialogText(ShadowDialog.getLatestDialog()).contains("登录已失效"));
        assertTrue(main.findViewById(R.id.iv_one_click).isShown());
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("1", app.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", null));

        // The stand-in restarts and forgets its drivers' tokens.
        AppRunner.stopBackend();
        AppRunner.startBackend();
        Activity again = AppRunner.launch(UserMainActivity.class, true);
        assertTrue(AppRunner.waitFor(() -> dialogText(ShadowDialog.getLatestDialog()).equals("登录已失效，请重新登录"), 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_dialog_affirm).performClick();
        assertEquals("", MyApplication.myPreferences.getUid());
        assertEquals("", MyApplication.myPreferences.getToken());
        assertEquals(1, app.getSharedPreferences("xg_stand_in", Context.MODE_PRIVATE).getInt("delAllAccount", 0));
        assertEquals(LoginActivity1.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchingIdentityOpensTheOtherHomeAndARestartKeepsIt() throws Exception {
        OldBackEndLoginTest.login("13400134000");
        UserMainActivity main = (UserMainActivity) AppRunner.launch(UserMainActivity.class, true);
        main.findViewById(R.id.ll_02).performClick();
        main.findViewById(R.id.rl_change).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SwitchIDActivity.class.getName(), next.getComponent().getClassName());
        Activity switchId = Robolectric.buildActivity(SwitchIDActivity.class, next).setup().visible().get();
        switchId.findViewById(R.id.rl_02).performClick();
        assertEquals(RepairMainActivity.class.getName(), shadowOf(switchId).getNextStartedActivity().getComponent().getClassName());
        assertFalse(MyApplication.myPreferences.getIsUser());

        // A restart reads the stored identity: the "mine" screen offers the way back to the driver.
        MyApplication.myPreferences = new com.belrivel.bellavan.MyPreferences("bellavan");
        assertFalse(MyApplication.myPreferences.getIsUser());
        Activity mine = AppRunner.launch(MineActivity.class, true);
        assertEquals("切换到司机", ((TextView) mine.findViewById(R.id.tv_now_state)).getText().toString());
        switchId = AppRunner.launch(SwitchIDActivity.class, true);
        switchId.findViewById(R.id.rl_01).performClick();
        assertEquals(UserMainActivity.class.getName(), shadowOf(switchId).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MyApplication.myPreferences.getIsUser());
    }
}
