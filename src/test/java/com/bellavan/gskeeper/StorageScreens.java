package com.bellavan.gskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bellavan.gskeeper.activity.MainActivity;
import com.bellavan.gskeeper.fragment.MainFragment;
import com.bellavan.gskeeper.fragment.login.LoginFragment;
import com.bellavan.gskeeper.fragment.storage.StorageDetailsFragment;
import com.bellavan.gskeeper.fragment.storage.StorageFragment;
import com.bellavan.gskeeper.fragment.storage.StorageFragmentTow;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Logged in from the launcher, the storage tab and the screens it opens, read and worked as a user would. */
public abstract class StorageScreens {

    protected MainActivity activity;

    /** Replies still under way reach the screens while this test's application lives, not the next test's start. */
    @After
    public void quiet() throws Exception {
        AppRunner.settle(1000);
    }

    @Before
    public void loggedIn() throws Exception {
        AppRunner.startBackend();
        activity = (MainActivity) AppRunner.launch(null, true);
        assertNotNull(activity.findFragment(LoginFragment.class));
        click(activity.findViewById(R.id.tv_password_login));
        type(R.id.et_phone, "13800138000");
        type(R.id.et_verification_code, "123456");
        click(activity.findViewById(R.id.bt_login));
        assertTrue(AppRunner.waitFor(() -> {
            MainFragment main = activity.findFragment(MainFragment.class);
            return main != null && main.isVisible();
        }, 5000));
    }

    protected static void click(View view) throws InterruptedException {
        // The screens drop a click within a second of the previous one.
        Thread.sleep(1001);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertTrue(view.performClick());
        AppRunner.settle(300);
    }

    protected void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Opens the storage tab and waits for its first page. */
    protected View storageTab() throws Exception {
        click(activity.findViewById(R.id.rl_storage));
        View tab = find(StorageFragment.class).getView();
        assertTrue(AppRunner.waitFor(() -> names(tab).size() > 0, 5000));
        return tab;
    }

    /** The fragment of that class shown anywhere in the activity (tabs are MainFragment's children). */
    protected <T extends Fragment> T find(Class<T> cls) {
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (cls.isInstance(all.get(i))) return cls.cast(all.get(i));
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** The rows of the goods list ("name models stock"), in list order, each scrolled into view in turn. */
    protected static List<String> names(View tab) {
        RecyclerView list = tab.findViewById(R.id.l_recycle_view_storage);
        List<String> out = new ArrayList<>();
        if (list.getVisibility() != View.VISIBLE) return out;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView name = holder == null ? null : holder.itemView.findViewById(R.id.text_vip_plate_nmber);
            if (name == null) continue;
            out.add(name.getText() + " " + ((TextView) holder.itemView.findViewById(R.id.text_vip_telphone)).getText()
                    + " " + ((TextView) holder.itemView.findViewById(R.id.text_storage_num)).getText());
        }
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        return out;
    }

    /** The shown view under root whose text is text, else null. */
    protected static View withText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The content of the popup shown last (menus and the filter drawer are popups). */
    protected static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window != null && window.isShowing());
        return window.getContentView();
    }

    protected static void search(View tab, String text) {
        EditText search = tab.findViewById(R.id.edit_vip_title_search);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** A button of the list's row at position. */
    protected static View rowButton(View screen, int position, int id) {
        RecyclerView list = screen.findViewById(R.id.l_recycle_view_storage);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Confirms the shown dialog with its right-hand button and checks it closed. */
    protected static void confirm(String right) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView ok = dialog.findViewById(R.id.text_logout_ok);
        assertEquals(right, ok.getText().toString());
        click(ok);
        assertTrue(!dialog.isShowing());
    }

    /** The chooser of the stock-in button, answered with "增加已有库存": the goods list to stock in. */
    protected View chooseExistingGoods(View tab) throws Exception {
        click(tab.findViewById(R.id.text_storage_in));
        confirm("增加已有库存");
        assertTrue(AppRunner.waitFor(() -> find(StorageFragmentTow.class) != null && names(find(StorageFragmentTow.class).getView()).size() > 0, 5000));
        return find(StorageFragmentTow.class).getView();
    }

    /** Opens the details of the one item the search finds. */
    protected View details(View tab, String search) throws Exception {
        search(tab, search);
        assertTrue(AppRunner.waitFor(() -> names(tab).size() == 1, 5000));
        click(rowButton(tab, 0, R.id.liner_vip_item_view));
        assertTrue(AppRunner.waitFor(() -> find(StorageDetailsFragment.class) != null
                && !((TextView) find(StorageDetailsFragment.class).getView().findViewById(R.id.text_goods_name)).getText().toString().isEmpty(), 5000));
        return find(StorageDetailsFragment.class).getView();
    }

    protected static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types into the number field of an AmountView. */
    protected static void amount(View screen, int id, String value) {
        ((TextView) ((ViewGroup) screen.findViewById(id)).getChildAt(1)).setText(value);
    }

    /** Taps the choice with that text in the shown choice popup. */
    protected static void choose(String text) throws Exception {
        assertTrue(AppRunner.waitFor(() -> withText(popup(), text) != null, 5000));
        click((View) withText(popup(), text).getParent());
    }

    /** The first view of that class under root, else null. */
    protected static <T extends View> T first(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Adds 5 of a new filter (category 滤清器, brand 净风) to the signed-in user's stock through the stand-in's
     * stock/stock/newGoodsIn, as the stock-in screen sends it.
     */
    protected static void addGoods(String name, long typeValueId, String typeValue) throws Exception {
        String body = "{\"garageId\":501,\"goodsType\":4,\"goodsName\":\"" + name + "\",\"brand\":41,\"brandName\":\"净风\","
                + "\"innum\":5,\"callprice\":10.0,\"saleprice\":20.0,\"warnUp\":100,\"warnDown\":1,\"imgOne\":\"files/stock-sp10.png\","
                + "\"properties\":[{\"propertyId\":401,\"propertyName\":\"类型\",\"propertyValueId\":" + typeValueId
                + ",\"propertyValue\":\"" + typeValue + "\"}]}";
        Request request = new Request.Builder().url("https://gateway.shop-api.example/stock/stock/newGoodsIn")
                .header("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"code\":200"));
        }
    }
}
