/*
 * Each test restarts the backend, signs in as the shop, then drives the billing screen, the
 * money-confirmation screen, the order history and the order detail in that order. Each later step
 * reads the state that the earlier ones left on the backend. Robolectric builds each activity
 * directly from an Intent and does not lay out views on its own, so laidOut forces a layout before
 * any row is counted or clicked. The price helper is shared by both screens: it selects the first
 * item in a list and enters an amount in the dialog that opens.
 */
package com.belrivel.bellavan.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The shop bills a taken order (InitiatePaymentActivity: repair items priced through FillPriceDialog),
 * then confirms the money received (ConfirmMoneyActivity); the order then shows as done in the history.
 * Both screens are started by name with the order (recgId), as their callers start them. Signs in like
 * RepairMainTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RepairBillingTest {

    /**
     * Stopping and then starting gives every test a fresh backend, so an order billed or confirmed
     * in one test does not carry over into the next.
     */
    @Before
    public void freshBackend() throws Exception {
        AppRunner.stopBackend();
        AppRunner.startBackend();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Width 720 is 360dp at xhdpi's 2x density, and the unspecified height lets the list grow
        // as tall as its rows, so every adapter item gets a child view; otherwise getChildCount
        // stays 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list;
    }

    /** Picks the list's first item and gives it the price. */
    private static void price(RecyclerView list, String amount) throws Exception {
        // The list's data arrives asynchronously, so the list is laid out again on every poll
        // until at least one row exists.
        AppRunner.waitFor(() -> laidOut(list).getChildCount() > 0, 5000);
        list.getChildAt(0).performClick();
        AppRunner.settle(100);
        // This takes the most recently shown dialog, which is expected to be the price dialog
        // opened by the click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_fill_price)).setText(amount);
        dialog.findViewById(R.id.tv_fill_price_affirm).performClick();
        // The settle lets the confirm handler update the screen before the caller reads it.
        AppRunner.settle(100);
    }

    @Test
    public void billThenConfirmTheMoneyThenTheOrderIsDoneWithItsDetails() throws Exception {
        RepairMainTest.signIn("13800138000", "123456", "1001");
        // The same recgId is passed to both screens, which ties the billing and the confirmation
        // to one order.
        Intent bill = new Intent(RuntimeEnvironment.getApplication(), InitiatePaymentActivity.class)
                .putExtra("recgId", "9003").putExtra("paytype", 0);
        InitiatePaymentActivity billing = Robolectric.buildActivity(InitiatePaymentActivity.class, bill).setup().visible().get();
        // Submitting before any item is priced should be refused with a toast rather than
        // finishing the screen.
        billing.bt01.performClick();
        assertEquals("请选择维修项目", ShadowToast.getTextOfLatestToast());
        price(billing.recycle, "200");
        assertEquals("合计：￥200", billing.tv01.getText().toString());
        // Pending UI work runs before the same button is clicked a second time.
        AppRunner.settle(100);
        billing.bt01.performClick();
        AppRunner.waitFor(billing::isFinishing, 5000);
        assertEquals(6, shadowOf(billing).getResultCode());

        Intent confirm = new Intent(RuntimeEnvironment.getApplication(), ConfirmMoneyActivity.class)
                .putExtra("recgId", "9003").putExtra("price", 200.0);
        ConfirmMoneyActivity money = Robolectric.buildActivity(ConfirmMoneyActivity.class, confirm).setup().visible().get();
        price(money.recycle, "200");
        AppRunner.settle(100);
        money.bt01.performClick();
        AppRunner.waitFor(money::isFinishing, 5000);
        assertTrue(money.isFinishing());

        MyOrderActivity history = (MyOrderActivity) AppRunner.launch(MyOrderActivity.class, true);
        View page = history.getWindow().getDecorView();
        // A page 8000 pixels tall makes the history's lists lay out every row, not only the rows
        // that fit on a 640dp screen.
        page.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 720, 8000);
        List<String> texts = AppRunner.texts(page);
        int at = texts.indexOf("RO20261217003");
        // This check relies on the collected texts being in view order, so the status text comes
        // right after its order code.
        assertTrue(texts.toString(), at >= 0 && "已完成".equals(texts.get(at + 1)));

        // Its details, from the history row.
        View row = page.findViewById(R.id.tv_order_num);
        // The first tv_order_num can sit in any row, so the loop only climbs to find the row's
        // RecyclerView; the loop below then looks for the row that shows the code.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView rows = (RecyclerView) row.getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRunner.texts(rows.getChildAt(i)).contains("RO20261217003")) {
                rows.getChildAt(i).performClick();
                break;
            }
        }
        // The row's click records an Intent instead of launching anything, so the detail screen is
        // built from the recorded Intent.
        Intent open = shadowOf(history).getNextStartedActivity();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().visible().get();
        // The detail data loads asynchronously, so the test waits until the order code appears
        // before reading the other texts.
        AppRunner.waitFor(() -> AppRunner.texts(detail.getWindow().getDecorView()).contains("RO20261217003"), 5000);
        List<String> shown = AppRunner.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("已完成") && shown.contains("赵先生") && shown.contains("粤B24680"));
    }
}
