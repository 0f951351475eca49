package com.bellavan.gskeeper.mall;

import static com.bellavan.gskeeper.mall.MallTest.click;
import static com.bellavan.gskeeper.mall.MallTest.next;
import static com.bellavan.gskeeper.mall.MallTest.openMall;
import static com.bellavan.gskeeper.mall.MallTest.row;
import static com.bellavan.gskeeper.mall.MallTest.popup;
import static com.bellavan.gskeeper.mall.MallTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bellavan.gskeeper.activity.AddAddrActivity;
import com.bellavan.gskeeper.activity.ConfirmOrderActivity;
import com.bellavan.gskeeper.activity.MallOderActivity;
import android.view.View;
import java.util.List;
import com.bellavan.gskeeper.activity.MallActivity;
import com.bellavan.gskeeper.activity.SelectAddrActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The mall's orders side, entered as MallTest enters the mall, against the
 * backend stand-in's addresses and orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MallOrderTest {

    @Before
    public void backend() throws Exception {
        AppRunner.startBackend();
    }

    /**
     * Each call opens a new address list from the my tab's addr_linear and gives it a second to
     * load.
     */
    static SelectAddrActivity addresses(MallActivity mall) throws Exception {
        click(mall.findViewById(R.id.mall_my));
        click(mall.findViewById(R.id.addr_linear));
        SelectAddrActivity list = (SelectAddrActivity) next(mall);
        AppRunner.settle(1000);
        return list;
    }

    /** From the address list, adds an address through the form and the region wheel. */
    static void addAddress(SelectAddrActivity list, String name, String mobile, String street) throws Exception {
        click(list.findViewById(R.id.add_tv));
        AddAddrActivity form = (AddAddrActivity) next(list);
        ((TextView) form.findViewById(R.id.name_et)).setText(name);
        ((TextView) form.findViewById(R.id.tel_et)).setText(mobile);
        ((TextView) form.findViewById(R.id.addr_et2)).setText(street);
        // The region field opens a wheel popup, confirmed as it opens. The saved line is that
        // region followed by the street, which is why callers check only the line's end.
        click(form.findViewById(R.id.addr_et1));
        click(popup().findViewById(com.synelia.wheelpicker.R.id.btn_confirm));
        click(form.findViewById(R.id.save_tv));
        // Saving does not finish the form at once, so the finish is polled for up to five seconds
        // and then asserted.
        AppRunner.waitFor(form::isFinishing, 5000);
        assertTrue(form.isFinishing());
    }

    @Test
    public void anAddressIsAddedEditedAndDeletedAndOneWithoutPhoneIsRefused() throws Exception {
        MallActivity mall = openMall();
        SelectAddrActivity list = addresses(mall);
        click(list.findViewById(R.id.add_tv));
        AddAddrActivity form = (AddAddrActivity) next(list);
        ((TextView) form.findViewById(R.id.name_et)).setText("张三");
        ((TextView) form.findViewById(R.id.addr_et2)).setText("人民路1号");
        // With no phone set, the form refuses at once with a toast and stays open, so the checks
        // need no wait.
        click(form.findViewById(R.id.save_tv));
        assertEquals("请填写收货人联系电话", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());

        addAddress(list, "张三", "13800138000", "人民路1号");
        // list is reassigned to a newly opened address list, so the lambdas below read it through
        // the effectively final copy shown.
        list = addresses(mall);
        SelectAddrActivity shown = list;
        AppRunner.waitFor(() -> texts(shown).contains("张三"), 5000);
        String line = ((TextView) row(list.getWindow().getDecorView(), "张三").findViewById(R.id.addr_tv)).getText().toString();
        assertTrue(line, line.endsWith("人民路1号"));
        assertTrue(texts(list).contains("13800138000"));

        // The row's edit button opens the same form already filled in; only the name is changed.
        click(row(list.getWindow().getDecorView(), "张三").findViewById(R.id.edit_tv));
        AddAddrActivity edit = (AddAddrActivity) next(list);
        assertEquals("人民路1号", ((TextView) edit.findViewById(R.id.addr_et2)).getText().toString());
        ((TextView) edit.findViewById(R.id.name_et)).setText("李四");
        click(edit.findViewById(R.id.save_tv));
        AppRunner.waitFor(edit::isFinishing, 5000);
        // The finished form's result is handed to the list as code 108, after which the list is
        // expected to show the new name.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, 108, new Intent());
        AppRunner.waitFor(() -> texts(shown).contains("李四"), 5000);
        assertTrue(texts(list).contains("李四"));
        assertTrue(!texts(list).contains("张三"));

        click(row(list.getWindow().getDecorView(), "李四").findViewById(R.id.edit_tv));
        AddAddrActivity delete = (AddAddrActivity) next(list);
        // tv_right_base_activity on the filled form deletes the address; its result is handed back
        // the same way.
        click(delete.findViewById(R.id.tv_right_base_activity));
        AppRunner.waitFor(delete::isFinishing, 5000);
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, 108, new Intent());
        AppRunner.waitFor(() -> !texts(shown).contains("李四"), 5000);
        assertTrue(!texts(list).contains("李四"));
    }

    /** A member with an address and two goods in the cart, checked out: the confirm screen. */
    static ConfirmOrderActivity checkout(MallActivity mall) throws Exception {
        // Builds the state every checkout starts from: an address, one 5W-30 and two 10W-40 in the
        // cart.
        addAddress(addresses(mall), "王五", "13700137000", "解放路8号");
        MallTest.addToCart(mall, "机油", "全合成机油 5W-30 4L", 1);
        MallTest.addToCart(mall, "机油", "半合成机油 10W-40 4L", 2);
        click(mall.findViewById(R.id.mall_car));
        AppRunner.waitFor(() -> texts(mall).contains("车友配件城"), 5000);
        // Only frag_cb is ticked before pay_tv here; the one-store test ticks each row's
        // item_check instead.
        click(mall.findViewById(R.id.frag_cb));
        click(mall.findViewById(R.id.pay_tv));
        ConfirmOrderActivity confirm = (ConfirmOrderActivity) next(mall);
        AppRunner.waitFor(() -> texts(confirm).contains("¥ 577.0"), 5000);
        return confirm;
    }

    @Test
    public void aCartOfTwoGoodsIsConfirmedWithTheChosenAddressAndPayingLeavesItUnpaid() throws Exception {
        MallActivity mall = openMall();
        ConfirmOrderActivity confirm = checkout(mall);
        List<String> shown = texts(confirm);
        assertTrue(shown.toString(), shown.containsAll(List.of("¥ 577.0", "高山自营店", "全合成机油 5W-30 4L", "车友配件城", "半合成机油 10W-40 4L", " x 2")));
        String address = ((TextView) confirm.findViewById(R.id.adress_details)).getText().toString();
        assertTrue(address, address.endsWith("解放路8号"));

        click(confirm.findViewById(R.id.addr_linear));
        SelectAddrActivity choose = (SelectAddrActivity) next(confirm);
        AppRunner.waitFor(() -> texts(choose).contains("王五"), 5000);
        // Tapping a row finishes the chooser at once, as the next line checks; its result intent
        // is then passed to the confirm screen by hand.
        click(row(choose.getWindow().getDecorView(), "王五"));
        assertTrue(choose.isFinishing());
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivityForResult().intent, 108, shadowOf(choose).getResultIntent());
        assertTrue(((TextView) confirm.findViewById(R.id.adress_details)).getText().toString().endsWith("解放路8号"));

        click(confirm.findViewById(R.id.pay_tv));
        View pay = popup();
        // The zfb_cb option only shows a toast and leaves the popup up, so the same popup view is
        // used again to pick wx_cb.
        click(pay.findViewById(R.id.zfb_cb));
        click(pay.findViewById(R.id.confirm_tv));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        click(pay.findViewById(R.id.wx_cb));
        click(pay.findViewById(R.id.confirm_tv));
        // WeChat's pay is a billing service that answers unpaid: the pay answer screen says so, the confirm screen stays.
        assertTrue(AppRunner.waitFor(() -> "用户取消支付".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(!confirm.isFinishing());
    }

    @Test
    public void twoGoodsOfOneStoreShowTheirSumAsTheStoresTotal() throws Exception {
        // Signs in with its own number and opens the mall through the shop tile rather than
        // openMall.
        MallTest.signIn("13900139000", "654321");
        MallActivity mall = (MallActivity) MallTest.shopTile();
        MallTest.addToCart(mall, "机油", "全合成机油 5W-30 4L", 1);
        MallTest.addToCart(mall, "刹车片", "陶瓷刹车片 前轮", 1);
        click(mall.findViewById(R.id.mall_car));
        AppRunner.waitFor(() -> texts(mall).contains("陶瓷刹车片 前轮"), 5000);
        click(row(mall.getWindow().getDecorView(), "全合成机油 5W-30 4L").findViewById(R.id.item_check));
        click(row(mall.getWindow().getDecorView(), "陶瓷刹车片 前轮").findViewById(R.id.item_check));
        click(mall.findViewById(R.id.pay_tv));
        ConfirmOrderActivity confirm = (ConfirmOrderActivity) next(mall);
        // The totals in these tests fit as plain sums. Two 10W-40 make 318.0 in MallMyTabTest, so
        // 577.0 leaves 259.0 for the 5W-30, and 587.0 here leaves 328.0 for the brake pads.
        AppRunner.waitFor(() -> texts(confirm).contains("¥ 587.0"), 5000);
        List<String> shown = texts(confirm);
        // The sum shows in two forms: once as waited for above, and once with ￥ and no space,
        // checked here.
        assertTrue(shown.toString(), shown.containsAll(List.of("高山自营店", "全合成机油 5W-30 4L", "陶瓷刹车片 前轮", "￥587.0")));
    }

    /** The order list page of the given tab (its fragment holds the orderType it asks for). */
    static View ordersOf(MallOderActivity orders, String tid) {
        // Returns null while no fragment with this tid has been added yet; callers wait before
        // reading the page.
        for (android.support.v4.app.Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof MallOderFragment && tid.equals(((MallOderFragment) f).tid)) return f.getView();
        }
        return null;
    }

    @Test
    public void anUnpaidOrderWaitsInToPayAndCanBeCancelled() throws Exception {
        MallActivity mall = openMall();
        ConfirmOrderActivity confirm = checkout(mall);
        click(confirm.findViewById(R.id.pay_tv));
        click(popup().findViewById(R.id.wx_cb));
        click(popup().findViewById(R.id.confirm_tv));
        // Two seconds let the unpaid payment answer and the new order settle before the list is
        // opened.
        AppRunner.settle(2000);

        click(mall.findViewById(R.id.mall_my));
        click(mall.findViewById(R.id.pay_linear1));
        MallOderActivity orders = (MallOderActivity) next(mall);
        AppRunner.waitFor(() -> AppRunner.texts(ordersOf(orders, "2")).contains("待付款"), 5000);
        List<String> toPay = AppRunner.texts(ordersOf(orders, "2"));
        assertTrue(toPay.toString(), toPay.containsAll(List.of("待付款", "立即付款", "共2件商品", "￥577.0", "全合成机油 5W-30 4L", "半合成机油 10W-40 4L")));

        // Cancelling takes the order off this page; both the wait and the assertion check that its
        // state text is gone.
        click(MallTest.withText(ordersOf(orders, "2"), "取消订单"));
        AppRunner.waitFor(() -> !AppRunner.texts(ordersOf(orders, "2")).contains("待付款"), 5000);
        assertTrue(!AppRunner.texts(ordersOf(orders, "2")).contains("待付款"));
    }
}
