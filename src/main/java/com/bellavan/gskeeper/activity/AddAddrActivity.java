/*
 * Shows a form for creating or editing one delivery address and sends it to the shop gateway.
 * initData picks the mode from the "AddressDetail" extra. With it, the JSON is parsed into
 * resultBean and copied into the fields; without it, an empty bean is made. The region picker and
 * the save click both write into that same resultBean, which addAdress sends as JSON, and the
 * toolbar's right-hand view deletes it by id. Either request finishes the screen with result code
 * 108 when the reply code is 200.
 */
package com.bellavan.gskeeper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavan.gskeeper.MyShopActivity;
import com.bellavan.gskeeper.bean.mall.DelAdressBean;
import com.bellavan.gskeeper.bean.mall.MemAdreeListBean;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.bellavan.gskeeper.utils.AppManager;
import com.google.gson.Gson;
import com.synelia.wheelpicker.listener.OnCityWheelComfirmListener;
import com.synelia.wheelpicker.ppw.CityWheelPickerPopupWindow;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class AddAddrActivity extends MyShopActivity {
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.tel_et)
    EditText telEt;
    @BindView(R.id.addr_et1)
    TextView addrEt1;
    @BindView(R.id.addr_et2)
    EditText addrEt2;
    @BindView(R.id.swich_iv)
    Switch swichIv;
    @BindView(R.id.save_tv)
    TextView saveTv;
    boolean flag;
    /**
     * Address being created or edited; the picker callback, the save click and both requests all
     * share it. It is assigned in initData, so the picker and clicks must not act before that
     * runs.
     */
    private MemAdreeListBean.ResultBean resultBean;
    /**
     * Created in initData and shown when the region label addrEt1 is tapped.
     */
    private CityWheelPickerPopupWindow mWheelPickerPopupWindow;
    private MemAdreeListBean.ResultBean mSetInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {

        return R.layout.activity_add_addr;
    }

    @Override
    protected void initData() {
        // The listener is set before resultBean exists. This works because the callback only fires
        // after the user opens the picker through addrEt1, and by then the branch below has
        // assigned resultBean.
        mWheelPickerPopupWindow = new CityWheelPickerPopupWindow(this);
        //设置确认回调监听
        mWheelPickerPopupWindow.setListener(new OnCityWheelComfirmListener() {
            @Override
            public void onSelected(String province, String city, String district, String town) {
                resultBean.setProvince(province);
                resultBean.setCity(city);
                resultBean.setDistrict(district);
                // A new pick always clears town, and the label shows only province, city and
                // district, each followed by three spaces, e.g. "A   B   C   ".
                resultBean.setTown("");
                String sb = province + "   " + city + "   " + district + "   ";

                addrEt1.setText(sb);
            }
        });
        super.initData();
        Intent intent = getIntent();
        // Edit mode needs a non-null "AddressDetail" extra holding a JSON ResultBean. The toolbar
        // then gets a gray right-hand "delete" title, which widgetClick handles as
        // tv_right_base_activity.
        if (intent != null && intent.getStringExtra("AddressDetail") != null) { //判断是修改地址还是新建地址
            initToolbar(true, true, true).setTitles("编辑收货地址").setMoreTitle("删除").setMoreTitleColors(R.color.gray999999);
            String result = intent.getStringExtra("AddressDetail");
            resultBean = new Gson().fromJson(result, MemAdreeListBean.ResultBean.class);
            nameEt.setText(resultBean.getFirstName());
            telEt.setText(resultBean.getMobile());
            // In edit mode the label also appends town, so it has four parts, unlike the three the
            // picker writes.
            String sb = resultBean.getProvince() + "   " + resultBean.getCity() + "   " + resultBean.getDistrict() + "   " + resultBean.getTown();
            addrEt1.setText(sb);
            addrEt2.setText(resultBean.getAddress());
            swichIv.setChecked(resultBean.isDefalutFlag());
        } else {
            initToolbar(true, true, false).setTitles("新建收货地址");
            // A fresh bean has no province, so save is refused until a region is picked.
            resultBean = new MemAdreeListBean.ResultBean();
        }
        addrEt1.setOnClickListener(this);
        saveTv.setOnClickListener(this);
        swichIv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                flag = isChecked;
            }
        });
    }


    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.save_tv:
                // Values are trimmed, so whitespace-only input counts as empty. The checks run in
                // the order name, phone, detail address, region; the first empty one shows its tip
                // and returns, so each tap shows at most one tip.
                String name = nameEt.getText().toString().trim();
                String mobile = telEt.getText().toString().trim();
                String address = addrEt2.getText().toString().trim();
                if ("".equals(name)) {
                    showTipMsg("请填写收货人姓名");
                    return;
                }
                if ("".equals(mobile)) {
                    showTipMsg("请填写收货人联系电话");
                    return;
                }
                if ("".equals(address)) {
                    showTipMsg("请填写收货人详细地址");
                    return;
                }
                if (resultBean.getProvince() == null || "".equals(resultBean.getProvince())) {
                    showTipMsg("请选择收货人所在区域");
                    return;
                }
                // Form values are copied into the bean only after every check passes, so a refused
                // save leaves the name, phone and address in the bean as they were.
                resultBean.setAddress(address);
                resultBean.setMobile(mobile);
                resultBean.setFirstName(name);
                resultBean.setDefalutFlag(swichIv.isChecked());

                addAdress();
                break;
            case R.id.addr_et1:
                mWheelPickerPopupWindow.show();
                break;
            case R.id.tv_right_base_activity:
                // Uses the id parsed from the edit-mode JSON; this case is reached from the
                // toolbar's delete title.
                initDelAddress(resultBean.getId());
                break;
        }
    }

    private void addAdress() {
        if (resultBean == null){
            return;
        }
        Gson gson = new Gson();
        // The whole bean, including its id when editing, goes to one insert-or-edit endpoint, with
        // the stored access token as the Authorization header.
        String s = gson.toJson(resultBean);
        OkHttpUtils
                .postString()
                .url("http://gateway.shop.example/basic/memAddress/insertOrEditMemAddress")
                .content(s)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                        showTipMsg("添加失败");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        // The reply can arrive after the screen is gone; returning here avoids
                        // parsing and finishing a destroyed activity.
                        if (isDestroyed()) {
                            return;
                        }
                        Gson gson = new Gson();
                        DelAdressBean delAdressBean = gson.fromJson(response, DelAdressBean.class);
                        // Only code 200 closes the screen with result 108 for the caller. Any
                        // other code leaves the form open.
                        if (delAdressBean.getCode() == 200) {
                            setResult(108);
                            finish();
                        }
                    }
                });

    }

    /**
     * Posts the address id as a form parameter. A code of 200 returns result 108 and closes the
     * screen, like a successful save.
     */
    private void initDelAddress(String id) {
        OkHttpUtils
                .post()
                .url("http://gateway.shop.example/basic/memAddress/deleteMemAddress")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("id", id)
                .build()
                .execute(new ShopCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showTipMsg("删除失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        DelAdressBean delAdressBean = gson.fromJson(response, DelAdressBean.class);
                        if (delAdressBean.getCode() == 200) {
                            setResult(108);
                            finish();
                        }
                    }
                });
    }
}
