/*
 * Shows a repair order's details and lets the user go on to payment. onCreate binds the views and
 * sets up three vertical lists (repair items, warranty parts, evaluations), each with an adapter
 * over a list this activity owns. Each onResume asks the presenter to load the order again, and
 * setData then refills those lists and the text views. setData also keeps the order's recgId and
 * isguarantee, which the bottom button's confirm dialog hands to InitiatePaymentActivity. The
 * order number and garage id come from the launching intent's "recueno" and "graid" extras.
 */
package com.belrivel.bellavan.activity.repair;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.EvaluationAdapter;
import com.belrivel.bellavan.adapter.user.RepairProjectAdapter;
import com.belrivel.bellavan.adapter.user.UserAssureAdapter;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.repair.AssureTypeBean;
import com.belrivel.bellavan.bean.repair.RepairOrderDetailsBean;
import com.belrivel.bellavan.bean.user.EvaluationBean;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.RepairOrderDetailsModel;
import com.belrivel.bellavan.presenter.RepairOrderDetailsPresenter;
import com.belrivel.bellavan.util.DeleteDialog;
import com.belrivel.bellavan.util.DialogListener;
import com.belrivel.bellavan.util.MRecyclerView;
import com.belrivel.bellavan.view.RepairOrderDetailsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class RepairOrderDetailsActivity extends BaseMvpActivity<RepairOrderDetailsPresenter, RepairOrderDetailsView> implements RepairOrderDetailsView, View.OnClickListener, EvaluationAdapter.OnBtClickLitener {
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
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.tv_07)
    TextView tv07;
    @BindView(R.id.tv_08)
    TextView tv08;
    @BindView(R.id.tv_09)
    TextView tv09;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.bt_01)
    Button bt01;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    @BindView(R.id.tv_bao)
    TextView tvBao;
    @BindView(R.id.recycle2)
    MRecyclerView recycle2;
    @BindView(R.id.tv_12)
    TextView tv12;
    @BindView(R.id.recycle)
    MRecyclerView recycle;
    @BindView(R.id.recycle3)
    MRecyclerView recycle3;
    /**
     * Each adapter is built once in initView over one of the lists below, and setData only
     * refreshes them.
     */
    private RepairProjectAdapter repairProjectAdapter;
    private UserAssureAdapter userAssureAdapter;
    private EvaluationAdapter evaluationAdapter;
    /**
     * These list objects are handed to the adapters, so setData refills them in place instead of
     * assigning new lists.
     */
    private List<RepairTypeBean> repairTypeBeans = new ArrayList<>();
    private List<AssureTypeBean> assureTypeBeans = new ArrayList<>();
    private List<EvaluationBean> evaluationBeans = new ArrayList<>();
    /**
     * Order id kept from the last setData for the payment screen. It stays null until the first
     * load arrives.
     */
    private String recgId;
    /**
     * Guarantee flag from the last setData, passed unchanged to the payment screen. It is 0 until
     * data has loaded.
     */
    private int isguarantee;

    @Override
    protected RepairOrderDetailsPresenter createPresenter() {
        return new RepairOrderDetailsPresenter(new RepairOrderDetailsModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_order_details);
        // Must follow setContentView so the bound ids exist. initView and setOnClick run after it
        // because they use the bound fields.
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    private void setOnClick() {
        bt01.setOnClickListener(this);
    }

    private void initView() {
        tvTitle.setText("已完成");

        repairProjectAdapter = new RepairProjectAdapter(this, repairTypeBeans);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(repairProjectAdapter);
        userAssureAdapter = new UserAssureAdapter(this, assureTypeBeans);
        recycle2.setLayoutManager(new LinearLayoutManager(this));
        recycle2.setAdapter(userAssureAdapter);
        // Passes this activity as the evaluation adapter's button listener as well as its context.
        evaluationAdapter = new EvaluationAdapter(this, evaluationBeans, this);
        recycle3.setLayoutManager(new LinearLayoutManager(this));
        recycle3.setAdapter(evaluationAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only the first, so the screen is refreshed after returning
        // from payment or another screen.
        presenter.garageOrderDetail();
    }

    @Override
    public String getRecueno() {
        // Order number from the launching intent. It may be null if the extra was not supplied,
        // and setData shows this same value in tv09.
        return getIntent().getStringExtra("recueno");
    }

    @Override
    public String getGarageId() {
        return getIntent().getStringExtra("graid");
    }

    @Override
    public void setData(RepairOrderDetailsBean bean) {
        recgId = bean.getRecgId();
        isguarantee = bean.getIsguarantee();
        // An isGuarant of 1 shows the warranty header, label and parts list. Any other value hides
        // all three, so no empty warranty section is left on screen.
        if (bean.getIsGuarant() == 1) {//1是质保卡
            ll02.setVisibility(View.VISIBLE);
            tvBao.setVisibility(View.VISIBLE);
            recycle2.setVisibility(View.VISIBLE);
        } else {
            ll02.setVisibility(View.GONE);
            tvBao.setVisibility(View.GONE);
            recycle2.setVisibility(View.GONE);
        }
        // The avatar URL is the service base joined to the bean's relative path, with a
        // placeholder shown while loading or when the load fails.
        Glide.with(this).load(Conn.Service + bean.getHeadUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_user_uncheck))
                .into(ivHead);
        // Clearing before addAll matters because setData runs after every resume. Without it, each
        // return to the screen would append the same rows again.
        assureTypeBeans.clear();
        assureTypeBeans.addAll(bean.getRepairparts());
        userAssureAdapter.notifyDataSetChanged();
        repairTypeBeans.clear();
        repairTypeBeans.addAll(bean.getRepairList());
        repairProjectAdapter.notifyDataSetChanged();
        evaluationBeans.clear();
        evaluationBeans.addAll(bean.getEvaluationBeans());
        evaluationAdapter.notifyDataSetChanged();
        tv02.setText(bean.getNickname());
        tv04.setText(bean.getAddress());
        tv07.setText(bean.getCarno());
        tv08.setText(bean.getHelptime());
        tv09.setText(getRecueno());
        // Both price fields show the same value. A price of 120 reads "总计￥120" here and "￥120" in
        // tv12.
        tv10.setText("总计￥" + bean.getPrice());
        tv12.setText("￥" + bean.getPrice());
    }

    @Override
    public void onbt01Click(View view, int pos) {

    }

    @Override
    public void onClick(View v) {
        // Only the bottom button is wired to this listener, and any other id is ignored.
        if (v.getId() != R.id.bt_01) return;
        // Payment opens only after the user confirms. It passes paytype 1 and whatever recgId and
        // isguarantee the last setData stored.
        DialogListener listener = new DialogListener() {
            @Override
            public void affirm() {
                Intent intent = new Intent(RepairOrderDetailsActivity.this, InitiatePaymentActivity.class);
                intent.putExtra("recgId", recgId);
                intent.putExtra("paytype", 1);
                intent.putExtra("isguarantee", isguarantee);
                startActivity(intent);
            }
        };
        DeleteDialog submitDialog = new DeleteDialog(RepairOrderDetailsActivity.this, listener, 10);
        // Not cancelable, so the dialog closes only through its own buttons, not back or an
        // outside tap.
        submitDialog.setCancelable(false);
        submitDialog.show();
    }
}
