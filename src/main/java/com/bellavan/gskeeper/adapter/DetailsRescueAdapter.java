/*
 * Shows VipDetailsRepairBean.RecordsBean records as rescue rows in a RecyclerView. It inflates
 * item_details_rescue and fills in the garage name, total fee, rescue address, rescue plan and
 * creation time. The list field is set only by the constructor, and getItemCount reads its size
 * directly. The constructor therefore needs a non-null list, and refreshing means building a new
 * adapter or changing that same list and notifying.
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

public class DetailsRescueAdapter extends RecyclerView.Adapter<DetailsRescueAdapter.ViewHolder> {
    private List<VipDetailsRepairBean.RecordsBean> recordsBeans;
    private Context context;

    public DetailsRescueAdapter(List<VipDetailsRepairBean.RecordsBean> recordsBeans, Context context) {
        this.recordsBeans = recordsBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the rescue layout, whose ids differ from the repair layout apart from the title
        // container.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_details_rescue, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        VipDetailsRepairBean.RecordsBean recordsBean = recordsBeans.get(position);

        holder.textDetalisRepairRescueName.setText(recordsBean.getGarageName());
        // Same total format as the other lists: a fee of 200 shows 合计：200元.
        holder.textDetalisRepairRescueMoney.setText("合计：" + recordsBean.getBillFee() + "元");
        // The address gets the "地点：" prefix and is shown as returned by getRcAddr.
        holder.textDetalisRepairRescueAddress.setText("地点：" + recordsBean.getRcAddr());
        // A null or whitespace-only rescue plan is replaced by the fixed placeholder text.
        if (StringUtils.isTrimEmpty(recordsBean.getRcPlan())) {
            holder.textDetalisRepairRescueContent.setText("未输入救援方案");
        } else {
            holder.textDetalisRepairRescueContent.setText(recordsBean.getRcPlan());
        }
        // Here the creation time is shown without the order-date prefix that the repair and
        // maintenance rows add.
        holder.textDetalisRepairRescueDate.setText(recordsBean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        // Depends on the non-null list required by the constructor.
        return recordsBeans.size();
    }

    /**
     * Bound by DetailsRescueAdapter$ViewHolder_ViewBinding, which assigns these package-visible
     * fields by name.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_detalis_repair_rescue_name)
        TextView textDetalisRepairRescueName;
        @BindView(R.id.text_detalis_repair_rescue_money)
        TextView textDetalisRepairRescueMoney;
        @BindView(R.id.relate_deltails_repair_title)
        RelativeLayout relateDeltailsRepairTitle;
        @BindView(R.id.text_detalis_repair_rescue_address)
        TextView textDetalisRepairRescueAddress;
        @BindView(R.id.text_detalis_repair_rescue_content)
        TextView textDetalisRepairRescueContent;
        @BindView(R.id.text_detalis_repair_rescue_date)
        TextView textDetalisRepairRescueDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
