/*
 * Lets the repair shop pick a nearby place. onCreate starts a one-shot location fix, and
 * locationListener shows the address, then starts a POI search around that point. onPoiSearched
 * fills the list with the results. Tapping a place returns its address parts and coordinates as
 * extras with result code 3, then closes the screen. The location client is created in onCreate
 * and destroyed in onDestroy.
 */
package com.belrivel.bellavan.activity.repair;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.NearbyPlaceAdapter;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址 of the repair shop: the places around the current position; the chosen one goes back
 * with result code 3 and its address, province, city, county, codes and coordinates.
 */
public class ChooseLocationActivity extends BaseMvpActivity<BaseMvpPresenter<BaseMvpView>, BaseMvpView> implements View.OnClickListener, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    private NearbyPlaceAdapter mNearbyPlaceAdapter;
    /**
     * The same list instance is cleared and refilled on each search, then handed to the adapter
     * again.
     */
    private List<PoiItem> mPoiItems = new ArrayList<>();
    /**
     * Created in onCreate and released in onDestroy. It is used only for the single fix.
     */
    private AMapLocationClient mlocationClient;

    @Override
    protected BaseMvpPresenter<BaseMvpView> createPresenter() {
        return new BaseMvpPresenter<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        ButterKnife.bind(this);
        tvTitle.setText("选择地址");
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        ivBack.setOnClickListener(this);

        mNearbyPlaceAdapter = new NearbyPlaceAdapter(this, mOnNerbyPlaceListener);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(mNearbyPlaceAdapter);

        mlocationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // A one-time fix gives a single location callback, so only one POI search starts.
        option.setOnceLocation(true);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mlocationClient.setLocationListener(locationListener);
        mlocationClient.setLocationOption(option);
        // The listener and option are set before starting, so the first result reaches
        // locationListener.
        mlocationClient.startLocation();
    }

    /**
     * Once located, the places within 10 km are searched.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // An error code of 0 is the location SDK's success value. Anything else, or a null
            // location, only shows a toast and no search runs.
            if (loc != null && loc.getErrorCode() == 0) {
                tv01.setText(loc.getAddress());
                // The keyword and city are empty and only the category string is set. A page size
                // of 20 caps one search at 20 places.
                PoiSearch.Query query = new PoiSearch.Query("", "生活服务", "");
                query.setPageSize(20);
                PoiSearch poiSearch = new PoiSearch(ChooseLocationActivity.this, query);
                // The bound is a 10000 m circle around the fix, which is 10 km; LatLonPoint takes
                // latitude first, then longitude.
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(loc.getLatitude(), loc.getLongitude()), 10000));
                poiSearch.setOnPoiSearchListener(ChooseLocationActivity.this);
                poiSearch.searchPOIAsyn();
            } else {
                ToastUtils.showShort("定位失败");
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A failed search, or one with no result or no POI list, leaves the previous list on
        // screen unchanged.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
            return;
        }
        mPoiItems.clear();
        mPoiItems.addAll(poiResult.getPois());
        mNearbyPlaceAdapter.setData(mPoiItems);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    private NearbyPlaceAdapter.OnNerbyPlaceListener mOnNerbyPlaceListener = new NearbyPlaceAdapter.OnNerbyPlaceListener() {
        @Override
        public void onClick(PoiItem item) {
            Intent intent = new Intent();
            intent.putExtra("detailedaddress", item.getSnippet());
            intent.putExtra("provincename", item.getProvinceName());
            intent.putExtra("cityname", item.getCityName());
            // The county comes from the POI's administrative-area name.
            intent.putExtra("countyname", item.getAdName());
            intent.putExtra("citycode", item.getCityCode());
            intent.putExtra("adcode", item.getAdCode());
            // The x value is the longitude and the y value the latitude, both sent as strings:
            // 116.4 becomes "116.4".
            intent.putExtra("coordinatex", item.getLatLonPoint().getLongitude() + "");
            intent.putExtra("coordinatey", item.getLatLonPoint().getLatitude() + "");
            // Result code 3 is what the caller receives, together with these extras.
            setResult(3, intent);
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is destroyed after the base class's teardown, releasing the client
        // that onCreate started.
        mlocationClient.onDestroy();
    }
}
