/*
 * Feeds a RecyclerView of bill rows that sit under sticky month headers. Rows come from a flat
 * list of bill entries. getHeaderId uses headposition to map a row position to a group index, and
 * the header binder uses that index to pick the BillBean whose year it shows. The three lists come
 * from the caller and are kept as given.
 */
package com.belrivel.bellavan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.bean.BillBean;

import java.util.ArrayList;
import java.util.List;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.ViewHolder> implements StickyHeaderAdapter<BillAdapter.HeaderHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<BillBean.MouthBillVoListBean.BillListBean> billListBeans = new ArrayList<>();
    private List<BillBean> mBillBeans = new ArrayList<>();
    /**
     * Each entry marks the last row position of one header group, and getHeaderId walks the
     * entries in order.
     */
    private List<Integer> headposition = new ArrayList<>();


    /**
     * The caller's lists are stored as references, so later changes to them show up once the
     * adapter is notified.
     */
    public BillAdapter(Context context, List<BillBean.MouthBillVoListBean.BillListBean> billListBeans, List<Integer> headposition, List<BillBean> billBeans) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.billListBeans = billListBeans;
        this.headposition = headposition;
        this.mBillBeans = billBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_bill, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the user text is filled, from the entry's id. The icon, label, time and withdraw
        // views keep what the layout or an earlier bind left in them.
        holder.mTvUser.setText(billListBeans.get(position).getId());
    }

    @Override
    public int getItemCount() {
        return billListBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_user)
        TextView mTvUser;
        @BindView(R.id.tv_label)
        TextView mTvLabel;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_withdraw_statue)
        TextView mTvWithdrawStatue;
        @BindView(R.id.tv_withdraw_money)
        TextView mTvWithdrawMoney;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public long getHeaderId(int position) {
        for (int i = 0; i < headposition.size(); i++) {
            if (position < headposition.get(i) || position == headposition.get(i)) {
                return i;
            }
        }
        return headposition.size() - 1;
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_bill_heard, parent, false);
        return new HeaderHolder(view);
    }

    /**
     * The date reads year, then 年, then month, then 月. The year comes from the BillBean at the
     * group index, while the month and both amounts are read using the raw position as the index.
     */
    @Override
    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {

        holder.mTvDate.setText(mBillBeans.get((int) getHeaderId(position)).getYear() + "年" + mBillBeans.get(position).getMouthBillVoList().get(position).getMouth() + "月");
        holder.mTvIncome.setText("转出￥" + billListBeans.get(position).getAmount());
        holder.mTvCost.setText("收入￥" + billListBeans.get(position).getAmount());

        // Each bind replaces the listener, so the toast reports the position from the latest bind
        // of this header view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "onBindHeaderViewHolder item clicked position = " + position,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_income)
        TextView mTvIncome;
        @BindView(R.id.tv_cost)
        TextView mTvCost;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
