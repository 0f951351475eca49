/*
 * Shows a map with a RescueMenuFragment in the bottom container and centres the map on a one-shot
 * device location fix. onCreate forwards the saved state to the MapView and commits the fragment;
 * changeFragment then calls initView, which fetches the map, wires the listeners and starts
 * high-accuracy location. onLocationChanged moves the camera to the fix and stores the position,
 * province, codes and address. When a camera move ends far enough from the stored point, that
 * point moves to the camera target and is reverse-geocoded. Marker clicks use the marker title to
 * pick which RescueBean to hold.
 */
package com.belrivel.bellavan.activity.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.belrivel.bellavan.NewUserMainActivityBinding;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.bean.user.RescueBean;
import com.belrivel.bellavan.fragment.user.RescueMenuFragment;
import com.belrivel.bellavan.util.MapUtil;
import com.belrivel.bellavan.view.MapRepairView;

import java.util.ArrayList;
import java.util.List;

public class NewUserMainActivity
		extends AppCompatActivity
		implements AMapLocationListener, MapRepairView, AMap
				.OnMarkerClickListener,
		GeocodeSearch.OnGeocodeSearchListener, AMap.OnMapClickListener
{
	
	AMap                 aMap;
	NewUserMainActivityBinding binding;
	
	private AMapLocationClient mlocationClient;
	
	private AMapLocationClientOption mLocationOption;    //定位类初始化
	
	private LatLng  myLocationPosition;
	private String  myProvince;
	private String  myCitycode;
	private String  myAdcode;
	private String  myAddress;
	/**
	 * Reverse geocoding on camera moves needs this flag set as well as myLatLng being non-null.
	 */
	private boolean isRefreshMap  = true;
	private String  citycode;
	private String  adcode;
	private Marker  mylocation;
	private Marker  bigPosition;
	/**
	 * Reference point for the camera distance check: set by the first fix, then moved to the
	 * camera target after each large pan.
	 */
	private LatLng  myLatLng;
	private RescueBean  rescueBean;
	/**
	 * Indexed by numeric marker titles in onMarkerClick.
	 */
	List<RescueBean>     rescueBeans;
	RescueMenuFragment   rescueMenuFragment;
	private GeocodeSearch geocodeSearch;


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_new_user_main);
		// MapView needs its lifecycle forwarded; onResume, onPause and onDestroy below do the
		// same.
		binding.mapView.onCreate(savedInstanceState);
		
		rescueMenuFragment = new RescueMenuFragment();
		changeFragment(rescueMenuFragment);
	}

	@Override
	protected void onResume() {
		super.onResume();
		binding.mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		binding.mapView.onPause();
	}

	@Override
	protected void onDestroy() {
		// The client exists only after initView has run; it is stopped and released before the map
		// view is destroyed and before super.onDestroy.
		if (mlocationClient != null) {
			mlocationClient.stopLocation();
			mlocationClient.onDestroy();
		}
		binding.mapView.onDestroy();
		super.onDestroy();
	}
	
	
	private void changeFragment(Fragment fragment) {
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.buttom_menu, fragment);
		// The replace runs synchronously before initView, and every call to this method rebuilds
		// the GeocodeSearch, the location client and the rescueBeans list.
		fragmentTransaction.commitNowAllowingStateLoss();
		initView();
	
	}
	

	private void initView() {
		
		if (null == aMap) {
			// The map is fetched once and reused on later calls.
			aMap = binding.mapView.getMap();
		}
		geocodeSearch = new GeocodeSearch(this);
		geocodeSearch.setOnGeocodeSearchListener(this);

		// Zoom cannot go below level 9; rotation gestures and the zoom buttons are turned off.
		aMap.setMinZoomLevel(9);
		aMap.setOnCameraChangeListener(cameraChangeListener);
		aMap.setOnMarkerClickListener(this);
		aMap.setOnMapClickListener(this);
		aMap.getUiSettings().setRotateGesturesEnabled(false);
		aMap.getUiSettings().setZoomControlsEnabled(false);
		mlocationClient = new AMapLocationClient(this);
		mLocationOption = new AMapLocationClientOption();
		//设置为单次定位
		mLocationOption.setOnceLocation(true);

		mlocationClient.setLocationListener(this);
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode
				.Hight_Accuracy);
		mlocationClient.setLocationOption(mLocationOption);
		// The options must be set before this call; with onceLocation on, a single fix arrives in
		// onLocationChanged.
		mlocationClient.startLocation();
		rescueBeans = new ArrayList<>();
	}
	
	private void getAddressByLatlng(LatLng latLng) {
		LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
		RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
		// The answer arrives in onRegeocodeSearched.
		geocodeSearch.getFromLocationAsyn(query);
	}
	
	AMap.OnCameraChangeListener cameraChangeListener = new AMap.OnCameraChangeListener() {
		@Override
		public void onCameraChange(CameraPosition cameraPosition) {
		
		}
		
		@Override
		public void onCameraChangeFinish(CameraPosition cameraPosition) {
			// Nothing happens before the first fix sets myLatLng. Example: fix at A, user pans to
			// B and calculateDistance gives 12000, which is above 10000, so myLatLng becomes B and
			// B is reverse-geocoded; a later pan is measured from B, and a pan giving 8000 changes
			// nothing.
			if (isRefreshMap && myLatLng != null) {
				float distance = MapUtil.calculateDistance(myLatLng.latitude, myLatLng.longitude, cameraPosition.target
						.latitude,
						cameraPosition.target.longitude);
				if (distance > 10000) {
					myLatLng = cameraPosition.target;
					getAddressByLatlng(myLatLng);
				}
			}
		}
	};
	
	
	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		if
		(amapLocation != null) {
			// Error code 0 means success; the camera then jumps to the fix at zoom level 19.
			if (amapLocation.getErrorCode() == 0) {
				
				aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(amapLocation.getLatitude(), amapLocation
						.getLongitude()), 19));
				myLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
				myLocationPosition = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
				myProvince = amapLocation.getProvince();
				myCitycode = amapLocation.getCityCode();
				myAdcode = amapLocation.getAdCode();
				myAddress = amapLocation.getAddress();
				// The working city and area codes start out as the device's own.
				citycode = myCitycode;
				adcode = myAdcode;
				
			} else {
				Log
						.e("AmapError", "location Error, ErrCode:"
								+ amapLocation.getErrorCode() + ", errInfo:"
								+ amapLocation.getErrorInfo());
			}
		}
	}

	@Override
	public void onMapClick(LatLng latLng) {

	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// A "result" title selects the stored rescueBean; any other non-empty title must be a
		// decimal index into rescueBeans, so "2" shows rescueBeans.get(2).
		if (!marker.getTitle().isEmpty()) {
			if (marker.getTitle().equals("result")) {
				showRepair(rescueBean);
			} else {
				int i = Integer.parseInt(marker.getTitle());
				showRepair(rescueBeans.get(i));
			}
		}
		// Returning false leaves the click to the map's default marker handling.
		return false;
	}
	
	private void showRepair(RescueBean rescueBean) {
		// The stored bean is the one a later click on a "result" marker shows.
		this.rescueBean = rescueBean;
		
	}

	
	@Override
	public String getLongitude() {
		return null;
	}
	
	@Override
	public String getLatitude() {
		return null;
	}
	
	@Override
	public void getData(List<RescueBean> datas) {
	
	}
	
	@Override
	public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

	}
	
	@Override
	public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
	
	}
	
	@Override
	public String getCitycode() {
		return null;
	}
	
	@Override
	public String getAdcode() {
		return null;
	}
	
	@Override
	public String getSearchName() {
		return null;
	}
	
	@Override
	public void showErr(String errMsg) {
	
	}
	
	@Override
	public void showLoding(String message) {
	
	}
	
	@Override
	public void hideLoding() {
	
	}
	
}
