/*
 * Opens the unpaid order's details through DriverMyOrdersTest's helpers, clicks rl_02 then bt_02,
 * and waits for the pay entry's "用户取消支付" toast. The first test checks that the order stays unpaid
 * on screen and on the back end, and that nothing else opens. The second test reaches the running
 * server's order map by reflection and sets the order's status before the answer arrives. It then
 * builds a PayResp with errCode 0 and sends it through the SDK's MMessageActV2 channel. Instead of
 * launching the resulting intent, the test captures it and starts WXPayEntryActivity from it. A
 * finally block puts the status back to 4, so the other test still finds the order unpaid.
 */
package com.belrivel.bellavan.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.user.DriverMyOrdersTest;
import com.belrivel.bellavan.activity.user.OrderDetailsActivity;
import com.belrivel.bellavan.activity.user.PayOrderSuccessActivity;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.fragment.user.UserProcessingFragment;
import com.belrivel.bellavan.start.AppRunner;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * WeChat pay of a driver's unpaid order: the details' pay → payment/toPay → weChat/pay → the WeChat SDK's
 * PayReq → the WeChat app stand-in, which answers unpaid → WXPayEntryActivity. The driver signs in as
 * DriverMyOrdersTest does; 13800138000's order R202612140002 (id 9002) waits to be paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WeChatPayTest {

    @Before
    public void backend() throws Exception {
        // Both tests talk to the back end, so it is started before each one.
        AppRunner.startBackend();
    }

    /** The unpaid order's details, paid by WeChat; returns once WeChat's answer reached the pay entry. */
    private static OrderDetailsActivity payByWeChat() throws Exception {
        OrderDetailsActivity details = DriverMyOrdersTest.details(DriverMyOrdersTest.myOrders(), 1, UserProcessingFragment.class, "R202612140002");
        // Clicking before bt_02 is shown would find nothing to press. The wait allows up to 10000
        // ms.
        assertTrue(AppRunner.waitFor(() -> details.findViewById(R.id.bt_02).isShown(), 10000));
        DriverMyOrdersTest.click(details.findViewById(R.id.rl_02));
        DriverMyOrdersTest.click(details.findViewById(R.id.bt_02));
        // This toast is the only sign that the answer has reached the pay entry, so the helper
        // returns only after seeing it.
        assertTrue(AppRunner.waitFor(() -> "用户取消支付".equals(ShadowToast.getTextOfLatestToast()), 10000));
        return details;
    }

    private static String status(String id) throws Exception {
        // Asks the back end directly with the test token and an empty POST body, so the status
        // checked is the server's and not the screen's.
        Request rq = new Request.Builder().url(Conn.TestServer + "driver/order/detail?rescueId=" + id)
                .header("Authorization", Conn.TestToken).post(RequestBody.create(null, new byte[0])).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(rq).execute()) {
            // Reads the status string from the "result" object, for example "待支付" for order 9002.
            return new JSONObject(r.body().string()).getJSONObject("result").getString("status");
        }
    }

    /** WeChat's unpaid answer: the pay entry shows "用户取消支付" and closes; the order stays unpaid. */
    @Test
    public void weChatAnswersUnpaidAndTheOrderStaysUnpaid() throws Exception {
        OrderDetailsActivity details = payByWeChat();
        // The unpaid answer leaves the details screen open.
        assertFalse(details.isFinishing());
        assertTrue(AppRunner.texts(details.getWindow().getDecorView()).contains("待支付"));
        assertEquals("待支付", status("9002"));
        // getNextStartedActivity returns null here, which shows that no paid screen was started.
        assertEquals(null, shadowOf(details).getNextStartedActivity());
    }

    /**
     * A paid answer, made by this test alone (WeChat's PayResp errCode 0 through the SDK's channel), with the
     * back end told of the payment by this test: the pay entry asks queryOrder and opens the paid screen.
     */
    @Test
    public void aPaidAnswerFromTheTestOpensThePaidScreen() throws Exception {
        OrderDetailsActivity details = payByWeChat();
        // "server" and "driverOrders" are private, so ReflectionHelpers reads them from the
        // running AppRunner instance.
        Object server = ReflectionHelpers.getStaticField(AppRunner.class, "server");
        Map<String, JsonObject> orders = ReflectionHelpers.getField(ReflectionHelpers.getField(server, "driverOrders"), "orders");
        // The status must already be 5 when the entry runs its queryOrder, because that reply
        // decides whether the paid screen opens.
        orders.get("R202612140002").addProperty("status", 5);
        try {
            PayResp resp = new PayResp();
            resp.errCode = 0;
            Bundle bundle = new Bundle();
            resp.toBundle(bundle);
            // The token entry marks the bundle as a message from WeChat for the channel and the
            // entry to accept.
            bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
            args.targetClassName = WXPayEntryActivity.class.getName();
            args.launchMode = 1;
            args.bundle = bundle;
            Intent[] paid = new Intent[1];
            // The wrapper reports WeChat's package name as the sender. It also keeps the intent
            // rather than starting it, so the test builds the entry itself.
            MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
                @Override
                public String getPackageName() {
                    return ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
                }

                @Override
                public void startActivity(Intent intent) {
                    paid[0] = intent;
                }
            }, args);
            // setup runs the entry through create, start and resume with the captured intent.
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, paid[0]).setup().get();
            assertTrue(entry.isFinishing());
            // The details screen starts the paid screen after the query returns, so the test polls
            // for up to 10000 ms.
            assertTrue(AppRunner.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null, 10000));
            Intent next = shadowOf(details).getNextStartedActivity();
            assertEquals(PayOrderSuccessActivity.class.getName(), next.getComponent().getClassName());
            // The order's id goes to the paid screen under the extra key "recueno".
            assertEquals("9002", next.getStringExtra("recueno"));
        } finally {
            orders.get("R202612140002").addProperty("status", 4);
        }
    }
}
