/*
 * A Robolectric test of the shop's order history, run on a freshly restarted back end. Signed in
 * as shop 1001, it bills and confirms payment for order 9003 by posting straight to the back end.
 * It then checks each row's state label in the All tab and the Completed tab, and opens detail
 * screens from rows to read their texts. Last, it adds a priced repair item to a completed order
 * and sees its total rise from 180 to 230.
 */
package com.belrivel.bellavan.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.fragment.repair.RepairAllFragment;
import com.belrivel.bellavan.fragment.repair.RepairCompletedFragment;
import com.belrivel.bellavan.start.AppRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The old order history (RepairOrderActivity, opened by the old "mine" tab; started here by name) against
 * the stand-in: the All tab labels each order by its state, the Completed tab holds the order the shop
 * billed and was paid for, and the two detail screens (RepairOrderDetailsActivity2 for open orders,
 * RepairOrderDetailsActivity for done ones, with its repair items and total).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RepairOldHistoryTest {

    @Before
    public void freshBackend() throws Exception {
        AppRunner.stopBackend();
        AppRunner.startBackend();
    }

    /** A form post to the old back end as the app's OkGo calls send it; answers the reply. */
    private static JSONObject post(String path, String... form) throws Exception {
        // form holds name and value pairs in order. Values are URL-encoded and names are not. For
        // example ("a", "1", "b", "x y") gives a=1&b=x+y, and an odd count throws
        // ArrayIndexOutOfBoundsException.
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        // The path is relative to the same base, Conn.Service_Path, that the app's own requests
        // use.
        HttpURLConnection c = (HttpURLConnection) new URL(Conn.Service_Path + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on a status of 400 or above, so only a successful
        // reply is parsed, and it must be a JSON object.
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static <T extends Fragment> T fragment(Activity a, Class<T> type) {
        // Only top-level fragments are searched, not child fragment managers. The first fragment
        // of the given type wins.
        for (Fragment f : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row showing the driver's name in the fragment's list (laid out tall), or null. */
    private static View row(Fragment f, String name) {
        RecyclerView list = f.getView().findViewById(R.id.list);
        // Laying the list out 6000 px tall makes RecyclerView create a child view for every row it
        // has to show. A row outside that height has no child and gives null like a missing one.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRunner.texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String state(Fragment f, String name) {
        // Reads the row's state label. It throws NullPointerException if no row shows the name.
        return ((TextView) row(f, name).findViewById(R.id.tv_07)).getText().toString();
    }

    private static Activity open(Activity from, View row) throws Exception {
        row.performClick();
        // The click is only recorded. The screen's class is resolved by name from the intent, and
        // the activity is built with that same intent so it receives the row's extras.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, next).setup().visible().get();
        // The pause lets the detail request answer before the page is laid out.
        AppRunner.settle(1500);
        View page = a.getWindow().getDecorView();
        // The whole page is laid out 6000 px tall so that texts low on the screen are measured
        // before they are read.
        page.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 720, 6000);
        return a;
    }

    @Test
    public void historyTabsLabelTheOrdersAndOpenTheirDetails() throws Exception {
        RepairMainTest.signIn("13800138000", "123456", "1001");
        // The back end calls below need the shop's id together with the token that sign-in stored.
        String token = MyApplication.myPreferences.getToken();
        // The shop bills the taken order 9003 with two items, then confirms the money: it is done.
        assertEquals(1, post("order/garageStartPay", "userId", "1001", "token", token, "recgId", "9003",
                "detailsId", "11,13", "detailsPrice", "100,80", "partsId", "", "partsNo", "").getInt("status"));
        // detailsId and detailsPrice pair up by position: item 11 costs 100 and item 13 costs 80,
        // a total of 180 that the done order's details show later. A status of 1 is the success
        // reply.
        assertEquals(1, post("order/confirmMoney", "userId", "1001", "token", token, "recgId", "9003",
                "detailsId", "11,13", "detailsPrice", "100,80", "partsId", "", "partsNo", "").getInt("status"));

        Activity history = AppRunner.launch(RepairOrderActivity.class, true);
        RepairAllFragment all = fragment(history, RepairAllFragment.class);
        // The wait's result is ignored. If 陈先生's row never appears, the state lookups below throw
        // instead.
        AppRunner.waitFor(() -> row(all, "陈先生") != null, 10000);
        assertEquals("待接单", state(all, "王先生"));
        assertEquals("已完成", state(all, "赵先生"));
        assertEquals("等待收款", state(all, "陈先生"));

        Activity open = open(history, row(all, "陈先生"));
        // An order still awaiting money opens the second detail screen, which lists its repair
        // item.
        assertEquals(RepairOrderDetailsActivity2.class, open.getClass());
        List<String> texts = AppRunner.texts(open.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("等待收款") && texts.contains("陈先生") && texts.contains("更换机油"));

        // rl_03 switches the history to its Completed tab.
        history.findViewById(R.id.rl_03).performClick();
        RepairCompletedFragment done = fragment(history, RepairCompletedFragment.class);
        AppRunner.waitFor(() -> row(done, "赵先生") != null, 10000);
        // The order still awaiting money must not appear among the completed ones.
        assertNull(row(done, "陈先生"));
        Activity details = open(history, row(done, "赵先生"));
        assertEquals(RepairOrderDetailsActivity.class, details.getClass());
        texts = AppRunner.texts(details.getWindow().getDecorView());
        // 总计￥180 is the 100 + 80 billed above, shown next to the order number and the plate.
        assertTrue(texts.toString(), texts.contains("总计￥180") && texts.contains("更换轮胎") && texts.contains("刹车检修")
                && texts.contains("RO20261217003") && texts.contains("粤B24680"));

        // Repair items added to the done order join its bill.
        details.findViewById(R.id.bt_01).performClick();
        // Affirming the dialog opens the item screen with paytype 1. Other cases of paytype are
        // not exercised here.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_affirm).performClick();
        Intent add = shadowOf(details).getNextStartedActivity();
        assertEquals(1, add.getIntExtra("paytype", 0));
        InitiatePaymentActivity adding = Robolectric.buildActivity(InitiatePaymentActivity.class, add).setup().visible().get();
        RecyclerView items = adding.recycle;
        // Raw 720 and 6000 used as measure specs have zero mode bits, so they mean UNSPECIFIED
        // with those sizes. That is still enough for the first item's row to appear.
        AppRunner.waitFor(() -> { items.measure(720, 6000); items.layout(0, 0, 720, 6000); return items.getChildCount() > 0; }, 10000);
        items.getChildAt(0).performClick();
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.et_fill_price)).setText("50");
        price.findViewById(R.id.tv_fill_price_affirm).performClick();
        adding.bt01.performClick();
        // The adding screen finishing marks the end of the submit, before the details are
        // reopened.
        assertTrue(AppRunner.waitFor(adding::isFinishing, 10000));
        details = open(history, row(done, "赵先生"));
        // The reopened details must show 总计￥230, that is 180 + 50, so the new item has joined the
        // same bill.
        assertTrue(AppRunner.texts(details.getWindow().getDecorView()).toString(), AppRunner.texts(details.getWindow().getDecorView()).contains("总计￥230"));
    }
}
