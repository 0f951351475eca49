/*
 * Runs the screen for adding a person: the user picks one photo, enters a name and a phone number,
 * and confirms. The ImagePicker is set up in init for one image with a circular 700 by 700 pixel
 * crop. onActivityResult stores the picked path in imageFilePath, which addData reads. addData
 * checks its inputs and passes them to the presenter. The presenter reports back through
 * newAddMyPerson, which closes the screen, and getFiles returns a compressed copy of the photo.
 */
package com.bellavan.gskeeper.fragment.mine;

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

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.baselibrary.glide.GlideImagePickerLoader;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.contract.mine.NewMyPersonnelContract;
import com.bellavan.gskeeper.presenter.mine.NewMyPersonnelPresenter;
import com.bellavan.gskeeper.view.ZQImageViewRoundOval;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * desc ：  新建人员
 */

public class NewMyPersonnelFragment extends MyBackMvpFragment<NewMyPersonnelPresenter> implements NewMyPersonnelContract.IView {

    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound view
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.zq_image_new_my_person)
    ZQImageViewRoundOval zqImageNewMyPerson;
    @BindView(R.id.image_new_my_person_name)
    ImageView imageNewMyPersonName;
    @BindView(R.id.edit_view_new_my_person_name)
    EditText editViewNewMyPersonName;
    @BindView(R.id.image_new_my_person_tel)
    ImageView imageNewMyPersonTel;
    @BindView(R.id.edit_view_new_my_person_tel)
    EditText editViewNewMyPersonTel;
    @BindView(R.id.text_new_my_person_ok)
    TextView textNewMyPersonOk;

    /**
     * Path of the picked photo. It stays null until a picker result arrives, so addData rejects a
     * submit made before a photo is chosen.
     */
    String imageFilePath;

    /**
     * Shared picker instance. The settings made in init apply to the ImageGridActivity that
     * widgetClick starts.
     */
    private ImagePicker imagePicker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view returned by super.onCreateView, because the @BindView fields are
        // looked up inside it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static NewMyPersonnelFragment newInstance() {
        Bundle args = new Bundle();
        NewMyPersonnelFragment fragment = new NewMyPersonnelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        // Injection fills basePresenter, which addData uses.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_new_my_person;
    }

    @Override
    protected void init() {
        initToolbar(true, true, true).setMyTitle("新增");
        // Both views send their clicks to widgetClick.
        setOnClick(zqImageNewMyPerson, textNewMyPersonOk);

        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImagePickerLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        // Single mode means the result list holds one item, which onActivityResult reads at index
        // 0.
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setFocusWidth(700);                       //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(700);                      //裁剪框的高度。单位像素
        imagePicker.setOutPutX(700);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(700);                         //保存文件的高度。单位像素

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.zq_image_new_my_person:
                Intent intent = new Intent(_mActivity, ImageGridActivity.class);
                // The request code 1 is not checked in onActivityResult, which acts on the result
                // code only.
                startActivityForResult(intent, 1);
                break;
            case R.id.text_new_my_person_ok:
                addData();
                break;
        }
    }

    private void addData() {
        // The checks run in order: photo, name, phone present, then phone format. The first
        // failure shows its toast and returns, so the user sees one message at a time.
        if (StringUtils.isEmpty(imageFilePath)) {
            ToastUtils.showShort("照片不能为空");
            return;
        }
        if (StringUtils.isTrimEmpty(editViewNewMyPersonName.getText().toString())) {
            ToastUtils.showShort("姓名不能为空");
            return;
        }
        if (StringUtils.isTrimEmpty(editViewNewMyPersonTel.getText().toString())) {
            ToastUtils.showShort("联系电话不能为空");
            return;
        }
        // The trimmed phone must match the library's exact mobile pattern. For example, an input
        // of "12345" is not blank, so it passes the previous check, but it fails here.
        if (!RegexUtils.isMobileExact(editViewNewMyPersonTel.getText().toString().trim())) {
            ToastUtils.showShort("请输入真确的联系电话");
            return;
        }
        // Name and phone are trimmed again before they are sent. The garage id comes from the
        // application's stored preferences, not from the form.
        basePresenter.loadAddMyPerson(editViewNewMyPersonName.getText().toString().trim(), MyApplication.mBasePreferences.getGarageId(), imageFilePath, editViewNewMyPersonTel.getText().toString().trim());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code leaves the previous imageFilePath and preview unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Takes the first item, which is the only one in single mode.
                imageFilePath = images.get(0).path;
                // Shows the picked photo in the round view, with mine_my_person as the placeholder
                // image.
                imageLoaderPresenter.displayImage(_mActivity, imageFilePath, zqImageNewMyPerson, R.mipmap.mine_my_person, 1);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super, so the view fields are nulled once the view is torn down.
        unbinder.unbind();
    }

    @Override
    public void newAddMyPerson() {
        // A successful add closes this screen.
        pop();

    }

    @Override
    public void onErrorNewPerson() {

    }

    @Override
    public List<File> getFiles(String path) {
        List<File> listFile = new ArrayList<>();
        File file = CompressHelper.getDefault(_mActivity).compressToFile(new File(path));
        listFile.add(file);
        return listFile;
    }
}
