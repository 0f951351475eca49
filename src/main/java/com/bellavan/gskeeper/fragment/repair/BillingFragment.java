/*
 * Builds one bill for a car from up to three sections, repair, jiuyuan and baoyang, each an
 * inflated layout with a view holder, a stock-item list, fee fields and two photo slots. Section
 * buttons add or remove layouts in llContent, and pickers report back through onFragmentResult,
 * onActivityResult and onDateSet. Fees flow from the adapters via setPrice, or from the hour-fee
 * watcher, into each section total and then into setTotalPrice. On submit, checkData validates the
 * checked sections and fills billBean, which the presenter reads via getBillBean; chosen photos go
 * through uploadFile and setImgs before upLoadData, and without photos upLoadData runs directly.
 */
package com.bellavan.gskeeper.fragment.repair;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.baselibrary.glide.GlideImagePickerLoader;
import com.bellavan.baselibrary.widget.RoundImageView;
import com.bellavan.gskeeper.MyMvpFragment;
import com.bellavan.gskeeper.adapter.BillDetailsAdapter;
import com.bellavan.gskeeper.bean.BillBean;
import com.bellavan.gskeeper.bean.list.MapLocalBean;
import com.bellavan.gskeeper.bean.storage.StorageListBean;
import com.bellavan.gskeeper.contract.repair.BillContract;
import com.bellavan.gskeeper.fragment.storage.StorageFragmentThree;
import com.bellavan.gskeeper.fragment.vip.NewAddVipFragment;
import com.bellavan.gskeeper.presenter.repair.BillPresenter;
import com.bellavan.gskeeper.view.MoneyTextWatcher;
import com.bellavan.gskeeper.widget.LogoutMyAccountDialog;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.nanchen.compresshelper.CompressHelper;
import com.parkingwang.keyboard.view.InputView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the presenter's view (getBillBean, setImgs, Success), the time dialog's callback
 * (onDateSet) and each adapter's price listener (setPrice).
 */
public class BillingFragment extends MyMvpFragment<BillPresenter> implements BillContract.IView, OnDateSetListener, BillDetailsAdapter.PriceChange {

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * The three holders bind views of layouts inflated in init rather than this fragment's own
     * layout, so the fragment's ButterKnife binding in onCreateView does not reach them.
     */
    RepairViewHolder repairViewHolder;

    JiuyuanViewHolder jiuyuanViewHolder;

    BaoyangViewHolder baoyangViewHolder;

    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.rl_billing_type)
    RelativeLayout rlBillingType;
    @BindView(R.id.iv_repair)
    ImageView ivRepair;
    @BindView(R.id.iv_jiuyuan)
    ImageView ivJiuyuan;
    @BindView(R.id.iv_baoyang)
    ImageView ivBaoyang;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_billing_type)
    TextView tvBillingType;
    @BindView(R.id.input_vip_key_borad)
    InputView inputVipKeyBorad;
    @BindView(R.id.text_user_name_vip)
    EditText textUserNameVip;
    @BindView(R.id.text_user_mobile_vip)
    EditText textUserMobileVip;
    /**
     * Built once in init; its selectable range ends at the moment init ran.
     */
    private TimePickerDialog mDialogAll;
    private String carNo;
    /**
     * Navigation mode from the arguments, read only by Success.
     */
    private int type;
    private String memberName;
    private String memberMobile;
    /**
     * Local file paths of the six photos, null until chosen in onActivityResult; submit takes the
     * upload path if any one of them is non-blank.
     */
    private String repair_imge_face;
    private String repair_imge_side;
    private ImagePicker imagePicker;
    /**
     * Set to 1 through 6 and passed as the picker's request code; onActivityResult switches on
     * that request code, not on this field.
     */
    private int picType;
    private BillBean billBean;
    private String jiuyuan_imge_face;
    private String jiuyuan_imge_side;
    private String baoyang_imge_face;
    private String baoyang_imge_side;
    Unbinder unbinder;
    /**
     * Filled from the map result; a latitude of exactly 0 is how jiuyuanInfo tells that no place
     * was picked.
     */
    private double latitude;
    private double longitude;
    private String city;
    private String cityCode;
    private String province;
    private String provinceCode;
    private String adCode;
    private String adName;
    /**
     * Text from the time dialog in sf's pattern, sent as-is in the bill; blank until a time is
     * chosen.
     */
    private String jiuyuanTime;
    /**
     * Minute-precision pattern in the device's default locale and time zone; used only by
     * getDateToString.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * The section layouts are kept as fields so toggling adds and removes the same instances,
     * which keeps typed text, photos and item lists across toggles.
     */
    private View repairView;
    private View jiuyuanView;
    private View baoyangView;
    /**
     * Whether each section is currently in llContent; once init has turned one on, widgetClick
     * never lets all three become false.
     */
    private boolean repairCheck;
    private boolean jiuyuanCheck;
    private boolean baoyangCheck;
    /**
     * Backing lists shared with the adapters built in init; they are changed in place and the
     * adapter is then told to refresh, so they must not be replaced by new lists.
     */
    private List<StorageListBean.RecordsBean> repair_storage;
    private List<StorageListBean.RecordsBean> jiuyuan_storage;
    private List<StorageListBean.RecordsBean> baoyang_storage;
    private BillDetailsAdapter repairbillDetailsAdapter;
    private BillDetailsAdapter jiuyuanbillDetailsAdapter;
    private BillDetailsAdapter baoyangbillDetailsAdapter;
    /**
     * Section code "1", "2" or "3", set just before the stock picker opens so the returned item
     * lands in the list of the section whose add button was pressed.
     */
    private String billType;
    /**
     * Sum of the checked sections' totals as last computed by setTotalPrice; checkData sends it as
     * the bill fee.
     */
    private double totalPrice;
    /**
     * Goods subtotal per section as last reported by its adapter; each section total is this plus
     * the hour fee typed in that section.
     */
    private double repaiPdPrice;
    private double jiuyuanPdPrice;
    private double baoyangPdPrice;

    /**
     * Holds the repair section's views; the fields are package-private because the matching
     * BillingFragment$RepairViewHolder_ViewBinding class assigns them directly.
     */
    static class RepairViewHolder {

        @BindView(R.id.et_repair)
        EditText etRepair;
        @BindView(R.id.bt_repair_add)
        Button btRepairAdd;
        @BindView(R.id.et_repair_person)
        EditText etRepairPerson;
        @BindView(R.id.et_repair_price)
        EditText etRepairPrice;
        @BindView(R.id.et_repair_priceall)
        EditText etRepairPriceall;
        @BindView(R.id.round_view_face_pic)
        RoundImageView roundViewFacePic;
        @BindView(R.id.round_view_inside_pic)
        RoundImageView roundViewInsidePic;
        @BindView(R.id.repair_recycler)
        RecyclerView repairRecycler;
        @BindView(R.id.ll_pic)
        LinearLayout llPic;

        /**
         * ButterKnife.bind locates the matching binding class and fills the fields from view; the
         * returned Unbinder is discarded, so these bindings last as long as the holder.
         */
        RepairViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Jiuyuan section views, including the location label and time button whose clicks open the
     * map page and the time dialog.
     */
    static class JiuyuanViewHolder {
        @BindView(R.id.tv_jiuyuan_location)
        TextView tvJiuyuanLocation;
        @BindView(R.id.et_jiuyuan_address)
        EditText etJiuyuanAddress;
        @BindView(R.id.bt_jiuyuan_time)
        Button btJiuyuanTime;
        @BindView(R.id.et_jiuyuan_mileage)
        EditText etJiuyuanMileage;
        @BindView(R.id.et_jiuyuan)
        EditText etJiuyuan;
        @BindView(R.id.bt_jiuyuan_add)
        Button btJiuyuanAdd;
        @BindView(R.id.et_jiuyuan_person)
        EditText etJiuyuanPerson;
        @BindView(R.id.et_jiuyuan_price)
        EditText etJiuyuanPrice;
        @BindView(R.id.et_jiuyuan_priceall)
        EditText etJiuyuanPriceall;
        @BindView(R.id.ic_jiuyuan_face)
        RoundImageView icJiuyuanFace;
        @BindView(R.id.iv_jiuyuan_inside)
        RoundImageView ivJiuyuanInside;
        @BindView(R.id.jiuyuan_recycler)
        RecyclerView jiuyuanRecycler;
        @BindView(R.id.ll_pic)
        LinearLayout llPic;
        @BindView(R.id.xin_jiuyuan_location)
        TextView xinJiuyuanLocation;
        @BindView(R.id.xin_jiuyuan_address)
        TextView xinJiuyuanAddress;
        @BindView(R.id.xin_jiuyuan_time)
        TextView xinJiuyuanTime;
        @BindView(R.id.xin_jiuyuan_mileage)
        TextView xinJiuyuanMileage;

        JiuyuanViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * The baoyang section has a mileage field that baoyangInfo requires but no location or time
     * inputs.
     */
    static class BaoyangViewHolder {
        @BindView(R.id.et_baoyang_mileage)
        EditText etBaoyangMileage;
        @BindView(R.id.et_baoyang)
        EditText etBaoyang;
        @BindView(R.id.bt_baoyang_add)
        Button btBaoyangAdd;
        @BindView(R.id.et_baoyang_person)
        EditText etBaoyangPerson;
        @BindView(R.id.et_baoyang_price)
        EditText etBaoyangPrice;
        @BindView(R.id.et_baoyang_priceall)
        EditText etBaoyangPriceall;
        @BindView(R.id.ic_baoyang_face)
        RoundImageView icBaoyangFace;
        @BindView(R.id.iv_baoyang_inside)
        RoundImageView ivBaoyangInside;
        @BindView(R.id.baoyang_recycler)
        RecyclerView baoyangRecycler;
        @BindView(R.id.ll_pic)
        LinearLayout llPic;
        @BindView(R.id.xin_baoyang_mileage)
        TextView xinBaoyangMileage;

        BaoyangViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Packs the four values into the arguments bundle, which init reads back.
     */
    public static BillingFragment newInstance(String carNo, String memberMobile, String memberName, int type) {
        BillingFragment fragment = new BillingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("carNo", carNo);
        bundle.putString("memberMobile", memberMobile);
        bundle.putString("memberName", memberName);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_billing;
    }

    @Override
    protected void init() {
        initToolbar(true, true, false)
                .setTitles("开单");
        billBean = new BillBean();
        // getString with a default yields "" rather than null when a key is absent, so the
        // isTrimEmpty checks below see an empty value.
        carNo = getArguments().getString("carNo", "");
        memberName = getArguments().getString("memberName", "");
        memberMobile = getArguments().getString("memberMobile", "");
        type = getArguments().getInt("type");
        inputVipKeyBorad.updateNumber(carNo);
        // A known member name is shown locked; otherwise an editable default is built from the
        // first three characters of carNo, so carNo must have at least three characters or
        // substring throws StringIndexOutOfBoundsException.
        if (!StringUtils.isTrimEmpty(memberName)) {
            textUserNameVip.setText(memberName);
            textUserNameVip.setEnabled(false);
        } else {
            textUserNameVip.setText(carNo.substring(0, 3) + "车主");
            textUserNameVip.setEnabled(true);
        }
        // With no mobile passed in, the field stays empty and editable, and checkData refuses to
        // submit until it is filled.
        if (!StringUtils.isTrimEmpty(memberMobile)) {
            textUserMobileVip.setText(memberMobile);
            textUserMobileVip.setEnabled(false);
        } else {
            textUserMobileVip.setEnabled(true);
        }

        // Inflated without a parent, so nothing shows until widgetClick adds a layout to
        // llContent; each layout has its own ll_pic, and because each holder binds within its own
        // view the shared id does not clash.
        repairView = View.inflate(_mActivity, R.layout.item_billing_repair, null);
        jiuyuanView = View.inflate(_mActivity, R.layout.item_billing_jiuyuan, null);
        baoyangView = View.inflate(_mActivity, R.layout.item_billing_baoyang, null);

        repairViewHolder = new RepairViewHolder(repairView);
        jiuyuanViewHolder = new JiuyuanViewHolder(jiuyuanView);
        baoyangViewHolder = new BaoyangViewHolder(baoyangView);

        repair_storage = new ArrayList<>();
        jiuyuan_storage = new ArrayList<>();
        baoyang_storage = new ArrayList<>();


        // The code string given to each adapter is the one setPrice switches on and the billType
        // used for that section's detail lines.
        repairbillDetailsAdapter = new BillDetailsAdapter(_mActivity, repair_storage, "1");
        repairViewHolder.repairRecycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        repairViewHolder.repairRecycler.setAdapter(repairbillDetailsAdapter);

        jiuyuanbillDetailsAdapter = new BillDetailsAdapter(_mActivity, jiuyuan_storage, "2");
        jiuyuanViewHolder.jiuyuanRecycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        jiuyuanViewHolder.jiuyuanRecycler.setAdapter(jiuyuanbillDetailsAdapter);


        baoyangbillDetailsAdapter = new BillDetailsAdapter(_mActivity, baoyang_storage, "3");
        baoyangViewHolder.baoyangRecycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        baoyangViewHolder.baoyangRecycler.setAdapter(baoyangbillDetailsAdapter);

        // Each adapter reports its goods subtotal back through setPrice.
        repairbillDetailsAdapter.setPriceChange(this);
        jiuyuanbillDetailsAdapter.setPriceChange(this);
        baoyangbillDetailsAdapter.setPriceChange(this);

        // widgetClick has a case for each of these view ids.
        setOnClick(ivRepair, ivJiuyuan, ivBaoyang, tvChange, btSubmit,
                repairViewHolder.btRepairAdd, jiuyuanViewHolder.btJiuyuanAdd, baoyangViewHolder.btBaoyangAdd
                , jiuyuanViewHolder.btJiuyuanTime,
                jiuyuanViewHolder.tvJiuyuanLocation
                , repairViewHolder.roundViewFacePic, repairViewHolder.roundViewInsidePic
                , jiuyuanViewHolder.icJiuyuanFace, jiuyuanViewHolder.ivJiuyuanInside
                , baoyangViewHolder.icBaoyangFace, baoyangViewHolder.ivBaoyangInside
        );

        repairViewHolder.etRepairPrice.addTextChangedListener(new MoneyTextWatcher(repairViewHolder.etRepairPrice));
        // All check flags are still false here, so this call turns the repair section on and shows
        // it; the page starts with repair selected and the at-least-one rule in widgetClick holds
        // from the start.
        widgetClick(ivRepair);

        // The lower bound is ten years before now: 10 * 365 * 24 * 60 * 60 * 1000 =
        // 315,360,000,000 ms, beyond the int range, so the 10L keeps the product in long
        // arithmetic; the upper bound is the time init runs.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("救援时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("点")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 10L * 365 * 24 * 60 * 60 * 1000)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();

        setEtPrice();
        // ImagePicker is a shared singleton, so these settings apply beyond this page;
        // single-select mode is why onActivityResult reads only the first returned item.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImagePickerLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setFocusWidth(700);
        imagePicker.setFocusHeight(700);
        imagePicker.setOutPutX(700);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(700);
    }

    /**
     * Total fields are read-only because they are derived: each hour-fee field gets a
     * MyMoneyTextWatcher that rewrites its section total, and each total gets a plain
     * MoneyTextWatcher.
     */
    private void setEtPrice() {
        repairViewHolder.etRepairPriceall.setEnabled(false);
        jiuyuanViewHolder.etJiuyuanPriceall.setEnabled(false);
        baoyangViewHolder.etBaoyangPriceall.setEnabled(false);

        repairViewHolder.etRepairPrice.addTextChangedListener(new MyMoneyTextWatcher(repairViewHolder.etRepairPrice));
        repairViewHolder.etRepairPriceall.addTextChangedListener(new MoneyTextWatcher(repairViewHolder.etRepairPriceall));
        jiuyuanViewHolder.etJiuyuanPrice.addTextChangedListener(new MyMoneyTextWatcher(jiuyuanViewHolder.etJiuyuanPrice));
        jiuyuanViewHolder.etJiuyuanPriceall.addTextChangedListener(new MoneyTextWatcher(jiuyuanViewHolder.etJiuyuanPriceall));
        baoyangViewHolder.etBaoyangPrice.addTextChangedListener(new MyMoneyTextWatcher(baoyangViewHolder.etBaoyangPrice));
        baoyangViewHolder.etBaoyangPriceall.addTextChangedListener(new MoneyTextWatcher(baoyangViewHolder.etBaoyangPriceall));
    }


    /**
     * Consumes every back press by returning true and pops this fragment only when the dialog's
     * confirm button is pressed; cancel just closes the dialog.
     */
    @Override
    public boolean onBackPressedSupport() {
        final LogoutMyAccountDialog dialog = new LogoutMyAccountDialog(_mActivity, "取消", "确定", "本页面数据将不保留\n是否修改？");
        dialog.show();
        dialog.setLogoutMyAccound(new LogoutMyAccountDialog.LogoutMyAccound() {
            @Override
            public void onClickOkListenter() {
                dialog.dismiss();
                pop();
            }

            @Override
            public void onClickConelListenter() {
                dialog.dismiss();
            }
        });
        return true;
    }

    /**
     * Dispatches clicks by view id; the three section buttons follow one toggle rule, and the
     * other cases open pickers or submit.
     */
    @Override
    public void widgetClick(View v) {

        switch (v.getId()) {
            // A checked section is removed only if another section is still checked; otherwise a
            // toast is shown and nothing changes. The total is recomputed because setTotalPrice
            // sums only checked sections.
            case R.id.iv_repair:
                if (repairCheck) {
                    if (jiuyuanCheck || baoyangCheck) {
                        repairCheck = false;
                        llContent.removeView(repairView);
                    } else {
                        ToastUtils.showShort(R.string.choose_at_least_one);
                    }
                } else {
                    repairCheck = true;
                    llContent.addView(repairView);
                }
                ivRepair.setSelected(repairCheck);
                setTotalPrice();
                break;
            // billType must be set before the stock picker opens, since onFragmentResult routes
            // the returned item by it; that method branches on the result code, not on this
            // request code.
            case R.id.bt_repair_add:
                billType = "1";
                startForResult(StorageFragmentThree.newInstance(), 200);
                break;
            // picType doubles as the request code: 1 and 2 are the repair photos, 3 and 4 jiuyuan,
            // 5 and 6 baoyang, matching the cases in onActivityResult.
            case R.id.round_view_face_pic:
                picType = 1;
                startActivityForResult(new Intent(_mActivity, ImageGridActivity.class), picType);
                break;
            case R.id.round_view_inside_pic:
                picType = 2;
                startActivityForResult(new Intent(_mActivity, ImageGridActivity.class), picType);
                break;
            case R.id.iv_jiuyuan:
                if (jiuyuanCheck) {
                    if (repairCheck || baoyangCheck) {
                        jiuyuanCheck = false;
                        llContent.removeView(jiuyuanView);
                    } else {
                        ToastUtils.showShort(R.string.choose_at_least_one);
                    }
                } else {
                    jiuyuanCheck = true;
                    llContent.addView(jiuyuanView);
                }
                ivJiuyuan.setSelected(jiuyuanCheck);
                setTotalPrice();
                break;
            case R.id.bt_jiuyuan_add:
                billType = "2";
                startForResult(StorageFragmentThree.newInstance(), 200);
                break;
            case R.id.ic_jiuyuan_face:
                picType = 3;
                startActivityForResult(new Intent(_mActivity, ImageGridActivity.class), picType);
                break;
            case R.id.iv_jiuyuan_inside:
                picType = 4;
                startActivityForResult(new Intent(_mActivity, ImageGridActivity.class), picType);
                break;
            // The chosen time arrives in onDateSet.
            case R.id.bt_jiuyuan_time:
                mDialogAll.show(_mActivity.getSupportFragmentManager(), "all");
                break;
            // onFragmentResult treats result code 100 as the map page's reply.
            case R.id.tv_jiuyuan_location:
                startForResult(MapFragment.newInstance(), 100);
                break;
            case R.id.iv_baoyang:
                if (baoyangCheck) {
                    if (repairCheck || jiuyuanCheck) {
                        baoyangCheck = false;
                        llContent.removeView(baoyangView);
                    } else {
                        ToastUtils.showShort(R.string.choose_at_least_one);
                    }
                } else {
                    baoyangCheck = true;
                    llContent.addView(baoyangView);
                }
                ivBaoyang.setSelected(baoyangCheck);
                setTotalPrice();
                break;
            case R.id.bt_baoyang_add:
                billType = "3";
                startForResult(StorageFragmentThree.newInstance(), 200);
                break;
            case R.id.ic_baoyang_face:
                picType = 5;
                startActivityForResult(new Intent(_mActivity, ImageGridActivity.class), picType);
                break;
            case R.id.iv_baoyang_inside:
                picType = 6;
                startActivityForResult(new Intent(_mActivity, ImageGridActivity.class), picType);
                break;
            // Goes back through the activity rather than popping this fragment directly.
            case R.id.tv_change:
                _mActivity.onBackPressed();
                break;
            // Any chosen photo sends the bill through uploadFile; only when all six paths are
            // blank does it go to uploadData. Because reoairInfo requires both repair photos, a
            // bill with repair checked can pass checkData only on the uploadFile path.
            case R.id.bt_submit:
                if (StringUtils.isTrimEmpty(repair_imge_face) && StringUtils.isTrimEmpty(repair_imge_side)
                        && StringUtils.isTrimEmpty(jiuyuan_imge_face) && StringUtils.isTrimEmpty(jiuyuan_imge_side)
                        && StringUtils.isTrimEmpty(baoyang_imge_face) && StringUtils.isTrimEmpty(baoyang_imge_side)) {
                    uploadData();
                } else {
                    uploadFile();
                }
                break;
        }

    }

    /**
     * checkData runs first so billBean is complete before files go out. The six slots follow a
     * fixed order, and flags marks each slot 1 if a file was added or -1 if blank. files holds
     * only the present ones, so list positions differ from slot numbers: with only the two jiuyuan
     * photos, flags is [-1, -1, 1, 1, -1, -1] and files has two entries.
     */
    private void uploadFile() {
        if (!checkData()) {
            return;
        }
        String[] imagePaths = new String[6];
        imagePaths[0] = repair_imge_face;
        imagePaths[1] = repair_imge_side;
        imagePaths[2] = jiuyuan_imge_face;
        imagePaths[3] = jiuyuan_imge_side;
        imagePaths[4] = baoyang_imge_face;
        imagePaths[5] = baoyang_imge_side;
        int[] flags = new int[6];
        List<File> files = new ArrayList<>();
        for (int i = 0; i < imagePaths.length; i++) {
            if (StringUtils.isTrimEmpty(imagePaths[i])) {
                flags[i] = -1;
            } else {
                flags[i] = 1;
                // Each photo is compressed with CompressHelper's default settings before being
                // handed to the presenter.
                files.add(CompressHelper.getDefault(_mActivity).compressToFile(new File(imagePaths[i])));
            }
        }
        basePresenter.upLoadFile(files, flags);
    }

    /**
     * The presenter reads the filled bill through getBillBean.
     */
    private void uploadData() {
        if (!checkData()) {
            return;
        }
        basePresenter.upLoadData();

    }

    /**
     * Validates the mobile and every checked section, then fills billBean and returns true; at the
     * first problem it shows a toast and returns false. Setters run as each section passes, so a
     * false result can leave billBean partly updated from this attempt.
     */
    private boolean checkData() {
        if (StringUtils.isTrimEmpty(textUserMobileVip.getText().toString())) {
            ToastUtils.showShort("请输入客户手机号");
            return false;
        }
        // Both lists are rebuilt on every call, so detail lines never accumulate across submit
        // attempts.
        List<String> billTypes = new ArrayList<>();
        List<BillBean.DetailListDtoBean> detailListDto = new ArrayList<>();
        if (repairCheck) {
            // The section's own validator runs before its fields are copied; reoairInfo already
            // makes both fee fields non-blank and above 0, so the 0.0 fallbacks below are not
            // reached after it passes.
            if (!reoairInfo()) {
                return false;
            }
            billBean.setRepairPlan(repairViewHolder.etRepair.getText().toString());
            billBean.setRepairHandleMan(repairViewHolder.etRepairPerson.getText().toString());
            if (!StringUtils.isTrimEmpty(repairViewHolder.etRepairPrice.getText().toString())) {
                billBean.setRepairManHourFee(Double.parseDouble(repairViewHolder.etRepairPrice.getText().toString()));
            } else {
                billBean.setRepairManHourFee(0.0);
            }
            if (!StringUtils.isTrimEmpty(repairViewHolder.etRepairPriceall.getText().toString())) {
                billBean.setRepairFee(Double.parseDouble(repairViewHolder.etRepairPriceall.getText().toString()));
            } else {
                billBean.setRepairFee(0.0);
            }
            billBean.setRepairPdFee(repaiPdPrice);
            // An item whose chosen count (getMyNum) exceeds its stock (getNum) stops the submit,
            // and the toast names the goods.
            for (int i = 0; i < repair_storage.size(); i++) {
                if (repair_storage.get(i).getMyNum() > repair_storage.get(i).getNum()) {
                    ToastUtils.showShort(repair_storage.get(i).getGoodsName() + "库存不足");
                    return false;
                }
                BillBean.DetailListDtoBean detailListDtoBean = new BillBean.DetailListDtoBean();
                detailListDtoBean.setBillType("1");
                detailListDtoBean.setMoney(repair_storage.get(i).getMyPrice());
                detailListDtoBean.setPdCode(repair_storage.get(i).getGoodsCode());
                detailListDtoBean.setPdDesc(repair_storage.get(i).getModels());
                detailListDtoBean.setPdName(repair_storage.get(i).getGoodsName());
                // Unit price is the line amount divided by the chosen count; for example, an
                // amount of 30 with a count of 3 gives 10.
                detailListDtoBean.setPrice(repair_storage.get(i).getMyPrice() / repair_storage.get(i).getMyNum());
                detailListDtoBean.setQuantity(repair_storage.get(i).getMyNum());
                detailListDtoBean.setStockId(repair_storage.get(i).getId());
                detailListDto.add(detailListDtoBean);
            }
            billTypes.add("1");
        }
        // jiuyuanInfo checks only location, address, time and mileage, so empty fee fields fall
        // back to 0.0 here.
        if (jiuyuanCheck) {
            if (!jiuyuanInfo()) {
                return false;
            }
            billBean.setRcAddr(jiuyuanViewHolder.etJiuyuanAddress.getText().toString());
            billBean.setRcCity(city);
            billBean.setRcCityCode(cityCode);
            if (!StringUtils.isTrimEmpty(jiuyuanViewHolder.etJiuyuanPrice.getText().toString())) {
                billBean.setRcManHourFee(Double.parseDouble(jiuyuanViewHolder.etJiuyuanPrice.getText().toString()));
            } else {
                billBean.setRcManHourFee(0.0);
            }

            if (!StringUtils.isTrimEmpty(jiuyuanViewHolder.etJiuyuanPriceall.getText().toString())) {
                billBean.setRcFee(Double.parseDouble(jiuyuanViewHolder.etJiuyuanPriceall.getText().toString()));
            } else {
                billBean.setRcFee(0.0);
            }

            billBean.setRcPlan(jiuyuanViewHolder.etJiuyuan.getText().toString());
            billBean.setRcHandleMan(jiuyuanViewHolder.etJiuyuanPerson.getText().toString());
            billBean.setRcLatitude(latitude);
            billBean.setRcLongitude(longitude);
            billBean.setRcMapAddr(jiuyuanViewHolder.tvJiuyuanLocation.getText().toString());
            // jiuyuanInfo ensures the mileage is non-blank, but parseInt still throws
            // NumberFormatException for text that is not a whole number.
            billBean.setRcMileage(Integer.parseInt(jiuyuanViewHolder.etJiuyuanMileage.getText().toString()));
            billBean.setRcProvince(province);
            billBean.setRcProvinceCode(provinceCode);
            billBean.setRcTown(adName);
            billBean.setRcTownCode(adCode);
            billBean.setRcTime(jiuyuanTime);
            billBean.setRcPdFee(jiuyuanPdPrice);
            for (int i = 0; i < jiuyuan_storage.size(); i++) {
                if (jiuyuan_storage.get(i).getMyNum() > jiuyuan_storage.get(i).getNum()) {
                    ToastUtils.showShort(jiuyuan_storage.get(i).getGoodsName() + "库存不足");
                    return false;
                }
                BillBean.DetailListDtoBean detailListDtoBean = new BillBean.DetailListDtoBean();
                detailListDtoBean.setBillType("2");
                detailListDtoBean.setMoney(jiuyuan_storage.get(i).getMyPrice());
                detailListDtoBean.setPdCode(jiuyuan_storage.get(i).getGoodsCode());
                detailListDtoBean.setPdDesc(jiuyuan_storage.get(i).getModels());
                detailListDtoBean.setPdName(jiuyuan_storage.get(i).getGoodsName());
                detailListDtoBean.setPrice(jiuyuan_storage.get(i).getMyPrice() / jiuyuan_storage.get(i).getMyNum());
                detailListDtoBean.setQuantity(jiuyuan_storage.get(i).getMyNum());
                detailListDtoBean.setStockId(jiuyuan_storage.get(i).getId());
                detailListDto.add(detailListDtoBean);
            }
            billTypes.add("2");
        }
        if (baoyangCheck) {
            if (!baoyangInfo()) {
                return false;
            }
            // baoyangInfo only checks that the mileage is non-blank, so the same integer parse
            // applies here.
            billBean.setUpkeepMileage(Integer.parseInt(baoyangViewHolder.etBaoyangMileage.getText().toString()));
            billBean.setUpkeepPlan(baoyangViewHolder.etBaoyang.getText().toString());
            billBean.setUpkeepHandleMan(baoyangViewHolder.etBaoyangPerson.getText().toString());
            if (!StringUtils.isTrimEmpty(baoyangViewHolder.etBaoyangPrice.getText().toString())) {
                billBean.setUpkeepManHourFee(Double.parseDouble(baoyangViewHolder.etBaoyangPrice.getText().toString()));
            } else {
                billBean.setUpkeepManHourFee(0.0);
            }

            if (!StringUtils.isTrimEmpty(baoyangViewHolder.etBaoyangPriceall.getText().toString())) {
                billBean.setUpkeepFee(Double.parseDouble(baoyangViewHolder.etBaoyangPriceall.getText().toString()));
            } else {
                billBean.setUpkeepFee(0.0);
            }
            billBean.setUpkeepPdFee(baoyangPdPrice);
            for (int i = 0; i < baoyang_storage.size(); i++) {
                if (baoyang_storage.get(i).getMyNum() > baoyang_storage.get(i).getNum()) {
                    ToastUtils.showShort(baoyang_storage.get(i).getGoodsName() + "库存不足");
                    return false;
                }
                BillBean.DetailListDtoBean detailListDtoBean = new BillBean.DetailListDtoBean();
                detailListDtoBean.setBillType("3");
                detailListDtoBean.setMoney(baoyang_storage.get(i).getMyPrice());
                detailListDtoBean.setPdCode(baoyang_storage.get(i).getGoodsCode());
                detailListDtoBean.setPdDesc(baoyang_storage.get(i).getModels());
                detailListDtoBean.setPdName(baoyang_storage.get(i).getGoodsName());
                detailListDtoBean.setPrice(baoyang_storage.get(i).getMyPrice() / baoyang_storage.get(i).getMyNum());
                detailListDtoBean.setQuantity(baoyang_storage.get(i).getMyNum());
                detailListDtoBean.setStockId(baoyang_storage.get(i).getId());
                detailListDto.add(detailListDtoBean);
            }
            billTypes.add("3");
        }
        // Joins the section codes in fixed order with commas; repair and baoyang checked gives
        // "1,3".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < billTypes.size(); i++) {
            stringBuffer.append(billTypes.get(i));
            if (i != billTypes.size() - 1) {
                stringBuffer.append(",");
            }
        }
        // A stock item may appear in more than one section, so these loops add up its quantities
        // across all detail lines and compare the sum with its stock. Example: stock 5, with a
        // count of 3 in repair and 3 in baoyang, passes the per-section checks but sums to 6, so
        // submit stops.
        for (int i = 0; i < repair_storage.size(); i++) {
            int num = 0;
            for (int j = 0; j < detailListDto.size(); j++) {
                if (detailListDto.get(j).getStockId() == repair_storage.get(i).getId()) {
                    num += detailListDto.get(j).getQuantity();
                }
            }
            if (num > repair_storage.get(i).getNum()) {
                ToastUtils.showShort(repair_storage.get(i).getGoodsName() + "库存不足");
                return false;
            }
        }
        for (int i = 0; i < jiuyuan_storage.size(); i++) {
            int num = 0;
            for (int j = 0; j < detailListDto.size(); j++) {
                if (detailListDto.get(j).getStockId() == jiuyuan_storage.get(i).getId()) {
                    num += detailListDto.get(j).getQuantity();
                }
            }
            if (num > jiuyuan_storage.get(i).getNum()) {
                ToastUtils.showShort(jiuyuan_storage.get(i).getGoodsName() + "库存不足");
                return false;
            }
        }
        for (int i = 0; i < baoyang_storage.size(); i++) {
            int num = 0;
            for (int j = 0; j < detailListDto.size(); j++) {
                if (detailListDto.get(j).getStockId() == baoyang_storage.get(i).getId()) {
                    num += detailListDto.get(j).getQuantity();
                }
            }
            if (num > baoyang_storage.get(i).getNum()) {
                ToastUtils.showShort(baoyang_storage.get(i).getGoodsName() + "库存不足");
                return false;
            }
        }

        // The fee is the last value setTotalPrice computed; it is not recalculated here.
        billBean.setBillFee(totalPrice);
        billBean.setBillType(stringBuffer.toString());
        billBean.setCarNo(carNo);
        billBean.setMobile(textUserMobileVip.getText().toString());
        billBean.setMemberName(textUserNameVip.getText().toString());
        // The garage id comes from app-wide preferences rather than from the arguments.
        billBean.setGarageId(MyApplication.mBasePreferences.getGarageId());
        billBean.setDetailListDto(detailListDto);
        return true;

    }

    /**
     * Expects imgs in the same six-slot order uploadFile used (repair face and side, jiuyuan face
     * and side, baoyang face and side) plus one combined string, then submits the bill.
     */
    @Override
    public void setImgs(String[] imgs, String imgsUrl) {
        billBean.setRepairImgOne(imgs[0]);
        billBean.setRepairImgTwo(imgs[1]);
        billBean.setRcImgOne(imgs[2]);
        billBean.setRcImgTwo(imgs[3]);
        billBean.setUpkeepImgOne(imgs[4]);
        billBean.setUpkeepImgTwo(imgs[5]);
        billBean.setImg(imgsUrl);
        basePresenter.upLoadData();

    }

    /**
     * Only the picker's items result code is handled, so a cancelled pick keeps the previous path
     * and preview. The request code is the picType sent in widgetClick, and in single-select mode
     * the first item is the choice.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) //添加图片返回
        {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                switch (requestCode) {
                    case 1:
                        repair_imge_face = images.get(0).path;
                        imageLoaderPresenter.displayImage(_mActivity, repair_imge_face, repairViewHolder.roundViewFacePic, R.mipmap.vip_upload_car_face);
                        break;
                    case 2:
                        repair_imge_side = images.get(0).path;
                        imageLoaderPresenter.displayImage(_mActivity, repair_imge_side, repairViewHolder.roundViewInsidePic, R.mipmap.vip_upload_car_side);
                        break;
                    case 3:
                        jiuyuan_imge_face = images.get(0).path;
                        imageLoaderPresenter.displayImage(_mActivity, jiuyuan_imge_face, jiuyuanViewHolder.icJiuyuanFace, R.mipmap.vip_upload_car_face);
                        break;
                    case 4:
                        jiuyuan_imge_side = images.get(0).path;
                        imageLoaderPresenter.displayImage(_mActivity, jiuyuan_imge_side, jiuyuanViewHolder.ivJiuyuanInside, R.mipmap.vip_upload_car_side);
                        break;
                    case 5:
                        baoyang_imge_face = images.get(0).path;
                        imageLoaderPresenter.displayImage(_mActivity, baoyang_imge_face, baoyangViewHolder.icBaoyangFace, R.mipmap.vip_upload_car_face);
                        break;
                    case 6:
                        baoyang_imge_side = images.get(0).path;
                        imageLoaderPresenter.displayImage(_mActivity, baoyang_imge_side, baoyangViewHolder.ivBaoyangInside, R.mipmap.vip_upload_car_side);
                        break;
                }
            }
        }


    }

    /**
     * Checks in order: plan, handler, hour fee present and above 0, total present and above 0,
     * then both photos; only the first failure is reported. parseDouble throws on text that is not
     * a number.
     */
    private boolean reoairInfo() {
        if (StringUtils.isTrimEmpty(repairViewHolder.etRepair.getText().toString())) {
            ToastUtils.showShort("请输入维修方案");
            return false;
        }
        if (StringUtils.isTrimEmpty(repairViewHolder.etRepairPerson.getText().toString())) {
            ToastUtils.showShort("请输入维修处理人");
            return false;
        }
        if (StringUtils.isTrimEmpty(repairViewHolder.etRepairPrice.getText().toString())) {
            ToastUtils.showShort("请输入维修工时费用");
            return false;
        }
        if (Double.parseDouble(repairViewHolder.etRepairPrice.getText().toString()) <= 0) {
            ToastUtils.showShort("请输入正确的维修工时费用");
            return false;
        }
        if (StringUtils.isTrimEmpty(repairViewHolder.etRepairPriceall.getText().toString())) {
            ToastUtils.showShort("请输入维修合计费用");
            return false;
        }
        if (Double.parseDouble(repairViewHolder.etRepairPriceall.getText().toString()) <= 0) {
            ToastUtils.showShort("请输入正确的维修合计费用");
            return false;
        }
        if (StringUtils.isTrimEmpty(repair_imge_face)) {
            ToastUtils.showShort("请上传维修车辆正面照片");
            return false;
        }
        if (StringUtils.isTrimEmpty(repair_imge_side)) {
            ToastUtils.showShort("请上传维修车辆侧面照片");
            return false;
        }

        return true;
    }

    /**
     * A latitude of exactly 0 is taken to mean that no location was picked.
     */
    private boolean jiuyuanInfo() {
        if (latitude == (double) 0) {
            ToastUtils.showShort("请选择救援地点");
            return false;
        }

        if (StringUtils.isTrimEmpty(jiuyuanViewHolder.etJiuyuanAddress.getText().toString())) {
            ToastUtils.showShort("请输入救援详细地址");
            return false;
        }
        if (StringUtils.isTrimEmpty(jiuyuanTime)) {
            ToastUtils.showShort("请选择救援时间");
            return false;
        }
        if (StringUtils.isTrimEmpty(jiuyuanViewHolder.etJiuyuanMileage.getText().toString())) {
            ToastUtils.showShort("请输入救援里程");
            return false;
        }
        return true;
    }

    /**
     * Only the current mileage is required for this section; its fees may stay empty and become
     * 0.0 in checkData.
     */
    private boolean baoyangInfo() {
        if (StringUtils.isTrimEmpty(baoyangViewHolder.etBaoyangMileage.getText().toString())) {
            ToastUtils.showShort("请输入当前里程");
            return false;
        }
        return true;
    }

    /**
     * Dispatches on the result code, not the request code: 100 carries a MapLocalBean under "map",
     * and 200 carries a stock record under "RecordsBean".
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            // Stores the coordinates and region names that checkData copies into the bill; the
            // label shows the place title.
            MapLocalBean mapLocalBean = data.getParcelable("map");
            longitude = mapLocalBean.getLongitude();
            latitude = mapLocalBean.getLatitude();
            jiuyuanViewHolder.tvJiuyuanLocation.setText(mapLocalBean.getTitle());
            city = mapLocalBean.getCity();
            cityCode = mapLocalBean.getCityCode();
            province = mapLocalBean.getProvince();
            provinceCode = mapLocalBean.getProvinceCode();
            adCode = mapLocalBean.getAdCoce();
            adName = mapLocalBean.getAdName();
        } else if (resultCode == 200) {
            StorageListBean.RecordsBean recordsBean = data.getParcelable("RecordsBean");
            // A newly picked item starts at a count of 1. If the section already lists the same
            // id, the old entry is removed, the count becomes its count plus one, and the new
            // record goes in at the old position. Example: [A x2, B x1] plus A gives [A x3, B x1],
            // while a new C goes to the front, giving [C x1, A x3, B x1].
            recordsBean.setMyNum(1);

            switch (billType) {
                case "1":
                    int num1 = 0;
                    for (int i = 0; i < repair_storage.size(); i++) {
                        if (repair_storage.get(i).getId() == recordsBean.getId()) {
                            num1 = i;
                            recordsBean.setMyNum(repair_storage.get(i).getMyNum() + 1);
                            repair_storage.remove(i);
                        }
                    }
                    repair_storage.add(num1, recordsBean);
                    repairbillDetailsAdapter.notifyDataSetChanged();
                    break;
                case "2":
                    int num2 = 0;
                    for (int i = 0; i < jiuyuan_storage.size(); i++) {
                        if (jiuyuan_storage.get(i).getId() == recordsBean.getId()) {
                            num2 = i;
                            recordsBean.setMyNum(jiuyuan_storage.get(i).getMyNum() + 1);
                            jiuyuan_storage.remove(i);
                        }
                    }
                    jiuyuan_storage.add(num2, recordsBean);

                    jiuyuanbillDetailsAdapter.notifyDataSetChanged();
                    break;
                case "3":
                    int num3 = 0;
                    for (int i = 0; i < baoyang_storage.size(); i++) {
                        if (baoyang_storage.get(i).getId() == recordsBean.getId()) {
                            num3 = i;
                            recordsBean.setMyNum(baoyang_storage.get(i).getMyNum() + 1);
                            baoyang_storage.remove(i);
                        }
                    }
                    baoyang_storage.add(num3, recordsBean);
                    baoyangbillDetailsAdapter.notifyDataSetChanged();
                    break;
            }
        }

    }

    /**
     * Binds this fragment's own fields after the base class has inflated the layout, and keeps the
     * Unbinder for onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases only the fragment's own fields; the three holders keep their views.
        unbinder.unbind();
    }

    /**
     * Returns the same instance for the whole page; its contents are current only after checkData
     * has returned true.
     */
    @Override
    public BillBean getBillBean() {
        return billBean;
    }

    /**
     * A type of 1 pops this page; any other value pops back to NewAddVipFragment and removes it as
     * well.
     */
    @Override
    public void Success() {
        if (type == 1) {
            pop();
        } else {
            popTo(NewAddVipFragment.class, true);
        }

    }

    /**
     * Shows the formatted time on the button and keeps the same text for the bill; jiuyuanInfo
     * refuses to submit until this has run.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        String text = getDateToString(millseconds);
        jiuyuanViewHolder.btJiuyuanTime.setText(text);
        jiuyuanTime = text;
    }

    /**
     * Formats epoch milliseconds with sf.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    /**
     * Called with a section's goods subtotal and code. The section total becomes the subtotal plus
     * the typed hour fee, or the subtotal alone when the fee is blank; a subtotal of 120.0 with a
     * fee of "50" sets "170.0". The subtotal is stored so the hour-fee watcher can redo the sum
     * later.
     */
    @Override
    public void setPrice(double pdPrice, String billType) {
        switch (billType) {
            case "1":
                if (StringUtils.isTrimEmpty(repairViewHolder.etRepairPrice.getText().toString())) {
                    repairViewHolder.etRepairPriceall.setText(String.valueOf(pdPrice));
                } else {
                    repairViewHolder.etRepairPriceall.setText(String.valueOf(pdPrice + Double.parseDouble(repairViewHolder.etRepairPrice.getText().toString())));
                }
                repaiPdPrice = pdPrice;
                break;
            case "2":
                if (StringUtils.isTrimEmpty(jiuyuanViewHolder.etJiuyuanPrice.getText().toString())) {
                    jiuyuanViewHolder.etJiuyuanPriceall.setText(String.valueOf(pdPrice));
                } else {
                    jiuyuanViewHolder.etJiuyuanPriceall.setText(String.valueOf(pdPrice + Double.parseDouble(jiuyuanViewHolder.etJiuyuanPrice.getText().toString())));
                }
                jiuyuanPdPrice = pdPrice;
                break;
            case "3":
                if (StringUtils.isTrimEmpty(baoyangViewHolder.etBaoyangPrice.getText().toString())) {
                    baoyangViewHolder.etBaoyangPriceall.setText(String.valueOf(pdPrice));
                } else {
                    baoyangViewHolder.etBaoyangPriceall.setText(String.valueOf(pdPrice + Double.parseDouble(baoyangViewHolder.etBaoyangPrice.getText().toString())));
                }
                baoyangPdPrice = pdPrice;
                break;
        }
        setTotalPrice();
    }

    /**
     * Reads each section's total text, treating blank as 0, and adds only the checked sections, so
     * an unchecked section keeps its figures but drops out. Example: repair 170.0 checked and
     * baoyang 80.0 unchecked shows ￥170.0.
     */
    private void setTotalPrice() {
        totalPrice = 0;
        double repair = StringUtils.isTrimEmpty(repairViewHolder.etRepairPriceall.getText().toString()) ? 0 : Double.parseDouble(repairViewHolder.etRepairPriceall.getText().toString());
        double jiuyuan = StringUtils.isTrimEmpty(jiuyuanViewHolder.etJiuyuanPriceall.getText().toString()) ? 0 : Double.parseDouble(jiuyuanViewHolder.etJiuyuanPriceall.getText().toString());
        double baoyang = StringUtils.isTrimEmpty(baoyangViewHolder.etBaoyangPriceall.getText().toString()) ? 0 : Double.parseDouble(baoyangViewHolder.etBaoyangPriceall.getText().toString());
        if (repairCheck) {
            totalPrice += repair;
        }
        if (jiuyuanCheck) {
            totalPrice += jiuyuan;
        }
        if (baoyangCheck) {
            totalPrice += baoyang;
        }
        tvTotalPrice.setText("￥" + totalPrice);
    }

    /**
     * An inner class, so it can reach the holders and the stored goods subtotals. It replaces
     * MoneyTextWatcher's afterTextChanged without calling it and picks the section by the id of
     * the watched field.
     */
    class MyMoneyTextWatcher extends MoneyTextWatcher {

        public MyMoneyTextWatcher(EditText editText) {
            super(editText);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            switch (editText.getId()) {
                case R.id.et_repair_price:
                    if (!StringUtils.isTrimEmpty(editable.toString())) {
                        // A blank fee leaves just the stored subtotal; with an empty item list
                        // that subtotal is still 0.0, so typing "80" gives "80.0".
                        repairViewHolder.etRepairPriceall.setText(String.valueOf(repaiPdPrice + Double.parseDouble(editable.toString())));
                    } else {
                        repairViewHolder.etRepairPriceall.setText(String.valueOf(repaiPdPrice));
                    }
                    break;
                case R.id.et_jiuyuan_price:
                    if (!StringUtils.isTrimEmpty(editable.toString())) {
                        jiuyuanViewHolder.etJiuyuanPriceall.setText(String.valueOf(jiuyuanPdPrice + Double.parseDouble(editable.toString())));
                    } else {
                        jiuyuanViewHolder.etJiuyuanPriceall.setText(String.valueOf(jiuyuanPdPrice));
                    }
                    break;
                case R.id.et_baoyang_price:
                    if (!StringUtils.isTrimEmpty(editable.toString())) {
                        baoyangViewHolder.etBaoyangPriceall.setText(String.valueOf(baoyangPdPrice + Double.parseDouble(editable.toString())));
                    } else {
                        baoyangViewHolder.etBaoyangPriceall.setText(String.valueOf(baoyangPdPrice));
                    }
                    break;
            }
            // Runs after every edit of any hour fee, so the page total follows each keystroke.
            setTotalPrice();
        }
    }
}
