/*
 * Shows inventory check records as RecyclerView rows. Each row takes two header strings shared by
 * all rows, set through upDataAdapter, plus the record at its position: remark, creator, count
 * before the check, real count, the signed difference and the check date. The record's check type
 * picks the sign and the color of the difference. The list is kept by reference, so the caller
 * must notify the adapter after changing it.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bellavan.gskeeper.bean.storage.StorageInventoryBean;
import com.belrivel.bellavan.R;
import com.nanchen.compresshelper.StringUtil;

import java.util.List;

/**
 * describe: 盘点详情
 */

public class InventoryStorageDetailsAdapter extends RecyclerView.Adapter<InventoryStorageDetailsAdapter.ViewHolder> {

    /**
     * Used to inflate rows and to resolve the colors for the difference text.
     */
    private Context context;

    /**
     * Shared header text for every row. It is null, and shown as empty, until upDataAdapter is
     * called.
     */
    private String garageName;

    private String brandType;

    private List<StorageInventoryBean.RecordsBean> recordsBeans;

    public InventoryStorageDetailsAdapter(List<StorageInventoryBean.RecordsBean> recordsBeans, Context context) {

        this.recordsBeans = recordsBeans;

        this.context = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView adds the row itself. The inflated layout must
        // contain every id the binding class requires.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_inventory_storage_details, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        viewHolder.textStorageDetalisName.setText(garageName);

        viewHolder.textDetalisRepairMoney.setText(brandType);

        // A null or whitespace-only remark shows the fixed note that no inventory remark was
        // entered.
        if(StringUtils.isTrimEmpty(recordsBeans.get(i).getRemark())){

            viewHolder.textStorageDetalisContent.setText("没有填写盘点备注");

        }else{

            viewHolder.textStorageDetalisContent.setText(recordsBeans.get(i).getRemark());

        }

        String creUser = recordsBeans.get(i).getCreateByName();

        // A null creator name ends up as the text null after the label.
        viewHolder.textInStorageName.setText("操作人：" + creUser);

        // Before-check count and real counted amount go into two separate views.
        viewHolder.textInStorageNumberAfter.setText(String.valueOf(recordsBeans.get(i).getBeforeNum()));

        viewHolder.textOutStorageNumberAfter.setText(String.valueOf(recordsBeans.get(i).getRealNum()));

        // Only a check type equal to "1" counts as a gain. With checkNum 3 it shows "+3" in black,
        // while any other type, e.g. "2", shows "-3" in the f34c56 color.
        if(StringUtil.equals(recordsBeans.get(i).getCheckType(),"1")){

            // The color is set in both branches because a recycled holder would otherwise keep the
            // color of the row it showed before.
            viewHolder.textInStorageNumberBefore.setTextColor(context.getResources().getColor(android.R.color.black));

            viewHolder.textInStorageNumberBefore.setText("+" + recordsBeans.get(i).getCheckNum());
        }
        else {

            viewHolder.textInStorageNumberBefore.setTextColor(context.getResources().getColor(R.color.f34c56));

            viewHolder.textInStorageNumberBefore.setText("-" + recordsBeans.get(i).getCheckNum());
        }

        // The check date is shown as the record returns it, with no formatting.
        viewHolder.textInStorageDate.setText(" 订单日期：" + recordsBeans.get(i).getCheckdate());

    }

    @Override
    public int getItemCount() {

        // Row count is the list's current size, so the list must not be null.
        return recordsBeans.size();

    }

    /**
     * Stores the header values only. Rows already bound keep their old text until the caller
     * notifies the adapter and they are rebound.
     */
    public void upDataAdapter(String garageName, String brandType) {

        this.garageName = garageName;

        this.brandType = brandType;

    }

    /**
     * Inner class holding one row's views, filled by ButterKnife from the matching binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_storage_detalis_name)
        TextView textStorageDetalisName;
        @BindView(R.id.text_in_storage_name)
        TextView textInStorageName;
        @BindView(R.id.relate_storage_deltails_title)
        RelativeLayout relateStorageDeltailsTitle;
        @BindView(R.id.text_storage_detalis_content)
        TextView textStorageDetalisContent;
        @BindView(R.id.text_in_storage_number_after)
        TextView textInStorageNumberAfter;
        @BindView(R.id.liner_storage_in_number)
        LinearLayout linerStorageInNumber;
        @BindView(R.id.text_out_storage_number_after)
        TextView textOutStorageNumberAfter;
        @BindView(R.id.text_in_storage_number_before)
        TextView textInStorageNumberBefore;
        @BindView(R.id.text_detalis_repair_money)
        TextView textDetalisRepairMoney;
        @BindView(R.id.text_in_storage_date)
        TextView textInStorageDate;
        public ViewHolder(@NonNull View itemView) {

            super(itemView);

            // Populates the annotated fields. Before this call they are all null.
            ButterKnife.bind(this, itemView);

        }
    }
}
