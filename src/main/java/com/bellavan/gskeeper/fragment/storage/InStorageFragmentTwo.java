/*
 * Shows a stock-in form for one existing stock item, fills it from fragment arguments, and submits
 * it through the injected presenter. newInstance packs the item data into arguments. onCreateView
 * binds the views and builds the horizontal thumbnail list. init then reads the arguments, fills
 * the thumbnails and form fields, and uses listeners to copy the three AmountView values into
 * fields. Submitting validates the form and opens a remark dialog; on confirmation it fills the
 * shared UpInStorageBeanTwo and calls submitInfo, and the bean is exposed through
 * getUpInStorageBean. upSuccess closes the dialog and keyboard, posts a refresh event and pops
 * this fragment.
 */
package com.bellavan.gskeeper.fragment.storage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.adapter.InStoragePictureAdapter;
import com.bellavan.gskeeper.bean.storage.UpInStorageBeanTwo;
import com.bellavan.gskeeper.contract.storage.InStorageContractTwo;
import com.bellavan.gskeeper.event.StorageOnRefreshEvent;
import com.bellavan.gskeeper.presenter.storage.InStoragePersenterTwo;
import com.bellavan.gskeeper.view.AmountView;
import com.bellavan.gskeeper.view.MoneyTextWatcher;
import com.bellavan.gskeeper.widget.AddRemarksDialog;
import com.belrivel.bellavan.MyApplication;
import com.lzy.imagepicker.bean.ImageItem;
import com.winterpei.R;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

/**
 * 入库页面，不提供删除图片操作
 */
public class InStorageFragmentTwo extends MyBackMvpFragment<InStoragePersenterTwo> implements InStorageContractTwo.IView, InStoragePictureAdapter.ImgPicOnClick {

    @BindView(R.id.action0)
    AmountView action0;
    @BindView(com.belrivel.bellavan.R.id.amont_up_warning)
    AmountView amontUpWarning;
    @BindView(com.belrivel.bellavan.R.id.amont_down_warning)
    AmountView amontDownWarning;
    @BindView(com.belrivel.bellavan.R.id.recycler_pic)
    RecyclerView imageViewStoragePic;
    @BindView(com.belrivel.bellavan.R.id.text_shop_type)
    TextView textShopType;
    @BindView(com.belrivel.bellavan.R.id.text_shop_nian_du)
    TextView textShopNianDu;
    @BindView(com.belrivel.bellavan.R.id.edit_shop_nian_du)
    TextView editShopNianDu;
    @BindView(com.belrivel.bellavan.R.id.text_shop_name)
    TextView textShopName;
    @BindView(com.belrivel.bellavan.R.id.edit_shop_name)
    EditText editShopName;
    @BindView(com.belrivel.bellavan.R.id.text_shop_by_money)
    TextView textShopByMoney;
    @BindView(com.belrivel.bellavan.R.id.edit_shop_by_money)
    EditText editShopByMoney;
    @BindView(com.belrivel.bellavan.R.id.text_shop_out_money)
    TextView textShopOutMoney;
    @BindView(com.belrivel.bellavan.R.id.edit_shop_out_money)
    EditText editShopOutMoney;
    @BindView(com.belrivel.bellavan.R.id.text_up_all_data)
    Button textUpAllData;
    Unbinder unbinder;
    /**
     * The three counts start at 1 and change only through the AmountView listeners set in init;
     * widgetClick validates and submits whatever values they hold at that moment.
     */
    private int instorageNum = 1;
    private int upperlimityWarning = 1;
    private int lowerlimitWarning = 1;
    private InStoragePictureAdapter inStoragePictureAdapter;
    /**
     * Thumbnail items built in init from the non-empty image keys; the list is created in
     * onCreateView and handed to the adapter, and init calls notifyDataSetChanged after filling
     * it.
     */
    private List<ImageItem> imageItemList;
    private AddRemarksDialog addRemarksDialog;
    /**
     * Raw image keys from the arguments; entries may be empty, and both init and onItemClick skip
     * them.
     */
    private String[] imgs;
    private String goodsName;
    private String models;
    private String goodsTypename;
    private String saleprice;
    private String callprice;
    private long stockId;
    /**
     * Request bean exposed through getUpInStorageBean; stockId is set in init, all other fields
     * only when the remark dialog is confirmed.
     */
    private UpInStorageBeanTwo upInStorageBeanTwo;
    private int type;

    /**
     * Stores every value in the argument bundle under the keys that init reads back, so a renamed
     * key must change in both places; arguments are kept by the framework when the fragment is
     * re-created.
     */
    public static InStorageFragmentTwo newInstance(long stockId, String models, String goodsTypename, String callprice, String saleprice, String goodsName, String[] imgs, int type) {
        Bundle bundle = new Bundle();
        bundle.putLong("stockId", stockId);
        bundle.putString("goodsName", goodsName);
        bundle.putString("models", models);
        bundle.putString("goodsTypename", goodsTypename);
        bundle.putString("callprice", callprice);
        bundle.putString("saleprice", saleprice);
        bundle.putStringArray("imgs", imgs);
        bundle.putInt("type", type);
        InStorageFragmentTwo inStorageFragmentTwo = new InStorageFragmentTwo();
        inStorageFragmentTwo.setArguments(bundle);
        return inStorageFragmentTwo;
    }

    @Override
    protected void initInject() {
        // Fills basePresenter through the fragment component; it has to be set before widgetClick
        // can call submitInfo.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int layoutRes() {
        return com.belrivel.bellavan.R.layout.fragment_in_storage_two;
    }

    @Override
    protected void init() {
        // Relies on onCreateView having already bound the views and created imageItemList and the
        // adapter, since both are used below.
        Bundle bundle = getArguments();
        stockId = bundle.getLong("stockId");
        goodsName = bundle.getString("goodsName");
        models = bundle.getString("models");
        goodsTypename = bundle.getString("goodsTypename");
        saleprice = bundle.getString("saleprice");
        callprice = bundle.getString("callprice");
        imgs = bundle.getStringArray("imgs");
        type = bundle.getInt("type");

        // Example: keys {"a", "", "b"} give two thumbnails because the empty entry is dropped,
        // which keeps thumbnail positions aligned with the list built in onItemClick.
        for (String img : imgs) {
            if (!StringUtils.isEmpty(img)) {
                ImageItem imageItem = new ImageItem();
                // The thumbnail URL is the host prefix, the key and a thumbnail query for a 90dp
                // square converted to pixels; at a screen density of 3 that is 270x270.
                imageItem.path = "http://qn.image-cdn.example/" + img + "?imageMogr2/thumbnail/" + ConvertUtils.dp2px(90) + "x" + ConvertUtils.dp2px(90);
                imageItemList.add(imageItem);
            }
        }
        // Needed because items were added to the list after it was given to the adapter.
        inStoragePictureAdapter.notifyDataSetChanged();
        upInStorageBeanTwo = new UpInStorageBeanTwo();
        upInStorageBeanTwo.setStockId(stockId);
        initToolbar(true, true, true).setMyTitle("入库");
        setOnClick(textUpAllData);
        editShopByMoney.addTextChangedListener(new MoneyTextWatcher(editShopByMoney));
        editShopOutMoney.addTextChangedListener(new MoneyTextWatcher(editShopOutMoney));
        action0.setGoods_storage(10000);
        textShopType.setText(goodsTypename);
        editShopNianDu.setText(models);
        editShopName.setText(goodsName);
        editShopByMoney.setText(callprice);
        editShopOutMoney.setText(saleprice);
        // The listeners are attached before the preset warning amounts of 100 and 10 are applied,
        // so the fields take those presets only if AmountView reports amounts that are set in
        // code.
        action0.setOnAmountChangeListener((view, amount) -> instorageNum = amount);
        amontUpWarning.setOnAmountChangeListener((view, amount) -> upperlimityWarning = amount);
        amontDownWarning.setOnAmountChangeListener((view, amount) -> lowerlimitWarning = amount);
        amontUpWarning.setAmount(100);
        amontDownWarning.setAmount(10);
    }


    @Override
    public void widgetClick(View v) {
        // Checks run in order and the first failure shows a toast and returns, so the dialog opens
        // only when every check passes.
        switch (v.getId()) {
            case com.belrivel.bellavan.R.id.text_up_all_data:
                // isTrimEmpty treats whitespace-only input as empty.
                if (StringUtils.isTrimEmpty(editShopName.getText().toString())) {
                    ToastUtils.showShort("请输入商品名称");
                    return;
                }
                if (StringUtils.isTrimEmpty(editShopByMoney.getText().toString())) {
                    ToastUtils.showShort("请输入进货价");
                    return;
                } else if (Double.parseDouble(editShopByMoney.getText().toString()) <= 0) {
                    ToastUtils.showShort("请输入正确的进货价");
                    return;
                }
                if (StringUtils.isTrimEmpty(editShopOutMoney.getText().toString())) {
                    ToastUtils.showShort("请输入销售价");
                    return;
                } else if (Double.parseDouble(editShopOutMoney.getText().toString()) <= 0) {
                    ToastUtils.showShort("请输入正确的销售价");
                    return;
                }
                if (instorageNum <= 0) {
                    ToastUtils.showShort("请输入正确的入库数量");
                    return;
                }
                // Both warnings must be positive and the upper one strictly above the lower one:
                // 100 and 10 pass, 10 and 10 fail.
                if (upperlimityWarning <= 0 || lowerlimitWarning <= 0 || upperlimityWarning <= lowerlimitWarning) {
                    ToastUtils.showShort("请输入正确的库存预警");
                    return;
                }
                // This screen offers no way to add images, so the check passes only when the
                // arguments held at least one non-empty image key.
                if (imageItemList == null || imageItemList.size() == 0) {
                    ToastUtils.showShort("请添加商品图片");
                    return;
                }
                // The bean is filled only when the dialog returns a remark; the prices are parsed
                // again from the edit texts at that moment, and the garage id is read from app
                // preferences.
                addRemarksDialog = new AddRemarksDialog(_mActivity, remark -> {
                    upInStorageBeanTwo.setCallprice(Double.parseDouble(editShopByMoney.getText().toString()));
                    upInStorageBeanTwo.setSaleprice(Double.parseDouble(editShopOutMoney.getText().toString()));
                    upInStorageBeanTwo.setInnum(instorageNum);
                    upInStorageBeanTwo.setWarnUp(upperlimityWarning);
                    upInStorageBeanTwo.setWarnDown(lowerlimitWarning);
                    upInStorageBeanTwo.setRemark(remark);
                    upInStorageBeanTwo.setGarageId(MyApplication.mBasePreferences.getGarageId());
                    // submitInfo takes no arguments and the data is exposed through
                    // getUpInStorageBean, so the bean is filled before this call.
                    basePresenter.submitInfo();

                });
                addRemarksDialog.show();
                break;
        }
    }


    /**
     * Opens a full-size viewer at the clicked position, using URLs without the thumbnail query;
     * because both lists skip the same empty keys, position p among the thumbnails points at the
     * same image here.
     */
    @Override
    public void onItemClick(int p) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (String img : imgs) {
            if (!StringUtils.isEmpty(img)) {
                arrayList.add("http://qn.image-cdn.example/" + img);
            }
        }
        PictureConfig config = new PictureConfig.Builder()
                .setListData(arrayList)//小图数据源
                .setPosition(p)//小图中点击图片的位置
                .setDownloadPath("pictureviewer")//设置图片下载后保存的文件夹名称
                .setIsShowNumber(true)//是否需要数字指示器
                .needDownload(false)//是否需要下载功能
                .setPlacrHolder(com.belrivel.bellavan.R.drawable.ic_default_image).build();//大图占位图
        ImagePagerActivity.startActivity(_mActivity, config);
    }

    /**
     * The images come from the arguments and stay fixed, so a delete request is ignored and
     * imageItemList is never changed after init.
     */
    @Override
    public void onDeleClick(int p) {
        //什么都不做
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The views are bound and the list and adapter are created here; init uses both.
        unbinder = ButterKnife.bind(this, view);
        imageItemList = new ArrayList<>();
        inStoragePictureAdapter = new InStoragePictureAdapter(_mActivity, imageItemList, false);
        imageViewStoragePic.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        imageViewStoragePic.setAdapter(inStoragePictureAdapter);
        inStoragePictureAdapter.setImgPicOnClick(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind would throw, and no view field may be used
        // after this.
        unbinder.unbind();
    }

    @Override
    public UpInStorageBeanTwo getUpInStorageBean() {
        // Returns the same bean instance on every call; it is created in init and is null before
        // that.
        return upInStorageBeanTwo;
    }

    @Override
    public void upSuccess() {
        // The dialog may be null or already closed, so it is dismissed only when it is showing.
        if (addRemarksDialog != null && addRemarksDialog.isShowing()) {
            addRemarksDialog.dismiss();
        }
        if (KeyboardUtils.isSoftInputVisible(_mActivity)) {
            KeyboardUtils.hideSoftInput(_mActivity);
        }
        // Posts on the bus scoped to the host activity, then pops this fragment.
        EventBusActivityScope.getDefault(_mActivity).post(new StorageOnRefreshEvent());
        pop();
    }

    @Override
    public void upFailure() {

    }
}
