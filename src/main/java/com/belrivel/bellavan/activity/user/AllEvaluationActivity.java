/*
 * Shows the evaluations of the garage named by the garageId extra in an LRecyclerView with a
 * pull-to-refresh header and a load-more footer. The presenter reads its request parameters back
 * from this view through getPage, getPageSize, getIsOrder, getGarageId and getEvaType, so page
 * must be set before each evaluate call. setData clears the list after a refresh and appends after
 * a load-more, and it tracks loaded rows against the server's total to decide when paging stops. A
 * row's button opens a confirm dialog, and a confirmed delete removes that row and lowers both
 * counts.
 */
package com.belrivel.bellavan.activity.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.EvaluationAdapter;
import com.belrivel.bellavan.bean.user.EvaluationBean;
import com.belrivel.bellavan.model.AllEvaluationModel;
import com.belrivel.bellavan.presenter.AllEvaluationPresenter;
import com.belrivel.bellavan.util.DeleteDialog;
import com.belrivel.bellavan.util.DialogListener;
import com.belrivel.bellavan.util.MyRefreshHeader;
import com.belrivel.bellavan.view.AllEvaluationView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部评价：every evaluation of one garage, paged; the user can delete his own.
 */
public class AllEvaluationActivity extends BaseMvpActivity<AllEvaluationPresenter, AllEvaluationView>
        implements View.OnClickListener, AllEvaluationView, OnRefreshListener, OnLoadMoreListener, EvaluationAdapter.OnBtClickLitener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recycle)
    LRecyclerView mRecyclerView;

    private List<EvaluationBean> evaluationBeans = new ArrayList<>();
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * True for a refresh and false for a load-more. setData reads it to decide whether to clear
     * first, and a network-error reload keeps whichever mode was last set.
     */
    private boolean IsRefresh = true;
    private int page = 1;
    /**
     * Kept as a String because the presenter reads it through getPageSize; it is parsed back to an
     * int for refreshComplete.
     */
    private String pageSize = "10";
    /**
     * mCurrentCounter counts the rows loaded so far and TOTAL_COUNTER holds the server's total.
     * Load-more stops once the first reaches the second.
     */
    private int mCurrentCounter = 0;
    private int TOTAL_COUNTER = 0;

    @Override
    protected AllEvaluationPresenter createPresenter() {
        return new AllEvaluationPresenter(new AllEvaluationModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_evaluation);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText(getIntent().getStringExtra("shopname"));
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        ivBack.setOnClickListener(this);

        EvaluationAdapter evaluationAdapter = new EvaluationAdapter(this, evaluationBeans, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setRefreshHeader(new MyRefreshHeader(this));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(evaluationAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.colorTextBlack, android.R.color.white);
        mRecyclerView.setFooterViewHint("拼命加载中", "已经到头了", "网络不给力啊，点击再试一次吧");
        // Starts the first load through the refresh listener set above, so it has to come after
        // setOnRefreshListener.
        mRecyclerView.refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        IsRefresh = true;
        // The counter and page are reset before the request, because the presenter reads page back
        // through getPage.
        mCurrentCounter = 0;
        page = 1;
        presenter.evaluate();
    }

    @Override
    public void onLoadMore() {
        IsRefresh = false;
        // Example with 10 per page and a total of 23: the loaded count goes 10, 20, 23. When it
        // reaches 23 the test fails, so no request is made and the footer shows no more.
        if (mCurrentCounter < TOTAL_COUNTER) {
            page++;
            presenter.evaluate();
        } else {
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public String getPageSize() {
        return pageSize;
    }

    /**
     * All evaluations, not only those of one order.
     */
    @Override
    public String getIsOrder() {
        return "0";
    }

    @Override
    public String getGarageId() {
        return getIntent().getStringExtra("garageId");
    }

    /**
     * Every type of evaluation.
     */
    @Override
    public String getEvaType() {
        return "0";
    }

    @Override
    public void DeleteSuccess(int pos) {
        // pos indexes evaluationBeans directly. Both counts drop by one, so the load-more test
        // keeps comparing the rows held with the total that remains.
        evaluationBeans.remove(pos);
        mCurrentCounter--;
        TOTAL_COUNTER--;
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void setData(List<EvaluationBean> evaList, int totalElements) {
        // A refresh replaces the rows, and a load-more adds to them. The counter was already reset
        // to 0 in onRefresh, so the addition below counts from zero.
        if (IsRefresh) {
            evaluationBeans.clear();
        }
        mCurrentCounter = mCurrentCounter + evaList.size();
        // The total is taken from each answer, so the stopping point follows the server's latest
        // count.
        TOTAL_COUNTER = totalElements;
        evaluationBeans.addAll(evaList);
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // Ends the refresh or load-more indicator once the new rows are in place.
        mRecyclerView.refreshComplete(Integer.parseInt(pageSize));
    }

    @Override
    public void getDataFailure(String msg) {
        ToastUtils.showShort(getResources().getString(R.string.network_anomaly));
        mRecyclerView.refreshComplete(Integer.parseInt(pageSize));
        // The retry listener is installed only on failure. Its reload repeats evaluate with the
        // current page and mode, so a failed load-more retries the page number that was already
        // incremented.
        mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                presenter.evaluate();
            }
        });
    }

    @Override
    public void onbt01Click(View view, final int position) {
        DialogListener listener = new DialogListener() {
            @Override
            public void affirm() {
                // The position is fixed when the dialog opens. It goes to the presenter along with
                // the row's id, and DeleteSuccess removes the row at the position it receives.
                presenter.deleteEvaluate(evaluationBeans.get(position).getId(), position);
            }
        };
        DeleteDialog addDelete = new DeleteDialog(this, listener, 8);
        // With setCancelable(false), the back key cannot cancel the dialog, so it closes only
        // through its own controls.
        addDelete.setCancelable(false);
        addDelete.show();
    }
}
