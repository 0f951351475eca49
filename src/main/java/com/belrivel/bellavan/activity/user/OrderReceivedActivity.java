/*
 * Shows an order after it has been accepted and lets the user act on it. onCreate inflates the
 * layout, binds the annotated views, configures the title bar and a four-column repair-type grid,
 * then asks the presenter for the order detail. setData copies an OrderReceivedBean into the text
 * fields, the five star icons and the grid's list. The two buttons open the cancel and pay screens
 * with the same recueno extra this activity was started with, and the contact row opens the phone
 * dialer.
 */
package com.belrivel.bellavan.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.RepairTypeAdapter;
import com.belrivel.bellavan.bean.user.OrderReceivedBean;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.OrderReceivedModel;
import com.belrivel.bellavan.presenter.OrderReceivedPresenter;
import com.belrivel.bellavan.view.OrderReceivedView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 接单后详情
 */
public class OrderReceivedActivity extends BaseMvpActivity<OrderReceivedPresenter,OrderReceivedView> implements View.OnClickListener,OrderReceivedView {


    /**
     * ButterKnife.bind fills each field from the id in its annotation, so every id must exist in
     * activity_order_received.
     */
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
    @BindView(R.id.iv_03)
    ImageView iv03;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_favorable_rate)
    TextView tvFavorableRate;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_arrival_time)
    TextView tvArrivalTime;
    @BindView(R.id.bt_01)
    Button bt01;
    @BindView(R.id.bt_02)
    Button bt02;
    @BindView(R.id.ll_01)
    LinearLayout ll01;

    /**
     * Created in initView over repairTypeBeans; setData refreshes it with notifyDataSetChanged
     * after changing that list.
     */
    private RepairTypeAdapter repairTypeAdapter;
    /**
     * Starts empty and is handed to the adapter in initView; setData appends the order's repair
     * projects to this same instance.
     */
    private List<RepairTypeBean> repairTypeBeans = new ArrayList<>();
    /**
     * Keeps the bean passed to the most recent setData call.
     */
    private OrderReceivedBean orderReceivedBean;

    @Override
    protected OrderReceivedPresenter createPresenter() {
        return new OrderReceivedPresenter(new OrderReceivedModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated ids in the
        // content view. Binding must also come before initView and setOnClick, because both use
        // the bound fields.
        setContentView(R.layout.activity_order_received);
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    private void initView() {
        // This title bar has no back arrow and no centred title. Its right-hand text reads hide,
        // and onClick closes the screen when it is tapped.
        ivBack.setVisibility(View.GONE);
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(R.string.hide);
        tvTitleRight.setTextColor(getResources().getColor(R.color.colorWhite));
        tvTitle.setVisibility(View.GONE);


        repairTypeAdapter = new RepairTypeAdapter(this, repairTypeBeans);
        // Lays the repair types out four per row.
        recycle.setLayoutManager(new GridLayoutManager(this, 4));
        recycle.setAdapter(repairTypeAdapter);

        // Loading starts last, after the grid adapter exists, because setData writes into its list
        // and calls notifyDataSetChanged on it.
        presenter.driverOrderDetail();
    }

    /**
     * Every view registered here is handled by the switch in onClick; a view added here without a
     * matching case does nothing when tapped.
     */
    private void setOnClick() {
        tvTitleRight.setOnClickListener(this);
        bt01.setOnClickListener(this);
        bt02.setOnClickListener(this);
        ll01.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                finish();
                break;
            case R.id.bt_01:
                // Both order actions forward the recueno extra unchanged, so the cancel and pay
                // screens work on the same order as this one.
                Intent intent1 = new Intent(this,CancelOrderActivity.class);
                intent1.putExtra("recueno",getRecueno());
                startActivity(intent1);
                break;
            case R.id.bt_02:
                Intent intent2 = new Intent(this,RepairPayActivity.class);
                intent2.putExtra("recueno",getRecueno());
                startActivity(intent2);
                break;
            case R.id.ll_01:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. The number is the trimmed text of tvPhone, e.g. " 12345 " becomes
                // tel:12345.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + tvPhone.getText().toString().trim());
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }

    @Override
    public String getRecueno() {
        return  getIntent().getStringExtra("recueno");
    }

    @Override
    public void setData(OrderReceivedBean orderReceivedBean) {
        this.orderReceivedBean = orderReceivedBean;
        tv01.setText(orderReceivedBean.getRescueBean().getShopName());
        if (orderReceivedBean.getRescueBean().getStar() == 0) {
            ivStar01.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if (orderReceivedBean.getRescueBean().getStar() > 0&&orderReceivedBean.getRescueBean().getStar() < 1) {
            ivStar01.setImageResource(R.mipmap.ic_star_half);
            ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if (orderReceivedBean.getRescueBean().getStar() == 1) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if (orderReceivedBean.getRescueBean().getStar() > 1&&orderReceivedBean.getRescueBean().getStar() < 2) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_star_half);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if (orderReceivedBean.getRescueBean().getStar() == 2) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if (orderReceivedBean.getRescueBean().getStar() > 2&&orderReceivedBean.getRescueBean().getStar() < 3) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_star_half);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if (orderReceivedBean.getRescueBean().getStar() == 3) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if (orderReceivedBean.getRescueBean().getStar() > 3&&orderReceivedBean.getRescueBean().getStar() < 4) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_star_half);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if (orderReceivedBean.getRescueBean().getStar() == 4) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_start_check);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if (orderReceivedBean.getRescueBean().getStar() > 4&&orderReceivedBean.getRescueBean().getStar() < 5) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_start_check);
            ivStar05.setImageResource(R.mipmap.ic_star_half);
        }else if (orderReceivedBean.getRescueBean().getStar() == 5) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_start_check);
            ivStar05.setImageResource(R.mipmap.ic_start_check);
        }

        // Shows the order count followed by the suffix 单, e.g. 12 becomes 12单.
        tv02.setText(orderReceivedBean.getRescueBean().getOrdernum()+"单");
        tv03.setText(orderReceivedBean.getRescueBean().getDetailedaddress());
        // The distance appears twice: bracketed here, so X shows as [X], and plain in tvDistance
        // below.
        tv04.setText("["+orderReceivedBean.getDistance()+"]");
        // Appends rather than replaces, so each setData call adds its projects after any already
        // in the list.
        repairTypeBeans.addAll(orderReceivedBean.getRescueBean().getRepairProject());
        tvPhone.setText(orderReceivedBean.getRescueBean().getContactnumber());
        tvFavorableRate.setText(orderReceivedBean.getRescueBean().getGoodevaluaterate());
        tvDistance.setText(orderReceivedBean.getDistance());
        // Both times are treated as epoch milliseconds and formatted as 24-hour HH:mm in the
        // device's time zone, dropping the date, e.g. an acceptance at 14:05 shows as 14:05.
        tvOrderTime.setText(TimeUtils.millis2String(orderReceivedBean.getAccepttime(),new SimpleDateFormat("HH:mm")));
        tvArrivalTime.setText(TimeUtils.millis2String(orderReceivedBean.getArrivetime(),new SimpleDateFormat("HH:mm")));
        // Refreshes the grid only after the list has been filled, so the adapter picks up all new
        // repair projects at once.
        repairTypeAdapter.notifyDataSetChanged();

    }

    @Override
    public void getDataFailure() {

    }
}
