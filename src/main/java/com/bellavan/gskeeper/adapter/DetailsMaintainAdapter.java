/*
 * Shows VipDetailsRepairBean.RecordsBean records as maintenance rows in a RecyclerView.
 * onCreateViewHolder inflates item_details_repair into a ViewHolder whose constructor binds its
 * views through ButterKnife. onBindViewHolder then fills those views from the record at the same
 * position. The list given to the constructor is kept by reference, and no method here replaces
 * it.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bellavan.gskeeper.bean.vip.VipDetailsRepairBean;
import com.belrivel.bellavan.R;

import java.util.List;

public class DetailsMaintainAdapter extends RecyclerView.Adapter<DetailsMaintainAdapter.ViewHolder> {
    /**
     * Kept as passed in. It may be null, which getItemCount reports as zero rows.
     */
    private List<VipDetailsRepairBean.RecordsBean> recordsBeans;
    private Context context;

    public DetailsMaintainAdapter(Context context, List<VipDetailsRepairBean.RecordsBean> recordsBeans) {
        this.context = context;
        this.recordsBeans = recordsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_details_repair, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VipDetailsRepairBean.RecordsBean recordsBean = recordsBeans.get(position);

        holder.textDetalisRepairName.setText(recordsBean.getGarageName());
        // The bill fee is wrapped as "合计：" + fee + "元". For example, a fee of 120 shows 合计：120元.
        holder.textDetalisRepairMoney.setText("合计：" + recordsBean.getBillFee() + "元");
        // isTrimEmpty is true for null or whitespace-only text, so a blank maintenance plan is
        // replaced by a fixed placeholder and the row still shows content.
        if (StringUtils.isTrimEmpty(recordsBean.getUpkeepPlan())) {
            holder.textDetalisRepairContent.setText("未输入保养方案");
        } else {
            holder.textDetalisRepairContent.setText(recordsBean.getUpkeepPlan());
        }

        holder.textDetalisRepairDate.setText("订单日期：" + recordsBean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return recordsBeans != null ? recordsBeans.size() : 0;
    }

    /**
     * Field names must match the binding class, which writes them directly. The relative layout is
     * bound but not read by this adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_detalis_repair_name)
        TextView textDetalisRepairName;
        @BindView(R.id.text_detalis_repair_money)
        TextView textDetalisRepairMoney;
        @BindView(R.id.relate_deltails_repair_title)
        RelativeLayout relateDeltailsRepairTitle;
        @BindView(R.id.text_detalis_repair_content)
        TextView textDetalisRepairContent;
        @BindView(R.id.text_detalis_repair_date)
        TextView textDetalisRepairDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
