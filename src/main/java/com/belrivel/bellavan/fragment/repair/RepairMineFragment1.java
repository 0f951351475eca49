/*
 * Shows the signed-in repair user's profile page and routes taps on it. onResume asks the
 * presenter for the profile, setData fills the bound views from the returned bean, and onClick
 * sends each tapped row either to the login screen (when the stored token is empty) or to its
 * destination. Tapping the avatar opens a popup offering camera or gallery. The lazily created
 * TakePhoto helper, fed this fragment's lifecycle and permission callbacks, returns a cropped,
 * compressed image whose path is kept in result before the presenter update runs, and
 * uploadSuccess reloads the avatar. mUserMineBean1 is shared state that stays null until the first
 * setData, so the edit and repair handlers guard against null.
 */
package com.belrivel.bellavan.fragment.repair;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.bellavan.BaseMvpFragment;
import com.belrivel.bellavan.MsLoginActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.BillActivity;
import com.belrivel.bellavan.activity.EditInformationActivity;
import com.belrivel.bellavan.activity.MyWalletActivity11;
import com.belrivel.bellavan.activity.SwitchIDActivity;
import com.bellavan.gskeeper.activity.WebShopActivity;
import com.belrivel.bellavan.activity.repair.FactoryCertificationActivity;
import com.belrivel.bellavan.activity.repair.RepairDetailsActivity;
import com.belrivel.bellavan.activity.repair.RepairOrderActivity;
import com.belrivel.bellavan.activity.user.SettingActivity;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.user.UserMineBean1;
import com.belrivel.bellavan.model.MineModel1;
import com.belrivel.bellavan.presenter.MinePresenter1;
import com.belrivel.bellavan.view.MineView1;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * Serves as its own presenter view, click listener, TakePhoto result listener and permission
 * invoke listener, so the presenter and the photo helper call straight back into the methods
 * below.
 */
public class RepairMineFragment1 extends BaseMvpFragment<MinePresenter1, MineView1> implements View.OnClickListener, MineView1, TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_repair_name)
    TextView tvRepairName;
    @BindView(R.id.iv_renzheng)
    ImageView ivRenzheng;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_lian)
    ImageView ivLian;
    @BindView(R.id.iv_xiugai)
    ImageView ivXiugai;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_01)
    RelativeLayout rl01;
    @BindView(R.id.rl_02)
    RelativeLayout rl02;
    @BindView(R.id.rl_03)
    RelativeLayout rl03;
    @BindView(R.id.rl_04)
    RelativeLayout rl04;
    @BindView(R.id.rl_05)
    RelativeLayout rl05;
    @BindView(R.id.tv_renzheng)
    TextView tvRenzheng;
    @BindView(R.id.rl_repair)
    RelativeLayout rlRepair;
    @BindView(R.id.ll_repair_name)
    LinearLayout llRepairName;
    /**
     * Profile from the most recent setData call; null until the presenter first delivers data, and
     * replaced on every refresh.
     */
    private UserMineBean1 mUserMineBean1;

    private TakePhoto takePhoto;//选择图片对象
    /**
     * Set only when the permission check answers WAIT, so onRequestPermissionsResult can resume
     * that pending call.
     */
    private InvokeParam invokeParam;//权限检查对象
    /**
     * Built on the first avatar tap and reused for later taps.
     */
    private PopupWindow popWindow;//popWindow实例
    private TextView pptv01;
    private TextView pptv02;
    private TextView pptv03;

    /**
     * Compressed path of the last successfully picked image; empty until a pick succeeds, and
     * returned by getFilePath.
     */
    private String result = "";

    @Override
    protected MinePresenter1 createPresenter() {
        // The base class asks for the presenter here; it is built with a fresh model.
        return new MinePresenter1(new MineModel1());
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets the TakePhoto helper write its pending pick state into the bundle, which
        // onCreateView later hands back through getTakePhoto().onCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera, gallery and crop results arrive here, and TakePhoto must see them first because
        // it is what later calls takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Creates the helper on first use and restores any saved state; this also sets the
        // takePhoto field that the popup handlers use directly.
        getTakePhoto().onCreate(savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_repair_mine2, null);
        // Fills the @BindView fields through the generated binding; it has to run before
        // setOnClick, which dereferences those fields.
        unbinder = ButterKnife.bind(this, view);
        setOnClick();
        return view;
    }

    private void initView() {
        // Because this runs from onResume, the profile is fetched again each time the fragment
        // returns to the foreground, so setData may run many times.
        presenter.myGarage();
    }

    private void setOnClick() {
        ll01.setOnClickListener(this);
        ll02.setOnClickListener(this);
        rlRepair.setOnClickListener(this);
        rl01.setOnClickListener(this);
        rl02.setOnClickListener(this);
        rl03.setOnClickListener(this);
        rl04.setOnClickListener(this);
        rl05.setOnClickListener(this);
        iv01.setOnClickListener(this);
        ivXiugai.setOnClickListener(this);
        tvUserName.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // Most branches first check the stored token: an empty token means signed out and opens
        // the login screen with the open animation instead of the target. rl_04 and rl_05 skip
        // this check.
        switch (v.getId()) {
            case R.id.iv_01:
                if (MyApplication.myPreferences.getToken().isEmpty()) {
                    startActivity(new Intent(getActivity(), MsLoginActivity.class));
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                } else {
                    showPopupWindow(iv01);
                }
                break;

            case R.id.iv_xiugai:
                // Signed in but with no profile yet stops here with a toast. This also guarantees
                // that mUserMineBean1 is non-null whenever the nickname is read below, because
                // that read happens only with a non-empty token.
                if (!MyApplication.myPreferences.getToken().isEmpty() && mUserMineBean1 == null) {
                    ToastUtils.showShort("未获取到用户信息");
                    return;
                }
                // An empty nickname is handled like being signed out and leads to the login
                // screen.
                if (MyApplication.myPreferences.getToken().isEmpty() || mUserMineBean1.getNickname().isEmpty()) {
                    startActivity(new Intent(getActivity(), MsLoginActivity.class));
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                } else {
                    Intent intent = new Intent(getActivity(), EditInformationActivity.class);
                    intent.putExtra("nickname", mUserMineBean1.getNickname());
                    startActivity(intent);
                }
                break;

            // This branch acts only when signed out; when signed in, a tap on the name does
            // nothing.
            case R.id.tv_user_name:
                if (MyApplication.myPreferences.getToken().isEmpty()) {
                    startActivity(new Intent(getActivity(), MsLoginActivity.class));
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                }
                break;


            case R.id.ll_01:
                if (MyApplication.myPreferences.getToken().isEmpty()) {
                    startActivity(new Intent(getActivity(), MsLoginActivity.class));
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                } else {
                    startActivity(new Intent(getActivity(), MyWalletActivity11.class));
                }
                break;

            case R.id.ll_02:
                if (MyApplication.myPreferences.getToken().isEmpty()) {
                    startActivity(new Intent(getActivity(), MsLoginActivity.class));
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                } else {
                    startActivity(new Intent(getActivity(), RepairOrderActivity.class));
                }
                break;


            case R.id.rl_repair:
                if (MyApplication.myPreferences.getToken().isEmpty()) {
                    startActivity(new Intent(getActivity(), MsLoginActivity.class));
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                } else {
                    if (mUserMineBean1 == null) {
                        ToastUtils.showShort("未获取到用户信息");
                        return;
                    }
                    // State 1 is the one setData labels as certified with the green text. Every
                    // other state, including pending review, opens the certification screen.
                    if (mUserMineBean1.getState()==1){
                        //跳转到店铺页面修改
                        startActivity(new Intent(getActivity(), RepairDetailsActivity.class));
                    }else {
                        //去认证页面
                        startActivity(new Intent(getActivity(), FactoryCertificationActivity.class));
                    }
                }
                break;



            case R.id.rl_01:
                if (MyApplication.myPreferences.getToken().isEmpty()) {
                    startActivity(new Intent(getActivity(), MsLoginActivity.class));
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                } else {
                    startActivity(new Intent(getActivity(), SwitchIDActivity.class));
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                }
                break;

            case R.id.rl_02:
                if (MyApplication.myPreferences.getToken().isEmpty()) {
                    startActivity(new Intent(getActivity(), MsLoginActivity.class));
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                } else {
                    // setData fills this text from getCustomerPhone, so empty text means no
                    // profile has arrived yet.
                    if (tvPhone.getText().toString().isEmpty()) {
                        ToastUtils.showShort("未获取到用户信息");
                        return;
                    }
                    // ACTION_DIAL opens the dialer prefilled with the number and does not place
                    // the call; a phone of 4001234 becomes the URI tel:4001234.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + tvPhone.getText().toString());
                    intent.setData(data);
                    startActivity(intent);
                }
                break;

            case R.id.rl_03:
                if (MyApplication.myPreferences.getToken().isEmpty()) {
                    startActivity(new Intent(getActivity(), MsLoginActivity.class));
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                } else {
                    startActivity(new Intent(getActivity(), BillActivity.class));
                }
                break;

            case R.id.rl_04:
                // Opens the in-app web page with a title and a URL made of Conn.Serviceshare plus
                // a fixed path; no login is required.
                Intent intent1 = new Intent(getActivity(), WebShopActivity.class);
                intent1.putExtra("title", "高山信息");
                intent1.putExtra("url", Conn.Serviceshare + "/gsProtocol/APP_detail.html");
                startActivity(intent1);
                break;

            case R.id.rl_05:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;

        }
    }

    @Override
    public void setData(UserMineBean1 mUserMineBean1) {
        this.mUserMineBean1 = mUserMineBean1;
        tvUserName.setText(mUserMineBean1.getNickname());

        switch (mUserMineBean1.getState()){
            case -1:
                ivRenzheng.setVisibility(View.GONE);
                tvRenzheng.setText("去认证");
                tvRenzheng.setTextColor(getResources().getColor(R.color.colorTextGray));
                tvRepairName.setText("");
                break;

            case 0:
                ivRenzheng.setVisibility(View.GONE);
                tvRenzheng.setText("审核中");
                tvRenzheng.setTextColor(getResources().getColor(R.color.colorOrange));
                tvRepairName.setText("");//店铺名称
                break;

            case 1:
                ivRenzheng.setVisibility(View.VISIBLE);
                tvRenzheng.setText("认证成功");
                tvRenzheng.setTextColor(getResources().getColor(R.color.colorGreen));
                tvRepairName.setText(mUserMineBean1.getGraName());//店铺名称
                // Only the certified state shows the shop name and reveals its row.
                llRepairName.setVisibility(View.VISIBLE);
                break;

            case 2:
                ivRenzheng.setVisibility(View.GONE);
                tvRenzheng.setText("认证失败");
                tvRenzheng.setTextColor(getResources().getColor(R.color.colorOrange));
                tvRepairName.setText("");
                break;


            case 3:
                ivRenzheng.setVisibility(View.GONE);
                tvRenzheng.setText("账号被封禁");
                tvRenzheng.setTextColor(getResources().getColor(R.color.colorOrange));
                break;
        }

        // The avatar URL is Conn.IMG_ plus the relative headurl; the placeholder shows while the
        // image loads, and the result is cropped to a circle.
        Glide.with(getActivity()).load(Conn.IMG_ + mUserMineBean1.getHeadurl()).apply(new RequestOptions().
                placeholder(R.mipmap.ic_user_moren).circleCrop()).into(iv01);

        tvPhone.setText(mUserMineBean1.getCustomerPhone());

        // Only the exact string "0" hides the VIP icon; any other value shows it. The flag below
        // works the same way.
        if (mUserMineBean1.getIsVip().equals("0")) {
            ivVip.setVisibility(View.GONE);
        } else {
            ivVip.setVisibility(View.VISIBLE);
        }

        if (mUserMineBean1.getIsGuarant().equals("0")) {
            ivLian.setVisibility(View.GONE);
        } else {
            ivLian.setVisibility(View.VISIBLE);
        }

        tvUserName.setText(mUserMineBean1.getNickname());

        // Saves in preferences whether a referee exists; a value other than "0" or "1" leaves the
        // stored flag unchanged.
        switch (mUserMineBean1.getHasReferee()) {
            case "0":
                MyApplication.myPreferences.setIsHaveRefereeNo(false);
                break;

            case "1":
                MyApplication.myPreferences.setIsHaveRefereeNo(true);
                break;
        }

    }

    @Override
    public String getFilePath() {
        return result;
    }

    @Override
    public void uploadSuccess(String path) {
        // The uploaded path is joined with Conn.Service, unlike the Conn.IMG_ prefix that setData
        // uses.
        Glide.with(getActivity()).load(Conn.Service + path).apply(new RequestOptions().
                placeholder(R.mipmap.ic_user_moren).circleCrop()).into(iv01);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The path is stored first, so getFilePath already returns the new file when updMemberInfo
        // runs.
        this.result = result.getImage().getCompressPath();
        presenter.updMemberInfo();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the kept invokeParam back to the library, which resumes the pick once permission
        // is granted.
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
    }


    /**
     * Wraps TakePhotoImpl in a proxy from TakePhotoInvocationHandler, so each pick call first
     * passes through invoke for the permission check. One instance is created and reused.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 设置拍照，从相册选取图片参数
     */
    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Uses the system gallery instead of the library's own gallery, and turns on image
        // correction.
        builder.setWithOwnGallery(false);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * 设置压缩参数
     */
    private void configCompress(TakePhoto takePhoto) {
        // Luban compression is limited to 1080 by 1920 pixels with a max size of 200*1024*1024 =
        // 209,715,200 bytes. The raw file is kept alongside the compressed copy.
        CompressConfig config = CompressConfig.ofLuban(new LubanOptions.Builder()
                .setMaxWidth(1080).setMaxHeight(1920).setMaxSize(200 * 1024 * 1024)
                .create());
        config.enableReserveRaw(true);
        takePhoto.onEnableCompress(config, true);
    }

    /**
     * 设置是否使用自带裁剪
     */
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // A 1:1 aspect with the library's own crop tool returns a square image, which circleCrop
        // then rounds.
        builder.setAspectX(1).setAspectY(1);
        builder.setWithOwnCrop(true);

        return builder.create();
    }

    /**
     * 弹出popwindow
     */
    private void showPopupWindow(View view) {
        // The popup is built once, but these settings are applied again on every show. The -1
        // sizes make it fill the screen in both directions.
        if (popWindow == null) {
            View results = LayoutInflater.from(view.getContext()).inflate(R.layout.pop_select_photo, null);
            popWindow = new PopupWindow(results, -1, -1, true);
            initPop(results);
        }
        popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the content dismiss the popup.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void initPop(View view) {
        pptv01 = (TextView) view.findViewById(R.id.tv_01);
        pptv02 = (TextView) view.findViewById(R.id.tv_02);
        pptv03 = (TextView) view.findViewById(R.id.tv_03);

        pptv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each capture writes to a new timestamped file, temp/<millis>.jpg, on external
                // storage, and the folder is created if missing. takePhoto is already set by
                // onCreateView before any tap can reach this.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                configCompress(takePhoto);
                configTakePhotoOption(takePhoto);
                takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
                popWindow.dismiss();
            }
        });
        pptv02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the camera option, but the image comes from the gallery and is
                // then cropped.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                configCompress(takePhoto);
                configTakePhotoOption(takePhoto);
                takePhoto.onPickFromGalleryWithCrop(imageUri, getCropOptions());
                popWindow.dismiss();
            }
        });
        pptv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel option only closes the popup.
                popWindow.dismiss();
            }
        });
    }


}
