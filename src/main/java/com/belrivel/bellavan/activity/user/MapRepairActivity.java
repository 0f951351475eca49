/*
 * Drives the driver's home map. onCreate binds the views, passes the bundle to the MapView, and
 * initView configures the map and starts a one-shot high-accuracy location request.
 * onLocationChanged stores the fix in the string fields and in Conn.locationMap, centres the
 * camera, attaches or refreshes the garage panel and asks MapRepairPresenter for garages. The
 * presenter reads the position and search text through the getters and answers through getData,
 * which redraws the markers. Tapping a garage marker fills the bottom card from the RescueBean at
 * that marker's index. Lifecycle callbacks are passed on to the MapView.
 */
package com.belrivel.bellavan.activity.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.RepairTypeAdapter;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.user.RescueBean;
import com.belrivel.bellavan.fragment.user.RescueMenuFragment;
import com.belrivel.bellavan.model.MapRepairModel;
import com.belrivel.bellavan.presenter.MapRepairPresenter;
import com.belrivel.bellavan.util.StarView;
import com.belrivel.bellavan.view.MapRepairView;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 车主地图首页: the map at the driver's position with the garages around it, and the
 * nearby-garage panel (RescueMenuFragment) below. The position fills Conn.locationMap, which the
 * panel and the order screens read.
 */
public class MapRepairActivity extends BaseMvpActivity<MapRepairPresenter, MapRepairView> implements MapRepairView, AMapLocationListener, AMap.OnMarkerClickListener, View.OnClickListener {

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_01)
    TextView et01;
    @BindView(R.id.iv_my_location)
    ImageView ivMyLocation;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.start)
    StarView start;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.iv_02)
    ImageView iv02;
    @BindView(R.id.iv_03)
    ImageView iv03;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.buttom_menu)
    FrameLayout buttomLayout;
    @BindView(R.id.iv_user)
    ImageView userImage;
    @BindView(R.id.iv_right)
    ImageView phone;
    @BindView(R.id.iv_logo)
    ImageView logoImage;
    @BindView(R.id.buttonPanelLayout)
    public NestedScrollView buttonPanelLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    private AMap aMap;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private LatLng myLocationPosition;
    private List<RescueBean> rescueBeans = new ArrayList<>();
    private RescueMenuFragment rescueMenuFragment;

    /**
     * These strings stay "" until the first successful fix, and the presenter reads them through
     * the getters below.
     */
    public String longitude = "";//经度
    public String latitude = "";//维度
    public String province = "";//省份
    public String current_location = "";//当前位置
    public String citycode = "";
    public String adcode = "";

    @Override
    protected MapRepairPresenter createPresenter() {
        return new MapRepairPresenter(new MapRepairModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_repair);
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        if (aMap == null) {
            // mapView.onCreate has already run in onCreate before this call.
            aMap = mapView.getMap();
        }
        // Stops the user zooming out past level 9.
        aMap.setMinZoomLevel(9);
        aMap.setOnMarkerClickListener(this);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        ivMyLocation.setOnClickListener(this);
        // The garage card stays hidden until a garage marker is tapped.
        rlBottom.setVisibility(View.GONE);

        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mlocationClient.setLocationListener(this);
        mlocationClient.setLocationOption(mLocationOption);
        // The fix, or the error, arrives in onLocationChanged.
        mlocationClient.startLocation();
    }

    // 定位结果：保存当前位置信息，地图移到当前位置，加载附近的修理厂
    @Override
    public void onLocationChanged(AMapLocation loc) {
        if (loc == null) {
            return;
        }
        // On a nonzero error code nothing is stored: the fields keep their previous values (empty
        // at first), the camera stays put and no garages are loaded.
        if (loc.getErrorCode() != 0) {
            Log.e("AmapError", "location Error, ErrCode:" + loc.getErrorCode() + ", errInfo:" + loc.getErrorInfo());
            ToastUtils.showShort("定位失败");
            return;
        }
        current_location = loc.getAddress();
        // Example: a longitude of 116.39 becomes "116.39"; the same strings are stored in
        // Conn.locationMap as coordinateX and coordinateY.
        longitude = loc.getLongitude() + "";
        latitude = loc.getLatitude() + "";
        province = loc.getProvince();
        citycode = loc.getCityCode();
        adcode = loc.getAdCode();
        Conn.locationMap.put("cityName", loc.getCity());
        Conn.locationMap.put("cityCode", loc.getCityCode());
        Conn.locationMap.put("provinceName", loc.getProvince());
        Conn.locationMap.put("districtName", loc.getDistrict());
        Conn.locationMap.put("coordinateX", longitude);
        Conn.locationMap.put("coordinateY", latitude);

        // Kept for the my-location button and for the own-position marker drawn in getData.
        myLocationPosition = new LatLng(loc.getLatitude(), loc.getLongitude());
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocationPosition, 19));

        // The panel asks for the nearby garages as soon as its view is made, so it comes in once
        // the position is known.
        if (rescueMenuFragment == null) {
            rescueMenuFragment = new RescueMenuFragment();
            // commitNow attaches the fragment synchronously, so setLocation below reaches a
            // fragment already in the manager. AllowingStateLoss avoids an exception if the fix
            // arrives after the activity's state was saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.buttom_menu, rescueMenuFragment).commitNowAllowingStateLoss();
        } else {
            rescueMenuFragment.onRefresh();
        }
        // The city name and full address go to the panel on both the first fix and any later one.
        rescueMenuFragment.setLocation(loc.getCity(), current_location);
        // Results come back through getData, which draws the garage markers.
        presenter.getGarage();
    }

    /** An empty panel (no garage nearby) has nothing to page through, so its scrolling stops. */
    public void disAbleButton(boolean disable) {
        buttonPanelLayout.setNestedScrollingEnabled(!disable);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_my_location://回到我的位置
                if (myLocationPosition != null) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocationPosition, 19));
                }
                break;
        }
    }

    @Override
    public String getLongitude() {
        return longitude;
    }

    @Override
    public String getLatitude() {
        return latitude;
    }

    @Override
    public String getCitycode() {
        return citycode;
    }

    @Override
    public String getAdcode() {
        return adcode;
    }

    @Override
    public String getSearchName() {
        // Passed as typed, without trimming.
        return et01.getText().toString();
    }

    @Override
    public void getData(List<RescueBean> dataList) {
        rescueBeans.clear();
        rescueBeans.addAll(dataList);
        // clear removes every marker, including the own-position one, so that marker is re-added
        // below. The card is hidden because it may describe a garage from the previous list.
        aMap.clear();
        rlBottom.setVisibility(View.GONE);

        MarkerOptions markerOptions = new MarkerOptions();                          //当前位置
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_location_big));
        // On the onLocationChanged path, myLocationPosition is set before getGarage is called.
        markerOptions.position(myLocationPosition);
        markerOptions.anchor(0.5f, 0.5f);
        aMap.addMarker(markerOptions);

        ArrayList<MarkerOptions> markerOptionsList = new ArrayList<>();              //修理厂，标题是下标
        for (int i = 0; i < rescueBeans.size(); i++) {
            MarkerOptions options = new MarkerOptions();
            options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_repair_map_info));
            // The title holds the list index, which onMarkerClick parses back to find the
            // RescueBean.
            options.title(String.valueOf(i));
            options.infoWindowEnable(false);
            // LatLng takes latitude first, so coordinateY goes in first and coordinateX second.
            options.position(new LatLng(Double.parseDouble(rescueBeans.get(i).getCoordinateY()), Double.parseDouble(rescueBeans.get(i).getCoordinateX())));
            markerOptionsList.add(options);
        }
        // false leaves the camera where it is instead of moving it to the markers.
        aMap.addMarkers(markerOptionsList, false);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Skips untitled markers, such as the own-position marker.
        if (marker.getTitle() != null && !marker.getTitle().isEmpty()) {
            showRepair(rescueBeans.get(Integer.parseInt(marker.getTitle())));
        }
        // Returning false lets AMap's default marker handling run as well.
        return false;
    }

    // 修理厂卡片，同附近修理厂列表的一行
    private void showRepair(RescueBean rescueBean) {
        tv01.setText(rescueBean.getShopName());
        // A grade of "0" hides iv01; any other value, including null, shows it.
        iv01.setVisibility("0".equals(rescueBean.getGrade()) ? View.GONE : View.VISIBLE);
        start.setStarNumber(rescueBean.getStar());
        // The same star value drives the StarView and the number printed beside it.
        tv02.setText(String.valueOf(rescueBean.getStar()));
        tv03.setText(rescueBean.getDetailedaddress());
        tv04.setText("[" + rescueBean.getDistance() + "]");
        // An isguarantee of 0 hides iv02; any other value shows it.
        iv02.setVisibility(rescueBean.getIsguarantee() == 0 ? View.GONE : View.VISIBLE);
        // Each tap sets a new 4-column adapter, replacing the previous garage's repair items.
        recycle.setLayoutManager(new GridLayoutManager(this, 4));
        recycle.setAdapter(new RepairTypeAdapter(this, rescueBean.getRepairProject()));
        rlBottom.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must get the activity's resume and pause callbacks, which are passed on
        // here.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Only a client created in initView is torn down; the field is nulled before the map view
        // is destroyed.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        mapView.onDestroy();
        super.onDestroy();
    }
}
