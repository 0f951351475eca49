/*
 * Shows finished repair orders, one card per CompletedBean, with nickname, an image loaded from
 * headUrl, time, address, price and a two-column grid of items. onBindViewHolder picks the status
 * label, heading, grid contents and detail screen from the bean's state string: states 3, 4 and 7
 * show getRepairfault() and open RepairOrderDetailsActivity2, while 9 shows getRepairList(),
 * reveals ll01 and opens RepairOrderDetailsActivity. Both screens receive the order's recueno and
 * graid as intent extras. The constructor keeps the caller's list object.
 */
package com.belrivel.bellavan.adapter.repair;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.repair.RepairOrderDetailsActivity;
import com.belrivel.bellavan.activity.repair.RepairOrderDetailsActivity2;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.repair.CompletedBean;

import java.util.ArrayList;
import java.util.List;

public class CompletedAdapter extends RecyclerView.Adapter<CompletedAdapter.ViewHolder> {

    private Context mContext;

    private List<CompletedBean> list = new ArrayList<>();

    public CompletedAdapter(Context context, List<CompletedBean> list){
        mContext = context;
        this.list = list;
    }

    @Override
    public CompletedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CompletedAdapter.ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_compeeted, parent, false));
    }

    @Override
    public void onBindViewHolder(CompletedAdapter.ViewHolder holder, int position) {

        CompletedBean completedBean = list.get(position);

        // ivBao shows only when getIsGuarant() is exactly 1; any other value hides it, which also
        // resets a reused holder.
        if (completedBean.getIsGuarant() == 1) {
            holder.ivBao.setVisibility(View.VISIBLE);
        }else {
            holder.ivBao.setVisibility(View.GONE);
        }

        holder.tv01.setText(completedBean.getNickname());

        // The path from getHeadUrl() is appended to Conn.IMG_ to form the URL, and ic_user_uncheck
        // shows until Glide finishes loading.
        Glide.with(mContext).load(Conn.IMG_+completedBean.getHeadUrl()).apply(new RequestOptions().placeholder(R.mipmap.ic_user_uncheck)).into(holder.iv01);

        holder.tv02.setText(completedBean.getRecommendedTime());

        holder.tv03.setText(completedBean.getAddress());

        // Only the four state strings 3, 4, 7 and 9 set tv07, tv04, ll01, the grid and the click
        // listener; for any other state those keep what they held before, and a null state throws
        // NullPointerException at this equals.
        if (completedBean.getState().equals("3")) {
            // Gray "overdue" label; tv04 heads the grid as "suspected fault" and ll01 is hidden.
            holder.tv07.setText("已超期");
            holder.tv07.setTextColor(mContext.getResources().getColor(R.color.colorTextGray));
            holder.tv04.setText("疑似故障");
            holder.ll01.setVisibility(View.GONE);
            // The 0 here goes with the fault list, against 1 with the repair list in state 9; a
            // new adapter and a two-column GridLayoutManager are set on every bind.
            SuspectFaultAdapter suspectFaultAdapter = new SuspectFaultAdapter(mContext, completedBean.getRepairfault(), 0);
            holder.recycle.setLayoutManager(new GridLayoutManager(mContext,2));
            holder.recycle.setAdapter(suspectFaultAdapter);

            // The listener captures completedBean, so a tap opens RepairOrderDetailsActivity2 for
            // the order this row was last bound to.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RepairOrderDetailsActivity2.class);
                    intent.putExtra("recueno",completedBean.getRecueno());
                    intent.putExtra("graid",completedBean.getGraid());
                    mContext.startActivity(intent);
                }
            });

        }else if (completedBean.getState().equals("4")) {
            // Gray "rejected" label; everything else matches state 3.
            holder.tv07.setText("已拒绝");
            holder.tv07.setTextColor(mContext.getResources().getColor(R.color.colorTextGray));
            holder.tv04.setText("疑似故障");
            holder.ll01.setVisibility(View.GONE);
            SuspectFaultAdapter suspectFaultAdapter = new SuspectFaultAdapter(mContext, completedBean.getRepairfault(), 0);
            holder.recycle.setLayoutManager(new GridLayoutManager(mContext,2));
            holder.recycle.setAdapter(suspectFaultAdapter);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RepairOrderDetailsActivity2.class);
                    intent.putExtra("recueno",completedBean.getRecueno());
                    intent.putExtra("graid",completedBean.getGraid());
                    mContext.startActivity(intent);
                }
            });

        }else if (completedBean.getState().equals("7")) {
            // Gray "cancelled" label; everything else matches state 3.
            holder.tv07.setText("已取消");
            holder.tv07.setTextColor(mContext.getResources().getColor(R.color.colorTextGray));
            holder.tv04.setText("疑似故障");
            holder.ll01.setVisibility(View.GONE);
            SuspectFaultAdapter suspectFaultAdapter = new SuspectFaultAdapter(mContext, completedBean.getRepairfault(), 0);
            holder.recycle.setLayoutManager(new GridLayoutManager(mContext,2));
            holder.recycle.setAdapter(suspectFaultAdapter);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RepairOrderDetailsActivity2.class);
                    intent.putExtra("recueno",completedBean.getRecueno());
                    intent.putExtra("graid",completedBean.getGraid());
                    mContext.startActivity(intent);
                }
            });

        }else if (completedBean.getState().equals("9")) {
            // Completed orders head the grid as "repair items", show ll01 and color the
            // "completed" label blue.
            holder.tv04.setText("维修项目");
            holder.ll01.setVisibility(View.VISIBLE);
            holder.tv07.setText("已完成");
            holder.tv07.setTextColor(mContext.getResources().getColor(R.color.colorBlue));
            // getRepairList() with 1 takes the place of the fault list used by the other states.
            SuspectFaultAdapter suspectFaultAdapter = new SuspectFaultAdapter(mContext, completedBean.getRepairList(), 1);
            holder.recycle.setLayoutManager(new GridLayoutManager(mContext,2));
            holder.recycle.setAdapter(suspectFaultAdapter);

            // Only this state opens RepairOrderDetailsActivity rather than
            // RepairOrderDetailsActivity2.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RepairOrderDetailsActivity.class);
                    intent.putExtra("recueno",completedBean.getRecueno());
                    intent.putExtra("graid",completedBean.getGraid());
                    mContext.startActivity(intent);
                }
            });

        }

        // Set for every state, prefixed with the fullwidth yen sign, e.g. a price of 120 shows as
        // ￥120.
        holder.tv05.setText("￥"+completedBean.getPrice());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for item_compeeted; ButterKnife.bind fills its fields through
     * CompletedAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_01)
        ImageView iv01;
        @BindView(R.id.tv_01)
        TextView tv01;
        @BindView(R.id.tv_02)
        TextView tv02;
        @BindView(R.id.tv_03)
        TextView tv03;
        @BindView(R.id.tv_07)
        TextView tv07;
        @BindView(R.id.tv_04)
        TextView tv04;
        @BindView(R.id.recycle)
        RecyclerView recycle;
        @BindView(R.id.tv_05)
        TextView tv05;
        @BindView(R.id.tv_06)
        TextView tv06;
        @BindView(R.id.ll_01)
        LinearLayout ll01;
        @BindView(R.id.iv_bao)
        ImageView ivBao;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
