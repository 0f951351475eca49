package com.belrivel.bellavan.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.fragment.repair.CompletedFragment;
import com.belrivel.bellavan.fragment.repair.OrderFragment;
import com.belrivel.bellavan.fragment.repair.PendingFragment;
import com.belrivel.bellavan.start.AppRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The old work tabs (RepairMainActivity11, started by name: nothing opens it) against the stand-in:
 * the open/rest button, the pushed orders (PendingFragment: take with its countdown, refuse, call, navigate, bill or confirm the money,
 * cancel an accepted one with a reason in RepairCancelOrderActivity) and the completed tab (CompletedFragment).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RepairOldTabsTest {

    @Before
    public void freshBackend() throws Exception {
        AppRunner.stopBackend();
        AppRunner.startBackend();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(RepairMainActivity11 main, Class<T> type) {
        List<Fragment> all = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) {
                return (T) all.get(i);
            }
            // The order tab's pages are OrderFragment's children.
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The fragment's list, laid out tall enough for every row. */
    private static RecyclerView list(Fragment f) {
        RecyclerView list = f.getView().findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        return list;
    }

    /** The row of the list that shows the driver's name, or null. */
    private static View row(Fragment f, String name) {
        RecyclerView list = list(f);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = AppRunner.texts(list.getChildAt(i));
            if (texts.contains(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(Fragment f, String name, int id) {
        return ((TextView) row(f, name).findViewById(id)).getText().toString();
    }

    private static void click(Fragment f, String name, int id) throws Exception {
        assertNotNull(name, row(f, name));
        row(f, name).findViewById(id).performClick();
        AppRunner.settle(1500);
    }

    @Test
    public void openRestPushedOrdersTakeRefuseCancelAndTheCompletedTab() throws Exception {
        RepairMainTest.signIn("13800138000", "123456", "1001");
        RepairMainActivity11 main = (RepairMainActivity11) AppRunner.launch(RepairMainActivity11.class, true);

        // The open/rest button flips the state the stand-in reports (the new back end's, too).
        AppRunner.waitFor(() -> !main.getIsrest().isEmpty(), 10000);
        assertEquals("1", main.getIsrest());
        main.ivOneClick.performClick();
        AppRunner.waitFor(() -> main.getIsrest().equals("0"), 10000);
        assertEquals("0", main.getIsrest());
        assertEquals(1, RepairDriverOrderTest.call("garage/audit/restStatus", Conn.TestToken, "{}").getJSONObject("result").getInt("auditStatus"));

        // The pushed orders, each new one with its countdown.
        PendingFragment pending = fragment(main, PendingFragment.class);
        AppRunner.waitFor(() -> row(pending, "王先生") != null, 10000);
        assertNotNull(row(pending, "赵先生"));
        String first = text(pending, "王先生", R.id.bt_02);
        assertTrue(first, first.startsWith("接单（0"));
        AppRunner.waitFor(() -> !text(pending, "王先生", R.id.bt_02).equals(first), 5000);
        assertNotEquals(first, text(pending, "王先生", R.id.bt_02));
        assertEquals("137****7001", text(pending, "王先生", R.id.tv_03));

        click(pending, "王先生", R.id.bt_02); // take
        assertEquals("发起支付", text(pending, "王先生", R.id.bt_02));
        assertEquals("13700137001", text(pending, "王先生", R.id.tv_03));
        click(pending, "王先生", R.id.tv_03); // call the driver
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700137001", dial.getDataString());
        click(pending, "王先生", R.id.tv_04); // navigate there with Gaode's map app
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_nav_gaode).performClick();
        String route = shadowOf(main).getNextStartedActivity().getDataString();
        assertTrue(route, route.startsWith("amapuri://route/plan/?dlat=22.5402&dlon=114.0501&dname="));
        assertEquals("广东省深圳市福田区深南大道6008号", Uri.parse(route).getQueryParameter("dname"));
        // A taken order is billed, one awaiting the money is confirmed: each opens its screen with the order.
        click(pending, "赵先生", R.id.bt_02);
        Intent bill = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(InitiatePaymentActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("9003", bill.getStringExtra("recgId"));
        click(pending, "陈先生", R.id.bt_02);
        Intent money = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ConfirmMoneyActivity.class.getName(), money.getComponent().getClassName());
        assertEquals("9004", money.getStringExtra("recgId"));
        click(pending, "刘女士", R.id.bt_01); // refuse
        assertEquals("已拒绝", text(pending, "刘女士", R.id.bt_02));

        // Cancel the taken order with a reason.
        click(pending, "王先生", R.id.bt_01);
        ShadowActivity.IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RepairCancelOrderActivity.class.getName(), sent.intent.getComponent().getClassName());
        RepairCancelOrderActivity cancel = Robolectric.buildActivity(RepairCancelOrderActivity.class, sent.intent).setup().visible().get();
        AppRunner.waitFor(() -> cancel.recycle.getAdapter().getItemCount() > 0, 10000);
        cancel.bt01.performClick();
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        chooseReasonAndSubmit(cancel);
        assertEquals(8, shadowOf(cancel).getResultCode());
        shadowOf(main).receiveResult(sent.intent, 8, null);
        AppRunner.settle(300);
        assertEquals(null, row(pending, "王先生"));

        // The completed tab shows the refused and the cancelled order.
        OrderFragment orders = fragment(main, OrderFragment.class);
        orders.getView().findViewById(R.id.tv_02).performClick();
        CompletedFragment completed = fragment(main, CompletedFragment.class);
        AppRunner.waitFor(() -> row(completed, "王先生") != null, 10000);
        assertEquals("已取消", text(completed, "王先生", R.id.tv_07));
        assertEquals("已拒绝", text(completed, "刘女士", R.id.tv_07));
        assertEquals(null, row(completed, "赵先生"));
    }

    /** Picks the second cancel reason and submits it. */
    private static void chooseReasonAndSubmit(RepairCancelOrderActivity cancel) throws Exception {
        cancel.recycle.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        cancel.recycle.layout(0, 0, 720, 2000);
        cancel.recycle.getChildAt(1).performClick();
        AppRunner.settle(1100);
        cancel.bt01.performClick();
        AppRunner.waitFor(cancel::isFinishing, 10000);
    }

    /** A row removed (a taken order cancelled): the rows below it take and bill their own orders. */
    @Test
    public void afterACancelledOrderTheRowsBelowActOnTheirOwnOrders() throws Exception {
        RepairMainTest.signIn("13800138000", "123456", "1001");
        RepairMainActivity11 main = (RepairMainActivity11) AppRunner.launch(RepairMainActivity11.class, true);
        PendingFragment pending = fragment(main, PendingFragment.class);
        AppRunner.waitFor(() -> row(pending, "刘女士") != null, 10000);
        click(pending, "赵先生", R.id.bt_01); // cancel the taken order above 刘女士's
        ShadowActivity.IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        RepairCancelOrderActivity cancel = Robolectric.buildActivity(RepairCancelOrderActivity.class, sent.intent).setup().visible().get();
        AppRunner.waitFor(() -> cancel.recycle.getAdapter().getItemCount() > 0, 10000);
        chooseReasonAndSubmit(cancel);
        shadowOf(main).receiveResult(sent.intent, shadowOf(cancel).getResultCode(), null);
        AppRunner.settle(300);
        assertEquals(null, row(pending, "赵先生"));

        click(pending, "刘女士", R.id.bt_02); // take: her row (not 王先生's) is taken and stops counting
        assertEquals("发起支付", text(pending, "刘女士", R.id.bt_02));
        assertTrue(text(pending, "王先生", R.id.bt_02).startsWith("接单（0"));
        click(pending, "刘女士", R.id.bt_02);
        Intent bill = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(InitiatePaymentActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("9002", bill.getStringExtra("recgId"));
    }
}
