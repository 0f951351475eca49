package com.belrivel.bellavan.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.start.AppRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The repair shop's work map (RepairMainActivity) against the stand-in, signed in as a certified shop:
 * the queue of orders drivers sent, take / refuse / cancel with a reason / confirm done, the open/rest
 * switch, and the finished and failed orders in the history (MyOrderActivity).
 * No repair-shop login screen is in the build yet, so the test signs in through the stand-in's existing
 * password login and stores the session as the app's login does (token, uid, isUser, Conn.TestToken).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RepairMainTest {

    @Before
    public void freshBackend() throws Exception {
        AppRunner.stopBackend();
        AppRunner.startBackend();
    }

    /** Signs in through the stand-in's password login and stores the session like the app's login. */
    static void signIn(String mobile, String password, String uid) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://gateway.mall-host.example/basic/auth/member/form").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("YOUR_CLIENT_ID:YOUR_CLIENT_SECRET".getBytes(StandardCharsets.UTF_8)));
        try (OutputStream out = c.getOutputStream()) {
            out.write(("loginName=" + mobile + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        String body;
        try (InputStream in = c.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String token = new JSONObject(body).getJSONObject("data").getString("access_token");
        MyApplication.myPreferences.setToken(token);
        MyApplication.myPreferences.setUid(uid);
        MyApplication.myPreferences.setIsUser(false);
        Conn.TestToken = token;
    }

    static RepairMainActivity start() throws Exception {
        RepairMainActivity activity = (RepairMainActivity) AppRunner.launch(RepairMainActivity.class, true);
        AppRunner.waitFor(() -> activity.mRecyclerview.getAdapter().getItemCount() > 0, 5000);
        return activity;
    }

    /** The list with all its rows laid out (it sits in a bottom sheet, as tall as its rows). */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list;
    }

    /** The queue's row that shows the order code, or null. */
    static View row(RepairMainActivity activity, String code) {
        RecyclerView list = laidOut(activity.mRecyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRunner.texts(list.getChildAt(i)).contains(code)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static void tap(RepairMainActivity activity, String code, int button) throws Exception {
        View row = row(activity, code);
        assertNotNull(code, row);
        row.findViewById(button).performClick();
        AppRunner.settle(1500);
    }

    static String label(RepairMainActivity activity, String code, int button) {
        return ((TextView) row(activity, code).findViewById(button)).getText().toString();
    }

    @Test
    public void queueTakeRefuseCancelFinishThenHistory() throws Exception {
        signIn("13800138000", "123456", "1001");
        RepairMainActivity activity = start();
        assertEquals(View.VISIBLE, activity.mCoodinatorLayout.getVisibility());
        assertEquals(4, activity.mRecyclerview.getAdapter().getItemCount());

        tap(activity, "RO20261217001", R.id.bt_wait_order_right); // take
        assertEquals("取消订单", label(activity, "RO20261217001", R.id.bt_wait_order_left));
        tap(activity, "RO20261217002", R.id.bt_wait_order_left); // refuse
        assertEquals(null, row(activity, "RO20261217002"));
        tap(activity, "RO20261217004", R.id.bt_wait_order_right); // confirm done (paid)
        assertEquals(null, row(activity, "RO20261217004"));

        tap(activity, "RO20261217003", R.id.bt_wait_order_left); // cancel: the reasons screen
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CancelReasonActivity.class.getName(), next.getComponent().getClassName());
        CancelReasonActivity cancel = Robolectric.buildActivity(CancelReasonActivity.class, next).setup().visible().get();
        cancel.bt01.performClick(); // no reason picked yet
        assertEquals("请选择取消原因", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        RecyclerView reasons = cancel.recycle;
        AppRunner.waitFor(() -> laidOut(reasons).getChildCount() > 0, 5000);
        reasons.getChildAt(0).performClick();
        cancel.bt01.performClick();
        AppRunner.waitFor(cancel::isFinishing, 5000);
        assertTrue(cancel.isFinishing());
        activity = start();
        assertEquals(1, activity.mRecyclerview.getAdapter().getItemCount());

        // Open/rest: the switch's state is what the stand-in reports on the next start.
        boolean open = activity.mTbRepairRight.isChecked();
        activity.mTbRepairRight.performClick();
        AppRunner.settle(1000);
        assertEquals(!open, start().mTbRepairRight.isChecked());

        MyOrderActivity history = (MyOrderActivity) AppRunner.launch(MyOrderActivity.class, true);
        AppRunner.settle(1500);
        View page = history.getWindow().getDecorView(); // a tall page, so the lists lay out every row
        page.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 720, 8000);
        List<String> texts = AppRunner.texts(page);
        assertTrue(texts.toString(), texts.contains("RO20261217004") && texts.contains("已完成"));
        assertTrue(texts.toString(), texts.contains("RO20261217002") && texts.contains("已拒绝"));
        assertTrue(texts.toString(), texts.contains("RO20261217003") && texts.contains("已取消"));
        assertTrue(texts.toString(), texts.contains("RO20261217001") && texts.contains("已接单"));
    }
}
