/*
 * Lists places near a coordinate passed in through intent extras and returns the user's pick to
 * the screen that started it. On create it shows the "current_location" extra and, if latitude and
 * longitude are present, starts an asynchronous AMap POI search within a 10000 metre radius.
 * Results arrive in onPoiSearched, are appended to mPoiItems and handed to the adapter. Tapping a
 * place finishes with result code 1 and a Bundle of city fields. Opening the city chooser and
 * getting result 1 back makes this screen finish with result code 2 and the chosen CityBean.
 */
package com.belrivel.bellavan.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.NearbyPlaceAdapter;
import com.belrivel.bellavan.bean.user.CityBean;
import com.belrivel.bellavan.model.NearbyPlaceModel;
import com.belrivel.bellavan.presenter.NearbyPlacePresenter;
import com.belrivel.bellavan.view.NearbyPlaceView;

import java.util.ArrayList;
import java.util.List;

public class NearbyPlaceActivity extends BaseMvpActivity<NearbyPlacePresenter, NearbyPlaceView> implements
        NearbyPlaceView, PoiSearch.OnPoiSearchListener {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.ll_search_city)
    LinearLayout mLlSearchCity;
    @BindView(R.id.tv_place_name)
    TextView mTvPlaceName;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private NearbyPlaceAdapter mNearbyPlaceAdapter;
    /**
     * Holds every page delivered to onPoiSearched; the adapter is given this same list, so it
     * shows all results added so far.
     */
    private List<PoiItem> mPoiItems =new ArrayList<>();


    @Override
    protected NearbyPlacePresenter createPresenter() {

        return new NearbyPlacePresenter(new NearbyPlaceModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nearby_place);

        // Binding must follow setContentView so the ids resolve in the inflated layout, and
        // initViews relies on every bound field being set.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {

        mTvTitle.setText("选择定位地址");
        mTvTitleRight.setVisibility(View.GONE);
        mTvTitle.setTextColor(getResources().getColor(R.color.location));
        mIvBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back_gray));
        mRlTitle.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        mNearbyPlaceAdapter = new NearbyPlaceAdapter(this, mOnNerbyPlaceListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mNearbyPlaceAdapter);

        // The same "current_location" text is passed on unchanged to the city chooser below.
        mTvPlaceName.setText(loaction());

        mLlSearchCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(NearbyPlaceActivity.this, ChooseCityActivity.class);
                intent.putExtra("current_location", loaction());
                // onActivityResult checks only the result code, not this request code 1.
                startActivityForResult(intent, 1);
            }
        });

        // The search runs only when both extras are non-empty; otherwise a toast is shown and the
        // list stays empty.
        if (TextUtils.isEmpty(getLatitude()) || TextUtils.isEmpty(getLongitude())) {
            ToastUtils.showShort("获取经纬度失败");
        } else {

            //构造 PoiSearch 对象，并设置监听。
            PoiSearch.Query query = new PoiSearch.Query("", "生活服务", "");
            // Twenty per page, the same value getPageSize reports.
            query.setPageSize(20);
            PoiSearch poiSearch = new PoiSearch(this, query);
            // Both extras must parse as decimals or Double.valueOf throws; the bound is a circle
            // of 10000 metres around that point.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(Double
                    .valueOf(getLatitude()),
                    Double.valueOf(getLongitude())), 10000));
            poiSearch.setOnPoiSearchListener(this);
            // Asynchronous: results come back later through onPoiSearched on this activity.
            poiSearch.searchPOIAsyn();
        }

    }


    @Override
    public void getData(List<PoiItem> datas) {

    }

    @Override
    public String getLongitude() {

        return getIntent().getStringExtra("longitude");
    }

    @Override
    public String getLatitude() {

        return getIntent().getStringExtra("latitude");
    }

    @Override
    public String loaction() {
        return getIntent().getStringExtra("current_location");
    }

    @Override
    public int getPageSize() {

        return 20;
    }

    @Override
    public int getPageNum() {

        return 1;
    }


    //搜索返回信息
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {

        // A non-success code or a null result leaves the list as it was.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            return;
        }

        ArrayList<PoiItem> pois = poiResult.getPois();

        // Appends rather than replaces, so a repeated callback adds to the items already shown.
        mPoiItems.addAll(pois);

        mNearbyPlaceAdapter.setData(mPoiItems);
    }


    //搜索详情返回信息
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {


        Log.i("", "onPoiItemSearched: ");

    }


    NearbyPlaceAdapter.OnNerbyPlaceListener mOnNerbyPlaceListener = new NearbyPlaceAdapter.OnNerbyPlaceListener() {
        @Override
        public void onClick(PoiItem item) {

            Bundle bundle = new Bundle();
            // The caller must read result code 1 as a Bundle stored under "Bundle", with the exact
            // keys CityName, CityCode and Snippet.
            bundle.putString("CityName",item.getCityName());
            bundle.putString("CityCode",item.getCityCode());
            bundle.putString("Snippet",item.getSnippet());
            Intent intent = new Intent();
            intent.putExtra("Bundle",bundle);
            setResult(1, intent);
            finish();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A city chosen in the chooser comes back with result 1 and is relayed under the same
        // "CityBean" key with result 2, so result 2 marks a city pick and result 1 a place pick.
        if (resultCode == 1 && data != null) {

            CityBean cityBean = (CityBean) data.getSerializableExtra("CityBean");
            Intent intent = new Intent();
            intent.putExtra("CityBean",cityBean);
            setResult(2, intent);
            finish();
        }
    }
}
