/*
 * Collects the data for a new member's car and submits it. The plate and a navigation mode arrive
 * in the arguments, and the owner name is prefilled from the plate. The car type comes back from
 * SelectCarTypeFragment under request code 10; the front and side photos come from the image
 * picker activity under request codes 1 and 2. upData checks the fields in a fixed order and only
 * then calls newAddVip, which takes no arguments; the form values are exposed through the contract
 * getters below. Every back press asks for confirmation before the page is left.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.baselibrary.glide.GlideImagePickerLoader;
import com.bellavan.baselibrary.widget.RoundImageView;
import com.bellavan.gskeeper.MyMvpFragment;
import com.bellavan.gskeeper.contract.vip.NewAddDetailsVipContract;
import com.bellavan.gskeeper.presenter.vip.NewAddDetailsVipPresenter;
import com.bellavan.gskeeper.widget.LogoutMyAccountDialog;
import com.belrivel.bellavan.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.nanchen.compresshelper.CompressHelper;
import com.parkingwang.keyboard.view.InputView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewAddDetailsVipFragment extends MyMvpFragment<NewAddDetailsVipPresenter> implements NewAddDetailsVipContract.IView {


    @BindView(R.id.input_vip_key_borad)
    InputView inputVipKeyBorad;
    @BindView(R.id.text_user_name_vip)
    EditText textUserNameVip;
    @BindView(R.id.text_user_mobile_vip)
    EditText textUserMobileVip;
    @BindView(R.id.text_select_car_type_vip)
    TextView textSelectCarTypeVip;
    @BindView(R.id.edit_new_kilmoter)
    EditText editNewKilmoter;
    @BindView(R.id.edit_mouth_kilmetor)
    EditText editMouthKilmetor;
    @BindView(R.id.image_add_pic_face)
    RoundImageView imageAddPicFace;
    @BindView(R.id.image_vip_face_del)
    ImageView imageVipFaceDel;
    @BindView(R.id.image_vip_pic_inside)
    RoundImageView imageVipPicInside;
    @BindView(R.id.image_vip_inside_del)
    ImageView imageVipInsideDel;
    @BindView(R.id.text_up_all_data)
    TextView textUpAllData;
    @BindView(R.id.tv_change)
    TextView tvChange;
    Unbinder unbinder;
    /**
     * Comes from the arguments. It is shown on the plate keyboard, supplies the prefilled name and
     * is returned by getcarNo.
     */
    private String plate;
    private ImagePicker imagePicker;
    /**
     * Selects how newAddVipSuccess leaves the page: 1 pops this page, 2 pops back through
     * NewAddVipFragment, and any other value stays here.
     */
    private int type;
    /**
     * Stays 0 until a car type is chosen; it is set only from the type selector's result bundle.
     */
    private long carTypeId;
    /**
     * Local path of the chosen front photo, or null when none is chosen or it was deleted. upData
     * refuses to submit while it is blank.
     */
    private String imageFileFacePath;
    /**
     * Same rules as the front photo path, for the side photo.
     */
    private String imageFileInSidePath;

    public static NewAddDetailsVipFragment newInstance(String plate, int type) {

        Bundle args = new Bundle();
        args.putString("plate", plate);
        args.putInt("type", type);
        NewAddDetailsVipFragment fragment = new NewAddDetailsVipFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int layoutRes() {
        return R.layout.fragment_new_add_details_vip;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init() {
        Bundle bundle = getArguments();
        plate = bundle.getString("plate");
        type = bundle.getInt("type");
        // init dereferences plate here and below, so the caller must always pass one.
        inputVipKeyBorad.updateNumber(plate);

        initToolbar(true, true, true).setMyTitle("新增");
        setOnClick(tvChange, imageAddPicFace, imageVipFaceDel, imageVipPicInside, imageVipInsideDel, textSelectCarTypeVip, textUpAllData);
        // Example: plate "AB12345" gives the first three characters "AB1" followed by the fixed
        // suffix. The user can still edit the name afterwards.
        textUserNameVip.setText(plate.substring(0, 3) + "车主");
        // ImagePicker is a shared instance, so this setup is what ImageGridActivity uses when
        // widgetClick starts it. Multi mode off means one image per pick.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImagePickerLoader());
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //是否裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setFocusWidth(700);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(700);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(700);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(700);//保存文件的高度。单位像素
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.image_add_pic_face:
                // Request code 1 marks the front photo and 2 the side photo. onActivityResult
                // routes the picked path by these codes.
                startActivityForResult(new Intent(_mActivity, ImageGridActivity.class), 1);
                break;
            case R.id.image_vip_face_del:
                // Clearing the path and restoring the placeholder makes upData reject the form
                // until a new photo is picked.
                imageFileFacePath = null;
                imageAddPicFace.setImageResource(R.mipmap.vip_upload_car_face);
                break;
            case R.id.image_vip_inside_del:
                imageFileInSidePath = null;
                imageVipPicInside.setImageResource(R.mipmap.vip_upload_car_side);

                break;
            case R.id.image_vip_pic_inside:
                startActivityForResult(new Intent(_mActivity, ImageGridActivity.class), 2);

                break;
            case R.id.text_select_car_type_vip:
                // The choice returns through onFragmentResult under request code 10.
                startForResult(SelectCarTypeFragment.newInstance(), 10);
                break;
            case R.id.text_up_all_data:
                upData();
                break;
            case R.id.tv_change:
                // Routes through the activity's back handling instead of popping directly.
                _mActivity.onBackPressed();
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Shown on every back press. The page is popped only from the confirm callback; cancel
        // just closes the dialog.
        LogoutMyAccountDialog logoutMyAccountDialog = new LogoutMyAccountDialog(_mActivity, "取消", "确定", "本页面数据将不保留\n是否修改？");
        logoutMyAccountDialog.show();
        logoutMyAccountDialog.setLogoutMyAccound(new LogoutMyAccountDialog.LogoutMyAccound() {
            @Override
            public void onClickOkListenter() {
                logoutMyAccountDialog.dismiss();
                pop();
            }

            @Override
            public void onClickConelListenter() {
                logoutMyAccountDialog.dismiss();

            }
        });
        // Returning true marks the back press as handled, so the page stays until the dialog is
        // confirmed.
        return true;
    }

    /**
     * Stops at the first failing check with a short toast. The checks run in this order: mobile
     * blank, mobile format, car type label, current mileage, monthly mileage, front photo, side
     * photo.
     */
    private void upData() {
        if (StringUtils.isTrimEmpty(getmemberMobile())) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (!RegexUtils.isMobileSimple(getmemberMobile())) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // Checks the label text that onFragmentResult fills, not carTypeId.
        if (StringUtils.isTrimEmpty(getcarType())) {
            ToastUtils.showShort("车辆类型不能为空");
            return;
        }
        // The getter returns -1 for blank input. For example, "" gives -1 and "1200" gives 1200.
        if (getmileage() == -1) {
            ToastUtils.showShort("当前里程不能为空");
            return;
        }
        if (getmonthMileage() == -1) {
            ToastUtils.showShort("月平均里程不能为空");
            return;
        }
        if (StringUtils.isTrimEmpty(imageFileFacePath)) {
            ToastUtils.showShort("正面照片不能为空");

            return;
        }
        if (StringUtils.isTrimEmpty(imageFileInSidePath)) {
            ToastUtils.showShort("侧面面照片不能为空");
            return;
        }
        basePresenter.newAddVip();

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A null bundle carries no selection, so the current car type is kept.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 10:
                String typeName = data.getString("typeName");
                // Bundle.getLong gives 0 if the key is absent.
                carTypeId = data.getLong("typeId");
                textSelectCarTypeVip.setText(typeName);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, or a missing intent, leaves both paths unchanged.
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS || data == null) {
            return;
        }
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        switch (requestCode) {
            case 1:
                // The loop keeps the last item's path. An empty list keeps the previous path,
                // which is then displayed again.
                for (ImageItem imageItem : images
                        ) {
                    imageFileFacePath = imageItem.path;


                }
                imageLoaderPresenter.displayImage(_mActivity, imageFileFacePath, imageAddPicFace);
                break;
            case 2:
                for (ImageItem imageItem : images
                        ) {
                    imageFileInSidePath = imageItem.path;


                }
                imageLoaderPresenter.displayImage(_mActivity, imageFileInSidePath, imageVipPicInside);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // onDestroyView unbinds these views, after which the getters that read them must not be
        // called.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void newAddVipSuccess() {
        // A type other than 1 or 2 skips navigation but still shows the success toast.
        switch (type) {
            case 1:
                pop();
                break;
            case 2:
                popTo(NewAddVipFragment.class, true);
                break;
        }
        Toast.makeText(_mActivity, "新增成功了", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void newAddVipError() {
        Toast.makeText(_mActivity, "新增失败了", Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getmonthMileage() {

        // Blank or whitespace-only text returns -1, which upData treats as empty; any other text
        // is parsed as an int.
        if (StringUtils.isTrimEmpty(editMouthKilmetor.getText().toString())) {
            return -1;
        }
        return Integer.parseInt(editMouthKilmetor.getText().toString());
    }

    @Override
    public int getmileage() {
        // Follows the same -1 rule as getmonthMileage, applied to the current mileage field.
        if (StringUtils.isTrimEmpty(editNewKilmoter.getText().toString())) {
            return -1;
        }
        return Integer.parseInt(editNewKilmoter.getText().toString());

    }

    @Override
    public String getmemberName() {
        return textUserNameVip.getText().toString();
    }

    @Override
    public String getmemberMobile() {
        return textUserMobileVip.getText().toString();

    }

    @Override
    public String getcarType() {
        return textSelectCarTypeVip.getText().toString();

    }

    @Override
    public long getcarTypeId() {
        return carTypeId;

    }

    @Override
    public File getcarPosImg() {
        // Compresses the front photo into a file on every call. upData checks that the path is
        // non-blank before newAddVip runs.
        return CompressHelper.getDefault(_mActivity).compressToFile(new File(imageFileFacePath));

    }

    @Override
    public String getcarNo() {
        return plate;

    }

    @Override
    public File getcarNegImg() {
        // Does the same as getcarPosImg, for the side photo path.
        return CompressHelper.getDefault(_mActivity).compressToFile(new File(imageFileInSidePath));

    }

    @Override
    public List<File> getFlieList(File... files) {
        // Copies the arguments into a new list in the given order. No arguments give an empty
        // list.
        List<File> files1 = new ArrayList<>();
        for (File file : files
                ) {
            files1.add(file);
        }
        return files1;
    }

}
