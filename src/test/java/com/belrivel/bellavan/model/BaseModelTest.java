/*
 * Calls MapRepairModel.getMaplist against the test back end with a CallBack that records each
 * event. The checks confirm that a call yields start, then success or failure, then end. Any event
 * arriving off the main thread gets a suffix, which breaks the list equality. BaseModel.isSuccess
 * is also checked on both reply shapes: one with a "code" field and one with a "status" field.
 */
package com.belrivel.bellavan.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.belrivel.bellavan.start.AppRunner;
import com.belrivel.bellavan.util.CallBack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The models' success/failure rule and the order and thread of the four CallBack events. */
@RunWith(RobolectricTestRunner.class)
public class BaseModelTest {

    /** Records each event with whether it came on the main thread. */
    private static final class Events implements CallBack {
        final List<String> seen = new ArrayList<>();
        JSONObject root;

        private void add(String event) {
            // The suffix makes every list assertion a thread check as well, because an off-main
            // event no longer equals its plain name.
            seen.add(event + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
        }

        @Override public void onStart() { add("start"); }

        /**
         * The reply is kept so the test can read into its data array.
         */
        @Override public void onSuccess(JSONObject json, String msg) { root = json; add("success " + msg); }

        @Override public void onFilure(String msg) { add("failure " + msg); }

        @Override public void onEnd() { add("end"); }
    }

    private static Events garagesAround(String longitude, String latitude) throws Exception {
        Events events = new Events();
        new MapRepairModel().getMaplist(longitude, latitude, "", "0755", "440304", events);
        // The wait matches only an exact "end", so an end delivered off the main thread would make
        // the wait run out after 5000 ms.
        AppRunner.waitFor(() -> events.seen.contains("end"), 5000);
        return events;
    }

    @Test
    public void replyStatusDecidesSuccessAndAFailedRequestIsAFailure() throws Exception {
        AppRunner.startBackend();
        Events ok = garagesAround("114.057868", "22.543099");
        assertEquals(List.of("start", "success 成功", "end"), ok.seen);
        assertEquals("示例汽修店", ok.root.getJSONArray("data").getJSONObject(0).getString("shopName"));

        // Empty coordinates give a failure that carries the back end's message, with start and end
        // still around it.
        assertEquals(List.of("start", "failure 缺少位置信息", "end"), garagesAround("", "").seen);

        // The try/finally restarts the back end even if the assertion fails, so the following
        // tests are not left without one.
        AppRunner.stopBackend();
        try {
            assertEquals(List.of("start", "failure " + BaseModel.NETWORK_ERROR, "end"), garagesAround("114.05", "22.54").seen);
        } finally {
            AppRunner.startBackend();
        }
    }

    @Test
    public void bothBackEndsEnvelopesAreRead() throws Exception {
        // A numeric 200 and the string "200" both count as success.
        assertTrue(BaseModel.isSuccess(new JSONObject("{\"code\":200,\"message\":\"成功\",\"result\":{}}")));
        assertTrue(BaseModel.isSuccess(new JSONObject("{\"code\":\"200\",\"message\":\"成功\"}")));
        assertFalse(BaseModel.isSuccess(new JSONObject("{\"code\":401,\"message\":\"未登录\"}")));
        // An old back-end reply may carry its own "code" (a promoter's code) beside its status.
        assertTrue(BaseModel.isSuccess(new JSONObject("{\"status\":1,\"msg\":\"成功\",\"code\":\"A1024\"}")));
        // When "status" is present it decides, so a "code" of 200 beside a status of 0 is still a
        // failure.
        assertFalse(BaseModel.isSuccess(new JSONObject("{\"status\":0,\"msg\":\"失败\",\"code\":200}")));
    }
}
