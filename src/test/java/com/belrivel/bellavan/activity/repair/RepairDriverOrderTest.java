package com.belrivel.bellavan.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.start.AppRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An order a driver makes in the stand-in (the request FillInformationActivity sends) reaches the repair
 * shop's queue on its work map; the shop takes it, and the driver's order is then accepted.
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

    @Test
    public void aDriversOrderShowsInTheQueueAndTakingItAcceptsIt() throws Exception {
        RepairMainTest.signIn("13900139000", "654321", "1002");
        String driver = Conn.TestToken;
        JSONObject made = call("driver/order/submit", driver, "{\"address\":\"福田区\",\"city\":\"深圳市\",\"coordinateX\":\"114.0560\","
                + "\"coordinateY\":\"22.5420\",\"faults\":[\"2\"],\"vehicleNo\":\"粤B99887\",\"memberMobile\":\"13900139000\",\"vehicleTypeId\":\"2\"}")
                .getJSONObject("result");
        String code = made.getString("code");

        RepairMainTest.signIn("13800138000", "123456", "1001");
        RepairMainActivity activity = RepairMainTest.start();
        assertEquals(5, activity.mRecyclerview.getAdapter().getItemCount());
        assertNotNull(code, RepairMainTest.row(activity, code));

        RepairMainTest.tap(activity, code, R.id.bt_wait_order_right); // take
        assertEquals("取消订单", RepairMainTest.label(activity, code, R.id.bt_wait_order_left));
        assertEquals("已接单", call("driver/order/detail?rescueId=" + made.getString("id"), driver, null).getJSONObject("result").getString("status"));
    }
}
