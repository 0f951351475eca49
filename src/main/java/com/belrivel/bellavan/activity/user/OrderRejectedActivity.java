/*
 * Shows the details of a closed order. After the layout is set and its views bound, initView
 * attaches a four-column grid of repair types and asks the presenter for the order detail.
 * setData, the RepairPayView callback, then fills the title, shop block, rating stars, counts,
 * addresses, fault names, plate, time and order number from one RepairPayBean. The order number is
 * read from the "recueno" extra of the launching intent. The same value is passed on when tv_13 is
 * tapped to open RepresentationActivity.
 */
package com.belrivel.bellavan.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.RepairTypeAdapter;
import com.belrivel.bellavan.bean.WxPayBean;
import com.belrivel.bellavan.bean.user.RepairPayBean;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.RepairPayModel;
import com.belrivel.bellavan.presenter.RepairPayPresenter;
import com.belrivel.bellavan.view.RepairPayView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderRejectedActivity extends BaseMvpActivity<RepairPayPresenter, RepairPayView> implements View.OnClickListener, RepairPayView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.iv_star_01)
    ImageView ivStar01;
    @BindView(R.id.iv_star_02)
    ImageView ivStar02;
    @BindView(R.id.iv_star_03)
    ImageView ivStar03;
    @BindView(R.id.iv_star_04)
    ImageView ivStar04;
    @BindView(R.id.iv_star_05)
    ImageView ivStar05;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_06)
    TextView tv06;
    @BindView(R.id.tv_double)
    TextView tvDouble;
    @BindView(R.id.tv_07)
    TextView tv07;
    @BindView(R.id.tv_08)
    TextView tv08;
    @BindView(R.id.tv_09)
    TextView tv09;
    @BindView(R.id.tv_13)
    TextView tv13;//查看


    @BindView(R.id.ll_01)
    LinearLayout ll01;


    /**
     * Backing list for repairTypeAdapter. setData empties and refills this same instance instead
     * of assigning a new list, then notifies the adapter that was constructed with it in initView.
     */
    private List<RepairTypeBean> repairTypeBeans = new ArrayList<>();
    private RepairTypeAdapter repairTypeAdapter;

    /**
     * Builds the RepairPayPresenter, backed by a new RepairPayModel, that initView later reaches
     * through the inherited presenter field.
     */
    @Override
    protected RepairPayPresenter createPresenter() {
        return new RepairPayPresenter(new RepairPayModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, which looks up every @BindView id in
        // the inflated layout. Binding must finish before initView and setOnClick touch tvTitle,
        // recycle and tv13.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_rejected);
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    private void initView() {
        tvTitle.setText("订单详情");
        //填充类型
        repairTypeAdapter = new RepairTypeAdapter(this, repairTypeBeans);
        recycle.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter is created and attached before the request below is made. setData writes
        // into repairTypeBeans and calls repairTypeAdapter.notifyDataSetChanged(), which would
        // fail on a null adapter.
        recycle.setAdapter(repairTypeAdapter);
        //调用接口
        presenter.driverOrderDetail();
    }

    private void setOnClick() {
        // Only tv13 is registered here, so onClick has just that one id to handle.
        tv13.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_13:
                //查看
                Intent intent = new Intent(this, RepresentationActivity.class);
                // Forwards the order number this screen was opened with, under the same "recueno"
                // key; it is null if that extra was never supplied.
                intent.putExtra("recueno", getRecueno());
                startActivity(intent);
        }
    }

    @Override
    public void InitiateSuccess(WxPayBean wxPayBean, String orderNo) {

    }

    @Override
    public void InitiateAliSuccess(String aliPayInfo, String orderNo) {

    }

    @Override
    public void paySuccess() {

    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public String getOutTradeNo() {
        return null;
    }

    @Override
    public String getRecueno() {
        // Read from the launching intent on every call instead of being cached.
        // Intent.getStringExtra returns null when the key is absent, and that null then reaches
        // tv09 and the tv_13 forward.
        return this.getIntent().getStringExtra("recueno");
    }

    /**
     * Fills the bound views from one RepairPayBean. getOrderDetailsBean() supplies the order
     * fields, and getRescueBean() supplies the shop's rating, order count, address, distance and
     * repair projects.
     */
    @Override
    public void setData(RepairPayBean data) {
        //设置页面状态
        if (data.getOrderDetailsBean().getState()==(4)){
            // States 4, 7 and 3 show the rejected, cancelled and timed-out titles. Any other state
            // keeps the order-detail title set in initView.
            tvTitle.setText("已拒绝");
        }else if (data.getOrderDetailsBean().getState()==(7)){
            tvTitle.setText("已取消");
        }else if (data.getOrderDetailsBean().getState()==(3)){
            tvTitle.setText("已超时");
        }

        //如果救援点为空就隐藏
        if (data.getOrderDetailsBean().getShopid().isEmpty()) {
            // An empty shop id hides the whole ll_01 block. The else branch makes the block
            // visible again, so a later call that has a shop restores it.
            ll01.setVisibility(View.GONE);
        } else {
            ll01.setVisibility(View.VISIBLE);
        }

        // Clearing first keeps repeated setData calls from appending a second copy of the previous
        // projects.
        repairTypeBeans.clear();
        repairTypeBeans.addAll(data.getRescueBean().getRepairProject());
        repairTypeAdapter.notifyDataSetChanged();

        tv01.setText(data.getOrderDetailsBean().getShopname());
        //设置星星
        if (data.getRescueBean().getStar() == 0) {
            // Whole ratings fill that many stars. A rating strictly between two integers fills the
            // lower count and half-fills the next star. For example, 3.5 matches the >3 && <4
            // branch and gives three checked, one half and one unchecked. A rating below 0 or
            // above 5 matches no branch, so the five icons stay as they were.
            ivStar01.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (data.getRescueBean().getStar() > 0 && data.getRescueBean().getStar() < 1) {
            ivStar01.setImageResource(R.mipmap.ic_star_half);
            ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (data.getRescueBean().getStar() == 1) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (data.getRescueBean().getStar() > 1 && data.getRescueBean().getStar() < 2) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_star_half);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (data.getRescueBean().getStar() == 2) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (data.getRescueBean().getStar() > 2 && data.getRescueBean().getStar() < 3) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_star_half);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (data.getRescueBean().getStar() == 3) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (data.getRescueBean().getStar() > 3 && data.getRescueBean().getStar() < 4) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_star_half);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (data.getRescueBean().getStar() == 4) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_start_check);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (data.getRescueBean().getStar() > 4 && data.getRescueBean().getStar() < 5) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_start_check);
            ivStar05.setImageResource(R.mipmap.ic_star_half);
        } else if (data.getRescueBean().getStar() == 5) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_start_check);
            ivStar05.setImageResource(R.mipmap.ic_start_check);
        }
        //设置数字
        tv02.setText(data.getRescueBean().getOrdernum() + "单");
        tv03.setText(data.getRescueBean().getDetailedaddress());
        // The distance is shown inside square brackets, so a value X appears as [X].
        tv04.setText("[" + data.getRescueBean().getDistance() + "]");
        //客户地址
        tv06.setText("" + data.getOrderDetailsBean().getAddress());

        //读取并设置故障号
        String double_name = "";
        // Appends each fault's short name followed by a comma, then strips the final comma: for
        // names A and B the loop builds "A,B," and the trim gives "A,B". An empty fault list
        // leaves the string empty, endsWith is false, and tvDouble is cleared. Each element
        // returned by getRepairfault() is cast to RepairTypeBean.
        for (int i = 0; i < data.getOrderDetailsBean().getRepairfault().size(); i++) {
            double_name = double_name + ((RepairTypeBean) data.getOrderDetailsBean().getRepairfault().get(i)).getShortName() + ",";
        }
        if (double_name.endsWith(",")) {
            double_name = double_name.substring(0, double_name.length() - 1);
        }
        tvDouble.setText(double_name);

        tv07.setText(data.getOrderDetailsBean().getCarno());//车牌号
        tv08.setText(data.getOrderDetailsBean().getHelptime());//预约时间
        tv09.setText(getRecueno());//订单号

    }


}
