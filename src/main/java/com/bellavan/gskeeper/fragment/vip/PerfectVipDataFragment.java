/*
 * Shows one member's stored details in an editable form, lets the user change the car type and the
 * front and side photos, and sends the finished record through the presenter. init reads the
 * member id, configures the image picker and the plate keyboard, and then asks the presenter to
 * load; the details land in loadVIPDetail. Each photo side is tracked by two fields, a server key
 * and a local file path, and the presenter reads the form through the getters below. Submitting
 * uploads any locally picked photos first, or submits directly when both sides already have keys;
 * setImgOne and setImgTwo store a key and drop that side's path.
 */
package com.bellavan.gskeeper.fragment.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.baselibrary.glide.GlideImagePickerLoader;
import com.bellavan.baselibrary.widget.RoundImageView;
import com.bellavan.gskeeper.MyActivity;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.bean.vip.VipDetailsBean;
import com.bellavan.gskeeper.contract.vip.PerfectVipDataContract;
import com.bellavan.gskeeper.presenter.vip.PerfectVipDataPresenter;
import com.belrivel.bellavan.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.nanchen.compresshelper.CompressHelper;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PerfectVipDataFragment extends MyBackMvpFragment<PerfectVipDataPresenter> implements PerfectVipDataContract.IView {
    @BindView(R.id.text_reject_error)
    TextView textRejectError;
    @BindView(R.id.text_name)
    EditText textName;
    @BindView(R.id.text_moblie)
    EditText textMoblie;
    @BindView(R.id.text_car_type)
    TextView textCarType;
    @BindView(R.id.input_vip_key_borad)
    InputView inputVipKeyBorad;
    @BindView(R.id.edit_mouth_kilometre)
    EditText editMouthKilometre;
    @BindView(R.id.image_add_pic_face)
    RoundImageView imageAddPicFace;
    @BindView(R.id.image_vip_face_del)
    ImageView imageVipFaceDel;
    @BindView(R.id.image_vip_pic_inside)
    RoundImageView imageVipPicInside;
    @BindView(R.id.image_vip_inside_del)
    ImageView imageVipInsideDel;
    @BindView(R.id.edit_before_kilometre)
    EditText editBeforeKilometre;
    @BindView(R.id.text_up_all_data)
    TextView textUpAllData;
    Unbinder unbinder;
    private PopupKeyboard mPopupKeyboard;
    /**
     * Filled from the loaded details and replaced when the car-type picker returns; it is sent
     * alongside the name shown in textCarType.
     */
    private long carTypeId;
    private ImagePicker imagePicker;
    /**
     * Local path of a newly picked front photo. Delete and setImgOne clear it, and picking clears
     * carPosImg, so each of these steps leaves at most one of the two set.
     */
    private String imageFileFacePath;
    private String imageFileInSidePath;
    private long id;
    /**
     * Server key of the front photo, taken from the loaded details or from an upload; a delete or
     * a new pick sets it to null.
     */
    private String carPosImg;
    private String carNegImg;

    /**
     * The id travels in the arguments, and getID returns it to the presenter.
     */
    public static PerfectVipDataFragment newInstance(long vipId) {

        Bundle args = new Bundle();

        PerfectVipDataFragment fragment = new PerfectVipDataFragment();
        args.putLong("id", vipId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init() {
        initToolbar(true, true, true).setMyTitle("完善信息");
        id = getArguments().getLong("id");
        setOnClick(textUpAllData, textCarType, imageAddPicFace, imageVipFaceDel, imageVipPicInside, imageVipInsideDel);
        //初始化
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImagePickerLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setMultiMode(false);     //单选模式
        imagePicker.setStyle(CropImageView.Style.CIRCLE);  //裁剪框的形状
        imagePicker.setFocusWidth(700);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(700);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(700);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(700);//保存文件的高度。单位像素
        mPopupKeyboard = new PopupKeyboard(_mActivity);
        ((MyActivity) _mActivity).setInputView(inputVipKeyBorad, mPopupKeyboard);
        mPopupKeyboard.attach(inputVipKeyBorad, _mActivity);
        // Here the OK key stays hidden, unlike on the add screen, and completing a plate only
        // closes the keyboard.
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(true);
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                mPopupKeyboard.dismiss(_mActivity);
            }
        });
        // Requested after the form and keyboard are set up; the details arrive in loadVIPDetail.
        basePresenter.loadData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (inputVipKeyBorad != null && mPopupKeyboard != null) {
            ((MyActivity) _mActivity).setInputView(inputVipKeyBorad, mPopupKeyboard);
        }
    }

    @Override
    public void widgetClick(View v) {
        // Request codes route the results back: 1 (front photo) and 2 (side photo) go to
        // onActivityResult, and 10 (car type) goes to onFragmentResult.
        Intent intent;
        switch (v.getId()) {
            case R.id.image_add_pic_face:
                intent = new Intent(_mActivity, ImageGridActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.image_vip_face_del:
                // Deleting clears both the key and the path of that side and restores the
                // placeholder, so upData rejects the form until a new photo is picked.
                carPosImg = null;
                imageFileFacePath = null;
                imageAddPicFace.setImageResource(R.mipmap.vip_upload_car_face);
                break;
            case R.id.image_vip_inside_del:
                carNegImg = null;
                imageFileInSidePath = null;
                imageVipPicInside.setImageResource(R.mipmap.vip_upload_car_side);
                break;
            case R.id.image_vip_pic_inside:
                intent = new Intent(_mActivity, ImageGridActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.text_car_type:
                startForResult(SelectCarTypeFragment.newInstance(), 10);
                break;
            case R.id.text_up_all_data:
                upData();
                break;
        }
    }

    private void upData() {
        // The checks run in this order and stop at the first failure with a toast: current
        // mileage, car type, monthly mileage, front photo, side photo. A photo side passes with
        // either a key or a local path.
        if (StringUtils.isEmpty(editBeforeKilometre.getText().toString().trim())) {
            ToastUtils.showShort("当前里程不能为空");
            return;
        }
        if (StringUtils.isEmpty(textCarType.getText().toString().trim())) {
            ToastUtils.showShort("车辆类型不能为空");
            return;
        }
        if (StringUtils.isEmpty(editMouthKilometre.getText().toString().trim())) {
            ToastUtils.showShort("月平均里程不能为空");
            return;
        }
        if (StringUtils.isEmpty(carPosImg) && StringUtils.isEmpty(imageFileFacePath)) {
            ToastUtils.showShort("正面照片不能为空");
            return;
        }
        if (StringUtils.isEmpty(carNegImg) && StringUtils.isEmpty(imageFileInSidePath)) {
            ToastUtils.showShort("侧面面照片不能为空");
            return;
        }
        // Past the checks, each side has a key or a path. Because pick, delete and
        // setImgOne/setImgTwo each clear the other field of that side, these four branches cover
        // new front only, new side only, both new, and neither new.
        if (StringUtils.isEmpty(carPosImg) && !StringUtils.isEmpty(imageFileFacePath) &&
                !StringUtils.isEmpty(carNegImg) && StringUtils.isEmpty(imageFileInSidePath)) {
            List<File> photos = new ArrayList<>();
            photos.add(CompressHelper.getDefault(_mActivity).compressToFile(new File(imageFileFacePath)));
            // Only local files are compressed and uploaded; the first argument equals the number
            // of files in the list.
            basePresenter.upFile(1, 1, photos);
        } else if (!StringUtils.isEmpty(carPosImg) && StringUtils.isEmpty(imageFileFacePath) &&
                StringUtils.isEmpty(carNegImg) && !StringUtils.isEmpty(imageFileInSidePath)) {
            List<File> photos = new ArrayList<>();
            photos.add(CompressHelper.getDefault(_mActivity).compressToFile(new File(imageFileInSidePath)));
            basePresenter.upFile(1, 2, photos);
        } else if (StringUtils.isEmpty(carPosImg) && !StringUtils.isEmpty(imageFileFacePath) &&
                StringUtils.isEmpty(carNegImg) && !StringUtils.isEmpty(imageFileInSidePath)) {
            List<File> photos = new ArrayList<>();
            photos.add(CompressHelper.getDefault(_mActivity).compressToFile(new File(imageFileFacePath)));
            photos.add(CompressHelper.getDefault(_mActivity).compressToFile(new File(imageFileInSidePath)));
            basePresenter.upFile(2, 0, photos);
        } else if (!StringUtils.isEmpty(carPosImg) && StringUtils.isEmpty(imageFileFacePath) &&
                !StringUtils.isEmpty(carNegImg) && StringUtils.isEmpty(imageFileInSidePath)) {
            // Both sides already hold keys, so the record is submitted without an upload.
            basePresenter.upData();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A result without data leaves the current car type unchanged.
        if (data != null) {
            if (requestCode == 10) {
                String carTypeName = data.getString("typeName");
                carTypeId = data.getLong("typeId");
                textCarType.setText(carTypeName);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's items result code is handled; any other code leaves the photos as they
        // were.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                switch (requestCode) {
                    case 1:
                        carPosImg = null;
                        // Single-select mode means only the first item is used, and clearing the
                        // old key makes upData treat this side as needing an upload.
                        imageFileFacePath = images.get(0).path;
                        imageLoaderPresenter.displayImage(_mActivity, imageFileFacePath, imageAddPicFace, R.mipmap.vip_upload_car_face);
                        break;
                    case 2:
                        carNegImg = null;
                        imageFileInSidePath = images.get(0).path;
                        imageLoaderPresenter.displayImage(_mActivity, imageFileInSidePath, imageVipPicInside, R.mipmap.vip_upload_car_side);
                        break;

                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_perfect_vip_data;
    }

    @Override
    public void successUpData() {
        ToastUtils.showShort("会员信息完善成功");
        myFinish();
    }

    @Override
    public void ErrorUpData() {
        textRejectError.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadVIPDetail(VipDetailsBean vipBean) {
        if (StringUtils.isTrimEmpty(vipBean.getMemberName())) {
            // A blank name is replaced by the first three characters of the car number plus a
            // fixed suffix, so a seven-character plate contributes only its first three.
            textName.setText(vipBean.getCarNo().substring(0, 3) + "车主");
        } else {
            textName.setText(vipBean.getMemberName());
        }
        textMoblie.setText(vipBean.getMemberMobile());
        textCarType.setText(vipBean.getCarType());
        carTypeId = vipBean.getCarTypeId();
        // A mileage of zero leaves the field empty instead of showing 0, so upData asks for a
        // value.
        if (vipBean.getMileage() != 0){
            editBeforeKilometre.setText(String.valueOf(vipBean.getMileage()));
        }
        if (vipBean.getMonthMileage()!=0){
            editMouthKilometre.setText(String.valueOf(vipBean.getMonthMileage()));
        }

        // The keys are copied even when null, and a null key means upData wants a picked photo for
        // that side.
        carPosImg = vipBean.getCarPosImg();
        carNegImg = vipBean.getCarNegImg();
        if (vipBean.getCarPosImg() != null) {
            // Requests a thumbnail 90 dp square converted to pixels; at a density of 2, dp2px
            // gives 180, so the size part reads 180x180.
            String front =  "http://images.example/"+vipBean.getCarPosImg()+"?imageMogr2/thumbnail/"+ConvertUtils.dp2px(90)+"x"+ConvertUtils.dp2px(90);
            imageLoaderPresenter.displayImage(_mActivity, front, imageAddPicFace, R.mipmap.vip_upload_car_face);
        }
        if (vipBean.getCarNegImg() != null) {
            String side =  "http://images.example/"+vipBean.getCarNegImg()+"?imageMogr2/thumbnail/"+ConvertUtils.dp2px(90)+"x"+ConvertUtils.dp2px(90);
            imageLoaderPresenter.displayImage(_mActivity, side, imageVipPicInside, R.mipmap.vip_upload_car_side);
        }
        // A reject reason makes the error text visible with that reason, and otherwise the text is
        // hidden; ErrorUpData shows it again with whatever text it holds.
        if (vipBean.getRejectReason() != null) {
            textRejectError.setVisibility(View.VISIBLE);
            textRejectError.setText(vipBean.getRejectReason());
        } else {
            textRejectError.setVisibility(View.GONE);
        }
        // Fills the plate cells of the keyboard input, and getCarNo later reads from the same
        // view.
        inputVipKeyBorad.updateNumber(vipBean.getCarNo());
    }

    @Override
    public void loadVipError() {

    }

    @Override
    public long getID() {
        return id;
    }

    @Override
    public int getMonthMileage() {
        // The field must hold a decimal int: Integer.parseInt throws NumberFormatException on any
        // other text, including values above Integer.MAX_VALUE.
        return Integer.parseInt(editMouthKilometre.getText().toString().trim());
    }

    @Override
    public int getMileage() {
        return Integer.parseInt(editBeforeKilometre.getText().toString().trim());
    }

    @Override
    public String getMemberName() {
        return textName.getText().toString().trim();
    }

    @Override
    public String getMemberMobile() {
        return textMoblie.getText().toString().trim();
    }

    @Override
    public String getCarType() {
        return textCarType.getText().toString().trim();
    }

    @Override
    public long getCarTypeId() {
        return carTypeId;
    }

    @Override
    public String getImgOne() {
        // Returns only the key or null; a picked photo that has not been uploaded lives in the
        // path field and is not returned here.
        return carPosImg;
    }

    @Override
    public String getImgTwo() {
        return carNegImg;
    }

    @Override
    public String getCarNo() {
        return inputVipKeyBorad.getNumber();
    }

    @Override
    public void setImgOne(String imgOne) {
        // Storing the key and dropping the local path sends a later upData through the no-upload
        // branch for this side.
        this.carPosImg = imgOne;
        this.imageFileFacePath = null;
    }

    @Override
    public void setImgTwo(String imgTwo) {
        this.carNegImg = imgTwo;
        this.imageFileInSidePath = null;
    }
}
