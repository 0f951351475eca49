/*
 * Screen where the repair shop confirms the amount of an order. It shows the amount from the
 * "price" extra and loads repair items into a list through the presenter. On confirm it asks the
 * presenter to submit the selection. The ConfirmMoneyView getters answer from the intent extras
 * and from each item's select flag, joining ids and prices in the same order. repairTypeBeans is
 * the one list shared with InitiatePaymentAdapter, so it is refilled in place rather than
 * replaced.
 */
package com.belrivel.bellavan.activity.repair;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.repair.InitiatePaymentAdapter;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.ConfirmMoneyModel;
import com.belrivel.bellavan.presenter.ConfirmMoneyPresenter;
import com.belrivel.bellavan.view.ConfirmMoneyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认金额：the repair shop confirms the amount of an order the driver has asked to pay, item by
 * item, and answers result code 7.
 */
public class ConfirmMoneyActivity extends BaseMvpActivity<ConfirmMoneyPresenter, ConfirmMoneyView> implements View.OnClickListener, ConfirmMoneyView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.bt_01)
    Button bt01;

    /**
     * Handed to the adapter by reference in initView, so setData must change this same list
     * object.
     */
    private List<RepairTypeBean> repairTypeBeans = new ArrayList<>();
    private InitiatePaymentAdapter initiatePaymentAdapter;

    @Override
    protected ConfirmMoneyPresenter createPresenter() {
        return new ConfirmMoneyPresenter(new ConfirmMoneyModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initiate_payment);
        // bind must follow setContentView, since the views are looked up in the window; initView
        // then relies on every bound field.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("确认金额");
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        bt01.setText("确认");
        // The value is a double, so a missing "price" extra shows 金额：￥0.0 and 120 shows 金额：￥120.0.
        tv01.setText("金额：￥" + getIntent().getDoubleExtra("price", 0));
        // Each item asks for its price (FillPriceDialog) when it is selected.
        initiatePaymentAdapter = new InitiatePaymentAdapter(this, repairTypeBeans, 1);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(initiatePaymentAdapter);
        ivBack.setOnClickListener(this);
        bt01.setOnClickListener(this);

        // The list stays empty until the presenter delivers items through setData.
        presenter.getRepairFault();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_01:
                // Confirm needs at least one selected item; getDetailsId is the empty string when
                // none is selected.
                if (getDetailsId().isEmpty()) {
                    ToastUtils.showShort("请选择维修项目");
                } else {
                    presenter.confirmMoney();
                }
                break;
        }
    }

    /**
     * The selected items' field, comma separated in list order.
     */
    private String selected(boolean price) {
        // Example: items with ids 3, 5 and 8, of which 3 and 8 are selected, give "3,8"; with
        // price true the same items give their two prices in that order, so ids and prices line up
        // by position. No selection gives "".
        StringBuilder builder = new StringBuilder();
        for (RepairTypeBean bean : repairTypeBeans) {
            if (bean.isSelect()) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(price ? bean.getPrice() : bean.getId());
            }
        }
        return builder.toString();
    }

    @Override
    public String getRecgId() {
        // Null when the intent carries no "recgId" extra.
        return getIntent().getStringExtra("recgId");
    }

    @Override
    public String getDetailsId() {
        return selected(false);
    }

    @Override
    public String getDetailsPrice() {
        return selected(true);
    }

    /**
     * The screen offers no parts picker, so no warranty parts are sent.
     */
    @Override
    public String getPartsId() {
        return "";
    }

    @Override
    public String getpartsNo() {
        return "";
    }

    @Override
    public void setData(List<RepairTypeBean> bean) {
        // Clear then addAll keeps the adapter's list reference valid; a repeated delivery replaces
        // the old items instead of adding duplicates.
        repairTypeBeans.clear();
        repairTypeBeans.addAll(bean);
        initiatePaymentAdapter.notifyDataSetChanged();
    }

    @Override
    public void Success() {
        // The caller sees result code 7 in onActivityResult; leaving through iv_back sets no
        // result.
        setResult(7);
        finish();
    }

    @Override
    public String getRecueno() {
        // Null if the intent has no "recueno" extra.
        return getIntent().getStringExtra("recueno");
    }
}
