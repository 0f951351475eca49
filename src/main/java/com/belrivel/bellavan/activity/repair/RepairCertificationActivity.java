/*
 * Collects a repair garage's certification details (name, contact, phone, main projects and car
 * types, location, rescue range, referee number, photo) and hands each one to the presenter
 * through RepairCertificationView getters. Values reach the form three ways: typed into fields,
 * chosen in a RepairDialog and stored through mOnRepairDialogSelectedListener, or returned by
 * ChooseLocationActivity into onActivityResult. The photo path runs from a camera-permission check
 * to a camera-or-gallery popup, then TakePhoto cropping and compression, then takeSuccess, which
 * passes the compressed path to presenter.updateFile. When started with a non-zero "status" extra,
 * saved audit info is fetched and setCertificationInfo refills the form and locks or unlocks it by
 * audit status.
 */
package com.belrivel.bellavan.activity.repair;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.MineActivity;
import com.belrivel.bellavan.bean.repair.RepairCertificationInfoBean;
import com.belrivel.bellavan.bean.repair.ResponseQueryCarTypeBean;
import com.belrivel.bellavan.bean.repair.ResponseQueryProjectBean;
import com.belrivel.bellavan.model.RepairCertificationModel;
import com.belrivel.bellavan.presenter.RepairCertificationPresenter;
import com.belrivel.bellavan.util.DialogListener;
import com.belrivel.bellavan.util.RepairDialog;
import com.belrivel.bellavan.view.RepairCertificationView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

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
 * Acts as its own TakePhoto permission gate (InvokeListener) and result receiver
 * (TakeResultListener), so getTakePhoto can pass this activity in both roles.
 */
public class RepairCertificationActivity extends BaseMvpActivity<RepairCertificationPresenter, RepairCertificationView>
        implements RepairCertificationView, InvokeListener, TakePhoto.TakeResultListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_repair_name)
    EditText mEtRepairName;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_major_car_type)
    TextView mTvMajorCarType;
    @BindView(R.id.tv_major_project)
    TextView mTvMajorProject;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.et_detail_address)
    EditText mEtDetailAddress;
    @BindView(R.id.et_rescue_range)
    EditText mEtRescueRange;
    @BindView(R.id.et_recommend_num)
    EditText mEtRecommendNum;
    @BindView(R.id.iv_repair_img)
    ImageView mIvRepairImg;
    @BindView(R.id.bt_to_auth)
    Button mBtnToAuth;
    @BindView(R.id.tv_auth)
    TextView mTvAuth;

    private DialogListener listener;

    /**
     * These start as empty list or empty string, so the isEmpty checks on submit fail until a
     * dialog, the location screen or loaded audit info fills them.
     */
    private List<Integer> majorProjectIds = new ArrayList<>();
    private String majorProjectNames = "";
    private List<Integer> majorCarTypeIds = new ArrayList<>();
    private String majorCarTypeNames = "";
    private String provinceName = "";
    private String cityName = "";
    private String countyName = "";
    private String cityCode = "";
    private String adCode = "";
    private String coordinatex = "";
    private String coordinatey = "";
    private String starttime = "";
    private String endtime = "";
    private String repairImg = "";
    private String address = "";

    /**
     * Created lazily by getTakePhoto and reused, so every configure and pick call reaches the same
     * instance.
     */
    private TakePhoto takePhoto;
    /**
     * Held only while a TakePhoto call waits for a runtime permission, so
     * onRequestPermissionsResult can resume it.
     */
    private InvokeParam invokeParam;

    @Override
    protected RepairCertificationPresenter createPresenter() {
        // Each call builds a new presenter with its own new model.
        return new RepairCertificationPresenter(new RepairCertificationModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set so TakePhoto can restore its state from the same bundle it
        // writes in onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_certification);
        ButterKnife.bind(this);
        // getTakePhoto already cached the instance during the call above, so this assigns the same
        // object again.
        takePhoto = getTakePhoto();
        initView();
    }


    @Override
    protected void onSaveInstanceState(@Nullable Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets TakePhoto save its own state into the bundle that onCreate hands back to it.
        getTakePhoto().onSaveInstanceState(outState);
    }

    private void initView() {
        tvTitle.setText("认证");
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.destion));

        // A missing extra defaults to 0, which means a new form. Any other value loads the saved
        // audit info, and status() reports the same extra.
        if (getIntent().getIntExtra("status", 0) != 0) {
            presenter.getRepairAuditinfo();
        }
    }

    @OnClick({
            R.id.iv_back,
            R.id.bt_to_auth,
            R.id.iv_repair_img,
            R.id.tv_address,
            R.id.tv_major_project,
            R.id.tv_major_car_type})
    public void onViewChecked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_to_auth:
                // Checks run in form order, and the first empty one shows its toast and returns.
                // The user sees one message at a time, and the presenter is called only when every
                // check passes.
                if (getRepairName().isEmpty()) {
                    ToastUtils.showShort("请输入修配厂名称");
                    return;
                }
                if (getName().isEmpty()) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                if (getMobile().isEmpty()) {
                    ToastUtils.showShort("请输入电话");
                    return;
                }
                if (getMajorProjectNames().isEmpty()) {
                    ToastUtils.showShort("请选择主修项目");
                    return;
                }
                if (getMajorCarTypeNames().isEmpty()) {
                    ToastUtils.showShort("请选择主修车型");
                    return;
                }
                if (getAddress().isEmpty()) {
                    ToastUtils.showShort("请选择所在地址");
                    return;
                }
                if (getDetailedaddress().isEmpty()) {
                    ToastUtils.showShort("请输入详细地址");
                    return;
                }
                // Rescue range is checked as raw text here. The number is parsed later in
                // rescueRange().
                if (TextUtils.isEmpty(mEtRescueRange.getText().toString())) {
                    ToastUtils.showShort("请输入维修范围");
                    return;
                }
                // repairImg is filled only by setImg or loaded audit info, not by picking a photo
                // alone.
                if (getRepairImg().isEmpty()) {
                    ToastUtils.showShort("请上传修配厂照片");
                    return;
                }

                presenter.submitRepairAuditInfo();
                break;
            case R.id.iv_repair_img:
                onTakePhoto();
                break;
            case R.id.tv_address:
                Intent intent = new Intent(this, ChooseLocationActivity.class);
                // The location result is recognised in onActivityResult by result code 3 (ChooseLocationActivity's), not by
                // this request code.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_major_project:
                presenter.queryProject();
                break;
            case R.id.tv_major_car_type:
                presenter.queryCarType();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto handles the result before the resultCode test, so camera, crop and gallery
        // results are processed whatever code comes back.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 3) {
            if (data != null) {
                // Overwrites the empty defaults with the chosen location. address feeds both the
                // label and the getAddress check on submit.
                address = data.getStringExtra("detailedaddress");
                mTvAddress.setText(address);
                provinceName = data.getStringExtra("provincename");
                cityName = data.getStringExtra("cityname");
                countyName = data.getStringExtra("countyname");
                cityCode = data.getStringExtra("citycode");
                adCode = data.getStringExtra("adcode");
                coordinatex = data.getStringExtra("coordinatex");
                coordinatey = data.getStringExtra("coordinatey");
            }
        }
    }

    /**
     * Bound by initPop the first time the popup is built.
     */
    private TextView pptv01, pptv02, pptv03;

    // 弹出选择照片来源
    private void showPopupWindow(View view) {

        // The popup and its listeners are built once and reused, so initPop never runs twice. The
        // display settings below are reapplied on each show.
        if (popWindow == null) {
            // 加载popupWindow的布局文件
            final View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.pop_select_photo, null);
            popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            initPop(contentView);
        }
        popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup on older
        // Android versions.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置好参数之后再show
        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void initPop(View contentView) {
        pptv01 = (TextView) contentView.findViewById(R.id.tv_01);
        pptv02 = (TextView) contentView.findViewById(R.id.tv_02);
        pptv03 = (TextView) contentView.findViewById(R.id.tv_03);

        //拍照
        pptv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture target is named by the current time in milliseconds under a temp
                // folder on external storage, and its parent folders are created first if missing.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                //压缩并剪切
                configCompress(takePhoto);
                configTakePhotoOption(takePhoto);
                takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
                popWindow.dismiss();
            }
        });
        //相册
        pptv02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                //添加压缩
                configCompress(takePhoto);
                configTakePhotoOption(takePhoto);
                // Picks from TakePhoto's own gallery with a limit of one image, then crops it with
                // the same 1:1 options as the camera path.
                takePhoto.onPickMultipleWithCrop(1, getCropOptions());
                popWindow.dismiss();
            }
        });
        //取消
        pptv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // A 1:1 aspect ratio gives a square photo, cropped with TakePhoto's built-in cropper
        // instead of the system one.
        builder.setAspectX(1).setAspectY(1);

        builder.setWithOwnCrop(true);
        return builder.create();
    }



    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy from TakePhotoInvocationHandler routes each TakePhoto call through
            // invoke() for a permission check before TakePhotoImpl runs it.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private void configCompress(TakePhoto takePhoto) {
        // 1024 * 200 * 1024 = 209,715,200. Luban also caps the output at 1080 by 1920.
        int maxSize = 1024 * 200 * 1024;
        int width = 1080;
        int height = 1920;
        CompressConfig config = CompressConfig.ofLuban(new LubanOptions.Builder().setMaxWidth(width).setMaxHeight(height).setMaxSize(maxSize).create());
        // Keeps the raw image as well as the compressed one.
        config.enableReserveRaw(true);
        takePhoto.onEnableCompress(config, true);
    }

    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Uses TakePhoto's own gallery screen and turns on its image correction for every later
        // pick.
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    @Override
    public String getRepairImg() {
        // Empty until setImg runs or audit info is loaded, which blocks submission.
        return repairImg;
    }

    @Override
    public String getRepairName() {
        return mEtRepairName.getText().toString();
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getDetailedaddress() {
        return mEtDetailAddress.getText().toString();
    }

    @Override
    public List<Integer> getMajorProjectIds() {
        // Returns the live list, so the presenter sees whatever the dialog or loaded info last put
        // there.
        return majorProjectIds;
    }

    @Override
    public String getMajorProjectNames() {
        return majorProjectNames;
    }

    @Override
    public List<Integer> getMajorCarTypeIds() {
        return majorCarTypeIds;
    }

    @Override
    public String getMajorCarTypeNames() {
        return majorCarTypeNames;
    }

    @Override
    public String getProvincename() {
        return provinceName;
    }

    @Override
    public String getCityname() {
        return cityName;
    }

    @Override
    public String getCountyname() {
        return countyName;
    }

    @Override
    public String getCitycode() {
        return cityCode;
    }

    @Override
    public String getAdcode() {
        return adCode;
    }

    @Override
    public String getCoordinatex() {
        return coordinatex;
    }

    @Override
    public String getCoordinatey() {
        return coordinatey;
    }

    @Override
    public String getStarttime() {
        return starttime;
    }

    @Override
    public String getEndtime() {
        return endtime;
    }

    @Override
    public String getName() {
        return mEtName.getText().toString();
    }

    @Override
    public String getMobile() {
        return mEtPhone.getText().toString();
    }

    @Override
    public String getRefereeno() {
        return mEtRecommendNum.getText().toString();
    }

    @Override
    public int status() {
        // Reads the same launch extra as initView, with the same default of 0.
        return getIntent().getIntExtra("status", 0);
    }

    /**
     * Each selection replaces the whole id list and name string, so picking again discards earlier
     * choices. The label shows the joined names the dialog returns.
     */
    private RepairDialog.OnRepairDialogSelectedListener mOnRepairDialogSelectedListener = new RepairDialog.OnRepairDialogSelectedListener() {
        @Override
        public void selectedCarType(List<Integer> ids, String names) {
            majorCarTypeIds = ids;
            majorCarTypeNames = names;
            mTvMajorCarType.setText(majorCarTypeNames);
        }

        @Override
        public void selectedProject(List<Integer> ids, String names) {
            majorProjectIds = ids;
            majorProjectNames = names;
            mTvMajorProject.setText(majorProjectNames);
        }
    };

    /**
     * Stays null until the first showPopupWindow call.
     */
    private PopupWindow popWindow;

    @Override
    public void queryCarType(List<ResponseQueryCarTypeBean> carTypes) {
        // Mode 1 here and mode 2 in queryProject select which data the dialog shows. The width is
        // set after show, and the data is supplied last.
        RepairDialog dialog = new RepairDialog(this, 1, mOnRepairDialogSelectedListener);
        dialog.show();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // 90% of the display width. On a 1080-pixel-wide screen this is (int) 972.0 = 972.
        p.width = (int) (d.getWidth() * 0.9);
        dialog.getWindow().setAttributes(p);
        dialog.setCarTypeData(carTypes);
    }

    @Override
    public void queryProject(List<ResponseQueryProjectBean> projects) {
        RepairDialog dialog = new RepairDialog(this, 2, mOnRepairDialogSelectedListener);
        dialog.show();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.9);
        dialog.getWindow().setAttributes(p);
        dialog.setProjectData(projects);
    }

    @Override
    public void CertificationSuccess() {
        // Finishes every activity above MineActivity and keeps MineActivity itself, because the
        // flag is false.
        ActivityUtils.finishToActivity(MineActivity.class, false);
    }

    @Override
    public void setCertificationInfo(RepairCertificationInfoBean bean) {
        if (bean == null)
            return;

        // "0" and "3" leave the form editable with the submit button shown. "1" and "2" lock it
        // and hide the button. "2" adds a waiting banner, "3" adds a banner with getAuditRemark.
        // Any other value changes no visibility, but the fields below are still filled.
        if ("0".equals(bean.getAuditStatus())) {
            mTvAuth.setVisibility(View.GONE);
            setEnable(true);
            mBtnToAuth.setVisibility(View.VISIBLE);
        } else if ("1".equals(bean.getAuditStatus())) {
            mTvAuth.setVisibility(View.GONE);
            setEnable(false);
            mBtnToAuth.setVisibility(View.GONE);
        } else if ("2".equals(bean.getAuditStatus())) {
            mTvAuth.setVisibility(View.VISIBLE);
            mTvAuth.setBackgroundColor(getResources().getColor(R.color.colorLightYellow));
            mTvAuth.setText("*审核中 请等待");
            setEnable(false);
            mBtnToAuth.setVisibility(View.GONE);
        } else if ("3".equals(bean.getAuditStatus())) {
            mTvAuth.setVisibility(View.VISIBLE);
            mTvAuth.setBackgroundColor(getResources().getColor(R.color.repair_auth_reject));
            mTvAuth.setText("*驳回原因：" + bean.getAuditRemark());
            setEnable(true);
            mBtnToAuth.setVisibility(View.VISIBLE);
        }

        mEtRepairName.setText(bean.getGarageName());
        mEtName.setText(bean.getContacts());
        mEtPhone.setText(bean.getContactTel());
        mTvMajorCarType.setText(bean.getMajorModelsNameStr());
        mTvMajorProject.setText(bean.getMajorProjectNameStr());
        // The label joins province, city and district, while the address field below stores the
        // detailed address. That detailed value is what getAddress checks on submit.
        mTvAddress.setText(bean.getProvinceName() + bean.getCityName() + bean.getDistrictName());
        mEtDetailAddress.setText(bean.getAddress());
        mEtRecommendNum.setText(bean.getRefereeNo());
        // A stored range of 15 shows as "15 公里", and rescueRange() strips that suffix back to 15.
        mEtRescueRange.setText(bean.getRescueRange() + " 公里");
        Glide.with(this)
                .load("http://images.example/" + bean.getGarageImg())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_photo_idcard))
                .into(mIvRepairImg);

        // Ids are added onto the current lists, and the name strings are replaced.
        majorProjectNames = bean.getMajorProjectNameStr();
        for (RepairCertificationInfoBean.MajorProjectArrayBean item :
                bean.getMajorProjectArray()) {
            majorProjectIds.add(Integer.valueOf(item.getId()));
        }
        majorCarTypeNames = bean.getMajorModelsNameStr();
        for (RepairCertificationInfoBean.MajorModelsArrayBean item :
                bean.getMajorModelsArray()) {
            majorCarTypeIds.add(Integer.valueOf(item.getId()));
        }
        // Restores the hidden location, time and image values, so an unchanged form passes the
        // submit checks and the presenter gets the saved values.
        provinceName = bean.getProvinceName();
        cityName = bean.getCityName();
        countyName = bean.getDistrictName();
        cityCode = bean.getCityCode();
        adCode = bean.getDistrictCode();
        coordinatex = bean.getCoordinateX();
        coordinatey = bean.getCoordinateY();
        starttime = bean.getStartTime();
        endtime = bean.getEndTime();
        // The saved image name is stored without the host prefix that Glide adds above.
        repairImg = bean.getGarageImg();
        address = bean.getAddress();

    }

    @Override
    public void authSuccess() {
        // Finishes only this screen, unlike CertificationSuccess, which unwinds back to
        // MineActivity.
        finish();
    }

    @Override
    public int rescueRange() {
        // The field must hold an integer, optionally followed by the " 公里" suffix shown on load.
        // Any other text makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(mEtRescueRange.getText().toString().replace("公里", "").trim());
    }

    @Override
    public void setImg(String imgUrl) {
        Log.i("", "setImg: ");
        // Stores the value that getRepairImg returns and that the submit check requires to be
        // non-empty.
        repairImg = imgUrl;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions needed by the TakePhoto method about to run. WAIT means a request
        // is pending, so the call is stored and replayed once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;

        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed file goes to the presenter and is also shown at once. repairImg changes
        // only when setImg is called.
        presenter.updateFile(result.getImage().getCompressPath());
        Glide.with(this).load(result.getImage().getCompressPath()).into(mIvRepairImg);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void takeCancel() {

    }

    private void setEnable(boolean enable) {
        // Locks every input, the photo picker and the submit button together. Disabled views get
        // no clicks, so their ButterKnife handlers do not fire.
        mEtRepairName.setEnabled(enable);
        mEtName.setEnabled(enable);
        mEtPhone.setEnabled(enable);
        mTvMajorCarType.setEnabled(enable);
        mTvMajorProject.setEnabled(enable);
        mTvAddress.setEnabled(enable);
        mEtDetailAddress.setEnabled(enable);
        mEtRescueRange.setEnabled(enable);
        mEtRecommendNum.setEnabled(enable);
        mIvRepairImg.setEnabled(enable);
        mBtnToAuth.setEnabled(enable);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onTakePhoto() {
        // Runtime permission is needed only from API 23. Below that, the popup opens at once.
        // Request code 123 is matched in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(RepairCertificationActivity.this, Manifest.permission.CAMERA);
            switch (checkCallPhonePermission) {
                case PackageManager.PERMISSION_GRANTED:
                    showPopupWindow(mIvRepairImg);
                    break;
                default:
                    ActivityCompat.requestPermissions(RepairCertificationActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            123);
            }
        } else {
            showPopupWindow(mIvRepairImg);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // TakePhoto's own permission handling runs first, using any stored invokeParam. The 123
        // branch then covers this activity's camera request.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);

        if (requestCode == 123) {
            // When granted, the popup opens right away, so the user does not have to tap the image
            // again.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPopupWindow(mIvRepairImg);
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "权限申请失败，用户拒绝权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public int id() {
        // Always returns 0.
        return 0;
    }
}
