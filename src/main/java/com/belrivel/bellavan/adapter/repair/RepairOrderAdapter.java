/*
 * Lists a rescuer's repair orders, one row each, from a list the caller passes in and keeps.
 * Binding a row fills the avatar, name, time, address and price from its RepairOrderBean and nests
 * a two-column grid of its suspected faults. The order's state string then picks the label, the
 * visibility and the click target. States 2 to 7 open RepairOrderDetailsActivity2, and states 8
 * and 9 open RepairOrderDetailsActivity, each with the order's recueno and graid as extras; state
 * 1 opens nothing. Only state 9 shows the price row in place of the tv04 text and the fault grid.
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
import com.belrivel.bellavan.bean.repair.RepairOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 救援师--救援订单
 */

public class RepairOrderAdapter extends RecyclerView.Adapter<RepairOrderAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list, so rows come from the caller's own list object;
     * changes the caller makes show once it notifies the adapter.
     */
    private List<RepairOrderBean> list = new ArrayList<>();
    private Context mContext;

    /**
     * The list must be non-null, since getItemCount calls size on it.
     */
    public RepairOrderAdapter(Context context, List<RepairOrderBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows inflate item_repair_order without attaching to the parent, leaving that to the
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_repair_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final, so the click listeners below can read this order when tapped.
        final RepairOrderBean repairOrderBean = list.get(position);

        // The badge shows only when isGuarant is exactly 1; every other value hides it, so a
        // reused row never keeps a stale badge.
        if (repairOrderBean.getIsGuarant() == 1) holder.ivBao.setVisibility(View.VISIBLE);
        else holder.ivBao.setVisibility(View.GONE);

        // The avatar URL is Conn.Service with the bean's head path appended; the placeholder shows
        // while loading, and the result is cropped to a circle.
        Glide.with(mContext).load(Conn.Service + repairOrderBean.getHeadUrl()).apply(new RequestOptions().placeholder(R.mipmap.ic_user_moren).circleCrop()).into(holder.iv01);
        holder.tv01.setText(repairOrderBean.getNickname());
        holder.tv02.setText(repairOrderBean.getRecommendedTime());
        holder.tv03.setText(repairOrderBean.getAddress());
        // The price gets the ￥ sign in front, so a price of 120 reads ￥120; this row is visible
        // only in state 9.
        holder.tv05.setText("￥"+repairOrderBean.getPrice());


        // A fresh fault adapter and a two-column grid layout manager are set on every bind, so a
        // recycled row's nested list shows this order's faults.
        final SuspectFaultAdapter adapter = new SuspectFaultAdapter(mContext,repairOrderBean.getRepairfault(),0);
        holder.recycle.setLayoutManager(new GridLayoutManager(mContext,2));
        holder.recycle.setAdapter(adapter);

        // State is compared as a string and must be non-null. A value outside 1 to 9 matches no
        // branch, which leaves the label, visibility and click listener from whatever order this
        // holder showed before.
        if (repairOrderBean.getState().equals("1")){
            holder.tv07.setText("待接单");
            holder.tv04.setVisibility(View.VISIBLE);
            holder.recycle.setVisibility(View.VISIBLE);
            holder.tv05.setVisibility(View.GONE);
            // a recycled holder may still carry another order's listener
            holder.itemView.setOnClickListener(null);
        }else if (repairOrderBean.getState().equals("2")){
            // States 2 through 7 all keep tv04 and the fault grid visible, hide the price and open
            // the second details screen; only the label differs.
            holder.tv07.setText("进行中");
            holder.tv04.setVisibility(View.VISIBLE);
            holder.recycle.setVisibility(View.VISIBLE);
            holder.tv05.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RepairOrderDetailsActivity2.class);
                    // Every branch passes the order's identifiers under these same two keys,
                    // recueno and graid.
                    intent.putExtra("recueno",repairOrderBean.getRecueno());
                    intent.putExtra("graid",repairOrderBean.getGraid());
                    mContext.startActivity(intent);
                }
            });
        }else if (repairOrderBean.getState().equals("3")){
            holder.tv07.setText("已超期");
            holder.tv04.setVisibility(View.VISIBLE);
            holder.recycle.setVisibility(View.VISIBLE);
            holder.tv05.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RepairOrderDetailsActivity2.class);
                    intent.putExtra("recueno",repairOrderBean.getRecueno());
                    intent.putExtra("graid",repairOrderBean.getGraid());
                    mContext.startActivity(intent);
                }
            });
        }else if (repairOrderBean.getState().equals("4")){
            holder.tv07.setText("已拒绝");
            holder.tv04.setVisibility(View.VISIBLE);
            holder.recycle.setVisibility(View.VISIBLE);
            holder.tv05.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RepairOrderDetailsActivity2.class);
                    intent.putExtra("recueno",repairOrderBean.getRecueno());
                    intent.putExtra("graid",repairOrderBean.getGraid());
                    mContext.startActivity(intent);
                }
            });
        }else if (repairOrderBean.getState().equals("5")){
            holder.tv07.setText("待支付");
            holder.tv04.setVisibility(View.VISIBLE);
            holder.recycle.setVisibility(View.VISIBLE);
            holder.tv05.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RepairOrderDetailsActivity2.class);
                    intent.putExtra("recueno",repairOrderBean.getRecueno());
                    intent.putExtra("graid",repairOrderBean.getGraid());
                    mContext.startActivity(intent);
                }
            });
        }else if (repairOrderBean.getState().equals("6")){
            holder.tv07.setText("等待收款");
            holder.tv04.setVisibility(View.VISIBLE);
            holder.recycle.setVisibility(View.VISIBLE);
            holder.tv05.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RepairOrderDetailsActivity2.class);
                    intent.putExtra("recueno",repairOrderBean.getRecueno());
                    intent.putExtra("graid",repairOrderBean.getGraid());
                    mContext.startActivity(intent);
                }
            });
        }else if (repairOrderBean.getState().equals("7")){
            holder.tv07.setText("已取消");
            holder.tv04.setVisibility(View.VISIBLE);
            holder.recycle.setVisibility(View.VISIBLE);
            holder.tv05.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RepairOrderDetailsActivity2.class);
                    intent.putExtra("recueno",repairOrderBean.getRecueno());
                    intent.putExtra("graid",repairOrderBean.getGraid());
                    mContext.startActivity(intent);
                }
            });
        }else if (repairOrderBean.getState().equals("8")){
            holder.tv07.setText("已支付");
            holder.tv04.setVisibility(View.VISIBLE);
            holder.recycle.setVisibility(View.VISIBLE);
            holder.tv05.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RepairOrderDetailsActivity.class);
                    intent.putExtra("recueno",repairOrderBean.getRecueno());
                    intent.putExtra("graid",repairOrderBean.getGraid());
                    mContext.startActivity(intent);
                }
            });
        }else if (repairOrderBean.getState().equals("9")){

            holder.tv07.setText("已完成");
            // The completed layout swaps the tv04 text and the fault grid for the price row; the
            // fault adapter set above stays attached, only hidden.
            holder.tv04.setVisibility(View.GONE);
            holder.recycle.setVisibility(View.GONE);
            holder.tv05.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RepairOrderDetailsActivity.class);
                    intent.putExtra("recueno",repairOrderBean.getRecueno());
                    intent.putExtra("graid",repairOrderBean.getGraid());
                    mContext.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so the count is right only if the caller notifies the
        // adapter after changing it.
        return list.size();
    }

    /**
     * Holds the ten views of one order row, bound by ButterKnife from item_repair_order when the
     * holder is created.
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
        @BindView(R.id.ll_01)
        LinearLayout ll01;
        @BindView(R.id.iv_bao)
        ImageView ivBao;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
