/*
 * Builds a warranty claim from the driver's input and sends it. onCreate creates the TakePhoto
 * helper first, builds the grid of parts and the grid of photos, and asks the presenter for the
 * order's parts, which arrive through setData. stringList is shared by the photo adapter, the
 * click and long-click handlers, the pick popup and takeSuccess. It keeps the "takephoto" tile
 * last while fewer than three photos are held. On submit the presenter reads everything through
 * the getters here, and Success closes the screen.
 */
package com.belrivel.bellavan.activity.user;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.blankj.utilcode.util.ToastUtils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnItemLongClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.MalfunctionTypeAdapter;
import com.belrivel.bellavan.adapter.user.TakePhotoAdapter;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.ChooseJointServiceModel;
import com.belrivel.bellavan.presenter.ChooseJointServicePresenter;
import com.belrivel.bellavan.util.AnimationUtil;
import com.belrivel.bellavan.util.DeleteDialog;
import com.belrivel.bellavan.util.DialogListener;
import com.belrivel.bellavan.view.ChooseJointServiceView;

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
 * 联保服务：the driver picks the doubtful parts of a finished order, adds up to three photos and a
 * description, and files the warranty claim. The position comes from Conn.locationMap.
 */
public class ChooseJointServiceActivity extends BaseMvpActivity<ChooseJointServicePresenter, ChooseJointServiceView>
        implements View.OnClickListener, ChooseJointServiceView, OnItemClickListener, OnItemLongClickListener,
        TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.recycle)
    RecyclerView recycle;    //存疑的配件
    @BindView(R.id.ll_choose_doubt)
    LinearLayout llChooseDoubt;
    @BindView(R.id.iv_02)
    ImageView iv02;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    @BindView(R.id.recycle_photo)
    LRecyclerView recyclePhoto;    //图片
    @BindView(R.id.et_03)
    EditText et03;
    @BindView(R.id.ll_other_description)
    LinearLayout llOtherDescription;
    @BindView(R.id.bt_01)
    Button bt01;

    private List<RepairTypeBean> repairTypeBeans = new ArrayList<>();
    private MalfunctionTypeAdapter malfunctionTypeAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Photo slots: at most three pictures, with the "takephoto" tile last while there is room.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Built on first use by showPopupWindow and reused, so initPop wires its buttons only once.
     */
    private PopupWindow popWindow;
    private TakePhoto takePhoto;
    /**
     * Holds the call that TakePhoto parked while a permission request is pending, so
     * onRequestPermissionsResult can resume it.
     */
    private InvokeParam invokeParam;
    /**
     * Replaced on every long-press of a photo; its affirm removes the photo at that press's
     * position.
     */
    private DialogListener listener;

    @Override
    protected ChooseJointServicePresenter createPresenter() {
        return new ChooseJointServicePresenter(new ChooseJointServiceModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Creates takePhoto before anything else, because the popup handlers in initPop use the
        // field directly and rely on it being set here.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_joint_service);
        ButterKnife.bind(this);
        initView();
        setOnClick();
        presenter.getOrderParts();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera, gallery and crop results go to TakePhoto first, which then calls takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initView() {
        tvTitle.setText("联保服务");
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));

        // The list starts with only the tile, so the first photo cell opens the source picker.
        stringList.add("takephoto");

        malfunctionTypeAdapter = new MalfunctionTypeAdapter(this, repairTypeBeans);
        recycle.setLayoutManager(new GridLayoutManager(this, 3));
        recycle.setAdapter(malfunctionTypeAdapter);

        TakePhotoAdapter adapter = new TakePhotoAdapter(this, stringList);
        recyclePhoto.setLayoutManager(new GridLayoutManager(this, 3));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recyclePhoto.setAdapter(mLRecyclerViewAdapter);
        // Paging and pull-to-refresh are off, leaving only the item click and long-click callbacks
        // wired below.
        recyclePhoto.setLoadMoreEnabled(false);
        recyclePhoto.setPullRefreshEnabled(false);
        mLRecyclerViewAdapter.setOnItemClickListener(this);
        mLRecyclerViewAdapter.setOnItemLongClickListener(this);

        // Both arrows start in the open pose; toggle later turns each arrow together with its
        // section.
        AnimationUtil.animationIvOpen(iv01);
        AnimationUtil.animationIvOpen(iv02);
    }

    private void setOnClick() {
        ivBack.setOnClickListener(this);
        ll01.setOnClickListener(this);
        ll02.setOnClickListener(this);
        bt01.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_01://存疑配件 展开/收起
                toggle(llChooseDoubt, iv01);
                break;
            case R.id.ll_02://其他说明 展开/收起
                toggle(llOtherDescription, iv02);
                break;
            case R.id.bt_01:
                // An empty id string means no part is ticked, so the claim is not sent.
                if (getErrorparts().isEmpty()) {
                    ToastUtils.showShort("请选择存疑的配件");
                } else {
                    // The presenter gathers parts, comments, photos, order number and position
                    // through this activity's getters.
                    presenter.guarant();
                }
                break;
        }
    }

    private void toggle(View section, ImageView arrow) {
        // A visible section goes GONE with its arrow closing; any other state becomes VISIBLE with
        // the arrow opening.
        if (section.getVisibility() == View.VISIBLE) {
            section.setVisibility(View.GONE);
            AnimationUtil.animationIvClose(arrow);
        } else {
            section.setVisibility(View.VISIBLE);
            AnimationUtil.animationIvOpen(arrow);
        }
    }

    private static String location(String key) {
        // A missing key gives "" instead of null, so the request always gets a string.
        String value = Conn.locationMap.get(key);
        return value == null ? "" : value;
    }

    @Override
    public String getLatitude() {
        // MapRepairActivity stores latitude under coordinateY and longitude under coordinateX, and
        // this class reads them the same way.
        return location("coordinateY");
    }

    @Override
    public String getLongitude() {
        return location("coordinateX");
    }

    @Override
    public String getErrorparts() {
        // The ids of the selected parts, comma separated.
        StringBuilder parts = new StringBuilder();
        // Example: parts 3 and 7 ticked in list order give "3,7"; the comma is added only before
        // the second and later ids.
        for (RepairTypeBean bean : repairTypeBeans) {
            if (bean.isSelect()) {
                if (parts.length() > 0) {
                    parts.append(",");
                }
                parts.append(bean.getId());
            }
        }
        return parts.toString();
    }

    @Override
    public String getComments() {
        return et03.getText().toString().trim();
    }

    private String image(int index) {
        // Example: with [a.jpg, takephoto], image(0) returns a.jpg, image(1) returns "" because
        // the tile is not a photo, and image(2) returns "" because that slot does not exist.
        if (stringList.size() > index && !stringList.get(index).equals("takephoto")) {
            return stringList.get(index);
        }
        return "";
    }

    @Override
    public String getImageone() {
        return image(0);
    }

    @Override
    public String getImagetwo() {
        return image(1);
    }

    @Override
    public String getImagethree() {
        return image(2);
    }

    @Override
    public String getRecueno() {
        return getIntent().getStringExtra("recueno");
    }

    /**
     * Conn.locationMap carries no area code.
     */
    @Override
    public String getAdcode() {
        return "";
    }

    @Override
    public String getCitycode() {
        return location("cityCode");
    }

    @Override
    public void setData(List<RepairTypeBean> bean) {
        // Refilled in place, because the adapter was built over this same list.
        repairTypeBeans.clear();
        repairTypeBeans.addAll(bean);
        malfunctionTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void Success() {
        ToastUtils.showShort("提交成功");
        finish();
    }

    @Override
    public String getAddress() {
        return location("districtName");
    }

    @Override
    public String getProvince() {
        return location("provinceName");
    }

    @Override
    public void onItemClick(View view, int position) {
        // The viewer gets a copy with the tile removed. The tile is always last, so each photo
        // keeps its index and position still points at the tapped photo.
        List<String> beans = new ArrayList<>(stringList);
        if (stringList.get(position).equals("takephoto")) {
            // Tapping the tile opens the camera-or-gallery popup instead of the viewer.
            showPopupWindow(recyclePhoto);
        } else {
            if (stringList.get(stringList.size() - 1).equals("takephoto")) {
                beans.remove(stringList.size() - 1);
            }
            ImagePagerActivity.startActivity(this, new PictureConfig.Builder().setListData((ArrayList<String>) beans)
                    .setPosition(position)
                    .setDownloadPath("pictureviewer")
                    .setIsShowNumber(true)
                    .needDownload(false)
                    .setPlacrHolder(R.mipmap.ic_take_photo)
                    .build());
        }
    }

    @Override
    public void onItemLongClick(View view, final int position) {
        // Long-pressing the tile does nothing, so only real photos can be deleted.
        if (!stringList.get(position).equals("takephoto")) {
            listener = new DialogListener() {
                @Override
                public void affirm() {
                    stringList.remove(position);
                    // Example: deleting from the full list [a,b,c] leaves [a,c], and the tile is
                    // re-added as [a,c,takephoto]. If the tile is already last, it is not added
                    // twice.
                    if (!stringList.get(stringList.size() - 1).equals("takephoto")) {
                        stringList.add("takephoto");
                    }
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                }
            };
            DeleteDialog dialog = new DeleteDialog(this, listener, 2);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        for (int i = 0; i < result.getImages().size(); i++) {
            // Traced from [takephoto] with three picks: a is inserted before the tile ([a,tp]), b
            // likewise ([a,b,tp]), and c, with the list at three, replaces the tile ([a,b,c]). Any
            // pick after that matches neither branch and is dropped.
            if (stringList.size() < 3) {
                stringList.add(stringList.size() - 1, result.getImages().get(i).getCompressPath());
            } else if (stringList.get(stringList.size() - 1).equals("takephoto")) {
                stringList.remove(stringList.size() - 1);
                stringList.add(result.getImages().get(i).getCompressPath());
            }
        }
        // The wrapper adapter is the one set on the grid, so it is the one notified.
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Shows TakePhoto's own failure text.
        ToastUtils.showShort(msg);
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission dialog is showing, so the call is parked until the user answers.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the answer and the parked call back to TakePhoto's PermissionManager to carry on.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy runs every TakePhoto call through invoke above for a permission check
            // before it reaches TakePhotoImpl.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        // Uses TakePhoto's own gallery and corrects image rotation.
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void configCompress(TakePhoto takePhoto) {
        LubanOptions option = new LubanOptions.Builder()
                .setMaxWidth(1080)
                .setMaxHeight(1920)
                .setMaxSize(200 * 1024 * 1024)
                .create();
        CompressConfig config = CompressConfig.ofLuban(option);
        // Compression caps images at 1080 by 1920; enableReserveRaw keeps the uncompressed file as
        // well.
        config.enableReserveRaw(true);
        takePhoto.onEnableCompress(config, true);
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // A 1:1 aspect makes every photo square, cropped with TakePhoto's own crop screen.
        builder.setAspectX(1).setAspectY(1);
        builder.setWithOwnCrop(true);
        return builder.create();
    }

    private void showPopupWindow(View view) {
        if (popWindow == null) {
            View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.pop_select_photo, null);
            popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            initPop(contentView);
        }
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        // The background drawable, together with the focusable and outside-touchable flags, lets
        // the popup close on outside touches and on the back key.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void initPop(View view) {
        view.findViewById(R.id.tv_01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//拍照
                // Each capture gets a new file under temp on external storage, named by the
                // current time; the folder is created if it is missing.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                // Compression and options are applied again before every pick, so the camera path
                // and the gallery path share the same settings.
                configCompress(takePhoto);
                configTakePhotoOption(takePhoto);
                takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
                popWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_02).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//相册
                // Example: [a, takephoto] holds one photo, so 4 - 2 = 2 more may be picked. The
                // tile counts in size, which is why the formula subtracts from 4 instead of 3.
                int size = stringList.get(stringList.size() - 1).equals("takephoto") ? 4 - stringList.size() : 3 - stringList.size();
                configCompress(takePhoto);
                configTakePhotoOption(takePhoto);
                takePhoto.onPickMultipleWithCrop(size, getCropOptions());
                popWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup and leaves the list unchanged.
                popWindow.dismiss();
            }
        });
    }
}
