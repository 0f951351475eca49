/*
 * Fetches one order's details from the server when the screen opens. onCreate reads the order id
 * from the launching intent, then getData posts a request for it. A successful JSON reply is
 * parsed into an OrderDetailBean, and an error is logged and shown as a short toast.
 */
package com.belrivel.bellavan.activity.user;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.OrderDetailBean;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class OrderNewDetailActivity extends Activity {


    String orderId;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is missing, and the concatenation in getData
        // then appends the text null to the address.
        orderId = getIntent().getStringExtra("orderId");
        getData();
    }

    public void getData() {
        RequestParams params = new RequestParams();
        // The order id is appended directly to the detail address, e.g. id 42 gives
        // Conn.orderDetail followed by 42.
        params.setUri(Conn.orderDetail+orderId);
        params.setHeader(Conn.Authorization,Conn.TestToken);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // Gson throws a JsonSyntaxException if the reply is not valid JSON for this bean
                // type.
                OrderDetailBean orderDetailBean = gson.fromJson(result,OrderDetailBean.class);


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Passes the exception to the log, so the stack trace reaches logcat before the
                // user sees the toast.
                Log.e("OrderNewDetailActivity", "Order detail request failed", ex);
                Toast.makeText(OrderNewDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
