/*
 * Runs the main screen for a repair worker: a map centred on the device, a bottom sheet of waiting
 * orders drawn as markers on the map, and panels that switch with the worker's certification
 * status. onCreate binds the views, then initView starts a one-shot high-accuracy location
 * request, asks for the rest state and sets up the order list, and onCreate finally posts a
 * version check. A location fix moves the camera, records the position and the city and area
 * codes, and asks the presenter for garages, which come back through getData. The presenter reads
 * state through the getters (codes, position, pageNum, mId), so each callback sets that state
 * before it calls the presenter. initView must run before any order callback or onDestroy, because
 * it creates mWaitOrderAdapter.
 */
package com.belrivel.bellavan.activity.repair;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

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
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.gskeeper.activity.MallActivity;
import com.google.gson.Gson;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.MsLoginActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.MineActivity;
import com.belrivel.bellavan.activity.TuijianActivity;
import com.bellavan.gskeeper.activity.WebShopActivity;
import com.belrivel.bellavan.adapter.RepairInfoWinAdapter;
import com.belrivel.bellavan.adapter.repair.WaitOrderAdapter;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.api.UpdateAppHttpUtil;
import com.belrivel.bellavan.bean.VersionBean;
import com.belrivel.bellavan.bean.repair.RepairCertificationInfoBean;
import com.belrivel.bellavan.bean.repair.ResponseWaitOrderBean;
import com.belrivel.bellavan.bean.user.RescueBean;
import com.belrivel.bellavan.model.RepairMainModel;
import com.belrivel.bellavan.presenter.RepairMainPresenter;
import com.belrivel.bellavan.util.AnimationUtil;
import com.belrivel.bellavan.util.MapUtil;
import com.belrivel.bellavan.view.RepairMainView;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;
import org.xutils.x;

/**
 * @描述 维修主界面
 */
public class RepairMainActivity extends BaseMvpActivity<RepairMainPresenter, RepairMainView> implements View.OnClickListener, RepairMainView, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMarkerClickListener {

    /**
     * Gates the reverse geocoding on camera moves; it becomes false once onActivityResult sees
     * resultCode 6, and after that panning never refreshes the codes for this instance.
     */
    private boolean isRefreshMap = true;
    /**
     * These views are injected by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.iv_repair_logo)
    ImageView mIvRepairLogo;
    @BindView(R.id.iv_repair_user)
    ImageView mIvRepairUser;
    @BindView(R.id.iv_my_location)
    ImageView mIvMyLocation;
    @BindView(R.id.tb_repair_right)
    ToggleButton mTbRepairRight;
    @BindView(R.id.ll_my_order)
    LinearLayout mLlMyOrder;
    @BindView(R.id.ll_bellavan_mall)
    LinearLayout mLlBellavanMall;
    @BindView(R.id.ll_bellavan_yindao)
    LinearLayout mLlBellavanYindao;
    @BindView(R.id.ll_tuijian)
    LinearLayout mLlTuijian;
    @BindView(R.id.ll_to_auth)
    LinearLayout mLlToAuth;
    @BindView(R.id.btn_to_auth)
    Button mBtnToAuth;
    @BindView(R.id.ll_authing)
    LinearLayout mLlAuthing;
    @BindView(R.id.iv_to_auth_user)
    ImageView mIvToAuthUser;
    @BindView(R.id.iv_authing_user)
    ImageView mIvAuthingUser;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.bottom_sheet)
    NestedScrollView mBottomSheet;
    @BindView(R.id.coodinator_layout)
    CoordinatorLayout mCoodinatorLayout;

    /**
     * Taken from mMapView in initView; this only works after mMapView.onCreate has run.
     */
    private AMap aMap;
    /**
     * Sent to the presenter through getAdcode and getCitycode; both location listeners and
     * onRegeocodeSearched overwrite them, and they stay null until the first of these runs.
     */
    public String adcode;
    public String citycode;
    private GeocodeSearch geocodeSearch;
    /**
     * Starts as the device position and is replaced by the camera target once the camera moves far
     * enough; getLatitude and getLongitude report this value.
     */
    private LatLng myLatLng;
    /**
     * Two markers sit at the same point: bigPosition stays still, while the timer pulses
     * mylocation.
     */
    private Marker mylocation, bigPosition;
    /**
     * Only one timer is kept; each redraw cancels the old one before it makes a new one, so only
     * one pulse task is scheduled at a time.
     */
    private Timer timer;
    /**
     * The fixed device position, which panning does not change; the location markers and the
     * recentre button use it.
     */
    private LatLng myLocationPosition;


    private RescueBean rescueBean;
    List<RescueBean> rescueBeans;
    private RepairInfoWinAdapter mRepairInfoWinAdapter;

    private String myProvince;
    private String myCitycode;
    private String myAdcode;
    private String myAddress;
    private WaitOrderAdapter mWaitOrderAdapter;
    /**
     * Id of the order last acted on in the list; the presenter reads it through id(), so the
     * listener sets it before each presenter call.
     */
    private long mId;

    @Override
    protected RepairMainPresenter createPresenter() {
        return new RepairMainPresenter(new RepairMainModel());
    }


    /**
     * Downloads an APK from url with no progress UI. It uses the external cache when external
     * storage is mounted or not removable, falls back to the public Downloads folder if that path
     * comes out empty, and uses the internal cache otherwise.
     */
    public void onlyDownload(String url) {
        UpdateAppBean updateAppBean = new UpdateAppBean();
        updateAppBean.setApkFileUrl(url);
        String targetPath = "";
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            //外部存储可用
            try {
                // If getExternalCacheDir returns null, the exception is caught and targetPath
                // stays empty, which triggers the Downloads fallback below.
                targetPath = getExternalCacheDir().getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(targetPath)) {
                targetPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            }

        } else {
            //外部存储不可用
            targetPath = getCacheDir().getAbsolutePath();
        }
        updateAppBean.setTargetPath(targetPath);

        updateAppBean.setHttpManager(new UpdateAppHttpUtil());
        // The callbacks are all empty except onFinish, which returns true, and
        // onInstallAppAndAppOnForeground, which returns false, so neither progress nor errors are
        // shown to the user.
        UpdateAppManager.download(this, updateAppBean, new DownloadService.DownloadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float progress, long total) {

            }

            @Override
            public boolean onFinish(File file) {
                return true;
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void setMax(long total) {

            }

            @Override
            public boolean onInstallAppAndAppOnForeground(File file) {
                return false;
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_repair_main);
        ButterKnife.bind(this);
        // Stores false for the user flag in preferences every time this screen is created.
        MyApplication.myPreferences.setIsUser(false);
        // The map view needs onCreate with the saved bundle before initView calls getMap.
        mMapView.onCreate(bundle);
        initView();
        setOnClick();
        // 检查更新
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(Conn.NEW_SERVICE + "version/newestVersion");
        params.addBodyParameter("application", "1");
        params.addBodyParameter("source", "2");
        params.addBodyParameter("version", MyApplication.packageName(this));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                VersionBean versionBean = gson.fromJson(result, VersionBean.class);
                // A dialog appears only for code 200 with option 1; any other reply, a network
                // error or a cancel leaves the screen unchanged.
                if (versionBean.getCode() == 200) {
                    if (versionBean.getResult().getOption() == 1) {
                        if (versionBean.getResult().getOption() == 1) {

                            // The built dialog is kept in the dialog field so the button handler
                            // can cancel it; the message shows the version string from the reply.
                            // The positive button only dismisses, and the negative button starts
                            // onlyDownload with the reply's URL.
                            AlertDialog.Builder dialog = new AlertDialog.Builder(RepairMainActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                            dialog.setTitle("您有新的版本更新");
                            dialog.setMessage(versionBean.getResult().getVersion());
                            dialog.setPositiveButton("暂不更新", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    RepairMainActivity.this.dialog.cancel();
                                }
                            });
                            dialog.setNegativeButton("立即更新", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    onlyDownload(versionBean.getResult().getUrl());
                                }
                            });
                            RepairMainActivity.this.dialog = dialog.create();
                            // Tapping outside does not close it, so the user has to pick one of
                            // the two buttons.
                            RepairMainActivity.this.dialog.setCanceledOnTouchOutside(false);
                            RepairMainActivity.this.dialog.show();

                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

    /**
     * Holds the update dialog for the button handler to cancel; it stays null until a reply asks
     * for an update.
     */
    AlertDialog dialog = null;

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
        // Certification info is requested on every resume, so the panels can change after
        // returning from the certification screen.
        presenter.getRepairAuditinfo();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Location runs in once-only mode, so each start gives a single fix; after onCreate this
        // start comes right after the one in initView.
        if (mlocationClient != null) {
            mlocationClient.startLocation();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops location while the screen is hidden; onStart starts it again.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }


    /**
     * Cancels the pulse timer, destroys the map and the location client, and resets paging before
     * super.onDestroy; mWaitOrderAdapter must already exist here.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        destroyLocation();
        pageNum=1;
        mWaitOrderAdapter.clearData();
        super.onDestroy();
    }

    private void initView() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // Keeps the user from zooming out past level 9.
        aMap.setMinZoomLevel(9);
        aMap.setOnCameraChangeListener(cameraChangeListener);
        aMap.setOnMarkerClickListener(this);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);

        // The option is set to one fix and high accuracy before setLocationOption applies it;
        // setLocationListener is called first with this activity and then with locationListener.
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位结果监听,这里注意设置了才会onLocationChanged(AMapLocation amapLocation)收到定位结果
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);


        //设置定位监听
        mlocationClient.setLocationListener(locationListener);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();

        // Refilled by getData each time the presenter delivers garages.
        rescueBeans = new ArrayList<>();
        mRepairInfoWinAdapter = new RepairInfoWinAdapter(this);
        aMap.setInfoWindowAdapter(mRepairInfoWinAdapter);
        // The reply comes back through restState, which sets the toggle.
        presenter.getRestState();


        // When the sheet is fully expanded and no records are loaded, a toast says there are no
        // orders; slide offsets are only logged.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(mCoodinatorLayout.findViewById(R.id.bottom_sheet));
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                Log.i("wgk", "newState--->"+newState);
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    //这里是bottomSheet 状态的改变
                    if (mRecordsBeanList.size() == 0){
                        ToastUtils.showShort("当前暂无订单");
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                Log.i("wgk", "slideOffset=====》" + v);
            }
        });

        // The listener sets mId before each presenter call, because the presenter reads the order
        // id through id().
        mWaitOrderAdapter = new WaitOrderAdapter(this, mOnWaitOrderListLintener);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the enclosing NestedScrollView does the scrolling and its
        // scroll listener can see when the bottom is reached.
        mRecyclerview.setNestedScrollingEnabled(false);
        mRecyclerview.setAdapter(mWaitOrderAdapter);
        mBottomSheet.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height: content of 2400 px in an 800 px sheet loads the next page at scrollY
                // 1600. Each time the view lands exactly there, pageNum goes up by one and another
                // page is requested.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    pageNum++;
                    presenter.getWaitOrderList();
                }
            }
        });

    }

    /**
     * Every clickable view goes to the single onClick switch below.
     */
    private void setOnClick() {
        mIvRepairUser.setOnClickListener(this);
        mIvMyLocation.setOnClickListener(this);
        mTbRepairRight.setOnClickListener(this);
        mLlMyOrder.setOnClickListener(this);
        mLlBellavanMall.setOnClickListener(this);
        mLlBellavanYindao.setOnClickListener(this);
        mLlTuijian.setOnClickListener(this);
        mBtnToAuth.setOnClickListener(this);
        mIvToAuthUser.setOnClickListener(this);
        mIvAuthingUser.setOnClickListener(this);
    }

    //========================更换地图===========================
    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Written as strings by locationListener; a failed fix leaves their earlier values in place.
     */
    public String longitude = "";//经度
    public String latitude = "";//维度
    public String province = "";//省份
    public String current_location = "";//当前位置
    public String mCityCode = "";//城市编码

    // 定位结果监听，保存当前位置信息
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                if (loc.getErrorCode() == 0) {
                    mCityCode = loc.getCityCode();
                    MyApplication.myPreferences.putLocationHistory(loc.getCityCode(), 0);
                    current_location = loc.getAddress();
                    longitude = loc.getLongitude() + "";
                    latitude = loc.getLatitude() + "";
                    province = loc.getProvince();
                    citycode = loc.getCityCode();
                    adcode = loc.getAdCode();
                } else {
                    Log.e("result", "定位失败，loc is null");
                    ToastUtils.showShort("定位失败");
                }
            }
        }
    };



    /**
     * Reverse-geocodes the point within a 500 radius using AMap coordinates; the result arrives
     * later in onRegeocodeSearched.
     */
    private void getAddressByLatlng(LatLng latLng) {
        //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。

        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);
        //异步查询
        geocodeSearch.getFromLocationAsyn(query);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Three ids open MineActivity: the user icons on the main, to-certify and certifying
            // panels.
            case R.id.iv_repair_user://维修人员主页
                startActivity(new Intent(v.getContext(), MineActivity.class));
                break;
            case R.id.iv_my_location://回到我的位置
                // Does nothing until the first fix; after that it jumps to the device position at
                // zoom 19.
                if (myLocationPosition != null) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocationPosition, 19));
                }
                break;
            case R.id.tb_repair_right://休息或者开工
                // A checked toggle sends 0 and an unchecked one sends 1, the same mapping
                // restState uses to set the toggle.
                presenter.toRepairRestOrOpen(mTbRepairRight.isChecked() ? 0 : 1);
                break;
            case R.id.ll_my_order://我的订单
                startActivity(new Intent(this, MyOrderActivity.class));
                break;
            case R.id.ll_bellavan_mall://高山商城
                // The mall needs a stored token; an empty or missing token opens the login screen
                // instead.
                if (TextUtils.isEmpty(MyApplication.myPreferences.getToken())) {
                    startActivity(new Intent(this, MsLoginActivity.class));
                } else {
                    startActivity(new Intent(this, MallActivity.class));
                }
                break;
            case R.id.ll_bellavan_yindao://专业指导---入门手册
                Intent intentTD = new Intent(this, TuijianActivity.class);
                intentTD.putExtra("type",1);
                startActivity(intentTD);
                break;
            case R.id.ll_tuijian://推荐
                Intent intent = new Intent(this, WebShopActivity.class);
                intent.putExtra("title","高山课堂");
                intent.putExtra("url","http://www.chevke.com/wap.aspx");
                startActivity(intent);
                break;
            case R.id.btn_to_auth://去认证
                // Opens the certification form with status 0 as an extra.
                Intent intent1 = new Intent(this, RepairCertificationActivity.class);
                intent1.putExtra("status", 0);
                startActivity(intent1);
                break;
            case R.id.iv_to_auth_user://去认证的维修人员主页
                startActivity(new Intent(v.getContext(), MineActivity.class));
                break;
            case R.id.iv_authing_user://认证中的维修人员主页
                startActivity(new Intent(v.getContext(), MineActivity.class));
                break;
        }

    }


    /**
     * Returns an empty string before the first fix; after a long pan this is the camera target and
     * not the device position.
     */
    @Override
    public String getLongitude() {
        if (myLatLng == null) return "";
        return myLatLng.longitude + "";
    }

    @Override
    public String getLatitude() {
        if (myLatLng == null) return "";
        return myLatLng.latitude + "";
    }

    /**
     * Null until a fix or a reverse-geocode result sets it.
     */
    @Override
    public String getCitycode() {
        return citycode;
    }

    @Override
    public String getAdcode() {
        return adcode;
    }


    /**
     * Replaces the stored garage list, removes the two old location markers, cancels the old
     * timer, and then draws fresh big and small markers at myLocationPosition. Both markers drawn
     * here sit at the device position.
     */
    @Override
    public void getData(List<RescueBean> rescueBeans) {
        this.rescueBeans.clear();
        if (bigPosition != null) {
            bigPosition.remove();
        }
        if (mylocation != null) {
            mylocation.remove();
        }
        this.rescueBeans.addAll(rescueBeans);
        if (timer != null) {
            timer.cancel();
        }
        MarkerOptions bigMarkerOptions = new MarkerOptions();                    //这是大的
        bigMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_location_big));
        bigMarkerOptions.position(myLocationPosition);
        bigMarkerOptions.anchor(0.5f, 0.5f);
        bigPosition = aMap.addMarker(bigMarkerOptions);

        MarkerOptions markerOptions = new MarkerOptions();                          //这是小的
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_location_small));
        markerOptions.position(myLocationPosition);
        markerOptions.anchor(0.5f, 0.5f);
        mylocation = aMap.addMarker(markerOptions);

        // The task starts with no delay and repeats every 3000 ms on the timer's own thread,
        // passing the small marker to AnimationUtil.alphaAnimation.
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                AnimationUtil.alphaAnimation(mylocation);
            }
        };
        timer.schedule(timerTask, 0, 3000);

    }

    @Override
    public void restState(int restOrOpen) {
        // 0 checks the toggle and 1 unchecks it; any other value leaves it unchanged.
        if (restOrOpen == 0) {
            mTbRepairRight.setChecked(true);
        } else if (1 == restOrOpen) {
            mTbRepairRight.setChecked(false);
        }
    }

    @Override
    public void toRepairRestOrOpenSuccessed(boolean isChecked) {
        // The rest state is fetched again only when isChecked is false; on true the toggle keeps
        // the state the user set.
        if (!isChecked) {
            presenter.getRestState();
        }
    }

    /**
     * A 1-based page index: each order action and certification status 1 set it to 1, and
     * scrolling to the bottom raises it.
     */
    int pageNum = 1;

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public int getPageSize() {
        // Every request asks for 10 orders per page.
        return 10;
    }

    @Override
    public String getSearchName() {
        return "";
    }


    /**
     * Holds the records of every page loaded so far; mOrderMarkers holds the map markers currently
     * drawn for them.
     */
    private List<ResponseWaitOrderBean.RecordsBean> mRecordsBeanList=new ArrayList<>();
    private List<Marker> mOrderMarkers = new ArrayList<>();
    @Override
    public void setWaitOrderList(List<ResponseWaitOrderBean.RecordsBean> list) {
        // A null list means the request failed, and an empty one ends paging, with a toast only on
        // page 1; in both cases the list and markers stay as they were.
        if (list == null) {
            ToastUtils.showShort("获取订单失败");
            return;
        }
        if (list.size() == 0) {
            if (pageNum == 1) {
                ToastUtils.showShort("当前暂无订单");
            }
            return;
        }
        // All order markers are removed and drawn again for the whole list: after page 2, 10 plus
        // 10 records give 20 markers.
        for (Marker marker : mOrderMarkers) {
            marker.remove();
        }
        // Page 1 starts a new list, so records from an earlier load are dropped.
        if (pageNum == 1) {
            mRecordsBeanList = new ArrayList<>();
        }
        mRecordsBeanList.addAll(list);
        mWaitOrderAdapter.setData(mRecordsBeanList);
        ArrayList<MarkerOptions> markerOptionsList = new ArrayList<>();
        for (int i = 0; i < mRecordsBeanList.size(); i++) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_repair_map_info));
            // The title holds the record's index in mRecordsBeanList, such as "0" for the first
            // record.
            markerOptions.title(String.valueOf(i));
            markerOptions.infoWindowEnable(false);
            // CoordinateY becomes the latitude and CoordinateX the longitude; Double.parseDouble
            // throws on null or non-numeric text.
            markerOptions.position(new LatLng(Double.parseDouble(mRecordsBeanList.get(i).getCoordinateY()), Double.parseDouble(mRecordsBeanList.get(i).getCoordinateX())));
            markerOptionsList.add(markerOptions);
        }
        // Passing false keeps the camera where it is rather than fitting it to the new markers.
        mOrderMarkers = aMap.addMarkers(markerOptionsList, false);

    }

    @Override
    public long id() {
        return mId;
    }

    /**
     * Each of the four success callbacks goes back to page 1, clears the adapter and reloads, so
     * the order that was acted on drops out of the list.
     */
    @Override
    public void takeOrderSuccessed() {
        pageNum = 1;
        mWaitOrderAdapter.clearData();
        presenter.getWaitOrderList();
    }

    @Override
    public void confirmDoneOrderSuccessed() {
        pageNum = 1;
        mWaitOrderAdapter.clearData();
        presenter.getWaitOrderList();
    }

    @Override
    public void ignoreOrderSuccessed() {
        pageNum = 1;
        mWaitOrderAdapter.clearData();
        presenter.getWaitOrderList();
    }

    @Override
    public void refuseOrderSuccessed() {
        pageNum = 1;
        mWaitOrderAdapter.clearData();
        presenter.getWaitOrderList();
    }

    @Override
    public void setCertificationInfo(RepairCertificationInfoBean repairCertificationInfoBean) {
        Log.i("", "setCertificationInfo: ");
    }

    @Override
    public void setCertificationStatus(int status) {
        // 0 and 3 show the to-certify panel, 2 shows the certifying panel, and in each of these
        // the map sheet and toggle are hidden. 1 shows the sheet and the toggle and reloads orders
        // from page 1; any other value leaves the views unchanged.
        switch (status) {
            case 0:
                mLlToAuth.setVisibility(View.VISIBLE);
                mLlAuthing.setVisibility(View.GONE);
                mCoodinatorLayout.setVisibility(View.GONE);
                mTbRepairRight.setVisibility(View.GONE);
                break;
            case 1:
                mLlToAuth.setVisibility(View.GONE);
                mLlAuthing.setVisibility(View.GONE);
                mCoodinatorLayout.setVisibility(View.VISIBLE);
                mTbRepairRight.setVisibility(View.VISIBLE);
                pageNum = 1;
                mWaitOrderAdapter.clearData();
                presenter.getWaitOrderList();
                break;
            case 2:
                mLlToAuth.setVisibility(View.GONE);
                mLlAuthing.setVisibility(View.VISIBLE);
                mCoodinatorLayout.setVisibility(View.GONE);
                mTbRepairRight.setVisibility(View.GONE);
                break;
            case 3:
                mLlToAuth.setVisibility(View.VISIBLE);
                mLlAuthing.setVisibility(View.GONE);
                mCoodinatorLayout.setVisibility(View.GONE);
                mTbRepairRight.setVisibility(View.GONE);
                break;
        }
    }


    WaitOrderAdapter.OnWaitOrderListLintener mOnWaitOrderListLintener = new WaitOrderAdapter.OnWaitOrderListLintener() {
        @Override
        public void takeOrder(long id) {
            mId = id;
            presenter.takeOrder();
        }

        @Override
        public void refuse(long id) {
            mId = id;
            presenter.refuseOrder();
        }

        @Override
        public void cancel(long id) {
            mId = id;
            Intent intent = new Intent(RepairMainActivity.this, CancelReasonActivity.class);
            intent.putExtra("id", mId);
            // Uses request code 1, but onActivityResult checks only the result code.
            startActivityForResult(intent, 1);
        }

        @Override
        public void confirmDone(long id) {
            mId = id;
            presenter.confirmDoneOrder();
        }

        // Left empty, so this action has no effect here.
        @Override
        public void submitMoney(long id) {

        }
    };


    /**
     * Runs on each successful fix: it moves the camera to zoom 19, sets both myLatLng and
     * myLocationPosition, copies the codes into citycode and adcode, and asks for garages. A
     * non-zero error code is only logged.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 19));
                myLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                myLocationPosition = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                myProvince = aMapLocation.getProvince();
                myCitycode = aMapLocation.getCityCode();
                myAdcode = aMapLocation.getAdCode();
                myAddress = aMapLocation.getAddress();
                citycode = myCitycode;
                adcode = myAdcode;
                presenter.getGarage();
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }


    AMap.OnCameraChangeListener cameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // Geocodes only when refreshing is on, a fix exists and the target has moved more than
            // 10000 by MapUtil.calculateDistance from myLatLng. Since myLatLng becomes the target,
            // later moves are measured from there: a pan of 12000 from A to B geocodes B, and then
            // a 5000 move from B does nothing.
            if (isRefreshMap && myLatLng != null && MapUtil.calculateDistance(myLatLng.latitude, myLatLng.longitude, cameraPosition.target.latitude, cameraPosition.target.longitude) > 10000) {
                myLatLng = cameraPosition.target;
                getAddressByLatlng(myLatLng);
            }

        }
    };


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // A failed search or a missing address leaves the codes as they were and reloads nothing.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
        // The codes now describe the camera target, so the garage request covers that area rather
        // than the device's.
        citycode = regeocodeAddress.getCityCode();
        adcode = regeocodeAddress.getAdCode();
        presenter.getGarage();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 6 stops geocoding on camera moves, reads the rescueBean extra into a local
        // variable (the field of the same name is not changed), and redraws the two pulsing
        // location markers. Here data must be non-null.
        if (resultCode == 6) {
            isRefreshMap = false;
            RescueBean rescueBean = (RescueBean) data.getSerializableExtra("rescueBean");
            // Removes every marker on the map, order markers included, before the location markers
            // are drawn again.
            aMap.clear();
            if (timer != null) {
                timer.cancel();
            }


            List<RescueBean> rescueBeans = new ArrayList<>();

            MarkerOptions bigMarkerOptions = new MarkerOptions();                    //这是大的
            bigMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_location_big));
            bigMarkerOptions.position(myLocationPosition);
            bigMarkerOptions.anchor(0.5f, 0.5f);
            bigPosition = aMap.addMarker(bigMarkerOptions);

            MarkerOptions markerOptions = new MarkerOptions();                          //这是小的
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_location_small));
            markerOptions.position(myLocationPosition);
            markerOptions.anchor(0.5f, 0.5f);
            mylocation = aMap.addMarker(markerOptions);

            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    AnimationUtil.alphaAnimation(mylocation);
                }
            };
            timer.schedule(timerTask, 0, 3000);

        }
    }


    /**
     * 销毁定位客户端
     */
    private void destroyLocation() {

        // The client and option are set to null so the null checks in onStart and onStop skip them
        // after destruction.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
            mlocationClient = null;
            mLocationOption = null;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The window content comes from RepairInfoWinAdapter, which initView installed; returning
        // false leaves the click unconsumed.
        marker.showInfoWindow();

        return false;
    }
}
