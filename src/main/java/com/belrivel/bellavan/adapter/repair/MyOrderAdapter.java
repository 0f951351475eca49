/*
 * Shows repair order records as rows in a RecyclerView and opens a detail screen when a row is
 * tapped. The list is held by reference from the constructor or setData, and onBindViewHolder
 * reads one record per position. Each record fills the text fields, a TagFlowLayout of fault
 * strings, and a status bar whose colour and label come from the numeric status. Each row's click
 * listener captures its own record and sends that record's id to OrderDetailActivity under the
 * extra key "RescueId".
 */
package com.belrivel.bellavan.adapter.repair;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.repair.OrderDetailActivity;
import com.belrivel.bellavan.bean.repair.ResponseMyOrderBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder>{

    private Context mContext;
    /**
     * The constructor replaces this empty list, so getItemCount depends on the list the caller
     * passes in.
     */
    private List<ResponseMyOrderBean.RecordsBean> list = new ArrayList<>();

    public MyOrderAdapter(Context context, List<ResponseMyOrderBean.RecordsBean> list2) {
        this.mContext = context;
        this.list = list2;
    }

    /**
     * Replaces the whole list by reference and redraws every row. No diff is computed, so added or
     * removed items are not animated one by one.
     */
    public void setData(List<ResponseMyOrderBean.RecordsBean> data) {
        this.list = data;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. parent still
        // supplies the layout params for the row's root view.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_list, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
            final ResponseMyOrderBean.RecordsBean recordsBean = list.get(position);

            holder.mTvOrderNum.setText(recordsBean.getCode());
            holder.mTvOrderName.setText(recordsBean.getMemberName());
            holder.mTvOrderDate.setText(recordsBean.getCreateTime());
            // Distance is wrapped in square brackets; for example, if getDistance returns 1.5km,
            // the row shows [1.5km].
            holder.mTvOrderDistance.setText("["+recordsBean.getDistance()+"]");
            holder.mTvOrderAddress.setText(recordsBean.getAddress());
            holder.mTvOrderCarType.setText(recordsBean.getVehicleTypeName());
            holder.mTvOrderCarNum.setText(recordsBean.getVehicleNo());

            List<String> strings = recordsBean.getFaults();
            // A new TagAdapter is built on every bind, so a recycled row shows only this record's
            // faults. Each fault is inflated as its own TextView from item_order_flow_layout.
            holder.mFlowLayout.setAdapter(new TagAdapter<String>(strings) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_order_flow_layout, parent, false);
                    textView.setText(s);
                    return textView;
                }
            });

            // The status sets both the bar colour and the label. Statuses 2, 3 and 4 each have
            // their own pair, 6 to 8 share one, and 5 and 9 share another. Any other value matches
            // no branch and leaves the bar and label as they were last set.
            if (recordsBean.getStatus() == 2){
                holder.mLlOrderStatus.setBackgroundColor(mContext.getResources().getColor(R.color.destion));
                holder.mTvOrderStatus.setText("已接单");
            }else if (recordsBean.getStatus() == 3){
                holder.mLlOrderStatus.setBackgroundColor(mContext.getResources().getColor(R.color.refuse_color_bg));
                holder.mTvOrderStatus.setText("已拒绝");
            }else if (recordsBean.getStatus() == 4){
                holder.mLlOrderStatus.setBackgroundColor(mContext.getResources().getColor(R.color.over_time_color_bg));
                holder.mTvOrderStatus.setText("待支付");
            }else if (recordsBean.getStatus() ==6 || recordsBean.getStatus() == 7 || recordsBean.getStatus() == 8){
                holder.mLlOrderStatus.setBackgroundColor(mContext.getResources().getColor(R.color.cancel_color_bg));
                holder.mTvOrderStatus.setText("已取消");
            }else if (recordsBean.getStatus() == 5 || recordsBean.getStatus() == 9){
                holder.mLlOrderStatus.setBackgroundColor(mContext.getResources().getColor(R.color.done_color_bg));
                holder.mTvOrderStatus.setText("已完成");
            }


            // The listener is reset on every bind and closes over this position's record, so a
            // recycled row opens the record it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("RescueId", recordsBean.getId());
                    mContext.startActivity(intent);
                }
            });
    }

    @Override
    public int getItemCount() {
        // The row count follows whichever list the constructor or setData set last.
        return list.size();
    }

    /**
     * Holds the child views of one order row. ButterKnife.bind fills the annotated fields from the
     * row inflated in onCreateViewHolder.
     */
    class ViewHolder extends  RecyclerView.ViewHolder{

        @BindView(R.id.rl_order_status)
        RelativeLayout mLlOrderStatus;
        @BindView(R.id.tv_order_num)
        TextView mTvOrderNum;
        @BindView(R.id.tv_order_status)
        TextView mTvOrderStatus;
        @BindView(R.id.tv_order_name_item)
        TextView mTvOrderName;
        @BindView(R.id.tv_order_date_item)
        TextView mTvOrderDate;
        @BindView(R.id.tv_order_distance_item)
        TextView mTvOrderDistance;
        @BindView(R.id.tv_order_address_item)
        TextView mTvOrderAddress;
        @BindView(R.id.tv_order_car_type_item)
        TextView mTvOrderCarType;
        @BindView(R.id.tv_order_car_num_item)
        TextView mTvOrderCarNum;
        @BindView(R.id.flow_layout)
        TagFlowLayout mFlowLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs in the constructor so every field is set before onBindViewHolder first uses it.
            ButterKnife.bind(this, itemView);
        }
    }
}
