/*
 * Robolectric tests of the shop's own screens, each run on a freshly restarted back end and signed
 * in first. The first test opens the mine tab and checks the garage fields. It then returns a red
 * picture as the gallery result and edits the nickname, and finally relaunches the home screen to
 * see both kept. The others cover three more screens. One reads the month headers and totals the
 * bill list draws, through a canvas that records text. One follows a saved promoter number to the
 * settings' promoter page. One checks that clearing the cache asks first and empties the cache
 * directory only once affirmed.
 */
package com.belrivel.bellavan.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.fragment.repair.RepairMineFragment1;
import com.belrivel.bellavan.start.AppRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The shop's old "mine" (RepairMineFragment1, the second tab of RepairMainActivity11) against the stand-in,
 * signed in as the certified shop 1001.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RepairMineTest {

    @Before
    public void signIn() throws Exception {
        // The back end is stopped before it is started, so each test begins with a new back end
        // rather than one holding another test's avatar, nickname or promoter.
        AppRunner.stopBackend();
        AppRunner.startBackend();
        RepairMainTest.signIn("13800138000", "123456", "1001");
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if no such view is in the tree.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The shop's home with its "mine" tab chosen; the tab. */
    private static RepairMineFragment1 mine(RepairMainActivity11 home) throws Exception {
        // The tab is found among the activity's fragments by type, not by position. If it was
        // never attached, the search ends in an AssertionError instead of a null.
        click(home.ll02);
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof RepairMineFragment1) return (RepairMineFragment1) f;
        }
        throw new AssertionError("no mine tab");
    }

    private static void click(View view) throws Exception {
        view.performClick();
        // The pause after each click lets posted work and delayed callbacks run before the caller
        // inspects the screen.
        AppRunner.settle(1100);
    }

    /** The colour at the centre of the image the view shows, or 0 while it shows no loaded picture. */
    private static int centre(ImageView v) {
        // Any other drawable gives 0, which is transparent black, so Color.red(0) is 0 and a wait
        // for red above 200 keeps waiting.
        if (!(v.getDrawable() instanceof BitmapDrawable)) return 0;
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        // For a 40×40 bitmap, for example, this reads pixel (20, 20).
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void theShopsMineShowsItsGarageAndANewAvatarAndNicknameAreStoredAndShownAgain() throws Exception {
        RepairMainActivity11 home = (RepairMainActivity11) AppRunner.launch(RepairMainActivity11.class, true);
        RepairMineFragment1 fragment = mine(home);
        View tab = fragment.getView();
        // Polls for up to 10 s until the garage name arrives from the back end. The assertions
        // after it only run once that first reply has filled the tab.
        assertTrue(AppRunner.waitFor(() -> "示例汽修店".equals(text(tab, R.id.tv_repair_name)), 10000));
        assertEquals("张明", text(tab, R.id.tv_user_name));
        assertEquals("认证成功", text(tab, R.id.tv_renzheng));
        assertEquals("400-555-0100", text(tab, R.id.tv_phone));
        assertEquals(View.GONE, tab.findViewById(R.id.iv_vip).getVisibility());

        // popWindow is private to the fragment, so reflection reads it to see whether the
        // picture-source popup is up.
        Field popup = RepairMineFragment1.class.getDeclaredField("popWindow");
        popup.setAccessible(true);
        // gallery stays null until a started intent with ACTION_GET_CONTENT turns up. The loop
        // stops on that match or after three taps.
        Intent gallery = null;
        for (int tap = 0; tap < 3 && gallery == null; tap++) { // a tap again once a permission is granted
            click(tab.findViewById(R.id.iv_01));
            // Each click may raise a permission request. Granting it at once lets the popup or the
            // gallery open.
            AppRunner.answerPermissions(home, true);
            PopupWindow window = (PopupWindow) popup.get(fragment);
            if (window != null && window.isShowing()) {
                click(window.getContentView().findViewById(R.id.tv_02)); // 相册
                AppRunner.answerPermissions(home, true);
            }
            // Drains the recorded started activities. Each intent that is not the gallery request
            // is dropped, and draining stops at the first one that is.
            for (Intent next = shadowOf(home).getNextStartedActivity(); next != null && gallery == null; next = shadowOf(home).getNextStartedActivity()) {
                gallery = Intent.ACTION_GET_CONTENT.equals(next.getAction()) ? next : null;
            }
        }
        // A solid red 40×40 PNG in the app cache is the picked picture. Being one colour, its
        // centre stays red however it is scaled or cropped.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered against the captured gallery intent, so it reaches the request
        // that started it, with the file URI as data as a picker would send.
        shadowOf(home).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ImageView face = tab.findViewById(R.id.iv_01);
        // Red above 200 of 255 shows that the new picture has replaced what the avatar showed
        // before.
        assertTrue(AppRunner.waitFor(() -> Color.red(centre(face)) > 200, 10000));

        // The nickname: edited from the same page, stored (updNickName) and shown there again with the new avatar.
        click(tab.findViewById(R.id.iv_xiugai));
        // Robolectric only records started activities, so the edit screen is built here from the
        // captured intent.
        Intent edit = shadowOf(home).getNextStartedActivity();
        com.belrivel.bellavan.activity.EditInformationActivity editing = org.robolectric.Robolectric.buildActivity(
                com.belrivel.bellavan.activity.EditInformationActivity.class, edit).setup().visible().get();
        assertEquals("张明", text(editing.getWindow().getDecorView(), R.id.et_01));
        ((TextView) editing.findViewById(R.id.et_01)).setText("老张");
        editing.findViewById(R.id.tv_title_right).performClick();
        // The edit screen finishing marks the end of the save. Waiting for it keeps the relaunch
        // below from racing the store.
        assertTrue(AppRunner.waitFor(editing::isFinishing, 10000));

        // A new home activity loads its data again, so what follows shows what was stored, not
        // what the old tab held in memory.
        View again = mine((RepairMainActivity11) AppRunner.launch(RepairMainActivity11.class, true)).getView();
        ImageView shown = again.findViewById(R.id.iv_01);
        // Green below 60 separates pure red (255, 0, 0) from any lighter image whose red channel
        // is also high.
        assertTrue(AppRunner.waitFor(() -> Color.red(centre(shown)) > 200 && Color.green(centre(shown)) < 60, 10000));
        assertEquals("老张", text(again, R.id.tv_user_name));
    }

    /** A canvas that keeps the texts drawn on it. */
    private static final class Recording extends android.graphics.Canvas {
        /**
         * Each drawn text is appended with '|' after it. A check such as contains("2026年12月|")
         * therefore matches that whole drawn string, not a longer one that begins with it.
         */
        final StringBuilder texts = new StringBuilder();

        Recording(Bitmap b) { super(b); }

        /**
         * Every drawText and drawTextRun overload is overridden, so whichever one the text layout
         * calls is recorded. Only the drawn range is kept, and none of them call super, so nothing
         * is painted.
         */
        @Override public void drawText(char[] t, int i, int n, float x, float y, android.graphics.Paint p) { texts.append(t, i, n).append('|'); }
        @Override public void drawText(String t, float x, float y, android.graphics.Paint p) { texts.append(t).append('|'); }
        @Override public void drawText(String t, int s, int e, float x, float y, android.graphics.Paint p) { texts.append(t, s, e).append('|'); }
        @Override public void drawText(CharSequence t, int s, int e, float x, float y, android.graphics.Paint p) { texts.append(t, s, e).append('|'); }
        @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y, boolean rtl, android.graphics.Paint p) { texts.append(t, i, n).append('|'); }
        @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y, boolean rtl, android.graphics.Paint p) { texts.append(t, s, e).append('|'); }
    }

    @Test
    public void billsShowEachMonthUnderItsHeaderWithItsTotals() throws Exception {
        com.belrivel.bellavan.activity.BillActivity bills = (com.belrivel.bellavan.activity.BillActivity) AppRunner.launch(com.belrivel.bellavan.activity.BillActivity.class, true);
        View list = bills.findViewById(R.id.recycle);
        java.util.function.Supplier<String> drawn = () -> {
            // Laying the list out at 720×2000 lets RecyclerView bind rows for several months
            // before it is drawn.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 2000);
            Recording c = new Recording(Bitmap.createBitmap(720, 2000, Bitmap.Config.ARGB_8888));
            list.draw(c);
            return c.texts.toString();
        };
        // The November header appearing shows that the bills have loaded. The list is then drawn
        // once more for the checks.
        assertTrue(AppRunner.waitFor(() -> drawn.get().contains("2026年11月"), 10000));
        String texts = drawn.get();
        // The message argument is the whole recording, so a failure shows every drawn string. This
        // month drew an outgoing total of 300.0 and an income of 180.0.
        assertTrue(texts, texts.contains("2026年12月|") && texts.contains("转出￥300.0|") && texts.contains("收入￥180.0|"));
        // The other month drew 0.0 out and 2000.0 in, so a zero total is still printed.
        assertTrue(texts, texts.contains("转出￥0.0|") && texts.contains("收入￥2000.0|"));
    }

    @Test
    public void aSavedPromoterNumberIsShownOnThePromoterPageOfTheSettings() throws Exception {
        com.belrivel.bellavan.activity.SetMyPromoterActivity set = (com.belrivel.bellavan.activity.SetMyPromoterActivity)
                AppRunner.launch(com.belrivel.bellavan.activity.SetMyPromoterActivity.class, true);
        ((TextView) set.findViewById(R.id.et_01)).setText("E0002");
        set.findViewById(R.id.tv_title_right).performClick();
        // The screen finishing marks the end of the save, before the number is looked for
        // elsewhere.
        assertTrue(AppRunner.waitFor(set::isFinishing, 10000));

        Activity mine = AppRunner.launch(com.belrivel.bellavan.activity.MineActivity.class, true);
        mine.findViewById(R.id.rl_setting).performClick();
        // The mine screen's click is only recorded, so the settings activity is built from that
        // intent.
        Activity settings = org.robolectric.Robolectric.buildActivity(com.belrivel.bellavan.activity.user.SettingActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().visible().get();
        settings.findViewById(R.id.rl_03).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(com.belrivel.bellavan.activity.NewPromoterActivity.class.getName(), open.getComponent().getClassName());
        Activity promoter = org.robolectric.Robolectric.buildActivity(com.belrivel.bellavan.activity.NewPromoterActivity.class, open).setup().visible().get();
        // Waits for E0002 to load. The name and mobile checked next are the details the back end
        // gives for that number.
        assertTrue(AppRunner.waitFor(() -> "E0002".equals(text(promoter.getWindow().getDecorView(), R.id.refereeNoText)), 10000));
        assertEquals("李强", text(promoter.getWindow().getDecorView(), R.id.nameText));
        assertEquals("13900139000", text(promoter.getWindow().getDecorView(), R.id.mobileText));
    }

    @Test
    public void clearingTheCacheAsksFirstThenEmptiesIt() throws Exception {
        // The 2 KB file sits in a subfolder of the cache. The zero count at the end therefore
        // needs the pictures folder itself gone, not only top-level files.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures/old.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        Activity settings = AppRunner.launch(com.belrivel.bellavan.activity.user.SettingActivity.class, true);
        click(settings.findViewById(R.id.rl_02));
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The confirmation shows the app's cache-delete string before anything is removed.
        assertEquals(settings.getString(R.string.delete_dialog_cache), text(ask.getWindow().getDecorView(), R.id.tv_dialog_content));
        ask.findViewById(R.id.tv_dialog_cancel).performClick();
        // Cancelling the dialog must leave the file in place.
        assertTrue(cached.exists());
        click(settings.findViewById(R.id.rl_02));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_affirm).performClick();
        assertEquals(0, RuntimeEnvironment.getApplication().getCacheDir().listFiles().length);
    }
}
