/*
 * Checks the repair shop's profile, settings, promoter, bills, nickname, garage and wallet screens
 * against the backend's seeded account. Before each test the backend is restarted and
 * RepairMainTest.signIn logs in, so data saved by one test, such as a promoter number or a new
 * card, does not carry into another. Most checks wait for text that a screen fills after a request
 * returns. Lists are measured and laid out by hand so their rows exist, and AppRunner.texts
 * collects the texts under a view. The card test chains the wallet, card list and add-card screens
 * by building each from the intent the previous one started, then hands the chosen card back with
 * receiveResult.
 */
package com.belrivel.bellavan.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.AddBackCardActivity;
import com.belrivel.bellavan.activity.BillActivity;
import com.belrivel.bellavan.activity.ChooseBankCardActivity;
import com.belrivel.bellavan.activity.EditInformationActivity;
import com.belrivel.bellavan.activity.MineActivity;
import com.belrivel.bellavan.activity.MyWalletActivity;
import com.belrivel.bellavan.activity.MyWalletActivity11;
import com.belrivel.bellavan.activity.SetMyPromoterActivity;
import com.belrivel.bellavan.activity.user.AboutUsActivity;
import com.belrivel.bellavan.activity.user.SettingActivity;
import com.belrivel.bellavan.start.AppRunner;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The repair shop's "mine" (MineActivity) and wallet with its bank cards (MyWalletActivity11 →
 * ChooseBankCardActivity → AddBackCardActivity) against the stand-in, signed in as the certified shop 1001.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineWalletTest {

    @Before
    public void signIn() throws Exception {
        // Stop then start gives a fresh backend each time, so promoter numbers, nicknames and
        // cards saved by other tests are gone.
        AppRunner.stopBackend();
        AppRunner.startBackend();
        RepairMainTest.signIn("13800138000", "123456", "1001");
    }

    private static String text(android.app.Activity a, int id) {
        // The cast covers EditText too; an id missing from the screen ends in a
        // NullPointerException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of the card list with all its rows laid out. */
    private static java.util.List<String> cardTexts(ChooseBankCardActivity a) {
        android.view.View list = a.findViewById(R.id.list);
        // Measuring to 720 by 2000 pixels and laying out makes the list create its rows, and
        // calling this again also picks up rows from newer data.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return AppRunner.texts(list);
    }

    @Test
    public void mineShowsTheGarageAndItsAuditThenOpensTheWallet() throws Exception {
        MineActivity mine = (MineActivity) AppRunner.launch(MineActivity.class, true);
        // Waiting on the shop name gives the profile request time to return before the other
        // fields are read.
        assertTrue(AppRunner.waitFor(() -> "示例汽修店".equals(text(mine, R.id.tv_repair_name)), 5000));
        assertEquals("张明", text(mine, R.id.tv_user_name));
        assertEquals("认证成功", text(mine, R.id.tv_auth_status));
        mine.findViewById(R.id.ll_wallet).performClick();
        assertEquals(MyWalletActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsShowTheVersionCheckAndDrawTheReferralQrCode() throws Exception {
        MineActivity mine = (MineActivity) AppRunner.launch(MineActivity.class, true);
        mine.findViewById(R.id.rl_setting).performClick();
        // Each screen is built from the intent the previous one started, so the chain runs from
        // mine to settings to about.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(mine).getNextStartedActivity()).setup().visible().get();
        settings.findViewById(R.id.rl_01).performClick();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().visible().get();
        about.findViewById(R.id.tv_02).performClick();
        // The version button's own text changes once the version check answers.
        assertTrue(AppRunner.waitFor(() -> "已是最新版本".equals(text(about, R.id.tv_02)), 5000));

        assertFalse(settings.findViewById(R.id.qcLayout).isShown()); // the panel shows once it has the code
        settings.findViewById(R.id.rl_04).performClick();
        ImageView qr = settings.findViewById(R.id.qcImage);
        // The QR image is set only after the referral code arrives, so the test waits for a
        // BitmapDrawable before reading pixels.
        assertTrue(AppRunner.waitFor(() -> qr.getDrawable() instanceof BitmapDrawable, 5000));
        assertTrue(qr.isShown());
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // getPixels fills an ARGB array of width times height in row order, the layout
        // RGBLuminanceSource expects.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // HybridBinarizer turns the luminance into black-and-white bits for QRCodeReader, and the
        // decoded link must carry the signed-in phone as refereeNo.
        BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)));
        assertEquals("http://service-host.example:8086/gsProtocol/rescue.html?refereeNo=13800138000", new QRCodeReader().decode(bits).getText());
    }

    @Test
    public void aSavedPromoterNumberIsShownAgain() throws Exception {
        SetMyPromoterActivity set = (SetMyPromoterActivity) AppRunner.launch(SetMyPromoterActivity.class, true);
        assertEquals("", text(set, R.id.et_01));
        // An empty number is refused with a toast and the screen stays open.
        set.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请输入推荐人工号", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.et_01)).setText("E0002");
        set.findViewById(R.id.tv_title_right).performClick();
        assertTrue(AppRunner.waitFor(set::isFinishing, 5000));
        // A fresh screen must load the saved number from the backend, since the first screen has
        // finished.
        SetMyPromoterActivity again = (SetMyPromoterActivity) AppRunner.launch(SetMyPromoterActivity.class, true);
        assertTrue(AppRunner.waitFor(() -> "E0002".equals(text(again, R.id.et_01)), 5000));
    }

    @Test
    public void billsShowEachMonthsRows() throws Exception {
        BillActivity bills = (BillActivity) AppRunner.launch(BillActivity.class, true);
        android.view.View list = bills.findViewById(R.id.recycle);
        // Lays the list out again on each call, so rows that arrive later are measured before
        // their texts are collected.
        java.util.function.Supplier<java.util.List<String>> texts = () -> {
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 3000);
            return AppRunner.texts(list);
        };
        // Waits for one row label to appear, then checks the rescue, withdrawal and deposit rows
        // and their amounts in the same laid-out list.
        assertTrue(AppRunner.waitFor(() -> texts.get().contains("[保证金存入]"), 5000));
        assertTrue(texts.get().containsAll(java.util.Arrays.asList("[救援]", "+180.0", "[提现]", "300.0", "+2000.0")));
    }

    @Test
    public void aNewNicknameIsStoredAndShownInTheDriversMine() throws Exception {
        EditInformationActivity edit = (EditInformationActivity) AppRunner.launch(EditInformationActivity.class, true);
        // An empty nickname is refused with a toast before anything is saved.
        edit.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请输入用户名称", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_01)).setText("老张");
        edit.findViewById(R.id.tv_title_right).performClick();
        assertTrue(AppRunner.waitFor(edit::isFinishing, 5000));
        // Switches to the driver identity, whose MineActivity must show the new nickname.
        com.belrivel.bellavan.MyApplication.myPreferences.setIsUser(true);
        MineActivity mine = (MineActivity) AppRunner.launch(MineActivity.class, true);
        assertTrue(AppRunner.waitFor(() -> "老张".equals(text(mine, R.id.tv_user_name)), 5000));
    }

    @Test
    public void garageInfoShowsTheCertifiedGarage() throws Exception {
        RepairDetailsActivity garage = (RepairDetailsActivity) AppRunner.launch(RepairDetailsActivity.class, true);
        // Waits for the garage name; the address, hours and phone are read once it shows.
        assertTrue(AppRunner.waitFor(() -> "示例汽修店".equals(text(garage, R.id.tv_01)), 5000));
        assertEquals("广东省深圳市福田区福中三路市民中心", text(garage, R.id.tv_04));
        assertEquals("08:00—20:00", text(garage, R.id.tv_05));
        assertEquals("13800138000", text(garage, R.id.tv_contact_phone));
    }

    @Test
    public void walletBalanceThenAnEmptyCardNumberThenANewCardIsListedAndChosen() throws Exception {
        MyWalletActivity11 wallet = (MyWalletActivity11) AppRunner.launch(MyWalletActivity11.class, true);
        // contains accepts any text around the balance figure in tv_01.
        assertTrue(AppRunner.waitFor(() -> text(wallet, R.id.tv_01).contains("1280.5"), 5000));
        wallet.findViewById(R.id.tv_04).performClick();
        // Settling gives the tap time to start the card screen, whose intent carries the account's
        // real name as the realname extra.
        AppRunner.settle(1500);
        Intent choose = shadowOf(wallet).getNextStartedActivity();
        assertEquals("张明", choose.getStringExtra("realname"));
        ChooseBankCardActivity cards = Robolectric.buildActivity(ChooseBankCardActivity.class, choose).setup().visible().get();
        AppRunner.settle(1500);
        // Rows are matched by the 尾号 label followed by the full card number.
        assertTrue(cardTexts(cards).contains("尾号6225880112345678"));

        cards.findViewById(R.id.tv_title_right).performClick();
        Intent add = shadowOf(cards).getNextStartedActivity();
        AddBackCardActivity adding = Robolectric.buildActivity(AddBackCardActivity.class, add).setup().visible().get();
        // The add screen shows the real name passed down from the card list.
        assertEquals("张明", text(adding, R.id.tv_01));
        ((EditText) adding.findViewById(R.id.et_02)).setText("工商银行福田支行");
        adding.findViewById(R.id.bt_01).performClick();
        // With only the bank name filled, submitting is refused for the missing card number.
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        ((EditText) adding.findViewById(R.id.et_01)).setText("6222020200112233445");
        adding.findViewById(R.id.bt_01).performClick();
        assertTrue(AppRunner.waitFor(adding::isFinishing, 5000));

        // Built again from the same intent, this list reloads from the backend and must now
        // include the added card.
        ChooseBankCardActivity again = Robolectric.buildActivity(ChooseBankCardActivity.class, choose).setup().visible().get();
        AppRunner.waitFor(() -> cardTexts(again).contains("尾号6222020200112233445"), 5000);
        assertTrue(cardTexts(again).contains("尾号6222020200112233445"));

        android.view.ViewGroup list = again.findViewById(R.id.list);
        // Clicks every row whose texts include the new number.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRunner.texts(list.getChildAt(i)).contains("尾号6222020200112233445")) list.getChildAt(i).performClick();
        }
        // Choosing a card sets result code 10, the code passed to the wallet below.
        assertEquals(10, shadowOf(again).getResultCode());
        shadowOf(wallet).receiveResult(choose, 10, shadowOf(again).getResultIntent());
        // The wallet's card line shows the bank name, a space and the full number from the
        // returned intent.
        assertEquals("工商银行福田支行 6222020200112233445", text(wallet, R.id.tv_04));
    }

    @Test
    public void theWalletFromMineShowsTheBalanceAndTheBonds() throws Exception {
        MineActivity mine = (MineActivity) AppRunner.launch(MineActivity.class, true);
        mine.findViewById(R.id.ll_wallet).performClick();
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, shadowOf(mine).getNextStartedActivity()).setup().visible().get();
        // Texts are gathered from the whole decor view, and the balance and bond figures are
        // matched by value.
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(wallet.getWindow().getDecorView()).contains("￥1280.5"), 5000));
        assertTrue(AppRunner.texts(wallet.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "我的钱包", "可用余额", "￥1280.5", "保证金", "￥2000.0", "冻结保证金", "￥500.0")));
    }
}
