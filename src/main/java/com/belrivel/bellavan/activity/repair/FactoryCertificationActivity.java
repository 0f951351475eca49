/*
 * Collects a repair shop's certification details and submits them: shop name, contact name and
 * phone, service projects, vehicle models, address with region codes and coordinates, business
 * hours, referral code and a shop photo. initView calls presenter.getRefereeno, and setData fills
 * the form from two beans and, depending on the review state, either locks it or shows the
 * rejection reason. Child screens return their picks through onActivityResult, which tells them
 * apart by result code. A photo taken or picked through the TakePhoto library is kept in result
 * and uploaded by the presenter, and setImg stores the returned server path in shopimg. The submit
 * button checks the required fields in order before calling presenter.garageAuth, and the getters
 * hand the current form state to the presenter.
 */
package com.belrivel.bellavan.activity.repair;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.repair.FactoryCertificationBean;
import com.belrivel.bellavan.bean.repair.RepairCertificationBean1;
import com.belrivel.bellavan.model.FactoryCertificationModel;
import com.belrivel.bellavan.presenter.FactoryCertificationPresenter;
import com.belrivel.bellavan.util.BusinessDialog;
import com.belrivel.bellavan.util.DialogListener;
import com.belrivel.bellavan.view.FactoryCertificationView;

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
 * The activity is both the MVP view and the TakePhoto result and permission listener, so the photo
 * library calls back into takeSuccess, takeFail, takeCancel and invoke on this same instance.
 */
public class FactoryCertificationActivity extends BaseMvpActivity<FactoryCertificationPresenter, FactoryCertificationView>
        implements View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener, FactoryCertificationView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.et_01)
    EditText et01;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_02)
    TextView et02;
    @BindView(R.id.et_03)
    TextView et03;
    @BindView(R.id.et_04)
    TextView et04;
    @BindView(R.id.et_05)
    TextView et05;
    @BindView(R.id.et_06)
    EditText et06;
    @BindView(R.id.iv_02)
    ImageView iv02;
    @BindView(R.id.bt_01)
    Button bt01;
    /**
     * Ids of the chosen service projects. setData builds this as a comma-joined list such as
     * "3,7", and a pick returned with result code 1 replaces it with the returned id string;
     * majorprojectname holds the matching names for display.
     */
    private String majorproject = "";
    private String majorprojectname = "";
    /**
     * Ids of the chosen vehicle models, built the same way as majorproject, but from the models
     * list in setData or from a pick returned with result code 2.
     */
    private String majormodels = "";
    private String majormodelsname = "";
    private PopupWindow popWindow;
    /**
     * These region and location values are filled either by the location pick (result code 3) or
     * by setData. The form never shows them; they leave the activity only through the getters.
     */
    private String provincename = "";
    private String cityname = "";
    private String countyname = "";
    private String citycode = "";
    private String adcode = "";
    private String coordinatex = "";
    private String coordinatey = "";
    /**
     * Business hours as plain text. initView and setData fall back to 00:00 and 24:00, so with the
     * defaults the business-hours check on submit passes.
     */
    private String starttime = "";
    private String endtime = "";
    private String realname = "";
    private String mobile = "";
    /**
     * The referral code loaded in setData. When it is non-empty it is shown and locked in et06,
     * and getRefereeno returns the field text rather than this value.
     */
    private String refereeno = "";
    /**
     * Server path of the shop photo, set either by setData or by setImg after an upload. Submit
     * refuses to run while it is empty, and setData prefixes it with Conn.Service to load it.
     */
    private String shopimg = "";
    private TextView pptv01, pptv02, pptv03;
    private DialogListener listener;
    /**
     * Local path of the compressed photo from the last takeSuccess; getImgFile and setImg both
     * read it.
     */
    private String result = "";

    @Override
    protected FactoryCertificationPresenter createPresenter() {
        return new FactoryCertificationPresenter(new FactoryCertificationModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // getTakePhoto builds the TakePhoto instance lazily, and this first call makes sure the
        // takePhoto field is non-null before the popup handlers use it directly. It also lets the
        // library restore its own state before the base class runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factory_certification1);
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's state alongside the activity's, so onCreate can hand it back when the
        // activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    private void initView() {
        tvTitle.setText(R.string.certification);
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        // Asks the presenter for stored data, which setData later writes into the form, including
        // the hours and their label.
        presenter.getRefereeno();
        starttime = "00:00";
        endtime = "24:00";
        // The label reads start—end, for example 00:00—24:00.
        et05.setText(starttime + "—" + endtime);
    }

    private void setOnClick() {
        et05.setOnClickListener(this);
        et04.setOnClickListener(this);
        et02.setOnClickListener(this);
        et03.setOnClickListener(this);
        bt01.setOnClickListener(this);
        iv02.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_02:
                showPopupWindow(iv02);
                break;
            case R.id.et_04:
                // Request codes 1 to 3 are passed, but onActivityResult branches on resultCode.
                // Each child screen must therefore set its result code to match: 1 for the
                // project, 2 for the models, 3 for the location.
                startActivityForResult(new Intent(this, ChooseLocationActivity.class), 3);
                break;
            case R.id.et_05:
                // The dialog reports the chosen hours through time(). The override stores both
                // values on the activity, so getStarttime and getEndtime follow the label.
                listener = new DialogListener() {
                    @Override
                    public void time(String starttime, String endtime) {
                        super.time(starttime, starttime);
                        et05.setText(starttime + "—" + endtime);
                        FactoryCertificationActivity.this.starttime = starttime;
                        FactoryCertificationActivity.this.endtime = endtime;
                    }
                };
                BusinessDialog businessDialog = new BusinessDialog(this, listener);
                businessDialog.getWindow().setGravity(Gravity.BOTTOM); // 设置窗口弹出位置
                businessDialog.getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
                final EditText edt = new EditText(this);
                businessDialog.setView(edt);
                businessDialog.show();
                // 必须在show方法之后调用
                //设置宽度为屏宽、位置靠近屏幕底部
                Display d = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = businessDialog.getWindow().getAttributes();
                lp.width = d.getWidth(); //设置宽度
                businessDialog.getWindow().setAttributes(lp);
                break;
            case R.id.et_02:
                startActivityForResult(new Intent(this, RepairTypeActivity.class), 1);
                break;
            case R.id.et_03:
                startActivityForResult(new Intent(this, RepairCarTypeActivity.class), 2);
                break;
            case R.id.bt_01:
                // The checks run in this order and stop at the first empty value with one toast:
                // shop name, contact name, phone, project, models, address, start time, photo.
                if (getShopname().isEmpty()) {
                    ToastUtils.showShort(R.string.please_enter_your_repair_name);
                    return;
                }
                if (getRealname().isEmpty()) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                if (getMobile().isEmpty()) {
                    ToastUtils.showShort("请输入电话");
                    return;
                }
                if (getMajorproject().isEmpty()) {
                    ToastUtils.showShort(R.string.please_choose_major_project);
                    return;
                }
                if (getMajormodels().isEmpty()) {
                    ToastUtils.showShort(R.string.please_choose_major_car_type);
                    return;
                }
                if (getDetailedaddress().isEmpty()) {
                    ToastUtils.showShort(R.string.please_choose_contact_address);
                    return;
                }
                if (getStarttime().isEmpty()) {
                    ToastUtils.showShort("请输入营业时间");
                    return;
                }
                if (getShopimg().isEmpty()) {
                    ToastUtils.showShort(R.string.please_upload_shopimg);
                    return;
                }

                // Every check passed, so the presenter takes over the submission, and the view
                // getters are available to it for reading the form.
                presenter.garageAuth();


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees each result first so it can handle its camera and gallery returns. The
        // branches below react only to result codes 1, 2 and 3 that come with data.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1 && data != null) {
            et02.setText(data.getStringExtra("repairTypename"));
            majorproject = data.getStringExtra("repairTypeid");
        }
        // The model screen returns the same extras as the project screen, repairTypename and
        // repairTypeid, and only the result code tells the two apart.
        if (resultCode == 2 && data != null) {
            et03.setText(data.getStringExtra("repairTypename"));
            majormodels = data.getStringExtra("repairTypeid");
        }
        // A location pick sets the visible address plus all the hidden region and coordinate
        // values at once.
        if (resultCode == 3 && data != null) {
            et04.setText(data.getStringExtra("detailedaddress"));
            provincename = data.getStringExtra("provincename");
            cityname = data.getStringExtra("cityname");
            countyname = data.getStringExtra("countyname");
            citycode = data.getStringExtra("citycode");
            adcode = data.getStringExtra("adcode");
            coordinatex = data.getStringExtra("coordinatex");
            coordinatey = data.getStringExtra("coordinatey");
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // Keeps the compressed local path, then starts the upload. getImgFile wraps this path, and
        // setImg shows it once a server path comes back.
        this.result = result.getImage().getCompressPath();
        presenter.upload();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void takeCancel() {

    }

    private InvokeParam invokeParam;

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permission that the requested library method needs. On WAIT the call is held
        // in invokeParam, so onRequestPermissionsResult can pass it back after the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the stored invokeParam back together with the permission outcome, so a call that
        // waited on permission can go on or be dropped.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    private TakePhoto takePhoto;

    /**
     * Wraps TakePhotoImpl in the library's permission proxy, so each TakePhoto call goes through
     * invoke() first. The first call creates the instance, and later calls reuse it.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Uses the system gallery rather than the library's own picker.
        builder.setWithOwnGallery(false);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void configCompress(TakePhoto takePhoto) {
        // Luban compression caps the image at 1080 by 1920; the size limit is 200 * 1024 * 1024 =
        // 209,715,200.
        CompressConfig config = CompressConfig.ofLuban(new LubanOptions.Builder()
                .setMaxWidth(1080)
                .setMaxHeight(1920)
                .setMaxSize(200 * 1024 * 1024)
                .create());
        // enableReserveRaw keeps the uncompressed original next to the compressed copy.
        config.enableReserveRaw(true);
        takePhoto.onEnableCompress(config, true);
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(18).setAspectY(11);
        builder.setWithOwnCrop(true);
        return builder.create();
    }

    // 弹出窗口
    private void showPopupWindow(View parent) {
        // The popup is inflated and wired only once and then reused. The settings below are
        // applied again on every show.
        if (popWindow == null) {
            LayoutInflater lInflater = LayoutInflater.from(parent.getContext());
            View view = lInflater.inflate(R.layout.pop_select_photo, null);
            popWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
            initPop(view); // 调用初始化内容
        }
        popWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        // An empty BitmapDrawable background is set together with outside-touchable, so a tap
        // outside the full-screen popup dismisses it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void initPop(View view) {
        pptv01 = (TextView) view.findViewById(R.id.tv_01);
        pptv02 = (TextView) view.findViewById(R.id.tv_02);
        pptv03 = (TextView) view.findViewById(R.id.tv_03);
        pptv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The capture target is a timestamped jpg in a temp folder on external storage.
                // The folder is created first so the camera has somewhere to write.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(file);
                // Compression and options are set again on every capture, just before the camera
                // opens.
                configCompress(takePhoto);
                configTakePhotoOption(takePhoto);
                takePhoto.onPickFromCapture(imageUri);
                popWindow.dismiss();
            }
        });
        pptv02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                configCompress(takePhoto);
                configTakePhotoOption(takePhoto);
                // A gallery pick uses the same compression and options as a capture, and its
                // result arrives in takeSuccess in the same way.
                takePhoto.onPickFromGallery();
                popWindow.dismiss();
            }
        });
        pptv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The third item only closes the popup.
                popWindow.dismiss();
            }
        });
    }

    @Override
    public String getMajorproject() {
        return majorproject;
    }

    @Override
    public String getMajormodels() {
        return majormodels;
    }

    @Override
    public String getProvincename() {
        return provincename;
    }

    @Override
    public String getCityname() {
        return cityname;
    }

    @Override
    public String getCountyname() {
        return countyname;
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
    public String getRealname() {
        // The contact name and phone are read from their fields untrimmed, while the shop name,
        // address and referral code are trimmed.
        return etName.getText().toString();
    }

    @Override
    public String getMobile() {
        return etPhone.getText().toString();
    }

    @Override
    public String getRefereeno() {
        // Reads the field's text, so a code typed by the user counts as well as one filled in by
        // setData.
        return et06.getText().toString().trim();
    }

    @Override
    public String getShopimg() {
        return shopimg;
    }

    @Override
    public String getShopname() {
        return et01.getText().toString().trim();
    }

    @Override
    public String getDetailedaddress() {
        // Returns the visible address label; the submit check tests this text, not the hidden
        // region fields.
        return et04.getText().toString().trim();
    }

    @Override
    public void Success() {
        // Closes the screens above the work tabs (RepairMainActivity11, whose "mine" page opens this one) and leaves those open.
        ActivityUtils.finishToActivity(RepairMainActivity11.class, false);
    }

    /**
     * Fills the form from two beans: bean supplies the contact details, referral code and review
     * state, and butlerShopData supplies the shop fields. The project and model lists become
     * comma-joined ids and names; for example, ids 3 and 7 named A and B give "3,7" and "A,B" once
     * the trailing comma is cut after each loop.
     */
    @Override
    public void setData(RepairCertificationBean1 bean, FactoryCertificationBean butlerShopData) {
        if (null != butlerShopData.getProjectLsit() && butlerShopData.getProjectLsit().size() > 0) {
            for (int i = 0; i < butlerShopData.getProjectLsit().size(); i++) {
                majorproject = majorproject + butlerShopData.getProjectLsit().get(i).getId() + ",";
                majorprojectname = majorprojectname + butlerShopData.getProjectLsit().get(i).getShortName() + ",";
            }
            if (majorproject.endsWith(",")) {
                majorproject = majorproject.substring(0, majorproject.length() - 1);
            }
            if (majorprojectname.endsWith(",")) {
                majorprojectname = majorprojectname.substring(0, majorprojectname.length() - 1);
            }
        }
        if (null != butlerShopData.getModelsLsit() && butlerShopData.getModelsLsit().size() > 0) {
            for (int i = 0; i < butlerShopData.getModelsLsit().size(); i++) {
                majormodels = majormodels + butlerShopData.getModelsLsit().get(i).getId() + ",";
                majormodelsname = majormodelsname + butlerShopData.getModelsLsit().get(i).getShortName() + ",";
            }
            if (majormodels.endsWith(",")) {
                majormodels = majormodels.substring(0, majormodels.length() - 1);
            }
            if (majormodelsname.endsWith(",")) {
                majormodelsname = majormodelsname.substring(0, majormodelsname.length() - 1);
            }
        }
        // The shop name, projects, models and address are shown only when a shop name came back,
        // but the hidden ids, region codes and coordinates are set either way.
        if (!butlerShopData.getShopname().isEmpty()) {
            et01.setText(butlerShopData.getShopname());
            et02.setText(majorprojectname);
            et03.setText(majormodelsname);
            et04.setText(butlerShopData.getDetailedaddress());
        }
        etName.setText(bean.getRealname());
        etPhone.setText(bean.getMobile());
        refereeno = bean.getRefereeno();
        coordinatex = butlerShopData.getCoordinatex();
        coordinatey = butlerShopData.getCoordinatey();
        provincename = butlerShopData.getProvincename();
        cityname = butlerShopData.getCityname();
        countyname = butlerShopData.getCountyname();
        citycode = butlerShopData.getCitycode();
        adcode = butlerShopData.getAdcode();
        starttime = butlerShopData.getStarttime();
        endtime = butlerShopData.getEndtime();
        // Empty hours fall back to 00:00 and 24:00, so the label below shows at least 00:00—24:00.
        if (starttime.isEmpty()) {
            starttime = "00:00";
        }
        if (endtime.isEmpty()) {
            endtime = "24:00";
        }
        if (!starttime.isEmpty()) {
            et05.setText(starttime + "—" + endtime);
        }
        // With no stored referral code the field stays editable; otherwise it shows the code and
        // is locked.
        if (refereeno.isEmpty()) {
            et06.setEnabled(true);
        } else {
            et06.setEnabled(false);
            et06.setText(refereeno);
        }
        shopimg = butlerShopData.getShopimg();
        // Stored photo paths are joined onto Conn.Service to form the address Glide loads, with a
        // placeholder until the image arrives.
        if (!shopimg.isEmpty()) {
            Glide.with(this).load(Conn.Service + shopimg).apply(new RequestOptions().placeholder(R.mipmap.ic_photo_repair)).into(iv02);
        }
        // The pending and approved states lock every input and hide submit, with only the status
        // label differing. The rejected state leaves the form editable, shows the reason and keeps
        // submit, so the user can send it again. Any other state changes nothing here.
        if (bean.getState() == 0 || bean.getState() == 1) {// 0 待审核 1 审核通过
            etName.setEnabled(false);
            etPhone.setEnabled(false);
            et01.setEnabled(false);
            et02.setEnabled(false);
            et03.setEnabled(false);
            et03.setEnabled(false);
            et04.setEnabled(false);
            et05.setEnabled(false);
            et06.setEnabled(false);
            iv02.setEnabled(false);
            bt01.setVisibility(View.GONE);
            if (bean.getState() == 0) {
                llState.setVisibility(View.VISIBLE);
                tvState.setText("审核中");
                tvReason.setVisibility(View.GONE);
            } else {
                llState.setVisibility(View.VISIBLE);
                tvState.setText("审核通过");
                tvReason.setVisibility(View.GONE);
            }
        } else if (bean.getState() == 2) {// 未通过
            llState.setVisibility(View.VISIBLE);
            tvState.setText("审核驳回");
            tvReason.setText(bean.getReason());
        }
    }

    @Override
    public void setImg(String imgurl) {
        // Shows the local file from result rather than the server path, and keeps imgurl in
        // shopimg for the submit check and getShopimg.
        Glide.with(this).load(result).apply(new RequestOptions().placeholder(R.mipmap.ic_photo_repair)).into(iv02);
        shopimg = imgurl;
    }

    @Override
    public File getImgFile() {
        // Wraps the path saved by the last takeSuccess into a File for the upload.
        return new File(result);
    }


}
