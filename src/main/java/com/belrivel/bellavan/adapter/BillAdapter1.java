/*
 * Feeds a RecyclerView of account transactions grouped under sticky monthly summary headers. Each
 * row reads one BillListBean: its type code picks the bracketed category label, the colour and
 * sign of the amount, and a status word. Its avatar is loaded through Glide from a URL prefix
 * joined with the entry's head path. Headers turn a row position into a group index with
 * getHeaderId, then show that BillBean1's month string, expenditure and income.
 */
package com.belrivel.bellavan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.BillBean1;

import java.util.ArrayList;
import java.util.List;

public class BillAdapter1 extends RecyclerView.Adapter<BillAdapter1.ViewHolder> implements StickyHeaderAdapter<BillAdapter1.HeaderHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<BillBean1.BillListBean> billListBeans = new ArrayList<>();
    private List<BillBean1> mBillBean1s = new ArrayList<>();
    /**
     * Holds, for each group, the last row position that belongs to it. Only getHeaderId reads it.
     */
    private List<Integer> headposition = new ArrayList<>();


    public BillAdapter1(Context context, List<BillBean1.BillListBean> billListBeans, List<Integer> headposition, List<BillBean1> billBean1s) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.billListBeans = billListBeans;
        this.headposition = headposition;
        this.mBillBean1s = billBean1s;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_bill1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tv01.setText(billListBeans.get(position).getNickname());
        holder.tv03.setText(billListBeans.get(position).getDealTime());

        if (billListBeans.get(position).getType() == 0) {

            // billType is compared as a string, and a code outside "0" to "4" leaves tv02
            // unchanged.
            if (billListBeans.get(position).getBillType().equals("0")) {
                holder.tv02.setText("[救援]");
            } else if (billListBeans.get(position).getBillType().equals("1")) {
                holder.tv02.setText("[保证金退款]");
            } else if (billListBeans.get(position).getBillType().equals("2")) {
                holder.tv02.setText("[平台退款]");
            } else if (billListBeans.get(position).getBillType().equals("3")) {
                holder.tv02.setText("[保证金存入]");
            } else if (billListBeans.get(position).getBillType().equals("4")) {
                holder.tv02.setText("[活动红包]");
            }

            holder.tv04.setText("+" + billListBeans.get(position).getPrice());
            holder.tv04.setTextColor(mContext.getResources().getColor(R.color.colorOrange));
            // The status is emptied so that a status word from a recycled withdrawal row does not
            // remain.
            holder.tv05.setText("");

        } else if (billListBeans.get(position).getType() == 1) {

            holder.tv02.setText("[" + billListBeans.get(position).getBillname() + "]");

            // Colours and status text are set for each status before the amount is written. An
            // unknown status keeps whatever colours and status text the view already had.
            if (billListBeans.get(position).getApplyStatus().equals("0")) {//等于0为失败

                holder.tv04.setTextColor(mContext.getResources().getColor(R.color.colorTextGray));
                holder.tv05.setTextColor(mContext.getResources().getColor(R.color.colorTextGray));
                holder.tv05.setText("提现失败");
            } else if (billListBeans.get(position).getApplyStatus().equals("1")) {//等于1为成功

                holder.tv04.setTextColor(mContext.getResources().getColor(R.color.colorBlue));
                holder.tv05.setTextColor(mContext.getResources().getColor(R.color.colorTextGray));
                holder.tv05.setText("");
            } else if (billListBeans.get(position).getApplyStatus().equals("2")) {//等于2为申请中

                holder.tv04.setTextColor(mContext.getResources().getColor(R.color.colorBlue));
                holder.tv05.setTextColor(mContext.getResources().getColor(R.color.colorBlue));
                holder.tv05.setText("处理中");
            }

            // Concatenating an empty string turns the price into a String, whatever its numeric
            // type, before it reaches setText, and unlike type 0 no sign is added.
            holder.tv04.setText(billListBeans.get(position).getPrice() + "");

        } else if (billListBeans.get(position).getType() == 2) {
            // Types 2 and 3 differ only in their status word, and both colour the amount and the
            // status blue.
            holder.tv02.setText("[" + billListBeans.get(position).getBillname() + "]");
            holder.tv04.setText(billListBeans.get(position).getPrice() + "");
            holder.tv05.setText("冻结");
            holder.tv04.setTextColor(mContext.getResources().getColor(R.color.colorBlue));
            holder.tv05.setTextColor(mContext.getResources().getColor(R.color.colorBlue));

        } else if (billListBeans.get(position).getType() == 3) {
            holder.tv02.setText("[" + billListBeans.get(position).getBillname() + "]");
            holder.tv04.setText(billListBeans.get(position).getPrice() + "");
            holder.tv05.setText("扣款");
            holder.tv04.setTextColor(mContext.getResources().getColor(R.color.colorBlue));
            holder.tv05.setTextColor(mContext.getResources().getColor(R.color.colorBlue));

        }

        // The avatar URL is the Conn.IMG_ prefix joined with the entry's head path. Glide shows
        // the placeholder while loading and crops the result to a circle.
        Glide.with(mContext)
                .load(Conn.IMG_ + billListBeans.get(position).getHeadurl())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_user_uncheck).circleCrop())
                .into(holder.iv01);


    }

    @Override
    public int getItemCount() {
        return billListBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_01)
        ImageView iv01;
        @BindView(R.id.tv_01)
        TextView tv01;
        @BindView(R.id.tv_02)
        TextView tv02;
        @BindView(R.id.tv_03)
        TextView tv03;
        @BindView(R.id.ll_01)
        LinearLayout ll01;
        @BindView(R.id.tv_04)
        TextView tv04;
        @BindView(R.id.tv_05)
        TextView tv05;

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
        View view = mInflater.inflate(R.layout.item_bill_heard1, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {

        // All three header texts come from the BillBean1 at the row's group index, so mBillBean1s
        // needs an entry for every group in headposition.
        holder.tv01.setText(mBillBean1s.get((int) getHeaderId(position)).getMonthStr());
        holder.tv02.setText("转出￥" + mBillBean1s.get((int) getHeaderId(position)).getExpenditure());
        holder.tv03.setText("收入￥" + mBillBean1s.get((int) getHeaderId(position)).getIncome());

        // A new listener replaces the old one on each bind and reports the position passed to this
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "onBindHeaderViewHolder item clicked position = " + position,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_01)
        TextView tv01;
        @BindView(R.id.tv_02)
        TextView tv02;
        @BindView(R.id.tv_03)
        TextView tv03;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
