package com.bellavan.gskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bellavan.gskeeper.activity.MainActivity;
import com.bellavan.gskeeper.fragment.MainFragment;
import com.bellavan.gskeeper.fragment.login.LoginFragment;
import com.bellavan.gskeeper.fragment.storage.StorageFragment;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The storage tab's jobs, run from the launcher, logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    private MainActivity activity;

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

    private static void click(View view) throws InterruptedException {
        // The screens drop a click within a second of the previous one.
        Thread.sleep(1001);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertTrue(view.performClick());
        AppRunner.settle(300);
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Opens the storage tab and waits for its first page. */
    private View storageTab() throws Exception {
        click(activity.findViewById(R.id.rl_storage));
        View tab = find(StorageFragment.class).getView();
        assertTrue(AppRunner.waitFor(() -> names(tab).size() > 0, 5000));
        return tab;
    }

    /** The fragment of that class shown anywhere in the activity (tabs are MainFragment's children). */
    private <T extends Fragment> T find(Class<T> cls) {
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (cls.isInstance(all.get(i))) return cls.cast(all.get(i));
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** The rows of the goods list ("name models stock"), in list order, each scrolled into view in turn. */
    private static List<String> names(View tab) {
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
    private static View withText(View root, String text) {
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
    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window != null && window.isShowing());
        return window.getContentView();
    }

    private static void search(View tab, String text) {
        EditText search = tab.findViewById(R.id.edit_vip_title_search);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void stockListShowsSeededGoodsSearchesAndPages() throws Exception {
        View tab = storageTab();
        assertTrue(names(tab).contains("星驰低粘度机油 0W-20 4L 库存 8"));
        search(tab, "轮胎");
        assertTrue(AppRunner.waitFor(() -> names(tab).equals(List.of(
                "路行运动轮胎 225/45R18 运动 库存 12", "固达越野轮胎 215/60R17 越野 库存 2", "路行舒适轮胎 205/55R16 静音 库存 16")), 5000));

        // 13 seeded goods, 10 a page: the second page comes when the list is scrolled to its end.
        search(tab, "");
        RecyclerView list = tab.findViewById(R.id.l_recycle_view_storage);
        assertTrue(AppRunner.waitFor(() -> names(tab).size() > 3, 5000));
        assertEquals(10, names(tab).size());
        for (int i = 0; i < 10; i++) {
            list.scrollBy(0, 2000);
            AppRunner.settle(100);
        }
        assertTrue(AppRunner.waitFor(() -> names(tab).size() > 10, 5000));
        assertEquals(13, names(tab).size());
    }

    @Test
    public void stockQuantitySortAndCategoryPropertyFilterChangeTheList() throws Exception {
        View tab = storageTab();
        click(tab.findViewById(R.id.text_vip_auto_sort));
        ListView menu = (ListView) popup();
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        assertTrue(AppRunner.waitFor(() -> !names(tab).isEmpty() && names(tab).get(0).equals("净风机油滤芯 机油滤 库存 60"), 5000));
        assertEquals("库存数量", ((TextView) tab.findViewById(R.id.text_vip_auto_sort)).getText().toString());

        click(tab.findViewById(R.id.text_vip_auto_screen));
        assertTrue(AppRunner.waitFor(() -> withText(popup(), "机油") != null, 5000));
        View drawer = popup();
        click(withText(drawer, "机油"));
        assertTrue(AppRunner.waitFor(() -> withText(drawer, "容量") != null, 5000));
        click(withText(drawer, "4L"));
        click(drawer.findViewById(R.id.text_ok_shop));
        assertTrue(AppRunner.waitFor(() -> names(tab).size() == 3, 5000));
        for (String row : names(tab)) assertTrue(row, row.contains("机油 ") && row.contains(" 4L "));
    }
}
