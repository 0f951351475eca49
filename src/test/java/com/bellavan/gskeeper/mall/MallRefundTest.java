package com.bellavan.gskeeper.mall;

import static com.bellavan.gskeeper.mall.MallTest.click;
import static com.bellavan.gskeeper.mall.MallTest.next;
import static com.bellavan.gskeeper.mall.MallTest.openMall;
import static com.bellavan.gskeeper.mall.MallTest.popup;
import static com.bellavan.gskeeper.mall.MallTest.row;
import static com.bellavan.gskeeper.mall.MallTest.texts;
import static com.bellavan.gskeeper.mall.MallTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.bellavan.gskeeper.activity.CancelOrderAfterPayActivity;
import com.bellavan.gskeeper.activity.ConfirmOrderActivity;
import com.bellavan.gskeeper.activity.MallActivity;
import com.bellavan.gskeeper.activity.MallOderActivity;
import com.bellavan.gskeeper.activity.MallReturnActivity;
import com.bellavan.gskeeper.activity.MallReturnDetailsActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A paid mall order cancelled with a refund request and the my tab's order counters. WeChat's notice of payment never
 * comes to the stand-in; this test gives it by setting the order paid in the stand-in's state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MallRefundTest {

    @Before
    public void backend() throws Exception {
        AppRunner.startBackend();
    }

    /** A cart of two goods confirmed and paid by WeChat (unpaid); returns the new order's code. */
    static String orderUnpaid(MallActivity mall) throws Exception {
        ConfirmOrderActivity confirm = MallOrderTest.checkout(mall);
        click(confirm.findViewById(R.id.pay_tv));
        click(popup().findViewById(R.id.wx_cb));
        click(popup().findViewById(R.id.confirm_tv));
        AppRunner.settle(1000);
        return newestOrder().get("code").getAsString();
    }

    /** A field of the stand-in's mall state (server.mall). */
    @SuppressWarnings("unchecked")
    static <T> T standIn(String name) throws Exception {
        Object server = field(AppRunner.class, null, "server");
        Object mall = field(server.getClass(), server, "mall");
        return (T) field(mall.getClass(), mall, name);
    }

    /** The stand-in's newest order (kept in its state: server.mall.orders). */
    static JsonObject newestOrder() throws Exception {
        JsonObject newest = null;
        for (List<JsonObject> list : MallRefundTest.<Map<Long, List<JsonObject>>>standIn("orders").values()) {
            for (JsonObject o : list) {
                if (newest == null || o.get("createTime").getAsString().compareTo(newest.get("createTime").getAsString()) >= 0) newest = o;
            }
        }
        return newest;
    }

    /** The mall back in front (the my tab was opened before, e.g. for the address): its onResume reloads the counters. */
    static void resumeMyTab(MallActivity mall) {
        for (android.support.v4.app.Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f instanceof MallMyFragment) f.onResume();
        }
    }

    static String text(MallActivity mall, int id) {
        return ((TextView) mall.findViewById(id)).getText().toString();
    }

    private static Object field(Class<?> c, Object of, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }

    /** Test code only: WeChat's notice that the order is paid (it waits to be shipped). */
    static void paid(JsonObject order) {
        order.addProperty("financialStatus", 3);
        order.addProperty("logisticsStatus", 1);
    }

    @Test
    public void aPaidOrderCancelledWithARefundRequestShowsInTheRefundList() throws Exception {
        MallActivity mall = openMall();
        String code = orderUnpaid(mall);
        paid(newestOrder());

        click(mall.findViewById(R.id.mall_my));
        resumeMyTab(mall);
        AppRunner.waitFor(() -> "1".equals(text(mall, R.id.fahuo_count)), 10000);
        assertEquals("1", text(mall, R.id.fahuo_count));
        assertEquals(View.GONE, mall.findViewById(R.id.payment_to_be_made).getVisibility());
        click(mall.findViewById(R.id.pay_linear2));
        MallOderActivity orders = (MallOderActivity) next(mall);
        AppRunner.waitFor(() -> row(MallOrderTest.ordersOf(orders, "4"), "订单编号 " + code) != null, 10000);
        View order = row(MallOrderTest.ordersOf(orders, "4"), "订单编号 " + code);
        assertTrue(AppRunner.texts(order).toString(), AppRunner.texts(order).containsAll(List.of("待发货", "￥577.0")));
        click(withText(order, "取消订单"));
        CancelOrderAfterPayActivity cancel = (CancelOrderAfterPayActivity) next(orders);
        assertTrue(texts(cancel).toString(), texts(cancel).containsAll(List.of(code, "￥ 577.0", "全合成机油 5W-30 4L", "半合成机油 10W-40 4L")));
        click(cancel.findViewById(R.id.tijiao_tv));
        AppRunner.waitFor(cancel::isFinishing, 10000);
        assertTrue(cancel.isFinishing());

        // Back on the my tab (the mall resumes): the refund under way counts on the returns badge.
        resumeMyTab(mall);
        AppRunner.waitFor(() -> "1".equals(text(mall, R.id.tuihuo_count)), 10000);
        assertEquals("1", text(mall, R.id.tuihuo_count));
        assertEquals(View.GONE, mall.findViewById(R.id.fahuo_count).getVisibility());
        assertTrue(!"1".equals(text(mall, R.id.wancheng_count)));
        click(mall.findViewById(R.id.pay_linear5));
        MallReturnActivity refunds = (MallReturnActivity) next(mall);
        AppRunner.waitFor(() -> row(refunds.getWindow().getDecorView(), code) != null, 10000);
        View refund = row(refunds.getWindow().getDecorView(), code);
        assertTrue(AppRunner.texts(refund).toString(), AppRunner.texts(refund).containsAll(List.of("仅退款 退款中", "全合成机油 5W-30 4L")));
        click(withText(refund, "查看详情"));
        MallReturnDetailsActivity details = (MallReturnDetailsActivity) next(refunds);
        AppRunner.waitFor(() -> texts(details).contains("￥ 577.0"), 10000);
        assertTrue(texts(details).toString(), texts(details).containsAll(List.of(code, "￥ 577.0", "半合成机油 10W-40 4L")));
    }
}
