package com.bellavan.gskeeper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.GridView;
import android.view.ViewGroup;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.bellavan.gskeeper.activity.MainActivity;
import com.bellavan.gskeeper.fragment.MainFragment;
import com.bellavan.gskeeper.fragment.vip.VipFragment;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;

import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Starts logged in on the members tab (from the launcher, against the backend stand-in) and works its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class VipScreens {

    protected MainActivity activity;

    /** Replies still under way reach the screens while this test's application lives, not the next test's start. */
    @After
    public void quiet() throws Exception {
        AppRunner.settle(1000);
    }

    @Before
    public void loggedInOnTheMembersTab() throws Exception {
        AppRunner.startBackend();
        AppRunner.setPhoneNumber("13800138000");
        activity = (MainActivity) AppRunner.launch(null, true);
        click(activity.findViewById(R.id.bt_login));
        assertTrue(AppRunner.waitFor(() -> {
            MainFragment main = activity.findFragment(MainFragment.class);
            return main != null && main.isVisible();
        }, 10000));
        click(activity.findViewById(R.id.rl_vip));
        assertTrue(AppRunner.waitFor(() -> rows().size() > 0, 10000));
    }

    // ---- helpers: read and work the screens ----

    protected static long lastClick;

    protected static void click(View view) throws InterruptedException {
        // The screens drop a click within a second of the previous one.
        pause();
        assertTrue(view.performClick());
        lastClick = System.currentTimeMillis();
        AppRunner.settle(200);
    }

    protected static void pause() throws InterruptedException {
        Thread.sleep(Math.max(0, lastClick + 1001 - System.currentTimeMillis()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        lastClick = System.currentTimeMillis();
    }

    protected void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The shown view with exactly this text in the topmost window (dialog, popup or activity) that has one. */
    protected static View find(String text) {
        ArrayList<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = find(windows.get(i), text);
            if (v != null) return v;
        }
        return null;
    }

    protected static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Clicks the text, or the list row holding it when the text itself takes no clicks. */
    protected static void clickText(String text) throws InterruptedException {
        View v = find(text);
        assertNotNull("no \"" + text + "\" on screen", v);
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.hasOnClickListeners()) {
                click(at);
                return;
            }
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int pos = list.getPositionForView(at);
                pause();
                assertTrue(list.performItemClick(at, pos, list.getItemIdAtPosition(pos)));
                lastClick = System.currentTimeMillis();
                AppRunner.settle(200);
                return;
            }
        }
        click(v);
    }

    protected VipFragment vip() {
        return fragment(VipFragment.class);
    }

    /** The fragment of this class added last, at any depth (screens, tabs and pager pages). */
    protected <T extends Fragment> T fragment(Class<T> cls) {
        return fragment(activity.getSupportFragmentManager(), cls);
    }

    protected static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f == null) continue;
            if (f.getClass() == cls) return cls.cast(f);
            T child = f.isAdded() ? fragment(f.getChildFragmentManager(), cls) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** The plates of the member rows laid out in the members list. */
    protected List<String> rows() {
        List<String> plates = new ArrayList<>();
        VipFragment f = vip();
        if (f == null || f.getView() == null) return plates;
        RecyclerView list = f.getView().findViewById(R.id.l_recycle_view_storage);
        if (!list.isShown()) return plates;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView plate = list.getChildAt(i).findViewById(R.id.text_vip_plate_nmber);
            if (plate != null) plates.add(plate.getText().toString());
        }
        return plates;
    }

    /** Clicks the members list row showing this plate. */
    protected void clickRow(String plate) throws InterruptedException {
        RecyclerView list = vip().getView().findViewById(R.id.l_recycle_view_storage);
        View row = find(list, plate);
        assertNotNull("no row " + plate, row);
        while (row.getId() != R.id.liner_vip_item_view) row = (View) row.getParent();
        click(row);
    }

    protected void search(String text) {
        TextView box = vip().getView().findViewById(R.id.edit_vip_title_search);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    protected void awaitRows(List<String> plates) throws InterruptedException {
        assertTrue("rows " + rows() + " instead of " + plates, AppRunner.waitFor(() -> rows().equals(plates), 10000));
    }

    /** Waits until the text shows; else fails telling what the windows show. */
    protected static void await(String text) throws InterruptedException {
        if (AppRunner.waitFor(() -> find(text) != null, 10000)) return;
        StringBuilder shown = new StringBuilder();
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) shown.append(AppRunner.texts(w));
        throw new AssertionError("no \"" + text + "\" in " + shown);
    }

    protected static boolean toast(String text) throws InterruptedException {
        // Other screens' toasts may come later, so any toast with the text counts.
        return AppRunner.waitFor(() -> ShadowToast.showedToast(text), 10000);
    }

    /** Types a plate on the plate keyboard that the screen shows. */
    protected static void typePlate(String plate) throws InterruptedException {
        for (int i = 0; i < plate.length(); i++) {
            clickText(String.valueOf(plate.charAt(i)));
        }
    }

    /** A small image in the app's pictures folder, where the image picker finds it. */
    protected File picture(String name, int color) throws Exception {
        File f = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Taps a photo slot, picks the newest picture in the picker and hands its result back. */
    protected void pickPhoto(View slot) throws Exception {
        click(slot);
        ShadowActivity.IntentForResult asked;
        do {
            // skips the permission screens started before
            asked = shadowOf(activity).getNextStartedActivityForResult();
            assertNotNull(asked);
        } while (asked.intent.getComponent() == null
                || !asked.intent.getComponent().getClassName().equals(ImageGridActivity.class.getName()));
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, asked.intent).setup().visible().get();
        GridView grid = (GridView) find(picker.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRunner.settle(300);
    }

    protected static View find(View v, Class<?> cls) {
        if (cls.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), cls);
                if (f != null) return f;
            }
        }
        return null;
    }

    protected String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }
}
