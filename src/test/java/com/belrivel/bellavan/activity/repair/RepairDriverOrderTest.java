package com.belrivel.bellavan.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.user.OrderDetailsActivity;
import com.belrivel.bellavan.activity.user.OrderReceivedActivity;
import com.belrivel.bellavan.activity.user.WaitingForOrderActivity2;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.start.AppRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An order a driver makes in the stand-in (the request FillInformationActivity sends) reaches the repair
 * shop's queue on its work map when addressed to no garage or to the shop's own (one addressed to another
 * garage doesn't); the shop takes or refuses it, and the driver's screens then show it accepted by the
 * shop's garage, or refused, and at the shop's time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RepairDriverOrderTest {

    @Before
    public void freshBackend() throws Exception {
        AppRunner.stopBackend();
        AppRunner.startBackend();
    }

    /** Sends a request to the new back end as the app does (JSON body when given) and answers the reply. */
    static JSONObject call(String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Conn.TestServer + path).openConnection();
        c.setRequestProperty("Authorization", token);
        if (json != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The driver 13900139000 sends an order for the plate to the garage (none when null) as FillInformationActivity does. */
    static JSONObject order(String plate, String garageId) throws Exception {
        RepairMainTest.signIn("13900139000", "654321", "1002");
        return call("driver/order/submit", Conn.TestToken, "{\"address\":\"福田区\",\"city\":\"深圳市\",\"coordinateX\":\"114.0560\","
                + "\"coordinateY\":\"22.5420\",\"faults\":[\"2\"],\"vehicleNo\":\"" + plate + "\",\"memberMobile\":\"13900139000\",\"vehicleTypeId\":\"2\""
                + (garageId == null ? "" : ",\"garageId\":\"" + garageId + "\"") + "}").getJSONObject("result");
    }

    /** Signs the driver in again and opens the driver's screen with the extra, as its opener does. */
    static Activity driverScreen(Class<? extends Activity> screen, String extra, String value) throws Exception {
        RepairMainTest.signIn("13900139000", "654321", "1002");
        Activity a = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value)).setup().visible().get();
        AppRunner.settle(1500);
        return a;
    }

    @Test
    public void aDriversOrderShowsInTheQueueAndTakingItAcceptsIt() throws Exception {
        String other = order("粤B11223", "2002").getString("code"); // sent to another garage
        JSONObject made = order("粤B99887", null);
        String driver = Conn.TestToken;
        String code = made.getString("code");

        RepairMainTest.signIn("13800138000", "123456", "1001");
        RepairMainActivity activity = RepairMainTest.start();
        assertEquals(5, activity.mRecyclerview.getAdapter().getItemCount());
        assertNotNull(code, RepairMainTest.row(activity, code));
        assertNull(other, RepairMainTest.row(activity, other));

        RepairMainTest.tap(activity, code, R.id.bt_wait_order_right); // take
        assertEquals("取消订单", RepairMainTest.label(activity, code, R.id.bt_wait_order_left));
        assertEquals("已接单", call("driver/order/detail?rescueId=" + made.getString("id"), driver, null).getJSONObject("result").getString("status"));
    }

    /** The shop's own garage is the driver's nearest in the garage list; an order sent to it is in that shop's queue, and taken there. */
    @Test
    public void anOrderToTheShopsOwnGarageIsTakenByThatShop() throws Exception {
        RepairMainTest.signIn("13900139000", "654321", "1002");
        JSONObject nearest = call("garage/nearAllGaragePageQuery", Conn.TestToken, "{\"coordinateX\":\"114.0560\",\"coordinateY\":\"22.5420\",\"pageNum\":1,\"pageSize\":10}")
                .getJSONObject("result").getJSONArray("records").getJSONObject(0);
        assertEquals("示例汽修店", nearest.getString("garageName"));
        String code = order("粤B6T1D8", nearest.getString("id")).getString("code");

        RepairMainTest.signIn("13800138000", "123456", "1001");
        RepairMainTest.tap(RepairMainTest.start(), code, R.id.bt_wait_order_right); // take
        Activity received = driverScreen(OrderReceivedActivity.class, "recueno", code);
        assertTrue(AppRunner.texts(received.getWindow().getDecorView()).toString(), AppRunner.texts(received.getWindow().getDecorView()).contains("示例汽修店"));
    }

    /** The driver's old accepted screen names the garage of the shop that took the order, and when it arrives. */
    @Test
    public void theAcceptedScreenShowsTheTakingShopsGarageAndItsArrival() throws Exception {
        String code = order("粤B66554", null).getString("code");
        RepairMainTest.signIn("13800138000", "123456", "1001");
        RepairMainTest.tap(RepairMainTest.start(), code, R.id.bt_wait_order_right); // take

        Activity received = driverScreen(OrderReceivedActivity.class, "recueno", code);
        assertTrue(AppRunner.texts(received.getWindow().getDecorView()).toString(), AppRunner.texts(received.getWindow().getDecorView()).contains("示例汽修店"));
        LocalTime taken = LocalTime.parse(((TextView) received.findViewById(R.id.tv_order_time)).getText());
        assertEquals(taken.plusMinutes(1).toString(), ((TextView) received.findViewById(R.id.tv_arrival_time)).getText().toString()); // about 200 m away
    }

    /** The old waiting screen reads an order the shop refused as refused, and its reissue sends it again. */
    @Test
    public void aRefusedOrderReadsRefusedAndIsReissued() throws Exception {
        String code = order("粤B77665", null).getString("code");
        RepairMainTest.signIn("13800138000", "123456", "1001");
        RepairMainTest.tap(RepairMainTest.start(), code, R.id.bt_wait_order_left); // refuse

        WaitingForOrderActivity2 waiting = (WaitingForOrderActivity2) driverScreen(WaitingForOrderActivity2.class, "recueno", code);
        assertEquals("订单已被拒绝", ((TextView) waiting.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("重新发起", ((TextView) waiting.findViewById(R.id.bt_01)).getText().toString());
        waiting.findViewById(R.id.bt_01).performClick();
        AppRunner.waitFor(() -> !code.equals(waiting.getRecueno()) && "取消订单".contentEquals(((TextView) waiting.findViewById(R.id.bt_01)).getText()), 5000);
        assertEquals("取消订单", ((TextView) waiting.findViewById(R.id.bt_01)).getText().toString());
        assertTrue(waiting.getRecueno(), waiting.getRecueno().startsWith("R") && !code.equals(waiting.getRecueno()));
    }

    /** The driver's order details and the shop's show the order's time alike, as "yyyy-MM-dd HH:mm:ss". */
    @Test
    public void bothSidesShowTheOrdersTimeAlike() throws Exception {
        String id = order("粤B88776", null).getString("id");
        RepairMainTest.signIn("13800138000", "123456", "1001");
        RepairMainTest.start(); // the shop's work map, then the order's details as its history opens them
        OrderDetailActivity shop = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("RescueId", Long.parseLong(id))).setup().visible().get();
        AppRunner.waitFor(() -> shop.mTvOrderDetailDateItem.getText().length() > 0, 5000);
        String shown = shop.mTvOrderDetailDateItem.getText().toString();
        assertTrue(shown, shown.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));

        Activity driver = driverScreen(OrderDetailsActivity.class, "recueno", id);
        assertTrue(AppRunner.texts(driver.getWindow().getDecorView()).toString(), AppRunner.texts(driver.getWindow().getDecorView()).contains(shown));
    }
}
