/*
 * Shows one saved bill as a read-only screen. init inflates three section views (repair, jiuyuan
 * and baoyang), gives each its own list adapter, locks their inputs through setEtPrice, then
 * passes the id stored by newInstance to the presenter's loadData. setData fills the header, keeps
 * the six image paths, and appends and fills each section whose code ("1", "2" or "3") appears in
 * the bill's comma-separated billType. Tapping a thumbnail opens the full image through viewPhoto.
 * ButterKnife binds the header views in onCreateView and clears them in onDestroyView.
 */
package com.bellavan.gskeeper.fragment.repair;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.adapter.BillDetailsAdapter2;
import com.bellavan.gskeeper.bean.BillBean;
import com.bellavan.gskeeper.bean.repair.BillingDetailsBean;
import com.bellavan.gskeeper.contract.repair.BillDetailsContract;
import com.bellavan.gskeeper.presenter.repair.BillDetailsPresenter;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * basePresenter is typed as BillDetailsPresenter; init calls it, and
 * BillingDetailsFragment_MembersInjector sets it.
 */
public class BillingDetailsFragment extends MyBackMvpFragment<BillDetailsPresenter> implements BillDetailsContract.IView {

    @BindView(R.id.text_car_num)
    TextView textCarNum;
    @BindView(R.id.text_user_name)
    TextView textUserName;
    @BindView(R.id.text_user_mobile_vip)
    TextView textUserMobileVip;
    @BindView(R.id.text_order_time)
    TextView textOrderTime;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    /**
     * Set in onCreateView and released in onDestroyView. Unbinding nulls the six header fields, so
     * they must not be used after the view is destroyed.
     */
    Unbinder unbinder;

    /**
     * Inflated once in init and attached to llContent only by setData, and only when the bill's
     * type list contains that section's code.
     */
    private View jiuyuanView;
    private View repairView;
    private View baoyangView;

    /**
     * These are holder classes declared in BillingFragment, so this screen reuses that fragment's
     * section layouts. setEtPrice then makes their inputs read-only.
     */
    private BillingFragment.JiuyuanViewHolder jiuyuanViewHolder;
    private BillingFragment.RepairViewHolder repairViewHolder;
    private BillingFragment.BaoyangViewHolder baoyangViewHolder;

    /**
     * Each storage list is the backing list of the adapter declared after it. setData appends
     * matching details to it in place and then notifies the adapter, so the list object must not
     * be replaced.
     */
    private List<BillBean.DetailListDtoBean> jiuyuan_storage;
    private BillDetailsAdapter2 jiuyuanbillDetailsAdapter;

    private List<BillBean.DetailListDtoBean> repair_storage;
    private BillDetailsAdapter2 repairbillDetailsAdapter;

    private List<BillBean.DetailListDtoBean> baoyang_storage;
    private BillDetailsAdapter2 baoyangbillDetailsAdapter;

    /**
     * Stores the bill id under "id", the same key init reads back with getArguments().getLong; the
     * two keys must stay identical.
     */
    public static BillingDetailsFragment newInstance(long billId) {

        Bundle args = new Bundle();
        BillingDetailsFragment fragment = new BillingDetailsFragment();
        args.putLong("id", billId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_billing_details;
    }

    /**
     * Relative image paths copied from the bill in setData. Until setData runs they are null, and
     * widgetClick ignores taps on those thumbnails.
     */
    private String rcImgOne;
    private String rcImgTwo;

    private String repairImgOne;
    private String repairImgTwo;

    private String upkeepImgOne;
    private String upkeepImgTwo;

    /**
     * Order matters here. The holders must exist before setEtPrice and setOnClick touch their
     * widgets, and the adapters must be attached before loadData is called so that setData has
     * lists to fill.
     */
    @Override
    protected void init() {
        initToolbar(true, true, true).setTitles("开单记录");

        long billId = getArguments().getLong("id");

        // Inflated with a null parent so that llContent can become their parent later, when
        // setData calls addView.
        repairView = View.inflate(_mActivity, R.layout.item_billing_repair, null);
        jiuyuanView = View.inflate(_mActivity, R.layout.item_billing_jiuyuan, null);
        baoyangView = View.inflate(_mActivity, R.layout.item_billing_baoyang, null);

        repairViewHolder = new BillingFragment.RepairViewHolder(repairView);
        jiuyuanViewHolder = new BillingFragment.JiuyuanViewHolder(jiuyuanView);
        baoyangViewHolder = new BillingFragment.BaoyangViewHolder(baoyangView);

        repair_storage = new ArrayList<>();
        jiuyuan_storage = new ArrayList<>();
        baoyang_storage = new ArrayList<>();

        // The same LinearLayoutManager plus BillDetailsAdapter2 setup is repeated for each
        // section, and each one is tied to its own storage list.
        repairbillDetailsAdapter = new BillDetailsAdapter2(_mActivity, repair_storage);
        repairViewHolder.repairRecycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        repairViewHolder.repairRecycler.setAdapter(repairbillDetailsAdapter);

        jiuyuanbillDetailsAdapter = new BillDetailsAdapter2(_mActivity, jiuyuan_storage);
        jiuyuanViewHolder.jiuyuanRecycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        jiuyuanViewHolder.jiuyuanRecycler.setAdapter(jiuyuanbillDetailsAdapter);

        baoyangbillDetailsAdapter = new BillDetailsAdapter2(_mActivity, baoyang_storage);
        baoyangViewHolder.baoyangRecycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        baoyangViewHolder.baoyangRecycler.setAdapter(baoyangbillDetailsAdapter);

        // Registers the six thumbnails; widgetClick switches on these same view ids.
        setOnClick(
                repairViewHolder.roundViewFacePic,
                repairViewHolder.roundViewInsidePic,

                jiuyuanViewHolder.icJiuyuanFace,
                jiuyuanViewHolder.ivJiuyuanInside,

                baoyangViewHolder.icBaoyangFace,
                baoyangViewHolder.ivBaoyangInside);

        setEtPrice();

        basePresenter.loadData(billId);
    }

    /**
     * Turns the shared section layouts into a display form. The fee, plan, handler, address and
     * mileage inputs are disabled, and the xin* views in the jiuyuan and baoyang layouts are
     * hidden.
     */
    private void setEtPrice() {
        repairViewHolder.etRepairPriceall.setEnabled(false);
        repairViewHolder.etRepairPrice.setEnabled(false);
        repairViewHolder.etRepair.setEnabled(false);
        repairViewHolder.etRepairPerson.setEnabled(false);
        jiuyuanViewHolder.etJiuyuanPrice.setEnabled(false);
        jiuyuanViewHolder.etJiuyuanPriceall.setEnabled(false);
        jiuyuanViewHolder.etJiuyuan.setEnabled(false);
        jiuyuanViewHolder.etJiuyuanAddress.setEnabled(false);
        jiuyuanViewHolder.etJiuyuanPerson.setEnabled(false);
        jiuyuanViewHolder.etJiuyuanMileage.setEnabled(false);
        jiuyuanViewHolder.xinJiuyuanAddress.setVisibility(View.GONE);
        jiuyuanViewHolder.xinJiuyuanLocation.setVisibility(View.GONE);
        jiuyuanViewHolder.xinJiuyuanMileage.setVisibility(View.GONE);
        jiuyuanViewHolder.xinJiuyuanTime.setVisibility(View.GONE);
        baoyangViewHolder.etBaoyangPrice.setEnabled(false);
        baoyangViewHolder.etBaoyangPriceall.setEnabled(false);
        baoyangViewHolder.etBaoyang.setEnabled(false);
        baoyangViewHolder.etBaoyangPerson.setEnabled(false);
        baoyangViewHolder.etBaoyangMileage.setEnabled(false);
        baoyangViewHolder.xinBaoyangMileage.setVisibility(View.GONE);
    }

    /**
     * Maps each thumbnail id to a stored path: the repair pair, the rc pair for jiuyuan and the
     * upkeep pair for baoyang. Only a null path is skipped; any other value goes to viewPhoto
     * unchanged.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.round_view_face_pic:
                if (repairImgOne != null) {
                    viewPhoto(repairImgOne);
                }
                break;
            case R.id.round_view_inside_pic:
                if (repairImgTwo != null) {
                    viewPhoto(repairImgTwo);
                }
                break;
            case R.id.ic_jiuyuan_face:
                if (rcImgOne != null) {
                    viewPhoto(rcImgOne);
                }
                break;
            case R.id.iv_jiuyuan_inside:
                if (rcImgTwo != null) {
                    viewPhoto(rcImgTwo);
                }
                break;
            case R.id.ic_baoyang_face:
                if (upkeepImgOne != null) {
                    viewPhoto(upkeepImgOne);
                }
                break;
            case R.id.iv_baoyang_inside:
                if (upkeepImgTwo != null) {
                    viewPhoto(upkeepImgTwo);
                }
                break;
        }
    }

    /**
     * Shared list reused by viewPhoto. It is cleared on every call, so the viewer receives exactly
     * one image each time.
     */
    ArrayList<String> pictureviewerlist = new ArrayList<>();

    /**
     * Builds the full address by putting the fixed image host in front of the relative path. It
     * then opens ImagePagerActivity at index 0, with no page number and no download button.
     */
    private void viewPhoto(String path) {
        pictureviewerlist.clear();
        pictureviewerlist.add("http://img.cdn.example/" + path);
        PictureConfig config = new PictureConfig.Builder()
                .setListData(pictureviewerlist)   //图片数据List<String> ，
                .setPosition(0)//图片下标（从第position张图片开始浏览）
                .setDownloadPath("pictureviewer")//图片下载地址
                .setIsShowNumber(false)//是否显示数字下标
                .needDownload(false)//是否需要下载按钮
                .setPlacrHolder(R.drawable.ic_default_image)//占位图
                .build();

        ImagePagerActivity.startActivity(_mActivity, config);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Binding runs after the base class has created the view, so the header fields are usable only
     * from here until onDestroyView.
     */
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

    /**
     * Fills the header, then each section whose code is present. Sections are appended in the
     * fixed order repair, jiuyuan, baoyang, whatever order the codes arrive in. For example,
     * billType "3,1" splits into ["3","1"], so repair is added first, then baoyang, and jiuyuan is
     * skipped.
     */
    @Override
    public void setData(BillingDetailsBean data) {
        repairImgOne = data.getRepairImgOne();
        repairImgTwo = data.getRepairImgTwo();

        rcImgOne = data.getRcImgOne();
        rcImgTwo = data.getRcImgTwo();

        upkeepImgOne = data.getUpkeepImgOne();
        upkeepImgTwo = data.getUpkeepImgTwo();

        textCarNum.setText(data.getCarNo());
        textUserName.setText(data.getMemberName());
        textUserMobileVip.setText(data.getMobile());
        textOrderTime.setText(data.getCreateTime());
        // The fee's string form is placed after the yen sign.
        tvTotal.setText("￥" + data.getBillFee());
        // Codes are split on commas without trimming, so only entries written exactly as "1", "2"
        // or "3" match. "1, 3" matches "1" but not " 3".
        String[] type = data.getBillType().split(",");

        if (useLoop(type, "1")) {
            // 维修单
            llContent.addView(repairView);
            repairViewHolder.btRepairAdd.setText("未选择");

            // The label starts as 未选择 (not selected) and changes to 已选择 as soon as one detail has
            // billType "1"; every such detail is appended to repair_storage. For example, details
            // typed 1, 3, 1 give the repair list two rows, and the type-3 one goes to baoyang only
            // if that section is present.
            if (data.getBillDetailListVo() != null && data.getBillDetailListVo().size() > 0) {
                for (BillBean.DetailListDtoBean dtoBean : data.getBillDetailListVo()) {
                    if (dtoBean.getBillType().equals("1")) {
                        repairViewHolder.btRepairAdd.setText("已选择");
                        repair_storage.add(dtoBean);
                    }
                }
            }

            // Required because the adapter's list was changed in place above.
            repairbillDetailsAdapter.notifyDataSetChanged();


            // Blank or whitespace-only plan and handler text is replaced by a "not filled in yet"
            // message instead of being shown empty.
            if (StringUtils.isTrimEmpty(data.getRepairPlan())) {
                repairViewHolder.etRepair.setText("暂未填写维修方案");
            } else {
                repairViewHolder.etRepair.setText(data.getRepairPlan());
            }
            if (StringUtils.isTrimEmpty(data.getRepairHandleMan())) {
                repairViewHolder.etRepairPerson.setText("暂未填写处理人");
            } else {
                repairViewHolder.etRepairPerson.setText(data.getRepairHandleMan());
            }
            repairViewHolder.etRepairPrice.setText(String.valueOf(data.getRepairManHourFee()));
            repairViewHolder.etRepairPriceall.setText(String.valueOf(data.getRepairFee()));

            // The picture row is hidden only when both paths are blank. If either one is set, both
            // thumbnails are requested, each with its own default mipmap (car face or car side).
            if (StringUtils.isTrimEmpty(data.getRepairImgOne()) &&
                    StringUtils.isTrimEmpty(data.getRepairImgTwo())) {
                repairViewHolder.llPic.setVisibility(View.GONE);
            } else {
                // The thumbnail size is 87dp converted to pixels and added as a thumbnail query.
                // For example, on a 2.0 density screen it becomes 174x174.
                imageLoaderPresenter.displayImage(_mActivity, "http://img.cdn.example/" + data.getRepairImgOne() +
                        "?imageMogr2/thumbnail/" + ConvertUtils.dp2px(87) + "x" + ConvertUtils.dp2px(87), repairViewHolder.roundViewFacePic, R.mipmap.vip_upload_car_face);
                imageLoaderPresenter.displayImage(_mActivity, "http://img.cdn.example/" + data.getRepairImgTwo() +
                        "?imageMogr2/thumbnail/" + ConvertUtils.dp2px(87) + "x" + ConvertUtils.dp2px(87), repairViewHolder.roundViewInsidePic, R.mipmap.vip_upload_car_side);
            }

        }
        // Same pattern as the repair section, keyed on "2" and fed from the rc* fields. It also
        // fills the map address, address, time and mileage.
        if (useLoop(type, "2")) {
            // 救援单
            llContent.addView(jiuyuanView);
            jiuyuanViewHolder.btJiuyuanAdd.setText("未选择");

            if (data.getBillDetailListVo() != null && data.getBillDetailListVo().size() > 0) {
                for (BillBean.DetailListDtoBean dtoBean : data.getBillDetailListVo()) {
                    if (dtoBean.getBillType().equals("2")) {
                        jiuyuanViewHolder.btJiuyuanAdd.setText("已选择");
                        jiuyuan_storage.add(dtoBean);
                    }
                }
            }

            jiuyuanbillDetailsAdapter.notifyDataSetChanged();

            if (StringUtils.isTrimEmpty(data.getRcImgOne()) &&
                    StringUtils.isTrimEmpty(data.getRcImgTwo())) {
                jiuyuanViewHolder.llPic.setVisibility(View.GONE);
            } else {
                imageLoaderPresenter.displayImage(_mActivity, "http://img.cdn.example/" + data.getRcImgOne() +
                        "?imageMogr2/thumbnail/" + ConvertUtils.dp2px(87) + "x" + ConvertUtils.dp2px(87), jiuyuanViewHolder.icJiuyuanFace, R.mipmap.vip_upload_car_face);
                imageLoaderPresenter.displayImage(_mActivity, "http://img.cdn.example/" + data.getRcImgTwo() +
                        "?imageMogr2/thumbnail/" + ConvertUtils.dp2px(87) + "x" + ConvertUtils.dp2px(87), jiuyuanViewHolder.ivJiuyuanInside, R.mipmap.vip_upload_car_side);
            }

            if (StringUtils.isTrimEmpty(data.getRcPlan())) {
                jiuyuanViewHolder.etJiuyuan.setText("暂未填写救援方案");
            } else {
                jiuyuanViewHolder.etJiuyuan.setText(data.getRcPlan());
            }
            if (StringUtils.isTrimEmpty(data.getRcHandleMan())) {
                jiuyuanViewHolder.etJiuyuanPerson.setText("暂未填写处理人");
            } else {
                jiuyuanViewHolder.etJiuyuanPerson.setText(data.getRcHandleMan());
            }
            // These values are set without a blank check, so no placeholder text is shown when
            // they are missing.
            jiuyuanViewHolder.tvJiuyuanLocation.setText(data.getRcMapAddr());
            jiuyuanViewHolder.etJiuyuanAddress.setText(data.getRcAddr());
            jiuyuanViewHolder.btJiuyuanTime.setText(data.getRcTime());
            jiuyuanViewHolder.etJiuyuanMileage.setText(String.valueOf(data.getRcMileage()));
            jiuyuanViewHolder.etJiuyuanPrice.setText(String.valueOf(data.getRcManHourFee()));
            jiuyuanViewHolder.etJiuyuanPriceall.setText(String.valueOf(data.getRcFee()));

        }
        // Same pattern again, keyed on "3" and fed from the upkeep* fields, plus mileage.
        if (useLoop(type, "3")) {
            // 保养单
            llContent.addView(baoyangView);
            baoyangViewHolder.btBaoyangAdd.setText("未选择");

            if (data.getBillDetailListVo() != null && data.getBillDetailListVo().size() > 0) {
                for (BillBean.DetailListDtoBean dtoBean : data.getBillDetailListVo()) {
                    if (dtoBean.getBillType().equals("3")) {
                        baoyangViewHolder.btBaoyangAdd.setText("已选择");
                        baoyang_storage.add(dtoBean);
                    }
                }
            }

            baoyangbillDetailsAdapter.notifyDataSetChanged();

            if (StringUtils.isTrimEmpty(data.getUpkeepImgOne()) &&
                    StringUtils.isTrimEmpty(data.getUpkeepImgTwo())) {
                baoyangViewHolder.llPic.setVisibility(View.GONE);
            } else {
                imageLoaderPresenter.displayImage(_mActivity, "http://img.cdn.example/" + data.getUpkeepImgOne() +
                        "?imageMogr2/thumbnail/" + ConvertUtils.dp2px(87) + "x" + ConvertUtils.dp2px(87), baoyangViewHolder.icBaoyangFace, R.mipmap.vip_upload_car_face);
                imageLoaderPresenter.displayImage(_mActivity, "http://img.cdn.example/" + data.getUpkeepImgTwo() +
                        "?imageMogr2/thumbnail/" + ConvertUtils.dp2px(87) + "x" + ConvertUtils.dp2px(87), baoyangViewHolder.ivBaoyangInside, R.mipmap.vip_upload_car_side);
            }

            if (StringUtils.isTrimEmpty(data.getUpkeepPlan())) {
                baoyangViewHolder.etBaoyang.setText("暂未填写保养方案");
            } else {
                baoyangViewHolder.etBaoyang.setText(data.getUpkeepPlan());
            }
            if (StringUtils.isTrimEmpty(data.getUpkeepHandleMan())) {
                baoyangViewHolder.etBaoyangPerson.setText("暂未填写处理人");
            } else {
                baoyangViewHolder.etBaoyangPerson.setText(data.getUpkeepHandleMan());
            }
            baoyangViewHolder.etBaoyangMileage.setText(String.valueOf(data.getUpkeepMileage()));
            baoyangViewHolder.etBaoyangPrice.setText(String.valueOf(data.getUpkeepManHourFee()));
            baoyangViewHolder.etBaoyangPriceall.setText(String.valueOf(data.getUpkeepFee()));

        }
    }


    /**
     * Linear search that returns true at the first element equal to targetValue and false for an
     * empty array. equals is called on each element, which is fine for split output because
     * String.split never produces null entries.
     */
    public static boolean useLoop(String[] arr, String targetValue) {
        for (String s : arr) {
            if (s.equals(targetValue)) {
                return true;
            }
        }
        return false;
    }
}
