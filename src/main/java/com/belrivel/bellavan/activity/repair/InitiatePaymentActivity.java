/*
 * Screen where the repair shop picks and prices repair items for an order and submits them. It
 * loads the items through the presenter and keeps them in one list shared with
 * InitiatePaymentAdapter. The button either starts payment or adds the items to the order,
 * depending on the "paytype" extra. The getters derive the request values from intent extras and
 * from which items are selected, as comma-joined ids and prices in matching order. Success
 * finishes the screen, setting result code 6 only in the start-payment case.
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
import com.belrivel.bellavan.model.InitiatePaymentModel;
import com.belrivel.bellavan.presenter.InitiatePaymentPresenter;
import com.belrivel.bellavan.view.InitiatePaymentView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起收款：the repair shop prices the repair items of an order. Paytype 0 (from the pending list)
 * starts the payment and answers result code 6; paytype 1 (from the order details) adds the items
 * to the order.
 */
public class InitiatePaymentActivity extends BaseMvpActivity<InitiatePaymentPresenter, InitiatePaymentView> implements View.OnClickListener, InitiatePaymentView {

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
     * Shared by reference with the adapter; setData refills it in place.
     */
    private List<RepairTypeBean> repairTypeBeans = new ArrayList<>();
    private InitiatePaymentAdapter initiatePaymentAdapter;

    @Override
    protected InitiatePaymentPresenter createPresenter() {
        return new InitiatePaymentPresenter(new InitiatePaymentModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initiate_payment);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("发起收款");
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        bt01.setText("发起收款");
        // Starts the label at 合计：￥0 before any item is picked.
        setTotalAmount(0);
        // Each item asks for its price (FillPriceDialog) when it is selected.
        initiatePaymentAdapter = new InitiatePaymentAdapter(this, repairTypeBeans, 0);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(initiatePaymentAdapter);
        ivBack.setOnClickListener(this);
        bt01.setOnClickListener(this);

        // The items arrive later through setData.
        presenter.getRepairFault();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_01:
                // Neither request is sent unless at least one item is selected.
                if (getDetailsId().isEmpty()) {
                    ToastUtils.showShort("请选择维修项目");
                } else {
                    // Paytype 0 starts payment; this is also the default when the extra is
                    // missing. Any other value adds the items to the order.
                    if (payType() == 0) {
                        presenter.garageStartPay();
                    } else {
                        presenter.addRepairOrder();
                    }
                }
                break;
        }
    }

    /**
     * The selected items' field, comma separated in list order.
     */
    private String selected(boolean price) {
        // Example: selected items with ids 2 and 7 and prices 100 and 50 give "2,7" and "100,50";
        // an empty selection gives "", which onClick treats as nothing chosen.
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
        // Null when the intent has no "recgId" extra.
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
        // Clear then addAll keeps the adapter's reference valid and replaces, rather than appends
        // to, earlier items.
        repairTypeBeans.clear();
        repairTypeBeans.addAll(bean);
        initiatePaymentAdapter.notifyDataSetChanged();
    }

    @Override
    public void Success() {
        // Only the start-payment path sets code 6; the add path finishes without a result, which
        // the caller receives as RESULT_CANCELED.
        if (payType() == 0) {
            setResult(6);
        }
        finish();
    }

    @Override
    public int payType() {
        // Read from the intent on each call, and 0 when the extra is missing, so onClick and
        // Success agree on the path.
        return getIntent().getIntExtra("paytype", 0);
    }

    /**
     * Shows the sum of the selected items' prices (InitiatePaymentAdapter reports it).
     */
    public void setTotalAmount(int total) {
        // Takes an int, so the label shows whole numbers, such as 合计：￥150 for items priced 100 and
        // 50.
        tv01.setText("合计：￥" + total);
    }
}
