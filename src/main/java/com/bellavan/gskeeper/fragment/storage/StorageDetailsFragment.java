/*
 * Shows one stocked item's details: an image banner, name, brand, type, model, prices, warning
 * limits and quantity. Three tabs page between child fragments for stock in, stock out and
 * inventory inside a sticky scroll view. init requests the details using the garage id and the
 * "id" argument. loadStorageDetails then fills the text, builds the banner and creates the three
 * pages. Tab taps and the toolbar's right button go through widgetClick. The fields position,
 * orginHeight and oldHeight are shared by the scroll callback, tab clicks and onSupportVisible, so
 * the page and scroll offset come back when the screen is shown again.
 */
package com.bellavan.gskeeper.fragment.storage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.bean.home.HomeBean;
import com.bellavan.gskeeper.bean.storage.StorageDetailsBean;
import com.bellavan.gskeeper.contract.storage.StorageDetailsContract;
import com.bellavan.gskeeper.presenter.storage.StorageDetailsPresenter;
import com.bellavan.gskeeper.view.StickyScrollView;
import com.bellavan.gskeeper.widget.GlideImageLoader;
import com.bellavan.gskeeper.widget.ViewPagerForScrollView;
import com.bellavan.gskeeper.widget.ViewPagerFragmentAdapter;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class StorageDetailsFragment extends MyBackMvpFragment<StorageDetailsPresenter> implements StorageDetailsContract.IView, OnBannerListener {

    Unbinder unbinder;
    @BindView(R.id.relate_storage_in)
    RelativeLayout relate_storage_in;
    @BindView(R.id.text_storage_in)
    TextView text_storage_in;
    @BindView(R.id.view_line_storage_in)
    View view_line_storage_in;
    @BindView(R.id.relate_storage_out)
    RelativeLayout relate_storage_out;
    @BindView(R.id.text_storage_out)
    TextView text_storage_out;
    @BindView(R.id.view_line_storage_out)
    View view_line_storage_out;
    @BindView(R.id.relate_storage_inventory)
    RelativeLayout relate_storage_inventory;
    @BindView(R.id.text_storage_inventory)
    TextView text_storage_inventory;
    @BindView(R.id.view_line_storage_inventory)
    View view_line_storage_inventory;
    /**
     * Null until a load succeeds; the toolbar action reads it only after isGoToInventory is set.
     */
    private StorageDetailsBean storageDetailsBeans;
    @BindView(R.id.image_pic_storage_details)
    Banner banner;
    @BindView(R.id.view_red_storage_shop)
    View viewRedStorageShop;
    @BindView(R.id.text_storage_brand_name)
    TextView textStorageBrandName;
    @BindView(R.id.text_storage_brand_type)
    TextView textStorageBrandType;
    @BindView(R.id.text_storage_brand_type_name)
    TextView textStorageBrandTypeName;
    @BindView(com.winterpei.R.id.scrollView)
    StickyScrollView scrollView;
    @BindView(R.id.text_in_call_price)
    TextView textInCallPrice;
    @BindView(R.id.text_out_price)
    TextView textOutPrice;
    @BindView(R.id.text_warm_up)
    TextView textWarmUp;
    @BindView(R.id.text_warm_down)
    TextView textWarmDown;
    @BindView(R.id.text_inventory)
    TextView textInventory;
    @BindView(R.id.text_goods_name)
    TextView textGoodsName;
    @BindView(R.id.view_pager)
    ViewPagerForScrollView viewpager;

    /**
     * The order is in, out, inventory, matching page indexes 0, 1 and 2 used by the tab clicks.
     */
    private List<Fragment> listfragment;
    private ViewPagerFragmentAdapter mfpa;
    /**
     * Scroll offsets of this instance only, restored in onSupportVisible.
     */
    private int orginHeight;
    /**
     * The previous y reported by the scroll callback; onSupportVisible scrolls back to it.
     */
    private int oldHeight;
    /**
     * Kept as a field so OnBannerClick builds its viewer list from the same entries the banner
     * shows, which keeps banner indexes and viewer indexes aligned.
     */
    List<HomeBean.HomeBannerBean.BannerListBean> bannerListBeans;
    /**
     * Becomes true only after details arrive, so the inventory action cannot run with
     * storageDetailsBeans still null.
     */
    private boolean isGoToInventory = false;

    /**
     * The id stored here is read back in init as the key for the details request.
     */
    public static StorageDetailsFragment newInstance(long id) {

        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        StorageDetailsFragment fragment = new StorageDetailsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The selected tab, from 0 to 2; it starts at 0 and is re-applied to the pager in
     * onSupportVisible.
     */
    private int position;

    @Override
    protected void init() {
        initToolbar(true, true, true)
                .setMyTitle("库存详情").setMoreTitle("盘点")
                .setOnClick(R.id.tv_right_base_activity);
        setOnClick(relate_storage_in, relate_storage_out, relate_storage_inventory);
        // The "id" argument comes from newInstance; Bundle.getLong returns 0 if the key was never
        // put.
        basePresenter.loadStorageDetails(MyApplication.mBasePreferences.getGarageId(), getArguments().getLong("id"));

        // Every scroll event overwrites both fields, so they hold the latest y and the y before
        // it.
        scrollView.setCallbacks((x, y, oldX, oldY) -> {
            orginHeight = y;
            oldHeight = oldY;
        });

    }

    @Override
    public void widgetClick(View v) {
        // The offset is read before the page switch and reapplied after it, so the view returns to
        // where the user was.
        int index = orginHeight;
        switch (v.getId()) {
            case R.id.relate_storage_in:
                position = 0;
                setSelected(text_storage_in, view_line_storage_in);
                // Every branch resets the pager height for the new index before selecting that
                // page, the same order used in onSupportVisible and loadStorageDetails.
                viewpager.resetHeight(0);
                viewpager.setCurrentItem(0);
                scrollView.scrollTo(0, index);
                break;
            case R.id.relate_storage_out:
                position = 1;
                setSelected(text_storage_out, view_line_storage_out);
                viewpager.resetHeight(1);
                viewpager.setCurrentItem(1);
                scrollView.scrollTo(0, index);
                break;
            case R.id.relate_storage_inventory:
                position = 2;
                setSelected(text_storage_inventory, view_line_storage_inventory);
                viewpager.resetHeight(2);
                viewpager.setCurrentItem(2);
                scrollView.scrollTo(0, index);
                break;
            case R.id.tv_right_base_activity:
                if (isGoToInventory) {
                    // If the details request failed, isGoToInventory stays false and this tap does
                    // nothing.
                    start(InventoryStorageFragment.newInstance(storageDetailsBeans.getGoodsTypename(), storageDetailsBeans.getModels(), storageDetailsBeans.getId(), storageDetailsBeans.getNum()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * All three tabs are reset to grey with hidden underlines before the given pair is
     * highlighted, so exactly one tab is highlighted after each call.
     */
    private void setSelected(TextView view, View line) {
        text_storage_in.setTextColor(getResources().getColor(R.color.gay696969));
        text_storage_out.setTextColor(getResources().getColor(R.color.gay696969));
        text_storage_inventory.setTextColor(getResources().getColor(R.color.gay696969));
        view_line_storage_in.setVisibility(View.INVISIBLE);
        view_line_storage_out.setVisibility(View.INVISIBLE);
        view_line_storage_inventory.setVisibility(View.INVISIBLE);

        view.setTextColor(getResources().getColor(com.amap.api.navi.R.color.navi_footer_settings_day_selector));
        line.setVisibility(View.VISIBLE);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Pairs with stopAutoPlay in onSupportInvisible so the banner only cycles while the screen
        // is shown.
        banner.startAutoPlay();

        // These views are null after onDestroyView's unbind; the checks skip the restore in that
        // case.
        if (scrollView != null) {
            scrollView.scrollTo(0, oldHeight);
        }

        if (viewpager != null) {
            // A limit of 2 around the current page keeps all three pages alive, whichever one is
            // selected.
            viewpager.setOffscreenPageLimit(2);
            viewpager.resetHeight(position);
            viewpager.setCurrentItem(position);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        banner.stopAutoPlay();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_storage_details;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The parameter shadows the field of the same name; the field is assigned further down.
     */
    @Override
    public void loadStorageDetails(StorageDetailsBean storageDetailsBeans) {

        isGoToInventory = true;

        // Each image slot that is null is skipped. For example, with only imgOne and imgThree set,
        // the banner has two images at indexes 0 and 1.
        bannerListBeans = new ArrayList<>();
        if (storageDetailsBeans.getImgOne() != null) {
            HomeBean.HomeBannerBean.BannerListBean bannerListBean = new HomeBean.HomeBannerBean.BannerListBean();
            bannerListBean.setImg(storageDetailsBeans.getImgOne());
            bannerListBeans.add(bannerListBean);
        }
        if (storageDetailsBeans.getImgTwo() != null) {
            HomeBean.HomeBannerBean.BannerListBean bannerListBean = new HomeBean.HomeBannerBean.BannerListBean();
            bannerListBean.setImg(storageDetailsBeans.getImgTwo());
            bannerListBeans.add(bannerListBean);
        }
        if (storageDetailsBeans.getImgThree() != null) {
            HomeBean.HomeBannerBean.BannerListBean bannerListBean = new HomeBean.HomeBannerBean.BannerListBean();
            bannerListBean.setImg(storageDetailsBeans.getImgThree());
            bannerListBeans.add(bannerListBean);
        }
        banner.setBannerStyle(1);//设置样式
        banner.setImageLoader(new GlideImageLoader());//加载方式
        banner.setImages(bannerListBeans);
        banner.setBannerAnimation(Transformer.Default);//动画 翻阅
        banner.isAutoPlay(true);//自动播放
        // Three seconds, in milliseconds, between automatic page turns.
        banner.setDelayTime(3 * 1000);
        banner.setOnBannerListener(this);
        banner.start();

        this.storageDetailsBeans = storageDetailsBeans;

        // setText with a bare int is taken as a string resource id, so numbers go through
        // String.valueOf.
        textInventory.setText(String.valueOf(storageDetailsBeans.getNum()));
        textGoodsName.setText(storageDetailsBeans.getGoodsName());
        textStorageBrandName.setText(storageDetailsBeans.getBrandName());
        textStorageBrandType.setText(storageDetailsBeans.getGoodsTypename());
        textStorageBrandTypeName.setText(storageDetailsBeans.getModels());
        textInCallPrice.setText(String.valueOf(storageDetailsBeans.getCallprice()));
        textOutPrice.setText(String.valueOf(storageDetailsBeans.getSaleprice()));
        textWarmUp.setText(String.valueOf(storageDetailsBeans.getWarnUp()));
        textWarmDown.setText(String.valueOf(storageDetailsBeans.getWarnDown()));

        // Each load builds new child pages and a new adapter. The stock-in page is keyed by goods
        // code, and the other two are keyed by record id.
        listfragment = new ArrayList<>();
        InStorageDetailFragment inStorageFragment = InStorageDetailFragment.newInstance(viewpager, storageDetailsBeans.getGoodsCode(), storageDetailsBeans.getGoodsName(), storageDetailsBeans.getModels());
        OutStorageDetailFragment outStorageFragment = OutStorageDetailFragment.newInstance(viewpager, storageDetailsBeans.getId(), storageDetailsBeans.getGoodsName(), storageDetailsBeans.getModels());
        InventoryStorageDetailFragment inventoryStorageFragment = InventoryStorageDetailFragment.newInstance(viewpager, storageDetailsBeans.getId(), storageDetailsBeans.getGoodsName(), storageDetailsBeans.getModels());

        listfragment.add(inStorageFragment);
        listfragment.add(outStorageFragment);
        listfragment.add(inventoryStorageFragment);

        // The child manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        FragmentManager manager = getChildFragmentManager();
        mfpa = new ViewPagerFragmentAdapter(manager, listfragment);

        viewpager.setAdapter(mfpa);
        viewpager.setOffscreenPageLimit(2);
        // A fresh load opens on the stock-in page.
        viewpager.resetHeight(0);
        viewpager.setCurrentItem(0);
    }

    @Override
    public void loadStorageDetailsError() {
        // Keeps the toolbar inventory action disabled.
        isGoToInventory = false;
    }

    /**
     * Here position is the banner index of the tapped image, not the selected tab.
     */
    @Override
    public void OnBannerClick(int position) {
        ArrayList<String> imgPaths = new ArrayList<>();
        // The paths come from the same list the banner shows, so the tapped index opens the
        // matching image. Each stored path gets a fixed base URL in front of it.
        for (HomeBean.HomeBannerBean.BannerListBean bean : bannerListBeans) {
            imgPaths.add("http://cdn.example/" + bean.getImg());
        }

        // Shows the image number, turns off downloading, and shows a placeholder while images
        // load.
        PictureConfig build = new PictureConfig.Builder()
                .setListData(imgPaths)
                .setPosition(position)
                .setDownloadPath("pictureviewer")
                .setIsShowNumber(true)
                .needDownload(false)
                .setPlacrHolder(R.drawable.ic_default_image)
                .build();

        ImagePagerActivity.startActivity(_mActivity, build);
    }
}
