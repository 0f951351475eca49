/*
 * Takes one high-accuracy position fix when the view is created, shows the address in a text view,
 * and keeps the coordinates, province, address, city code and area code as strings. A host calls
 * sendMessage with an ICallBack to receive those values. Until a fix has succeeded, sendMessage
 * only shows a waiting toast. The location client is created in onCreateView and destroyed in
 * onDestroyView, so each view lifetime has its own client.
 */
package com.belrivel.bellavan.fragment.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.R;

/**
 * The rescue tab of the driver's home (UserMainActivity): it locates the driver and hands the
 * position to the one-click rescue (sendMessage).
 */
public class RescueFragment extends Fragment {

    /**
     * All six stay "" until a successful fix fills them together. An empty longitude is the test
     * sendMessage uses.
     */
    public String longitude = "";//经度
    public String latitude = "";//维度
    public String province = "";//省份
    public String current_location = "";//当前位置
    public String citycode = "";//城市编码
    public String adcode = "";//区域编码

    private TextView tvLocation;
    private AMapLocationClient mlocationClient;

    /**
     * Receives the position for the one-click rescue.
     */
    public interface ICallBack {
        void iv_one_click(String lgtd, String lttd, String city, String adcode, String recuepro, String recueaddress);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rescue, null);
        tvLocation = view.findViewById(R.id.tv_location);

        mlocationClient = new AMapLocationClient(getContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Asks for a single fix rather than continuous updates. Nothing here starts location again
        // before the view is recreated.
        option.setOnceLocation(true);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // locationListener is set by a field initializer, so it already exists here. tvLocation is
        // assigned before startLocation because the listener writes to it.
        mlocationClient.setLocationListener(locationListener);
        mlocationClient.setLocationOption(option);
        mlocationClient.startLocation();
        return view;
    }

    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (loc != null && loc.getErrorCode() == 0) {
                // The double becomes a string by concatenation; for example, 116.397 gives
                // "116.397".
                longitude = loc.getLongitude() + "";
                latitude = loc.getLatitude() + "";
                province = loc.getProvince();
                current_location = loc.getAddress();
                citycode = loc.getCityCode();
                adcode = loc.getAdCode();
                tvLocation.setText(current_location);
            } else {
                ToastUtils.showShort("定位失败");
            }
        }
    };

    /**
     * Gives the located position to the one-click rescue; without a position yet, it says so.
     */
    public void sendMessage(ICallBack callBack) {
        if (longitude.isEmpty()) {
            ToastUtils.showShort("正在定位，请稍候");
        } else {
            // citycode goes to the city parameter, and province and address go to the last two
            // parameters.
            callBack.iv_one_click(longitude, latitude, citycode, adcode, province, current_location);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the client created in onCreateView, so every recreated view starts with a new
        // client.
        mlocationClient.onDestroy();
    }
}
