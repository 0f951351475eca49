/*
 * Shared helpers for the mall tests, plus the core mall tests. signIn posts form credentials to
 * the backend's member login and stores the token wherever the app reads it. shopTile enters the
 * mall from the map home's shop tile, and next builds whatever activity the previous screen
 * started. click spaces taps more than a second apart, and waits let asynchronously filled views
 * load. The tests chain these helpers through search, the cart, coupons, following a store,
 * categories, favourites and the personal tab, asserting on the texts that texts collects.
 */
package com.bellavan.gskeeper.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bellavan.gskeeper.activity.MallActivity;
import com.bellavan.gskeeper.activity.MallClassifyShopActivity;
import com.bellavan.gskeeper.activity.MallSearchActivity;
import com.bellavan.gskeeper.activity.ShopSearchActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import com.belrivel.bellavan.GoodsDetailsActivity;
import com.bellavan.gskeeper.activity.MallGoodsCollectionActivity;
import com.bellavan.gskeeper.activity.MallShopCollectionActivity;
import com.belrivel.bellavan.lirun.LiRunActivity;
import com.bellavan.gskeeper.activity.MallSelectDetailsActivity;
import android.widget.PopupWindow;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import com.belrivel.bellavan.MsLoginActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.user.MapRepairActivity;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.fragment.user.RescueMenuFragment;
import com.belrivel.bellavan.start.AppRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The mall, entered as a user does: from the drivers' map home's shop tile,
 * against the backend stand-in's seeded goods, stores, categories and coupons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MallTest {

    @Before
    public void backend() throws Exception {
        // Called before each test so requests have a backend. Its data persists between the tests
        // of one JVM, as the search-history check notes.
        AppRunner.startBackend();
    }

    /**
     * Signs in through the stand-in's member login (the one the app's login posts to) and keeps the
     * token where the app's login keeps it: the gateway token, this side's token and Conn.TestToken,
     * which follows it.
     */
    static String signIn(String mobile, String password) throws Exception {
        // Calls the login directly over HttpURLConnection, so a test can sign in without driving
        // the login screen.
        HttpURLConnection c = (HttpURLConnection) new URL("http://gateway.shop-api.example/basic/auth/member/form").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The member login takes HTTP Basic client credentials: the client id and secret joined by
        // a colon, then Base64-encoded.
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("YOUR_CLIENT_ID:YOUR_CLIENT_SECRET".getBytes(StandardCharsets.UTF_8)));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The values are joined without URL-encoding, and the tests pass only digits.
        c.getOutputStream().write(("loginName=" + mobile + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        String body;
        // getInputStream throws on an error status, so a refused login fails the test right here.
        try (InputStream in = c.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Reads data.access_token from the JSON body. If that object or field is missing, this
        // line throws.
        String token = com.google.gson.JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("access_token").getAsString();
        keepToken(token);
        return token;
    }

    /**
     * Writes all three token holders at once. The tests pass an empty or an unknown token here to
     * reach the signed-out and stale-session paths.
     */
    static void keepToken(String token) {
        MyApplication.mBasePreferences.setAccess_token(token);
        MyApplication.myPreferences.setToken(token);
        Conn.TestToken = token;
    }

    /** Builds and shows the activity the given one started last (null if none). */
    static Activity next(Activity from) throws Exception {
        // Robolectric hands out started intents in turn and consumes each one, so two calls never
        // return the same intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // Resolves the class the intent names and passes the intent on, so the built screen also
        // receives its extras.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through to resumed, and visible attaches its window. Views then
        // report isShown true, which withText depends on.
        Activity a = Robolectric.buildActivity(cls, intent).setup().visible().get();
        // A short settle lets posted work and the first requests run before callers read the
        // screen.
        AppRunner.settle(300);
        return a;
    }

    static void click(View view) throws InterruptedException {
        // Several screens drop a click within a second of the previous one.
        Thread.sleep(1001);
        // The sleep advances real time and idleFor advances the main looper's clock. A click guard
        // based on either clock therefore sees more than a second since the last tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        view.performClick();
        // performClick runs the listener at once, and the settle lets whatever it posted or
        // requested complete.
        AppRunner.settle(300);
    }

    static List<String> texts(Activity a) {
        // Collects texts from the activity's whole decor view, as a list of whole strings.
        return AppRunner.texts(a.getWindow().getDecorView());
    }

    /** The map home's shop tile, tapped; returns the screen it opens. */
    static Activity shopTile() throws Exception {
        MapRepairActivity home = (MapRepairActivity) AppRunner.launch(MapRepairActivity.class, true);
        // The shop tile is inside the fragment placed in buttom_menu, and its binding gives direct
        // access to the tile view.
        RescueMenuFragment panel = (RescueMenuFragment) home.getSupportFragmentManager().findFragmentById(R.id.buttom_menu);
        click(panel.binding.shopLayout);
        // Depending on the stored token, this yields MallActivity or MsLoginActivity, as the login
        // test shows.
        return next(home);
    }

    static MallActivity openMall() throws Exception {
        // Signs in as the member whose relationship level the home test expects to be "1".
        signIn("13800138000", "123456");
        MallActivity mall = (MallActivity) shopTile();
        // The wait's result is not asserted, so a slow load shows up in the caller's own
        // assertions.
        AppRunner.waitFor(() -> texts(mall).contains("全合成机油 5W-30 4L"), 5000);
        return mall;
    }

    @Test
    public void withoutLoginOrWithAStaleTokenTheMallOpensTheLogin() throws Exception {
        keepToken("");
        // With an empty token, the tile opens the login screen instead of the mall.
        assertTrue(shopTile() instanceof MsLoginActivity);

        // A token the backend does not know: the mall opens first, then finishes itself and starts
        // the login.
        keepToken("Bearer no-such-session");
        MallActivity mall = (MallActivity) shopTile();
        AppRunner.waitFor(mall::isFinishing, 5000);
        assertTrue(mall.isFinishing());
        assertTrue(next(mall) instanceof MsLoginActivity);
    }

    @Test
    public void mallOpensOnHomeWithTheMembersLevelCategoriesAndGoods() throws Exception {
        MallActivity mall = openMall();
        List<String> shown = texts(mall);
        // Conn.shopUserInfoBean is a static filled from the member-info response while the mall
        // loads.
        assertEquals("1", Conn.shopUserInfoBean.getResult().getRelationShipLevel());
        assertTrue(shown.containsAll(List.of("机油", "轮胎", "刹车片", "推荐品牌", "更多")));
        assertTrue(shown.containsAll(List.of("全合成机油 5W-30 4L", "静音轮胎 205/55R16", "陶瓷刹车片 前轮")));
    }

    /** The popup window shown last (the search filter, the spec picker, the coupon list). */
    static View popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w.getContentView();
    }

    static MallSearchActivity search(MallActivity mall) throws Exception {
        click(mall.findViewById(R.id.serch_lienar));
        MallSearchActivity search = (MallSearchActivity) next(mall);
        // Waits for a hot word, so the hot-word list has loaded before callers type anything.
        AppRunner.waitFor(() -> texts(search).contains("雨刮"), 5000);
        return search;
    }

    @Test
    public void searchShowsHotWordsFindsGoodsFiltersByPriceKeepsHistoryAndFindsStores() throws Exception {
        MallActivity mall = openMall();
        MallSearchActivity search = search(mall);
        assertTrue(texts(search).containsAll(List.of("机油", "轮胎", "刹车片", "雨刮")));

        ((TextView) search.findViewById(R.id.search_text)).setText("机油");
        // Sets the field, then taps search to submit that keyword. The results open as a new
        // screen started from search.
        click(search.findViewById(R.id.search_tv));
        MallClassifyShopActivity results = (MallClassifyShopActivity) next(search);
        AppRunner.waitFor(() -> texts(results).contains("半合成机油 10W-40 4L"), 5000);
        List<String> shown = texts(results);
        // 综合: the most viewed first; goods of other categories are not shown.
        assertTrue(shown.indexOf("全合成机油 5W-30 4L") < shown.indexOf("半合成机油 10W-40 4L"));
        // On this screen the price has a space after the currency sign, unlike the flash sale's
        // "¥199.0".
        assertTrue(shown.contains("¥ 259.0"));
        assertTrue(!shown.contains("静音轮胎 205/55R16"));

        click(results.findViewById(R.id.shaixuan_linear));
        View filter = popup();
        ((TextView) filter.findViewById(R.id.zuidi)).setText("200");
        ((TextView) filter.findViewById(R.id.zuigao)).setText("100");
        // The minimum 200 and maximum 100 are entered reversed. The cart test's totals put the
        // semi-synthetic at 159 and the full-synthetic at 259, so keeping one and dropping the
        // other means the range 100 to 200 was applied.
        click(filter.findViewById(R.id.confirm_tv));
        AppRunner.waitFor(() -> !texts(results).contains("全合成机油 5W-30 4L"), 5000);
        assertTrue(texts(results).contains("半合成机油 10W-40 4L"));
        assertTrue(!texts(results).contains("全合成机油 5W-30 4L"));

        // Opens search again from the mall, so its history now includes the keyword just searched.
        MallSearchActivity again = search(mall);
        AppRunner.waitFor(() -> AppRunner.texts(again.findViewById(R.id.history_layout)).contains("机油"), 5000);
        // Newest first (the backend is shared by the tests of this JVM, so older words may follow).
        assertEquals("机油", AppRunner.texts(again.findViewById(R.id.history_layout)).get(0));

        // Switches search to stores, so the same button now opens ShopSearchActivity instead of
        // goods results.
        click(again.findViewById(R.id.dianpu_tv));
        ((TextView) again.findViewById(R.id.search_text)).setText("车友");
        click(again.findViewById(R.id.search_tv));
        ShopSearchActivity stores = (ShopSearchActivity) next(again);
        AppRunner.waitFor(() -> texts(stores).contains("车友配件城"), 5000);
        assertTrue(texts(stores).contains("车友配件城"));
        assertTrue(!texts(stores).contains("高山自营店"));
    }

    /** The first shown view under root whose text is the given one, else null. */
    static View withText(View root, String text) {
        // Skips a hidden view together with its subtree, so text on an inactive tab is never
        // matched.
        if (!root.isShown()) {
            return null;
        }
        // Matches only the exact whole text, not a substring.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Searches depth-first in child order, so the first match in layout order wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    static View row(View root, String text) {
        View v = withText(root, text);
        // Climbs from the text to the RecyclerView's direct child, whose findViewById reaches the
        // row's boxes and buttons. Returns null if the text is not shown or no RecyclerView
        // encloses it.
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** From the search results for the keyword, opens the goods with the title. */
    static GoodsDetailsActivity goods(MallActivity mall, String keyword, String title) throws Exception {
        MallSearchActivity search = search(mall);
        ((TextView) search.findViewById(R.id.search_text)).setText(keyword);
        click(search.findViewById(R.id.search_tv));
        MallClassifyShopActivity results = (MallClassifyShopActivity) next(search);
        AppRunner.waitFor(() -> texts(results).contains(title), 5000);
        // The tap goes on the whole row rather than on the title text.
        click(row(results.getWindow().getDecorView(), title));
        GoodsDetailsActivity goods = (GoodsDetailsActivity) next(results);
        AppRunner.waitFor(() -> texts(goods).contains(title), 5000);
        return goods;
    }

    /** From the search results for the keyword, opens the goods and adds it to the cart with the given quantity. */
    static void addToCart(MallActivity mall, String keyword, String title, int quantity) throws Exception {
        GoodsDetailsActivity goods = goods(mall, keyword, title);
        click(goods.findViewById(R.id.add_car_linear));
        // The picker starts at quantity 1, so add_tv is tapped quantity − 1 times: quantity 2 taps
        // it once, and quantity 1 not at all.
        View picker = popup();
        for (int i = 1; i < quantity; i++) {
            click(picker.findViewById(R.id.add_tv));
        }
        // cancecl_tv is the control that completes the add here, because the success toast is
        // awaited right after it.
        click(picker.findViewById(R.id.cancecl_tv));
        // ShadowToast keeps the latest toast's text, and its success message confirms the add was
        // accepted.
        AppRunner.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
    }

    static String total(MallActivity mall) {
        return ((TextView) mall.findViewById(R.id.total_tv)).getText().toString();
    }

    @Test
    public void twoGoodsAddedToTheCartShowWithTheirTotalAndAQuantityChangeAndADeleteChangeIt() throws Exception {
        MallActivity mall = openMall();
        addToCart(mall, "机油", "全合成机油 5W-30 4L", 1);
        addToCart(mall, "机油", "半合成机油 10W-40 4L", 2);

        click(mall.findViewById(R.id.mall_car));
        View cart = mall.findViewById(R.id.recycler);
        // Waits for the second store's name, so both store groups are listed before the texts are
        // read.
        AppRunner.waitFor(() -> AppRunner.texts(mall.getWindow().getDecorView()).contains("车友配件城"), 5000);
        List<String> shown = texts(mall);
        // Each goods is shown with its own store; the "2" is the semi-synthetic's quantity.
        assertTrue(shown.containsAll(List.of("高山自营店", "全合成机油 5W-30 4L", "4L", "车友配件城", "半合成机油 10W-40 4L", "2")));
        // The cart count adds up quantities: 1 + 2 = 3.
        assertTrue(shown.contains("购物车(3)"));

        // Toggling one line's box and then select-all leaves both lines selected: 259 + 2 × 159 =
        // 577, with checkout counting 2 lines.
        click(row(mall.getWindow().getDecorView(), "全合成机油 5W-30 4L").findViewById(R.id.item_check));
        click(mall.findViewById(R.id.frag_cb));
        assertEquals("¥ 577.0", total(mall));
        assertEquals("结算(2)", ((TextView) mall.findViewById(R.id.pay_tv)).getText().toString());

        // One more semi-synthetic: 259 + 3 × 159 = 736, and the count rises to 4.
        click(row(mall.getWindow().getDecorView(), "半合成机油 10W-40 4L").findViewById(R.id.add_tv));
        AppRunner.waitFor(() -> texts(mall).contains("购物车(4)"), 5000);
        assertEquals("¥ 736.0", total(mall));

        View line = row(mall.getWindow().getDecorView(), "全合成机油 5W-30 4L");
        // The parent of the delete label is the control tapped. Afterwards 3 × 159 = 477 remains
        // and the count is 3.
        click((View) withText(line, "删除").getParent());
        AppRunner.waitFor(() -> !texts(mall).contains("全合成机油 5W-30 4L"), 5000);
        assertTrue(!texts(mall).contains("全合成机油 5W-30 4L"));
        assertTrue(texts(mall).contains("购物车(3)"));
        assertEquals("¥ 477.0", total(mall));

        // The store's coupon, claimed from the cart: once only.
        click(withText(mall.getWindow().getDecorView(), "领券"));
        // The store's coupons pop up, and action_tv claims the coupon shown.
        View coupons = popup();
        assertTrue(AppRunner.texts(coupons).contains("满100减10"));
        click(coupons.findViewById(R.id.action_tv));
        AppRunner.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        click(withText(mall.getWindow().getDecorView(), "领券"));
        // The second claim of the same coupon is refused, and the refusal shows as a different
        // toast.
        click(popup().findViewById(R.id.action_tv));
        AppRunner.waitFor(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("您已领取过该优惠券", ShadowToast.getTextOfLatestToast());
    }

    /** A spec other than the first, picked on the goods' details, is the one added to the cart. */
    @Test
    public void theChosenSpecIsTheOneAddedToTheCart() throws Exception {
        signIn("13900139000", "654321");
        MallActivity mall = (MallActivity) shopTile();
        GoodsDetailsActivity goods = goods(mall, "机油", "全合成机油 5W-30 4L");
        click(goods.findViewById(R.id.add_car_linear));
        View picker = popup();
        // Picking the 1L option updates the picker's chosen label, and the add that follows uses
        // that spec.
        click(withText(picker, "1L"));
        assertEquals("已选择 1L", ((TextView) picker.findViewById(R.id.choose_tv)).getText().toString());
        click(picker.findViewById(R.id.cancecl_tv));
        AppRunner.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());

        click(mall.findViewById(R.id.mall_car));
        AppRunner.waitFor(() -> texts(mall).contains("全合成机油 5W-30 4L"), 5000);
        // The cart has to list the 1L spec and no 4L text.
        assertTrue(texts(mall).toString(), texts(mall).contains("1L") && !texts(mall).contains("4L"));
    }

    @Test
    public void aStoreFoundBySearchCanBeFollowedShowsInTheFollowedListAndUnfollowed() throws Exception {
        MallActivity mall = openMall();
        MallSearchActivity search = search(mall);
        click(search.findViewById(R.id.dianpu_tv));
        ((TextView) search.findViewById(R.id.search_text)).setText("高山");
        click(search.findViewById(R.id.search_tv));
        ShopSearchActivity stores = (ShopSearchActivity) next(search);
        AppRunner.waitFor(() -> texts(stores).contains("高山自营店"), 5000);
        click(row(stores.getWindow().getDecorView(), "高山自营店"));
        MallSelectDetailsActivity store = (MallSelectDetailsActivity) next(stores);
        AppRunner.waitFor(() -> texts(store).contains("陶瓷刹车片 前轮"), 5000);
        List<String> shown = texts(store);
        assertTrue(shown.containsAll(List.of("高山自营店", "关注", "全合成机油 5W-30 4L", "陶瓷刹车片 前轮")));
        // The store page lists only that store's own goods.
        assertTrue(!shown.contains("半合成机油 10W-40 4L"));
        assertEquals("12人已关注", ((TextView) store.findViewById(R.id.count_tv)).getText().toString());
        // The 新品 tab asks for the goods again, newest first.
        click(store.findViewById(R.id.new_linear));
        // Waits on the order of titles, because the same titles show both before and after the
        // reload.
        AppRunner.waitFor(() -> texts(store).indexOf("陶瓷刹车片 前轮") < texts(store).indexOf("全合成机油 5W-30 4L"), 5000);
        assertTrue(texts(store).indexOf("陶瓷刹车片 前轮") < texts(store).indexOf("全合成机油 5W-30 4L"));

        click(store.findViewById(R.id.guanzhu_tv));
        AppRunner.waitFor(() -> texts(store).contains("已关注"), 5000);
        assertTrue(texts(store).contains("已关注"));
        // Following raises the follower count by one, from 12 to 13.
        assertEquals("13人已关注", ((TextView) store.findViewById(R.id.count_tv)).getText().toString());

        click(mall.findViewById(R.id.mall_my));
        // On the personal tab, dianpu_linear opens the list of followed stores.
        click(mall.findViewById(R.id.dianpu_linear));
        MallGoodsCollectionActivity followed = (MallGoodsCollectionActivity) next(mall);
        AppRunner.waitFor(() -> texts(followed).contains("高山自营店"), 5000);
        assertTrue(texts(followed).contains("高山自营店"));

        click(store.findViewById(R.id.guanzhu_tv));
        // texts holds whole strings, so this waits for the plain label and not for "已关注".
        AppRunner.waitFor(() -> texts(store).contains("关注"), 5000);
        click(mall.findViewById(R.id.dianpu_linear));
        MallGoodsCollectionActivity none = (MallGoodsCollectionActivity) next(mall);
        // A fixed settle replaces a wait here, because the check is that a text never appears.
        AppRunner.settle(1000);
        assertTrue(!texts(none).contains("高山自营店"));
    }

    @Test
    public void categoryTabShowsThePlatformCategoriesAndTheStoresOfTheRegion() throws Exception {
        MallActivity mall = openMall();
        click(mall.findViewById(R.id.mall_classify));
        AppRunner.waitFor(() -> texts(mall).contains("制动系统"), 5000);
        assertTrue(texts(mall).containsAll(List.of("保养配件", "制动系统", "轮胎轮毂", "汽车用品")));

        click(mall.findViewById(R.id.classify_stores));
        AppRunner.waitFor(() -> texts(mall).contains("车友配件城"), 5000);
        assertTrue(texts(mall).containsAll(List.of("高山自营店", "车友配件城")));
        // A store outside the member's region must not be listed.
        assertTrue(!texts(mall).contains("华东轮胎专营"));
    }

    @Test
    public void collectedGoodsShowInTheFavouritesAndCanBeRemoved() throws Exception {
        MallActivity mall = openMall();
        GoodsDetailsActivity goods = goods(mall, "轮胎", "静音轮胎 205/55R16");
        click(goods.findViewById(R.id.collection_linear));
        // The collect tap leaves nothing to wait on, so a fixed settle lets its request finish.
        AppRunner.settle(1000);

        click(mall.findViewById(R.id.mall_my));
        click(mall.findViewById(R.id.shop_collection));
        MallShopCollectionActivity favourites = (MallShopCollectionActivity) next(mall);
        AppRunner.waitFor(() -> texts(favourites).contains("静音轮胎 205/55R16"), 5000);
        assertTrue(texts(favourites).contains("静音轮胎 205/55R16"));
        click(favourites.findViewById(R.id.cancel_collection));
        AppRunner.waitFor(() -> !texts(favourites).contains("静音轮胎 205/55R16"), 5000);
        assertTrue(!texts(favourites).contains("静音轮胎 205/55R16"));
    }

    @Test
    public void myTabOpensProfitShareForAMemberWithoutPurchasingLevelAndPurchasingOtherwise() throws Exception {
        signIn("13900139000", "654321");
        MallActivity mall = (MallActivity) shopTile();
        // There is no home-goods wait here, so a fixed settle lets member info load before the tab
        // reads the level.
        AppRunner.settle(1000);
        click(mall.findViewById(R.id.mall_my));
        assertTrue(texts(mall).contains("利润分成"));
        // The same control opens a different screen depending on the member's level.
        click(mall.findViewById(R.id.caigou_linear));
        assertTrue(next(mall) instanceof LiRunActivity);

        // openMall signs in as the other member and opens a fresh mall from the map home.
        mall = openMall();
        click(mall.findViewById(R.id.mall_my));
        assertTrue(texts(mall).contains("我的采购"));
        click(mall.findViewById(R.id.caigou_linear));
        assertTrue(next(mall) instanceof MallClassifyShopActivity);
    }
}
