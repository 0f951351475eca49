/*
 * Collects the details of one goods item to add to stock, validates them, and then asks the
 * presenter to submit the filled UpInStorageBean. newInstance stores the selected goods in the
 * arguments. init reads them back to build one empty property slot per sale property and to set up
 * the brand field, the picture picker and the quantity and warning counters. Adapter and dialog
 * callbacks write straight into upInStorageBean and the counter fields, and the submit click
 * checks all of them in a fixed order before asking for a remark. The IView methods hand out the
 * bean and compressed image files and take image strings back, and upSuccess signals a refresh and
 * closes this screen.
 */
package com.bellavan.gskeeper.fragment.storage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.baselibrary.glide.GlideImagePickerLoader;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.adapter.InStorageAdapter;
import com.bellavan.gskeeper.adapter.InStoragePictureAdapter;
import com.bellavan.gskeeper.bean.storage.SelectGoodsDetailsBean;
import com.bellavan.gskeeper.bean.storage.UpInStorageBean;
import com.bellavan.gskeeper.bean.vip.SelectCarTypeBean;
import com.bellavan.gskeeper.contract.storage.InStorageContract;
import com.bellavan.gskeeper.event.StorageOnRefreshEvent;
import com.bellavan.gskeeper.presenter.storage.InStoragePersenter;
import com.bellavan.gskeeper.view.AmountView;
import com.bellavan.gskeeper.view.MoneyTextWatcher;
import com.bellavan.gskeeper.widget.AddRemarksDialog;
import com.bellavan.gskeeper.widget.SelectCarTypeDialog;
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

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

/**
 * 描述：入库
 */
public class InStorageFragment extends MyBackMvpFragment<InStoragePersenter> implements InStorageContract.IView, InStoragePictureAdapter.ImgPicOnClick {

    @BindView(R.id.text_shop_type)
    TextView textShopType;
    @BindView(R.id.edit_shop_name)
    EditText editShopName;//商品名称
    @BindView(R.id.text_shop_name)
    TextView textShopName;
    @BindView(R.id.edit_shop_nian_du)
    EditText editShopNianDu;
    @BindView(R.id.text_shop_nian_du)
    TextView textShopNianDu;
    @BindView(R.id.edit_shop_by_money)
    EditText editShopByMoney;//进货价
    @BindView(R.id.text_shop_by_money)
    TextView textShopByMoney;
    @BindView(R.id.edit_shop_out_money)
    EditText editShopOutMoney;//销售价
    @BindView(R.id.text_shop_out_money)
    TextView textShopOutMoney;
    /**
     * This id comes from the com.winterpei R class rather than the app's own R, so the layout must
     * use that library's id for the quantity counter.
     */
    @BindView(com.winterpei.R.id.action0)
    AmountView action0;//入库数量

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.amont_up_warning)
    AmountView amontUpWarning;
    @BindView(R.id.amont_down_warning)
    AmountView amontDownWarning;
    @BindView(R.id.recycler_pic)
    RecyclerView imageViewStoragePic;
    @BindView(R.id.ll_choose_img)
    LinearLayout llChooseImg;
    @BindView(R.id.img_choose_pic)
    ImageView imgChoosePic;
    @BindView(R.id.text_up_all_data)
    Button textUpAllData;

    /**
     * Read from the arguments in init; it supplies the goods type, the optional brand list and the
     * sale property rows.
     */
    private SelectGoodsDetailsBean selectGoodsDetailsBean;
    /**
     * The request being built; callbacks fill it piece by piece, and the remark dialog's confirm
     * step completes it just before submission.
     */
    private UpInStorageBean upInStorageBean;
    Unbinder unbinder;
    private InStoragePictureAdapter inStoragePictureAdapter;//选择商品图片
    private ImagePicker imagePicker;
    /**
     * The images picked so far, in pick order; the adapter displays this same list, so every
     * change must be followed by a notify call.
     */
    private List<ImageItem> imageItemList;
    private int picMaxSize;
    /**
     * These counters start at 1 and change only when their AmountView reports a new amount through
     * the listeners set in init.
     */
    private int instorageNum=1;
    private int upperlimityWarning=1;
    private int lowerlimitWarning=1;//库存预警数量
    private AddRemarksDialog addRemarksDialog;

    /**
     * The fragment must be created here, because init reads the goods bean back from the arguments
     * under the same "key" and would fail with no arguments.
     */
    public static InStorageFragment newInstance(SelectGoodsDetailsBean data) {
        Bundle args = new Bundle();
        args.putParcelable("key", data);
        InStorageFragment fragment = new InStorageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_in_storage;
    }

    @Override
    protected void init() {
        selectGoodsDetailsBean=getArguments().getParcelable("key");
        upInStorageBean=new UpInStorageBean();
        initToolbar(true,true,true).setMyTitle("入库");
        setOnClick(textUpAllData,llChooseImg,imgChoosePic,textShopType);
        editShopByMoney.addTextChangedListener(new MoneyTextWatcher(editShopByMoney));//金额输入只能是两位小数
        editShopOutMoney.addTextChangedListener(new MoneyTextWatcher(editShopOutMoney));//金额输入只能是两位小数
        action0.setGoods_storage(10000);
        textShopType.setText(selectGoodsDetailsBean.getPropertyset().getName());

        // With a brand list, the brand field cannot be typed into and a tap opens a picker dialog
        // instead (see widgetClick). Without one, the brand is typed freely.
        if (selectGoodsDetailsBean.getBrandList()!=null){
            editShopNianDu.setFocusable(false);
            editShopNianDu.setFocusableInTouchMode(false);
            setOnClick(editShopNianDu);
        }else {
            editShopNianDu.setFocusable(true);//可输入
            editShopNianDu.setFocusableInTouchMode(true);//可点击
        }

        // Creates one empty slot per sale property row, so that index i in the request lines up
        // with row i in the adapter. For example, three rows give three blank slots, and
        // submission later insists that each has a value.
        List<UpInStorageBean.PropertiesBean>propertiesBeans=new ArrayList<>();
        for (int i=0;i<selectGoodsDetailsBean.getSalePropertyMap().getThList().size();i++){
            propertiesBeans.add(new UpInStorageBean.PropertiesBean());
        }
        upInStorageBean.setProperties(propertiesBeans);
        InStorageAdapter inStorageAdapter=new InStorageAdapter(_mActivity, selectGoodsDetailsBean.getSalePropertyMap().getThList());
        LinearLayoutManager manager=new LinearLayoutManager(_mActivity);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(inStorageAdapter);
        // When a row reports a choice, its value is first recorded on the goods bean so the row
        // can show it. The row is redrawn only when the flag b is true. The four identifying
        // fields are then copied into the matching request slot.
        inStorageAdapter.setOnClick((position, propertiesBean, b) -> {
            selectGoodsDetailsBean.getSalePropertyMap().getThList().get(position).getProperty().setChoose(propertiesBean.getPropertyValue());
            if (b){
                inStorageAdapter.notifyItemChanged(position);
            }
            upInStorageBean.getProperties().get(position).setPropertyValue(propertiesBean.getPropertyValue());
            upInStorageBean.getProperties().get(position).setPropertyValueId(propertiesBean.getPropertyValueId());
            upInStorageBean.getProperties().get(position).setPropertyName(propertiesBean.getPropertyName());
            upInStorageBean.getProperties().get(position).setPropertyId(propertiesBean.getPropertyId());
        });


        imageItemList=new ArrayList<>();
        inStoragePictureAdapter = new InStoragePictureAdapter(_mActivity, imageItemList, true);
        imageViewStoragePic.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        imageViewStoragePic.setAdapter(inStoragePictureAdapter);
        inStoragePictureAdapter.setImgPicOnClick(this);
        // ImagePicker is a shared singleton, so these settings, and the select limit set before
        // each launch, apply to every later use of the picker.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImagePickerLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setMultiMode(true);   //单选multipleChoice // multi 多选
        imagePicker.setStyle(CropImageView.Style.CIRCLE);  //裁剪框的形状
        imagePicker.setFocusWidth(700);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(700);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(700);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(700);//保存文件的高度。单位像素

        // Each counter callback keeps its field in step with the control, and submission reads
        // only these fields.
        action0.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                instorageNum=amount;
            }
        });
        amontUpWarning.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                upperlimityWarning=amount;
            }
        });
        amontDownWarning.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                lowerlimitWarning=amount;
            }
        });
        amontUpWarning.setAmount(100);
        amontDownWarning.setAmount(10);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.text_shop_type:
                // Opens the goods selection screen in place of this one, so the user can pick a
                // different goods type.
                startWithPop(SelectGoodsFragment.newInstance());
                break;
            case R.id.ll_choose_img:
                // At most three pictures are allowed in total, so the picker limit is the number
                // still free. For example, with one image already chosen the limit is 3-1=2. The
                // large chooser and the small add icon launch the picker the same way.
                picMaxSize=3-imageItemList.size();
                imagePicker.setSelectLimit(picMaxSize);
                Intent intent = new Intent(_mActivity, ImageGridActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.img_choose_pic:
                picMaxSize=3-imageItemList.size();
                imagePicker.setSelectLimit(picMaxSize);
                Intent intent1 = new Intent(_mActivity, ImageGridActivity.class);
                startActivityForResult(intent1, 1);
                break;
            case R.id.edit_shop_nian_du:
                if (selectGoodsDetailsBean.getBrandList()!=null){
                    // Converts each brand into the dialog's item type, carrying over the id, the
                    // store id as parent and the name as both type name and code.
                    List<SelectCarTypeBean.ResultBean>list=new ArrayList<>();
                    for (int i=0;i<selectGoodsDetailsBean.getBrandList().size();i++){
                        SelectCarTypeBean.ResultBean resultBean=new SelectCarTypeBean.ResultBean();
                        resultBean.setId(selectGoodsDetailsBean.getBrandList().get(i).getId());
                        resultBean.setParentId(selectGoodsDetailsBean.getBrandList().get(i).getStoreId());
                        resultBean.setTypeName(selectGoodsDetailsBean.getBrandList().get(i).getName());
                        resultBean.setTypeCode(selectGoodsDetailsBean.getBrandList().get(i).getName());
                        list.add(resultBean);
                    }
                    SelectCarTypeDialog selectCarTypeDialog=new SelectCarTypeDialog(_mActivity,list);
                    selectCarTypeDialog.show(editShopNianDu);
                    // A chosen brand stores its id and name in the request and shows the name in
                    // the field, which the first submit check then tests.
                    selectCarTypeDialog.setOnClickListener((position, carTypeBean) -> {
                        upInStorageBean.setBrand(carTypeBean.getId());
                        upInStorageBean.setBrandName(carTypeBean.getTypeName());
                        editShopNianDu.setText(carTypeBean.getTypeName());
                    });
                }else {
                    editShopNianDu.setEnabled(true);
                }
                break;
            case R.id.text_up_all_data:
                // The checks run in this order and stop at the first failure with a toast: brand,
                // each sale property, name, purchase price, sale price, quantity, warning limits,
                // pictures.
                if (StringUtils.isTrimEmpty(editShopNianDu.getText().toString())){
                    ToastUtils.showShort("请选择品牌");
                    return;
                }
                for (int i=0;i<upInStorageBean.getProperties().size();i++){
                    if (StringUtils.isTrimEmpty(upInStorageBean.getProperties().get(i).getPropertyValue())){
                        ToastUtils.showShort("请选择"+selectGoodsDetailsBean.getSalePropertyMap().getThList().get(i).getProperty().getDisplayName());
                        return;
                    }
                }
                if (StringUtils.isTrimEmpty(editShopName.getText().toString())){
                    ToastUtils.showShort("请输入商品名称");
                    return;
                }
                if (StringUtils.isTrimEmpty(editShopByMoney.getText().toString())){
                    ToastUtils.showShort("请输入进货价");
                    return;
                }
                // A price must be above zero after parsing, so "0" or "0.00" is rejected even
                // though the field is not blank.
                if (Double.parseDouble(editShopByMoney.getText().toString())<=0){
                    ToastUtils.showShort("请输入正确的进货价");
                    return;
                }
                if (StringUtils.isTrimEmpty(editShopOutMoney.getText().toString())){
                    ToastUtils.showShort("请输入销售价");
                    return;
                }
                if (Double.parseDouble(editShopOutMoney.getText().toString())<=0){
                    ToastUtils.showShort("请输入正确的销售价");
                    return;
                }
                if (instorageNum<=0){
                    ToastUtils.showShort("请输入正确的入库数量");
                    return;
                }
                // Both limits must be positive, and the upper must be strictly greater than the
                // lower. For example, 100 and 10 pass, while 10 and 10 fail.
                if (upperlimityWarning<=0||lowerlimitWarning<=0||upperlimityWarning<=lowerlimitWarning){
                    ToastUtils.showShort("请输入正确的库存预警");
                    return;
                }

                if (imageItemList==null||imageItemList.size()==0){
                    ToastUtils.showShort("请添加商品图片");
                    return;
                }
                // The form values are copied into the request only when the remark is confirmed,
                // so they reflect the fields at that moment rather than at validation time.
                addRemarksDialog=new AddRemarksDialog(_mActivity, new AddRemarksDialog.confirmListener() {
                    @Override
                    public void confirm(String s) {
                        upInStorageBean.setGoodsName(editShopName.getText().toString());
                        // Overwrites any brand name set by the picker with the text currently in
                        // the field.
                        upInStorageBean.setBrandName(editShopNianDu.getText().toString());
                        upInStorageBean.setCallprice(Double.parseDouble(editShopByMoney.getText().toString()));
                        upInStorageBean.setSaleprice(Double.parseDouble(editShopOutMoney.getText().toString()));
                        upInStorageBean.setInnum(instorageNum);
                        upInStorageBean.setWarnUp(upperlimityWarning);
                        upInStorageBean.setWarnDown(lowerlimitWarning);
                        upInStorageBean.setRemark(s);
                        // The garage id and name come from the app-wide stored preferences, not
                        // from this screen.
                        upInStorageBean.setGarageId(MyApplication.mBasePreferences.getGarageId());
                        upInStorageBean.setGarageName(MyApplication.mBasePreferences.getGarageName());
                        upInStorageBean.setGoodsType(selectGoodsDetailsBean.getPropertyset().getId());
                        upInStorageBean.setGoodsTypename(selectGoodsDetailsBean.getPropertyset().getName());
                        upInStorageBean.setStockId(selectGoodsDetailsBean.getPropertyset().getStoreId());
                        basePresenter.submitInfo();
                    }
                });
                addRemarksDialog.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; the request code 1 used for the launch is not compared.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // New picks are appended to what is already chosen. Because the launch limit was
                // the remaining space, the total is expected to stay within three.
                imageItemList.addAll(images);
                inStoragePictureAdapter.notifyDataSetChanged();
                if (imageItemList!=null&&imageItemList.size()>0){
                    llChooseImg.setVisibility(View.GONE);
                    imageViewStoragePic.setVisibility(View.VISIBLE);
                    // Once three images are present, the add icon is hidden so that no further
                    // picks can be started.
                    if (imageItemList.size()==3) {
                        imgChoosePic.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onDeleClick(int position) {
        imageItemList.remove(position);
        inStoragePictureAdapter.notifyDataSetChanged();
        imgChoosePic.setVisibility(View.VISIBLE);
        if (imageItemList.size()==0){
            llChooseImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Passes the local file paths of all picked images to the viewer, which opens at the
        // tapped position.
        ArrayList<String> listImages = new ArrayList<>();
        for (ImageItem imageItem:imageItemList){
            listImages.add(imageItem.path);
        }
        PictureConfig config = new PictureConfig.Builder()
                .setListData(listImages)
                .setPosition(position)
                .setDownloadPath("pictureviewer")
                .setIsShowNumber(true)
                .needDownload(false)
                .setPlacrHolder(R.drawable.ic_default_image)
                .build();
        ImagePagerActivity.startActivity(_mActivity, config);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The views bound here are released in onDestroyView; the Unbinder throws if it is unbound
        // twice.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public List<File> getFileList() {
        List<File> listFile=new ArrayList<>();
        for (ImageItem imageItem:imageItemList){
            CompressHelper compressHelper=CompressHelper.getDefault(_mActivity);
            File file=compressHelper.compressToFile(new File(imageItem.path));
            listFile.add(file);
        }
        return listFile;
    }

    @Override
    public UpInStorageBean getUpInStorageBean() {
        return upInStorageBean;
    }

    @Override
    public void setImgOne(String imgOne) {
        upInStorageBean.setImgOne(imgOne);
    }

    @Override
    public void setImgTwo(String imgTwo) {
        upInStorageBean.setImgTwo(imgTwo);
    }

    @Override
    public void setImgThree(String imgThree) {
        upInStorageBean.setImgThree(imgThree);
    }

    @Override
    public void upSuccess() {
        if (addRemarksDialog!=null&&addRemarksDialog.isShowing()){
            addRemarksDialog.dismiss();
        }
        if (KeyboardUtils.isSoftInputVisible(_mActivity)) {
            KeyboardUtils.hideSoftInput(_mActivity);
        }
        EventBusActivityScope.getDefault(_mActivity).post(new StorageOnRefreshEvent());
        pop();
    }

    @Override
    public void upFailure() {

    }
}
