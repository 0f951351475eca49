package com.bellavan.gskeeper.mall;

import static com.bellavan.gskeeper.mall.MallTest.click;
import static com.bellavan.gskeeper.mall.MallTest.next;
import static com.bellavan.gskeeper.mall.MallTest.openMall;
import static com.bellavan.gskeeper.mall.MallTest.popup;
import static com.bellavan.gskeeper.mall.MallTest.row;
import static com.bellavan.gskeeper.mall.MallTest.texts;
import static com.bellavan.gskeeper.mall.MallTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bellavan.gskeeper.activity.ConfirmOrderActivity;
import com.bellavan.gskeeper.activity.MallActivity;
import com.bellavan.gskeeper.activity.MallClassifyShopActivity;
import com.bellavan.gskeeper.activity.MallMyCouponActivity;
import com.bellavan.gskeeper.activity.MallSearchActivity;
import com.belrivel.bellavan.GoodsDetailsActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.start.AppRunner;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Buy now, the mall's my tab: recent favourites and my coupons, unused / used / expired. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MallMyTabTest {

    @Before
    public void backend() throws Exception {
        AppRunner.startBackend();
    }

    /**
     * Returns the view of the coupon page whose fragment holds this tid, or null while no such
     * fragment has been added, for instance before the pager creates that page.
     */
    static View couponsOf(MallMyCouponActivity coupons, String tid) {
        for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            if (f instanceof MallMyCouponFragment && tid.equals(((MallMyCouponFragment) f).tid)) return f.getView();
        }
        return null;
    }

    /** The coupons page of the tab, chosen as a user does. */
    static List<String> tab(MallMyCouponActivity coupons, int index, String tid) throws Exception {
        ((android.support.design.widget.TabLayout) coupons.findViewById(R.id.tabLayout)).getTabAt(index).select();
        // Selecting a tab only starts that page's load; the 500 ms settle lets its request answer
        // before the texts are read. Index and tid go together in the calls below as 0 with "1", 1
        // with "2" and 2 with "3".
        AppRunner.settle(500);
        return AppRunner.texts(couponsOf(coupons, tid));
    }

    /**
     * The youhui_lienar entry sits on the my tab, so the mall must already show that tab; both
     * calls in the test come after mall_my was clicked.
     */
    static MallMyCouponActivity myCoupons(MallActivity mall) throws Exception {
        click(mall.findViewById(R.id.youhui_lienar));
        MallMyCouponActivity coupons = (MallMyCouponActivity) next(mall);
        // Waits until the unused page (tid "1") shows either the claimed coupon or its empty text,
        // so the same helper serves before and after the coupon expires.
        AppRunner.waitFor(() -> AppRunner.texts(couponsOf(coupons, "1")).stream().anyMatch(t -> t.contains("满100减10") || t.contains("暂无")), 10000);
        return coupons;
    }

    @Test
    public void goodsBoughtNowAreConfirmedCollectedOnesShowAsRecentAndAClaimedCouponIsUnusedUntilItExpires() throws Exception {
        MallActivity mall = openMall();
        MallSearchActivity search = MallTest.search(mall);
        ((TextView) search.findViewById(R.id.search_text)).setText("机油");
        click(search.findViewById(R.id.search_tv));
        MallClassifyShopActivity results = (MallClassifyShopActivity) next(search);
        AppRunner.waitFor(() -> texts(results).contains("半合成机油 10W-40 4L"), 10000);
        click(row(results.getWindow().getDecorView(), "半合成机油 10W-40 4L"));
        GoodsDetailsActivity goods = (GoodsDetailsActivity) next(results);
        AppRunner.waitFor(() -> texts(goods).contains("半合成机油 10W-40 4L"), 10000);
        // Collecting the goods here is what the my tab's recent list is later expected to hold as
        // its single item.
        click(goods.findViewById(R.id.collection_linear));
        click(goods.findViewById(R.id.add_car_linear));
        click(popup().findViewById(R.id.cancecl_tv));
        AppRunner.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // Buy now: two of them, confirmed outside the cart (no address yet).
        click(goods.findViewById(R.id.buy_linear));
        // add_tv raises the popup's quantity from one to two before confirming, which the " x 2"
        // line checked below bears out.
        click(popup().findViewById(R.id.add_tv));
        click(popup().findViewById(R.id.cancecl_tv));
        ConfirmOrderActivity confirm = (ConfirmOrderActivity) next(goods);
        // 318.0 is the total for the two units, so one costs 159.0; waiting on the total means
        // prices have loaded before the other texts are checked.
        AppRunner.waitFor(() -> texts(confirm).contains("¥ 318.0"), 10000);
        assertTrue(texts(confirm).toString(), texts(confirm).containsAll(List.of("¥ 318.0", "车友配件城", "半合成机油 10W-40 4L", " x 2")));
        confirm.finish();

        click(mall.findViewById(R.id.mall_car));
        // The cart tab loads its stores after the click, so the claim link is waited for first;
        // the popup's action_tv then claims the coupon and the success toast marks the end.
        AppRunner.waitFor(() -> withText(mall.getWindow().getDecorView(), "领券") != null, 10000);
        click(withText(mall.getWindow().getDecorView(), "领券"));
        click(popup().findViewById(R.id.action_tv));
        AppRunner.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), 10000);

        click(mall.findViewById(R.id.mall_my));
        // The loop does not stop early, so it keeps the last MallMyFragment among the mall's
        // fragments.
        View my = null;
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f instanceof MallMyFragment) my = f.getView();
        }
        RecyclerView recent = my.findViewById(R.id.recycler);
        AppRunner.waitFor(() -> recent.getAdapter() != null && recent.getAdapter().getItemCount() == 1, 10000);
        assertEquals(1, recent.getAdapter().getItemCount());

        MallMyCouponActivity coupons = myCoupons(mall);
        List<String> unused = tab(coupons, 0, "1");
        assertTrue(unused.toString(), unused.containsAll(List.of("满100减10", "有效期: 2026-12-01至2027-02-28", "去使用")));
        assertEquals(List.of("暂无已使用的优惠卷"), tab(coupons, 1, "2"));
        assertEquals(List.of("暂无已失效的优惠券"), tab(coupons, 2, "3"));
        coupons.finish();

        // Time passes: the coupon's end date (kept in the stand-in's state) is behind us.
        for (JsonObject c : MallRefundTest.<List<JsonObject>>standIn("coupons")) {
            if ("C200".equals(c.get("uniqueId").getAsString())) c.addProperty("endDate", "2000-01-01");
        }
        MallMyCouponActivity later = myCoupons(mall);
        assertEquals(List.of("暂无未使用的优惠卷"), tab(later, 0, "1"));
        // An expired coupon shows greyed, with only its label (the code fills the title on the unused tab only).
        assertEquals(List.of("已失效"), tab(later, 2, "3"));
    }
}
