/*
 * An uncertified shop is driven from the work map through the certification form and back. First
 * an empty submit is checked, then each field is filled (typed text, dialog picks, a place
 * returned as an activity result, a gallery photo that gets uploaded), and finally the map and the
 * reopened form are checked against what was submitted. Activities started by a click are only
 * recorded, so each next screen is built from the recorded Intent, and results are handed back
 * with receiveResult. The helpers click and pickFirst settle before and after each tap, so one
 * click is not swallowed by the previous one and its effects have run before the test reads
 * anything. The picked project and car type are captured at pick time because they depend on which
 * dictionary entry comes first.
 */
package com.belrivel.bellavan.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.util.RepairDialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A shop that is not certified yet is sent from the work map to the certification form; a form with
 * a required field empty shows the code's message; the full form (projects and car types from the
 * stand-in's dictionaries, the place from the nearby list, the shop's photo uploaded) is submitted,
 * the map then shows the certification under audit, and "mine" reopens the form with its choices.
 * Signs in like RepairMainTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RepairCertificationTest {

    /**
     * A fresh backend per test means a certification submitted earlier cannot change which panel
     * the map shows.
     */
    @Before
    public void freshBackend() throws Exception {
        AppRunner.stopBackend();
        AppRunner.startBackend();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // 720 pixels is 360dp at 2x density; the unspecified height gives every item a child view.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list;
    }

    /** A click the way a tap comes: ButterKnife's listeners take one click a frame. */
    private static void click(View view) throws Exception {
        // Settling first lets a click from the previous frame pass, so this tap is not dropped.
        AppRunner.settle(100);
        view.performClick();
        AppRunner.settle(100);
    }

    /** Opens the dialog through the field, picks its first entry and confirms. */
    private static void pickFirst(View field) throws Exception {
        click(field);
        // The wait ends only when the newest dialog is a RepairDialog and is showing, so an
        // earlier or unrelated dialog is not used.
        AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RepairDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_repair_dialog);
        AppRunner.waitFor(() -> laidOut(list).getChildCount() > 0, 5000);
        // The tap lands on the item's text view inside the row rather than on the row itself.
        list.getChildAt(0).findViewById(R.id.tv_repair_list_item).performClick();
        dialog.findViewById(R.id.tv_repair_dialog_affirm).performClick();
        // The longer settle lets the dialog close and the chosen text reach the field.
        AppRunner.settle(300);
    }

    @Test
    public void emptyFieldIsRefusedThenTheFullFormIsSubmittedAndTheMapShowsTheAudit() throws Exception {
        RepairMainTest.signIn("13900139000", "654321", "1002");
        RepairMainActivity map = (RepairMainActivity) AppRunner.launch(RepairMainActivity.class, true);
        // The panel that leads to certification becomes visible only after the shop's status has
        // loaded.
        AppRunner.waitFor(() -> map.mLlToAuth.getVisibility() == View.VISIBLE, 5000);
        map.mBtnToAuth.performClick();
        Intent open = shadowOf(map).getNextStartedActivity();
        RepairCertificationActivity form = Robolectric.buildActivity(RepairCertificationActivity.class, open).setup().visible().get();

        // With every field empty, the toast names the shop name, so the check stops at the first
        // empty required field.
        click(form.findViewById(R.id.bt_to_auth));
        assertEquals("请输入修配厂名称", ShadowToast.getTextOfLatestToast());

        form.mEtRepairName.setText("深圳快修汽修厂");
        form.mEtName.setText("李强");
        form.mEtPhone.setText("13900139000");
        form.mEtDetailAddress.setText("福华路18号");
        form.mEtRescueRange.setText("10");
        pickFirst(form.mTvMajorProject);
        pickFirst(form.mTvMajorCarType);
        assertTrue(form.mTvMajorProject.getText().length() > 0 && form.mTvMajorCarType.getText().length() > 0);
        // The values are captured now so they can be compared after the form is reopened.
        String project = form.mTvMajorProject.getText().toString(), carType = form.mTvMajorCarType.getText().toString();

        // The place: the first of the nearby places.
        click(form.mTvAddress);
        Intent choose = shadowOf(form).getNextStartedActivity();
        ChooseLocationActivity places = Robolectric.buildActivity(ChooseLocationActivity.class, choose).setup().visible().get();
        AppRunner.waitFor(() -> laidOut(places.recycle).getChildCount() > 0, 5000);
        places.recycle.getChildAt(0).performClick();
        // The places screen sets result code 3 on a pick, and that same code is passed back to the
        // form together with the original request Intent.
        assertEquals(3, shadowOf(places).getResultCode());
        shadowOf(form).receiveResult(choose, 3, shadowOf(places).getResultIntent());
        assertTrue(form.mTvAddress.getText().length() > 0);

        // The photo: from the gallery, uploaded to the stand-in.
        Field popup = RepairCertificationActivity.class.getDeclaredField("popWindow");
        popup.setAccessible(true);
        Intent gallery = null;
        // The first tap may only ask for a permission; once it is granted, the next tap opens the
        // menu, so up to three tries are made until a gallery request is seen.
        for (int tap = 0; tap < 3 && gallery == null; tap++) { // a tap again once a permission is granted
            click(form.mIvRepairImg);
            AppRunner.answerPermissions(form, true);
            PopupWindow window = (PopupWindow) popup.get(form);
            if (window != null && window.isShowing()) {
                click(window.getContentView().findViewById(R.id.tv_02)); // 相册
                AppRunner.answerPermissions(form, true);
            }
            // Every recorded start is drained, and only the first ACTION_GET_CONTENT Intent is
            // kept.
            for (Intent next = shadowOf(form).getNextStartedActivity(); next != null && gallery == null; next = shadowOf(form).getNextStartedActivity()) {
                gallery = Intent.ACTION_GET_CONTENT.equals(next.getAction()) ? next : null;
            }
        }
        // A real 40×30 PNG in the cache directory gives the form a file Uri it can decode and
        // upload.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shop.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // getRepairImg stays empty until the upload has returned, and submitting before then would
        // fail the photo check.
        AppRunner.waitFor(() -> !form.getRepairImg().isEmpty(), 5000);

        click(form.findViewById(R.id.bt_to_auth));
        AppRunner.waitFor(form::isFinishing, 5000);
        assertEquals("已提交认证，请等待审核", ShadowToast.getTextOfLatestToast());

        RepairMainActivity again = (RepairMainActivity) AppRunner.launch(RepairMainActivity.class, true);
        // After submission, the newly launched map shows the under-audit panel once the status has
        // loaded.
        AppRunner.waitFor(() -> again.mLlAuthing.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, again.mLlAuthing.getVisibility());
        assertEquals(View.GONE, again.mLlToAuth.getVisibility());

        com.belrivel.bellavan.activity.MineActivity mine = (com.belrivel.bellavan.activity.MineActivity) AppRunner.launch(com.belrivel.bellavan.activity.MineActivity.class, true);
        click(mine.findViewById(R.id.rl_repair_info));
        // The mine row records an Intent to the form, and the form is rebuilt from it to check
        // that the saved values are loaded back.
        RepairCertificationActivity reopened = Robolectric.buildActivity(RepairCertificationActivity.class, shadowOf(mine).getNextStartedActivity()).setup().visible().get();
        AppRunner.waitFor(() -> reopened.mEtRepairName.getText().length() > 0, 5000);
        assertEquals("深圳快修汽修厂", reopened.mEtRepairName.getText().toString());
        assertEquals(project, reopened.mTvMajorProject.getText().toString());
        assertEquals(carType, reopened.mTvMajorCarType.getText().toString());
    }
}
