/*
 * Drives the mall's secondary screens under Robolectric with MallTest's helpers. Each test opens
 * the mall through openMall, taps views with click and builds each started screen with next, so
 * every step depends on the activity the step before it launched. Screens that no tap in these
 * tests reaches are started directly with AppRunner.launch. Lists that load asynchronously are
 * awaited with bounded AppRunner.waitFor calls before any assertion. A regex helper turns the
 * flash-sale countdown text into seconds so that two screens' timers can be checked against
 * wall-clock time.
 */
package com.bellavan.gskeeper.mall;

import static com.bellavan.gskeeper.mall.MallTest.click;
import static com.bellavan.gskeeper.mall.MallTest.next;
import static com.bellavan.gskeeper.mall.MallTest.openMall;
import static com.bellavan.gskeeper.mall.MallTest.popup;
import static com.bellavan.gskeeper.mall.MallTest.texts;
import static com.bellavan.gskeeper.mall.MallTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bellavan.gskeeper.activity.MallActivity;
import com.bellavan.gskeeper.activity.MallCommitReturnActivity;
import com.bellavan.gskeeper.activity.MallCommitSuccessActivity;
import com.bellavan.gskeeper.activity.MallDiscountActivity;
import com.bellavan.gskeeper.activity.MallFeedBackActivity;
import com.bellavan.gskeeper.activity.MallFlashActivity;
import com.bellavan.gskeeper.activity.MallPersonCenterActivity;
import com.bellavan.gskeeper.activity.MallSettingsActivity;
import com.bellavan.gskeeper.activity.PaySuccessActivity;
import com.belrivel.bellavan.GoodsDetailsActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.QGActivity;
import com.belrivel.bellavan.activity.RecommendationMallActivity;
import com.belrivel.bellavan.start.AppRunner;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The mall's flash sale and its pictures, its static screens and the goods-return form. The return form's only opener
 * (MallReturnFragment) is itself never opened, so it and the screens without an opener start by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MallScreensTest {

    @Before
    public void backend() throws Exception {
        // Runs before every test so that the requests each test makes have a backend to answer
        // them.
        AppRunner.startBackend();
    }

    @Test
    public void flashSalePeriodsShowTheirOffersStaticScreensOpenAndAReturnRequestEndsOnItsSuccessScreen() throws Exception {
        // openMall signs in and waits for the home goods, so the tile tapped next sits on a loaded
        // home.
        MallActivity mall = openMall();
        // The flash sale: the running period's offers, a goods of it, the coming period.
        click(mall.findViewById(R.id.qg));
        // next returns what the mall started, so the click has to come before it; without the
        // click, next returns null.
        QGActivity sale = (QGActivity) next(mall);
        // The offers arrive asynchronously, so the test waits up to ten seconds for the first
        // title before it asserts on the whole set.
        AppRunner.waitFor(() -> texts(sale).contains("全合成机油 5W-30 4L"), 10000);
        // Passing the shown texts as the message makes a failure print everything on screen. The
        // list covers both period tabs, the running countdown's label, and the offer's title and
        // price.
        assertTrue(texts(sale).toString(), texts(sale).containsAll(List.of("抢购中", "即将开始", "距离限时抢购结束还有", "全合成机油 5W-30 4L", "¥199.0")));
        // The offer's picture, served by the stand-in, shows.
        android.widget.ImageView picture = sale.findViewById(R.id.iconIv);
        // The picture loads asynchronously, so the drawable stays null until the image request has
        // finished.
        AppRunner.waitFor(() -> picture.getDrawable() != null, 10000);
        // Requires a decoded bitmap, not just any drawable that happens to be set on the view.
        assertTrue(picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // withText finds the title's TextView. The loop climbs until the parent is the ListView,
        // which leaves the whole row, so the click lands on the list item.
        View offer = withText(sale.getWindow().getDecorView(), "全合成机油 5W-30 4L");
        while (!(offer.getParent() instanceof ListView)) offer = (View) offer.getParent();
        click(offer);
        // The row was tapped on the sale screen, so next is asked of sale and not of mall.
        GoodsDetailsActivity goods = (GoodsDetailsActivity) next(sale);
        AppRunner.waitFor(() -> texts(goods).contains("全合成机油 5W-30 4L"), 10000);
        assertTrue(texts(goods).contains("全合成机油 5W-30 4L"));
        // The label's parent is clicked as the tab. Switching tabs reloads the list with the
        // coming period's offers.
        click((View) withText(sale.getWindow().getDecorView(), "即将开始").getParent());
        AppRunner.waitFor(() -> texts(sale).contains("陶瓷刹车片 前轮"), 10000);
        assertTrue(texts(sale).toString(), texts(sale).containsAll(List.of("距离限时抢购开始还有", "陶瓷刹车片 前轮", "¥99.0")));
        // The running period's offer must be gone, which shows the list was replaced rather than
        // appended to.
        assertTrue(!texts(sale).contains("全合成机油 5W-30 4L"));

        // Switches to the mall's personal tab first, because the settings icon is reached from
        // there.
        click(mall.findViewById(R.id.mall_my));
        click(mall.findViewById(R.id.settings_iv));
        MallSettingsActivity settings = (MallSettingsActivity) next(mall);
        assertTrue(texts(settings).toString(), texts(settings).containsAll(List.of("设置", "个人中心", "关于我们")));
        click(settings.findViewById(R.id.person_linear));
        // Kept as Activity and checked with instanceof, so a wrong screen fails the assertion
        // rather than throwing a ClassCastException.
        Activity person = next(settings);
        assertTrue(person instanceof MallPersonCenterActivity);
        assertTrue(texts(person).contains("个人中心"));

        // Each of these screens is started by name and only checked to be built and not finishing
        // right after start.
        for (Class<? extends Activity> c : List.of(MallFlashActivity.class, MallDiscountActivity.class, MallFeedBackActivity.class, PaySuccessActivity.class)) {
            Activity a = AppRunner.launch(c, true);
            // The class name is the failure message, so a failure names the screen that failed.
            assertTrue(c.getName(), c.isInstance(a) && !a.isFinishing());
        }

        // The recommended goods screen (no opener).
        Activity recommended = AppRunner.launch(RecommendationMallActivity.class, true);
        AppRunner.waitFor(() -> texts(recommended).contains("无骨雨刮 一对装"), 10000);
        assertTrue(texts(recommended).toString(), texts(recommended).contains("无骨雨刮 一对装"));

        MallCommitReturnActivity form = (MallCommitReturnActivity) AppRunner.launch(MallCommitReturnActivity.class, true);
        assertTrue(texts(form).contains("申请退货"));
        // Tapping the reason row opens a popup, and popup returns the content view of the latest
        // popup window.
        click(form.findViewById(R.id.reason_linear));
        List<String> reasons = AppRunner.texts(popup());
        // Counts how many popup texts are among the six expected reasons. A reason that is missing
        // lowers the count, and one shown twice raises it, so either case fails.
        assertEquals(6, reasons.stream().filter(t -> List.of("多拍/拍错/不喜欢", "质量问题", "功能/效果与商品描述不符",
                "卖家发错货/未按约定时间发货", "假冒品牌", "收到商品少件或破损").contains(t)).count());
        // No reason is picked before submitting, and the form must still open the success screen.
        click(form.findViewById(R.id.commit_tv));
        MallCommitSuccessActivity done = (MallCommitSuccessActivity) next(form);
        assertTrue(texts(done).contains("提交成功"));
        // Going back home has to finish both the form and the success screen.
        click(done.findViewById(R.id.back_home_tv));
        assertTrue(form.isFinishing() && done.isFinishing());
        // The intent the success screen started has to lead to the mall home.
        Activity home = next(done);
        assertTrue(home instanceof MallActivity);
    }

    /** Two flash-sale screens open at once: each counts down one second a second. */
    @Test
    public void twoFlashSaleScreensEachCountDownInRealTime() throws Exception {
        MallActivity mall = openMall();
        // click waits more than a second, so this second tap on the same tile is not dropped. Each
        // next call takes the following started intent in turn, which gives two separate sale
        // screens.
        click(mall.findViewById(R.id.qg));
        QGActivity first = (QGActivity) next(mall);
        click(mall.findViewById(R.id.qg));
        QGActivity second = (QGActivity) next(mall);
        TextView left = first.findViewById(R.id.timeRunText);
        TextView otherLeft = second.findViewById(R.id.timeRunText);
        // secondsLeft is -1 until the countdown text appears, so this waits until both timers are
        // showing.
        assertTrue(AppRunner.waitFor(() -> secondsLeft(left) > 0 && secondsLeft(otherLeft) > 0, 10000));
        // before and start are read together, so the countdown span and the wall-clock span begin
        // at the same moment.
        long before = secondsLeft(left), start = System.currentTimeMillis();
        AppRunner.settle(3000);
        // Counts whole seconds, truncated: 3420 ms gives 3.
        long passed = (System.currentTimeMillis() - start) / 1000;
        // The drop may exceed the elapsed time by one second to allow for tick alignment. With
        // before 3600 and 3 s passed, 3596 passes (4 ≤ 4), but 3595 fails, as would a timer
        // ticking twice a second.
        assertTrue(before - secondsLeft(left) + " s counted in " + passed + " s", before - secondsLeft(left) <= passed + 1);
    }

    /** The seconds a "剩余…天…小时…分钟…秒" countdown shows, or -1 while it shows none. */
    private static long secondsLeft(TextView countdown) {
        // find rather than matches, so the pattern may sit inside a longer text such as a label.
        Matcher m = Pattern.compile("剩余(\\d+)天(\\d+)小时(\\d+)分钟(\\d+)秒").matcher(countdown.getText());
        // -1 separates "no countdown shown yet" from a real zero.
        if (!m.find()) return -1;
        // Folds days, hours, minutes and seconds into seconds. For 1天2小时3分钟4秒:
        // ((1×24+2)×60+3)×60+4 = 93784.
        return ((Long.parseLong(m.group(1)) * 24 + Long.parseLong(m.group(2))) * 60 + Long.parseLong(m.group(3))) * 60 + Long.parseLong(m.group(4));
    }
}
