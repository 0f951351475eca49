/*
 * Shows a goods detail screen as a single tab backed by a GoodsFragment and can share the item to
 * WeChat as a mini-program card. onCreate creates and registers the static WeChat API object and
 * then calls initData. initData reads the item, sku and code extras from the intent into a map
 * that it hands to the tab adapter. The back and share icons use this activity as their click
 * listener, and widgetClick handles their ids. On share it checks that WeChat is installed, shows
 * loading and calls isWeixinShared. That method builds the message from the fields set by
 * setShareIv and sends it through api, so onCreate must have run first.
 */
package com.belrivel.bellavan;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.adapter.GoodsDetailsAdapter;
import com.bellavan.gskeeper.utils.AppManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailsActivity extends MyShopActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.first_viewPager)
    ViewPager viewPager;
    GoodsDetailsAdapter adapter;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> title;
    /**
     * Holds either skuId or itemId, plus itemCode, and goes to GoodsDetailsAdapter unchanged.
     */
    private Map<String, String> tid;
    @BindView(R.id.back_iv)
    ImageView backIv;
    /**
     * The share fields start empty; until setShareIv is called, the card has an empty title and
     * description and the path ends in "id=".
     */
    String titl = "";
    String description = "";
    String itemId = "";
    Bitmap bitmap;

    /**
     * Stores the values read by the next isWeixinShared call; the bitmap field is reassigned there
     * before it is used.
     */
    public void setShareIv(String titl, String description, String itemId, Bitmap bitmap) {
        this.titl = titl;
        this.description = description;
        this.itemId = itemId;
        this.bitmap = bitmap;
    }

    @BindView(R.id.share_iv)
    ImageView shareIv;

    @Override
    public void widgetClick(View v) {
        // Only the back and share ids are handled; clicks from any other view fall through with no
        // effect.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.share_iv:
                // WeChat is detected by its package name among the installed packages; if it is
                // absent, only a tip message is shown.
                if (isWeixinAvilible(getBaseContext())) {
                    showLoading();
                    // isWeixinShared calls hideLoading itself right after sendReq, so the loading
                    // state lasts only while the request is built.
                    isWeixinShared();
                } else {
                    showTipMsg("请安装微信");
                }
                break;
        }
    }

    public void isWeixinShared() {
        WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
        wxMiniProgramObject.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        wxMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        // Example: itemId "123" gives the path "/pages/goods/main?id=123".
        wxMiniProgramObject.path = "/pages/goods/main?id=" + itemId;            // 小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(wxMiniProgramObject);
        msg.title = titl;                    // 小程序消息title
        msg.description = description;               // 小程序消息desc
        // The thumbnail always comes from the R.mipmap.car resource, decoded here into the bitmap
        // field.
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.car);
        // The image is scaled to 200x200 with filtering, and the full-size decode is then
        // recycled.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        bitmap.recycle();
        // needRecycle true means thumbBmp is recycled once it has been encoded to bytes.
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        // WXSceneSession sends the card to a chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        api.sendReq(req);
        hideLoading();
    }


    /**
     * Encodes as PNG, which is lossless, so the quality of 100 has no effect. When needRecycle is
     * true, bmp is recycled after compress and must not be used by the caller afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Scans every installed package for "com.tencent.mm" and returns false if the list is null or
     * has no match.
     */
    public boolean isWeixinAvilible(Context mContext) {
        PackageManager pm = mContext.getPackageManager();
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Static, so all instances share one API object, and each onCreate replaces it.
     */
    private static IWXAPI api;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same app id is used for creating and for registering the API object.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        initData();
        backIv.setOnClickListener(this);
        shareIv.setOnClickListener(this);
        initToolbar(false, false, false);
        AppManager.getAppManager().addActivity(this);
    }


    @Override
    public void initData() {
        // These defaults are replaced by getStringExtra, which returns null for any missing extra.
        String itemCode = "";
        String itemIdd = "";
        String skuIdd = "";
        if (getIntent() != null) {
            Intent intent = getIntent();
            itemCode = intent.getStringExtra("itemCode");
            itemIdd = intent.getStringExtra("itemId");
            skuIdd = intent.getStringExtra("skuId");
        }
        fragments = new ArrayList<>();
        title = new ArrayList<>();
        tid = new HashMap<>();
        // Example: itemId "" and skuId "S1" put skuId=S1 into tid. A missing itemId is null, not
        // "", so tid then gets itemId=null.
        if ("".equals(itemIdd)) {
            tid.put("skuId", skuIdd);
        } else {
            tid.put("itemId", itemIdd);
        }
        tid.put("itemCode", itemCode);
        // The fragments and title lists are paired by index, with one tab label and one
        // GoodsFragment.
        title.add("商品");
        GoodsFragment goodsFragment = new GoodsFragment();
        fragments.add(goodsFragment);
        adapter = new GoodsDetailsAdapter(getSupportFragmentManager(),
                fragments, this, title, tid);
        viewPager.setAdapter(adapter);//给ViewPager设置适配器
        tabLayout.setupWithViewPager(viewPager);//将TabLayout和ViewPager关联起来。
        tabLayout.setSelectedTabIndicatorHeight(8);
        tabLayout.setSelectedTabIndicatorColor(getResources()
                .getColor(R.color.orange));
        tabLayout.setSelectedTabIndicatorHeight(4);
        tabLayout.setupWithViewPager(viewPager);  //将TabLayout和ViewPager关联起来。添加Tab的title
        // The loop runs after the last setupWithViewPager, which rebuilds the tabs from the
        // adapter, so the custom views set here are kept.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // adapter.getTabView(i) supplies the view for tab i.
                tab.setCustomView(adapter.getTabView(i));
            }
        }
        viewPager.setCurrentItem(0);
    }
}
