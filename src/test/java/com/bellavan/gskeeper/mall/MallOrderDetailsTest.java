package com.bellavan.gskeeper.mall;

import static com.bellavan.gskeeper.mall.MallTest.click;
import static com.bellavan.gskeeper.mall.MallTest.next;
import static com.bellavan.gskeeper.mall.MallTest.openMall;
import static com.bellavan.gskeeper.mall.MallTest.row;
import static com.bellavan.gskeeper.mall.MallTest.texts;
import static com.bellavan.gskeeper.mall.MallTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bellavan.gskeeper.activity.CancelOrderAfterPayActivity;
import com.bellavan.gskeeper.activity.MallActivity;
import com.bellavan.gskeeper.activity.MallOderActivity;
import com.bellavan.gskeeper.activity.MallOrderDetialsActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A mall order through its states: paid again from the list (still unpaid), its details,
 * cancel after pay opened from the details, confirm receipt and delete. Payment and shipping
 * are outside services: test code sets them in the stand-in's state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MallOrderDetailsTest {

    @Before
    public void backend() throws Exception {
        AppRunner.startBackend();
    }

    /** My tab → the order list on the given tab; waits for the row of the order and returns it. */
    static View orderRow(MallActivity mall, int tab, String tid, String code, MallOderActivity[] opened) throws Exception {
        // The order list is entered from the my tab. tab is the counter's view id and tid is the
        // page it opens: pay_linear1 goes with "2", pay_linear2 with "4", pay_linear3 with "3" and
        // pay_linear4 with "5".
        click(mall.findViewById(R.id.mall_my));
        click(mall.findViewById(tab));
        MallOderActivity orders = (MallOderActivity) next(mall);
        opened[0] = orders;
        AppRunner.waitFor(() -> row(MallOrderTest.ordersOf(orders, tid), "订单编号 " + code) != null, 10000);
        // The wait's lambda can only answer true or false, so the row is looked up once more after
        // it.
        return row(MallOrderTest.ordersOf(orders, tid), "订单编号 " + code);
    }

    @Test
    public void anOrderIsPaidFromTheListShownInDetailsCancelledFromThemReceivedAndDeleted() throws Exception {
        MallActivity mall = openMall();
        String code = MallRefundTest.orderUnpaid(mall);
        MallOderActivity[] orders = new MallOderActivity[1];

        View toPay = orderRow(mall, R.id.pay_linear1, "2", code, orders);
        click(withText(toPay, "立即付款"));
        AppRunner.settle(1000);
        JsonObject order = MallRefundTest.newestOrder();
        assertEquals(1, order.get("financialStatus").getAsInt());
        // Clicking the row itself, not a button in it, opens the details screen.
        click(toPay);
        MallOrderDetialsActivity details = (MallOrderDetialsActivity) next(orders[0]);
        AppRunner.waitFor(() -> texts(details).contains("微信支付"), 10000);
        assertTrue(texts(details).toString(), texts(details).containsAll(List.of("待付款", "订单编号  " + code, "王五", "13700137000",
                "全合成机油 5W-30 4L", "半合成机油 10W-40 4L", "立即付款")));
        assertTrue(((android.widget.TextView) details.findViewById(R.id.addr_tv)).getText().toString().endsWith("解放路8号"));

        MallRefundTest.paid(order);
        View toShip = orderRow(mall, R.id.pay_linear2, "4", code, orders);
        click(toShip);
        MallOrderDetialsActivity paid = (MallOrderDetialsActivity) next(orders[0]);
        AppRunner.waitFor(() -> texts(paid).contains("待发货"), 10000);
        // btn_1 in the to-ship details opens the cancel-after-pay screen; it is finished
        // unsubmitted, so the order can be shipped next.
        click(paid.findViewById(R.id.btn_1));
        CancelOrderAfterPayActivity cancel = (CancelOrderAfterPayActivity) next(paid);
        assertTrue(texts(cancel).toString(), texts(cancel).containsAll(List.of(code, "￥ 577.0", "全合成机油 5W-30 4L", "半合成机油 10W-40 4L")));
        cancel.finish();

        order.addProperty("logisticsStatus", 6); // the seller ships it
        View toReceive = orderRow(mall, R.id.pay_linear3, "3", code, orders);
        assertTrue(AppRunner.texts(toReceive).contains("待收货"));
        click(withText(toReceive, "确认收货"));
        // The list is kept in a local before waiting, because the next orderRow call replaces
        // orders[0].
        MallOderActivity receiving = orders[0];
        AppRunner.waitFor(() -> row(MallOrderTest.ordersOf(receiving, "3"), "订单编号 " + code) == null, 10000);
        assertTrue(row(MallOrderTest.ordersOf(receiving, "3"), "订单编号 " + code) == null);

        View done = orderRow(mall, R.id.pay_linear4, "5", code, orders);
        assertTrue(AppRunner.texts(done).contains("交易完成"));
        click(withText(done, "删除订单"));
        MallOderActivity completed = orders[0];
        AppRunner.waitFor(() -> row(MallOrderTest.ordersOf(completed, "5"), "订单编号 " + code) == null, 10000);
        assertTrue(row(MallOrderTest.ordersOf(completed, "5"), "订单编号 " + code) == null);
        assertTrue(MallRefundTest.newestOrder() == null || !code.equals(MallRefundTest.newestOrder().get("code").getAsString()));
    }
}
