/*
 * Lets the user pick a place and returns it to the previous screen as a MapLocalBean. There are
 * two ways to pick: from places near the map centre, or from suggestions for typed text. Once
 * location permission is granted, one high-accuracy fix places a marker and centres the camera on
 * it. Each time the camera settles, a POI search within 10 km of the marker refills the nearby
 * list. Typing asks for input tips, looks each tip up by place id, and uses tipListSize to count
 * the answers before redrawing the search list. Tapping an entry in either list sets fragment
 * result 100 and pops back. The adapters built in onCreateView share the list fields that these
 * callbacks fill.
 */
package com.bellavan.gskeeper.fragment.repair;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.adapter.MapItemOnClickListener;
import com.bellavan.gskeeper.adapter.MapLocalAdapter;
import com.bellavan.gskeeper.adapter.MapLocalSearchAdapter;
import com.bellavan.gskeeper.bean.list.MapLocalBean;
import com.bellavan.gskeeper.contract.repair.MapContract;
import com.bellavan.gskeeper.presenter.repair.MapPresenter;
import com.bellavan.gskeeper.utils.AMapAnimationUtil;
import com.belrivel.bellavan.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MapFragment extends MyBackMvpFragment<MapPresenter> implements MapContract.IView,
        AMapLocationListener, PoiSearch.OnPoiSearchListener, View.OnFocusChangeListener, TextWatcher, MapItemOnClickListener, MapLocalSearchAdapter.MapItemSearchOnClickListener {


    @BindView(R.id.map)
    MapView mapView;//地图控件
    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;
    @BindView(R.id.image_search_vip)
    ImageView imageSearchVip;
    @BindView(R.id.edit_vip_title_search)
    EditText editVipTitleSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recycler_search)
    RecyclerView recyclerSearch;

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static MapFragment newInstance() {
        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Backing list of mapLocalAdapter; onPoiSearched clears and refills it in place, so the
     * adapter keeps seeing the same list object.
     */
    private List<MapLocalBean> mapLocalBeans=new ArrayList<>();
    private MapLocalAdapter mapLocalAdapter;
    /**
     * Backing list of mapLocalSearchAdapter; it is cleared on each new tip list and on cancel, and
     * it grows one entry per usable place lookup.
     */
    private List<MapLocalBean> searchmapLocalBeans=new ArrayList<>();
    private MapLocalSearchAdapter mapLocalSearchAdapter;

    @Override
    protected int layoutRes() {
        return R.layout.fragment_map;
    }

    @Override
    protected void init() {
        initToolbar(true, true, false).setTitles(getResources().getString(R.string.choose_location));

        // Focus and text changes in the search box drive the suggestion panel: focus shows it, and
        // each text change starts a new tip query.
        editVipTitleSearch.setOnFocusChangeListener(this);
        editVipTitleSearch.addTextChangedListener(this);


        setOnClick(tvCancel);
        //初始化地图显示
        initMap();
    }

    /**
     * 声明AMapLocationClient类对象
     */
    private AMapLocationClient mlocationClient;
    /**
     * 声明AMapLocationClientOption对象
     */
    private AMapLocationClientOption mLocationOption = null;
    private AMap aMap;
    private Marker locationMarker; //定位图标

    private void initMap() {

        // Reuses an existing map object if this runs again on the same fragment instance.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Zoom is limited to level 9 at the widest; the first fix later zooms in to level 19.
        aMap.setMinZoomLevel(9);

        // The camera listener keeps the marker at the map centre and triggers the nearby search,
        // so dragging the map is how the user moves the chosen point.
        aMap.setOnCameraChangeListener(cameraChangeListener);

        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);

        //初始化定位
        mlocationClient = new AMapLocationClient(_mActivity);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置单次定位
        mLocationOption.setOnceLocation(true);

        // setOnceLocation(true) means a single fix per startLocation, so onLocationChanged
        // normally runs once and adds one marker.
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);

        // The nearby search has an empty keyword, a fixed category string and no city, with 20
        // results per page. Its area is set later by setBound, just before each search.
        PoiSearch.Query query = new PoiSearch.Query("", "地名地址信息", "");
        query.setPageSize(20);
        search = new PoiSearch(_mActivity, query);
        search.setOnPoiSearchListener(this);

        RxPermissions rxPermissions = new RxPermissions(this);
        // Location starts only after coarse location permission is granted; if it is refused, a
        // toast is shown, no marker is placed and the camera listener never searches.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (granted) {
                // 请求获得定位权限成功
                mlocationClient.startLocation();
            } else {
                ToastUtils.showShort("获得定位权限失败");
            }
        });

    }

    // 监控 镜头改变 回调函数
    AMap.OnCameraChangeListener cameraChangeListener = new AMap.OnCameraChangeListener() {
        // 地图移动时执行的方法,
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // While the map is dragged, the marker follows the camera target so it stays in the
            // centre; before the first fix there is no marker and nothing moves.
            if (locationMarker != null)
                locationMarker.setPosition(cameraPosition.target);
        }

        // 地图移动结束后执行
        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {

            if (locationMarker != null) {
                // The search centre is read back from the marker, which onCameraChange has just
                // moved to the same target. The radius is 10000 metres, and searchPOIAsyn answers
                // later in onPoiSearched.
                locationLatLng=cameraPosition.target;
                search.setBound(new PoiSearch.SearchBound(new LatLonPoint(locationMarker.getPosition().latitude, locationMarker.getPosition().longitude), 10000));//设置周边搜索的中心点以及区域
                search.searchPOIAsyn();
                AMapAnimationUtil.jumpPoint(locationMarker, aMap);
            }

        }
    };

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Only errorCode 0 counts as a fix. Other codes are only logged, so the map keeps its
        // initial view and no marker is placed.
        if (null != location) {

            if (location.getErrorCode() == 0) {//定位成功回调信息，设置相关消息
                location.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                location.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(location.getTime());
                df.format(date);//定位时间

                // Stores the fix, places the marker there, then centres the camera at zoom 19; the
                // settled camera goes through cameraChangeListener, which runs the nearby search.
                locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                addMarker(locationLatLng);

                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 19));
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
            }
        }
    }

    /**
     * 在地图上添加marker
     */
    private void addMarker(LatLng latlng) {
        // Each call adds a new marker; locationMarker keeps only the latest, which is the one the
        // camera listener moves.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latlng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_icon));
        locationMarker = aMap.addMarker(markerOptions);
    }

    private LatLng locationLatLng;
    /**
     * POI周边搜索：
     */
    private PoiSearch search;

    // 回调函数
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A failed or empty answer leaves the current nearby list as it is.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            return;
        }
        ArrayList<PoiItem> pois = poiResult.getPois();
        // The list is rebuilt in place for each settled camera position, so it shows only places
        // around the latest centre.
        mapLocalBeans.clear();
        for (PoiItem item : pois) {
            MapLocalBean mapLocalBean=new MapLocalBean();
            mapLocalBean.setTitle(item.getTitle());
            // Province, city and snippet are joined without separators: "A" + "B" + "C" becomes
            // "ABC".
            mapLocalBean.setSnippet(item.getProvinceName()+item.getCityName()+item.getSnippet());
            mapLocalBean.setLatitude(item.getLatLonPoint().getLatitude());
            mapLocalBean.setLongitude(item.getLatLonPoint().getLongitude());
            mapLocalBean.setCity(item.getCityName());
            mapLocalBean.setCityCode(item.getCityCode());
            mapLocalBean.setProvince(item.getProvinceName());
            mapLocalBean.setProvinceCode(item.getProvinceCode());
            mapLocalBean.setAdCoce(item.getAdCode());
            mapLocalBean.setAdName(item.getAdName());
            mapLocalBeans.add(mapLocalBean);
        }

        mapLocalAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        // A failed lookup (a tip without a place id, or an unknown id) brings no item; it still
        // counts down, so the list is redrawn when the last lookup has answered.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiItem == null) {
            if (--tipListSize == 0) mapLocalSearchAdapter.notifyDataSetChanged();
            return;
        }
        // Fields are copied the same way as in onPoiSearched, so entries from both lists carry the
        // same data when returned.
        MapLocalBean mapLocalBean=new MapLocalBean();
        mapLocalBean.setTitle(poiItem.getTitle());
        mapLocalBean.setSnippet(poiItem.getProvinceName()+poiItem.getCityName()+poiItem.getSnippet());
        mapLocalBean.setLatitude(poiItem.getLatLonPoint().getLatitude());
        mapLocalBean.setLongitude(poiItem.getLatLonPoint().getLongitude());
        mapLocalBean.setCity(poiItem.getCityName());
        mapLocalBean.setCityCode(poiItem.getCityCode());
        mapLocalBean.setProvince(poiItem.getProvinceName());
        mapLocalBean.setProvinceCode(poiItem.getProvinceCode());
        mapLocalBean.setAdCoce(poiItem.getAdCode());
        mapLocalBean.setAdName(poiItem.getAdName());

        // Only places with both a title and a snippet are added; others are dropped but still
        // count down below.
        if (TextUtils.isEmpty(mapLocalBean.getTitle())||TextUtils.isEmpty(mapLocalBean.getSnippet())){

        }else {
            searchmapLocalBeans.add(mapLocalBean);
        }
        // Example: three tips set tipListSize to 3, and the list is redrawn once, on the third
        // answer, whether each answer was kept or dropped.
        tipListSize--;
        if (tipListSize==0){
            mapLocalSearchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Clearing the text and focus, emptying the results and hiding the panel and the
                // cancel button returns the screen to the nearby list alone.
                editVipTitleSearch.setText("");
                editVipTitleSearch.clearFocus();
                searchmapLocalBeans.clear();
                mapLocalSearchAdapter.notifyDataSetChanged();
                recyclerSearch.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initInject() {
        // Fills the presenter through the fragment component, which reaches
        // MapFragment_MembersInjector.
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound before mapView.onCreate and before the adapters are attached to the
        // bound RecyclerViews.
        unbinder=ButterKnife.bind(this, view);
        mapView.onCreate(savedInstanceState);

        // Both adapters wrap the list fields directly and use this fragment as the click listener,
        // so the two MapItem click methods below receive the taps.
        mapLocalAdapter = new MapLocalAdapter(_mActivity,mapLocalBeans,this);
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mapLocalAdapter);

        mapLocalSearchAdapter = new MapLocalSearchAdapter(_mActivity,searchmapLocalBeans,this);
        recyclerSearch.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerSearch.setAdapter(mapLocalSearchAdapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The map and location client are shut down before unbind, because unbind nulls mapView
        // and the other view fields.
        mapView.onDestroy();
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The map resumes when the fragment becomes visible and pauses in onPause, which keeps the
        // MapView in step with what the user sees.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView saves its own state into the same bundle it later gets in onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The null checks cover focus events that arrive after unbind. Losing focus hides nothing;
        // only the cancel button closes the panel.
        if (tvCancel != null && recyclerSearch != null) {
            if (hasFocus) {
                tvCancel.setVisibility(View.VISIBLE);
                recyclerSearch.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Number of place-id lookups still pending for the newest tip list; the search list is redrawn
     * when it reaches 0.
     */
    private int tipListSize;
    /**
     * The PoiSearch of the newest tip list; onGetInputtips compares against it to drop answers for
     * older text.
     */
    private PoiSearch tipsSearch;
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Each change starts its own tip request for the trimmed text, so fast typing can have
        // several requests in flight.
        String newText = charSequence.toString().trim();

        InputtipsQuery inputquery = new InputtipsQuery(newText, "");
        Inputtips inputTips = new Inputtips(_mActivity, inputquery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int i) {
                // 1000 is the services SDK's success code. Other codes leave the current results
                // unchanged. The cleared results are redrawn at once, so an empty tip list
                // empties the panel.
                if (i == 1000) {
                    searchmapLocalBeans.clear();
                    mapLocalSearchAdapter.notifyDataSetChanged();
                    // With zero tips the count is 0 and no lookup starts, so the list stays as
                    // cleared just above.
                    tipListSize=list.size();
                    // Each tip list is looked up through its own PoiSearch, and only the newest
                    // one's answers reach onPoiItemSearched, so lookups still pending for an
                    // older text neither join these results nor count down.
                    final PoiSearch tipSearch = new PoiSearch(_mActivity, null);
                    tipsSearch = tipSearch;
                    tipSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                        @Override
                        public void onPoiSearched(PoiResult poiResult, int code) {
                        }

                        @Override
                        public void onPoiItemSearched(PoiItem poiItem, int code) {
                            if (tipSearch == tipsSearch) MapFragment.this.onPoiItemSearched(poiItem, code);
                        }
                    });
                    for (int j = 0; j < list.size(); j++) {
                        // One asynchronous lookup per tip, each of which answers once through the
                        // listener above and counts tipListSize down by one.
                        tipSearch.searchPOIIdAsyn(list.get(j).getPoiID());
                    }
                }
            }
        });
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void MapItemOnClick(MapLocalBean mapLocalBean) {
        // The chosen place goes back under key "map" with result code 100, and pop returns to the
        // screen that opened this one.
        Bundle bundle=new Bundle();
        bundle.putParcelable("map",mapLocalBean);
        setFragmentResult(100,bundle);
        pop();
    }

    @Override
    public void MapSearchItemOnClick(MapLocalBean mapLocalBean) {
        // Suggestion entries are returned exactly like nearby entries, so the caller needs no way
        // to tell them apart.
        Bundle bundle=new Bundle();
        bundle.putParcelable("map",mapLocalBean);
        setFragmentResult(100,bundle);
        pop();
    }
}
