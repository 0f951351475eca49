/*
 * Shows VipDetailsRepairBean.RecordsBean records as repair rows in a RecyclerView. It uses the
 * same item_details_repair layout and view ids as the maintenance list, but reads the repair plan.
 * upData swaps the whole list and calls notifyDataSetChanged. After that the RecyclerView asks
 * getItemCount again and rebinds visible rows through onBindViewHolder. A null list gives zero
 * rows.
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

public class DetailsRepairAdapter extends RecyclerView.Adapter<DetailsRepairAdapter.ViewHolder> {
    private List<VipDetailsRepairBean.RecordsBean> recordsBeans;
    private Context context;

    public DetailsRepairAdapter(List<VipDetailsRepairBean.RecordsBean> recordsBeans, Context context) {
        this.recordsBeans = recordsBeans;
        this.context = context;
    }

    /**
     * Replaces the list reference rather than copying it, so later changes to the passed list show
     * on the next bind. Call it on the UI thread, since notifyDataSetChanged triggers a relayout.
     */
    public void upData(List<VipDetailsRepairBean.RecordsBean> recordsBeans) {
        this.recordsBeans = recordsBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_details_repair, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VipDetailsRepairBean.RecordsBean recordsBean = recordsBeans.get(position);

        holder.textDetalisRepairName.setText(recordsBean.getGarageName());
        // Fee text is "合计：" + fee + "元". A fee of 85.5 shows 合计：85.5元, with no rounding or
        // formatting here.
        holder.textDetalisRepairMoney.setText("合计：" + recordsBean.getBillFee() + "元");
        // A null or whitespace-only repair plan shows the fixed placeholder instead of an empty
        // line.
        if (StringUtils.isTrimEmpty(recordsBean.getRepairPlan())) {
            holder.textDetalisRepairContent.setText("未输入维修方案");
        } else {
            holder.textDetalisRepairContent.setText(recordsBean.getRepairPlan());
        }
        // The creation time is appended as given after the "订单日期：" prefix. Any date formatting
        // must happen before it reaches the bean.
        holder.textDetalisRepairDate.setText("订单日期：" + recordsBean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return recordsBeans != null ? recordsBeans.size() : 0;
    }

    /**
     * Field names are written directly by DetailsRepairAdapter$ViewHolder_ViewBinding, so renaming
     * one requires the binding to match.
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
