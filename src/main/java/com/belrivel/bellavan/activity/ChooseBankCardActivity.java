/*
 * Lists the account's bank cards and returns the one tapped to the calling screen. Each onResume
 * triggers a pull-to-refresh, whose onRefresh asks the presenter for the list. The presenter's
 * reply arrives in setData or getDataFailure, and both stop the refresh indicator. Tapping a row
 * puts that card in the result intent under "bankCardBean" with result code 10 and closes the
 * screen. The title-bar action opens AddBackCardActivity and passes on the realname extra.
 */
package com.belrivel.bellavan.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.ChooseBankCardAdapter;
import com.belrivel.bellavan.bean.BankCardBean;
import com.belrivel.bellavan.model.ChooseBankCardModel;
import com.belrivel.bellavan.presenter.ChooseBankCardPresenter;
import com.belrivel.bellavan.util.MyRefreshHeader;
import com.belrivel.bellavan.view.ChooseBankCardView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseBankCardActivity extends BaseMvpActivity<ChooseBankCardPresenter, ChooseBankCardView>
        implements OnRefreshListener, ChooseBankCardView, View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.list)
    LRecyclerView mRecyclerView;


    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    private ChooseBankCardAdapter chooseBankCardAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * This list is handed to the adapter when it is built. setData refills it in place rather than
     * replacing it, and the item click indexes into it by position.
     */
    private List<BankCardBean> bankCardBeans = new ArrayList<>();

    @Override
    protected ChooseBankCardPresenter createPresenter() {
        return new ChooseBankCardPresenter(new ChooseBankCardModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_choose_bank_card);
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    private void initView() {

        tvTitle.setText("银行卡");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("添加");
        tvTitleRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTitleRight.setTextColor(getResources().getColor(R.color.colorWhite));
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));

        chooseBankCardAdapter = new ChooseBankCardAdapter(ChooseBankCardActivity.this, bankCardBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setRefreshHeader(new MyRefreshHeader(this));
        // The card adapter is wrapped to add the refresh header, and the item click listener is
        // attached to that wrapper.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(chooseBankCardAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent();
                // The tapped card goes back under the "bankCardBean" key with result code 10, then
                // the screen closes.
                intent.putExtra("bankCardBean", (Serializable) bankCardBeans.get(position));
                setResult(10, intent);
                finish();
            }
        });
        mRecyclerView.setOnRefreshListener(this);
        // Only pull-to-refresh loads data, because loading more is switched off.
        mRecyclerView.setLoadMoreEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume means a card added in AddBackCardActivity appears on return
        // without any extra step.
        mRecyclerView.refresh();
    }

    private void setOnClick() {
        tvTitleRight.setOnClickListener(this);
    }


    @Override
    public void onRefresh() {
        presenter.bindingBankCardsList();
    }

    @Override
    public void setData(List<BankCardBean> list) {
        // The list is cleared first, so a null or empty result leaves it empty and shows the
        // no-content placeholder.
        bankCardBeans.clear();
        if (list != null && list.size() > 0) {
            llNoContent.setVisibility(View.GONE);
            bankCardBeans.addAll(list);
        } else {
            llNoContent.setVisibility(View.VISIBLE);
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // Ends the refresh once the data is in place. getDataFailure does the same, so the
        // indicator stops on either path.
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void getDataFailure(String msg) {
        // The message from the presenter is ignored and a generic network-error toast is shown
        // instead.
        ToastUtils.showShort(getResources().getString(R.string.network_anomaly));
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                Intent intent = new Intent(this, AddBackCardActivity.class);
                // The realname extra is taken from this screen's own intent and passed on
                // unchanged.
                intent.putExtra("realname", getIntent().getStringExtra("realname"));
                startActivity(intent);
                break;
        }
    }
}
