/*
 * Walks FactoryCertificationActivity's form from a refused empty submit to a sent certification,
 * then reopens it to read the stored state. The backend is restarted for each test, a repair
 * account signs in through RepairMainTest.signIn, and RepairMainActivity11 is opened underneath
 * the form. Each picker the form opens for a result is built from the captured intent and made to
 * take its first row. Its result code and intent are then fed back to the form by hand with
 * receiveResult, which is what fills the field. The shop photo is a small PNG written to the cache
 * directory and returned as the gallery's answer.
 */
package com.belrivel.bellavan.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The old certification (FactoryCertificationActivity, opened from the old work tabs' "mine" page; started
 * here by name over RepairMainActivity11) against the stand-in: a required field empty shows the code's
 * message; projects (RepairTypeActivity) and car types (RepairCarTypeActivity) from the stand-in's
 * dictionaries, the hours (BusinessDialog), the place (ChooseLocationActivity) and the shop's photo (uploaded) make the form, which is
 * sent; the screen closes back to the work tabs, and opened again it shows the certification under audit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FactoryCertificationTest {

    @Before
    public void freshBackend() throws Exception {
        // Stopping before starting gives each test a fresh backend, so a certification sent
        // earlier cannot already show as under audit.
        AppRunner.stopBackend();
        AppRunner.startBackend();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A RecyclerView creates no rows until it is measured and laid out, so a fixed 720 by 4000
        // pixel pass lets getChildCount turn nonzero once data arrives.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list;
    }

    private static void click(View view) throws Exception {
        // Settling before and after the tap lets queued work run, so the view is ready and the
        // tap's effects, such as dialogs or started screens, are in place for the caller.
        AppRunner.settle(100);
        view.performClick();
        AppRunner.settle(100);
    }

    /** Opens the picker through the field, takes its first entry and hands the result back to the form. */
    private static void pickFirst(FactoryCertificationActivity form, View field, Class<? extends Activity> picker) throws Exception {
        click(field);
        // Fields open their pickers for a result, so the intent comes from the for-result queue
        // and is reused in receiveResult below.
        ShadowActivity.IntentForResult sent = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(picker.getName(), sent.intent.getComponent().getClassName());
        Activity p = Robolectric.buildActivity(picker, sent.intent).setup().visible().get();
        RecyclerView list = p.findViewById(R.id.recycle);
        // The list is laid out again on each poll because its rows appear only after the backend's
        // dictionary arrives.
        AppRunner.waitFor(() -> laidOut(list).getChildCount() > 0, 10000);
        // Tapping tv_01 in the first row selects that entry, and bt_01 then has to finish the
        // picker with its result.
        list.getChildAt(0).findViewById(R.id.tv_01).performClick();
        AppRunner.settle(100);
        click(p.findViewById(R.id.bt_01));
        assertTrue(p.isFinishing());
        // Delivers the picker's result code and intent to the form as if the picker had returned,
        // which fills the field.
        shadowOf(form).receiveResult(sent.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    @Test
    public void emptyFieldIsRefusedThenTheFormIsSentAndShowsUnderAudit() throws Exception {
        RepairMainTest.signIn("13900139000", "654321", "1002");
        RepairMainActivity11 tabs = (RepairMainActivity11) AppRunner.launch(RepairMainActivity11.class, true);
        // Built directly so that RepairMainActivity11 stays open underneath and can be checked
        // after the form closes.
        FactoryCertificationActivity form = Robolectric.buildActivity(FactoryCertificationActivity.class).setup().visible().get();
        AppRunner.settle(1500);
        // Before any choice the hours field holds the full-day default and the submit button is
        // visible.
        assertEquals("00:00—24:00", form.et05.getText().toString());
        assertEquals(View.VISIBLE, form.bt01.getVisibility());

        click(form.bt01);
        // The empty shop name fails first, so its message is the toast shown.
        assertEquals(form.getString(R.string.please_enter_your_repair_name), ShadowToast.getTextOfLatestToast());

        form.et01.setText("深圳快修汽修厂");
        form.etName.setText("李强");
        form.etPhone.setText("13900139000");
        pickFirst(form, form.et02, RepairTypeActivity.class);
        pickFirst(form, form.et03, RepairCarTypeActivity.class);
        assertTrue(form.et02.getText().length() > 0 && form.et03.getText().length() > 0);

        click(form.et04);
        ShadowActivity.IntentForResult choose = shadowOf(form).getNextStartedActivityForResult();
        ChooseLocationActivity places = Robolectric.buildActivity(ChooseLocationActivity.class, choose.intent).setup().visible().get();
        // Same layout step as in pickFirst; a tap on a place row picks it without a confirm
        // button.
        AppRunner.waitFor(() -> laidOut(places.recycle).getChildCount() > 0, 10000);
        places.recycle.getChildAt(0).performClick();
        shadowOf(form).receiveResult(choose.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        assertTrue(form.et04.getText().length() > 0);

        // The hours, through BusinessDialog.
        click(form.et05);
        android.app.Dialog hours = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TimePicker start = hours.findViewById(R.id.tp_business_start), end = hours.findViewById(R.id.tp_business_end);
        // Sets 08:30 to 20:00; confirming must write both as zero-padded times joined by an em
        // dash, giving 08:30—20:00.
        start.setCurrentHour(8);
        start.setCurrentMinute(30);
        end.setCurrentHour(20);
        end.setCurrentMinute(0);
        click(hours.findViewById(R.id.tv_business_affirm));
        assertEquals("08:30—20:00", form.et05.getText().toString());

        click(form.bt01); // no photo yet
        // With the other fields filled, the missing photo is the check that fails.
        assertEquals(form.getString(R.string.please_upload_shopimg), ShadowToast.getTextOfLatestToast());

        // The photo: from the gallery, uploaded to the stand-in.
        Field popup = FactoryCertificationActivity.class.getDeclaredField("popWindow");
        popup.setAccessible(true);
        // Stays null until an ACTION_GET_CONTENT intent appears; the loop stops at three taps or
        // once it is found.
        Intent gallery = null;
        for (int tap = 0; tap < 3 && gallery == null; tap++) { // a tap again once a permission is granted
            click(form.iv02);
            // Grants any pending permission request so the next step is not blocked.
            AppRunner.answerPermissions(form, true);
            PopupWindow window = (PopupWindow) popup.get(form);
            if (window != null && window.isShowing()) {
                click(window.getContentView().findViewById(R.id.tv_02)); // 相册
                AppRunner.answerPermissions(form, true);
            }
            // Drains the started intents and keeps the first whose action is ACTION_GET_CONTENT,
            // discarding the others.
            for (Intent next = shadowOf(form).getNextStartedActivity(); next != null && gallery == null; next = shadowOf(form).getNextStartedActivity()) {
                gallery = Intent.ACTION_GET_CONTENT.equals(next.getAction()) ? next : null;
            }
        }
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "factory.png");
        // A 40 by 30 bitmap compressed to PNG gives the form a real image file to read and upload.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the gallery request with a file URI pointing at the written PNG, as a picker
        // would.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Waits until getShopimg holds a value, which the submit below needs to get past the photo
        // check.
        AppRunner.waitFor(() -> !form.getShopimg().isEmpty(), 10000);

        click(form.bt01);
        AppRunner.waitFor(form::isFinishing, 10000);
        assertTrue(form.isFinishing());
        // Sending closes only the form, while the work tabs underneath stay open.
        assertFalse(tabs.isFinishing());

        FactoryCertificationActivity again = Robolectric.buildActivity(FactoryCertificationActivity.class).setup().visible().get();
        // The reopened form loads the certification from the backend and shows the state row once
        // it arrives; the submit button is then hidden and the fields hold the values that were
        // sent.
        AppRunner.waitFor(() -> again.llState.getVisibility() == View.VISIBLE, 10000);
        assertEquals("审核中", again.tvState.getText().toString());
        assertEquals(View.GONE, again.bt01.getVisibility());
        assertEquals("深圳快修汽修厂", again.et01.getText().toString());
        assertEquals(form.et02.getText().toString(), again.et02.getText().toString());
        assertEquals("08:30—20:00", again.et05.getText().toString());
    }
}
