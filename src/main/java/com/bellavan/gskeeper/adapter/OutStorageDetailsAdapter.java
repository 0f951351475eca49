/*
 * Shows stock-out records in a RecyclerView, reusing the stock-in details item layout and
 * relabelling its quantity captions for the outbound case. Every row shows the same two header
 * strings, which are stored by upDataAdapter. All other text comes from the record at the row's
 * position. upDataAdapter only stores values. Rows already on screen keep their old headers until
 * they are rebound, for example after the caller notifies the adapter.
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
import com.bellavan.gskeeper.bean.storage.StorageOutBean;
import com.belrivel.bellavan.R;

import java.util.List;

public class OutStorageDetailsAdapter extends RecyclerView.Adapter<OutStorageDetailsAdapter.ViewHolder> {
    /**
     * Held by reference from the constructor, and getItemCount reads its size, so it must not be
     * null.
     */
    private List<StorageOutBean.RecordsBean> recordsBeans;
    private Context context;
    private String garageName;
    private String brandType;

    public OutStorageDetailsAdapter(List<StorageOutBean.RecordsBean> mRecordsBean, Context context) {
        recordsBeans = mRecordsBean;
        this.context = context;
    }

    @NonNull
    @Override
    public OutStorageDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_in_storage_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OutStorageDetailsAdapter.ViewHolder holder, int position) {
        // These are null until upDataAdapter runs, and TextView shows null as empty text.
        holder.textStorageDetalisName.setText(garageName);
        holder.textDetalisRepairMoney.setText(brandType);
        // The quantity-before caption goes into textInStorageNumber and the quantity-after caption
        // into textInStorageNumberTitle.
        holder.textInStorageNumber.setText("出库前数量");
        holder.textInStorageNumberTitle.setText("出库后数量");
        // isTrimEmpty is true for null, empty or whitespace-only remarks, which show a fixed "no
        // outbound remark" text instead.
        if (StringUtils.isTrimEmpty(recordsBeans.get(position).getRemark())) {
            holder.textStorageDetalisContent.setText("没有填写出库备注");

        } else {
            holder.textStorageDetalisContent.setText(recordsBeans.get(position).getRemark());

        }
        String createByName = recordsBeans.get(position).getCreateByName();
        // The operator's name follows a fixed prefix, and a null name appears as "null".
        holder.textInStorageName.setText("操作人：" + createByName);
        // textInStorageNumberAfter receives the count before the stock-out.
        holder.textInStorageNumberAfter.setText(String.valueOf(recordsBeans.get(position).getBeforenum()));
        // The count after the stock-out is beforenum minus num, for example 10 − 3 gives 7,
        // written to textInStorageNumberBefore.
        int i = recordsBeans.get(position).getBeforenum() - recordsBeans.get(position).getNum();
        holder.textInStorageNumberBefore.setText(String.valueOf(i));
        // The outbound time follows a fixed order-date prefix that starts with a space.
        holder.textInStorageDate.setText(" 订单日期：" + recordsBeans.get(position).getOuttime());
    }

    @Override
    public int getItemCount() {
        return recordsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_storage_detalis_name)
        TextView textStorageDetalisName;
        @BindView(R.id.text_detalis_repair_money)
        TextView textDetalisRepairMoney;
        @BindView(R.id.relate_storage_deltails_title)
        RelativeLayout relateStorageDeltailsTitle;
        @BindView(R.id.text_storage_detalis_content)
        TextView textStorageDetalisContent;
        @BindView(R.id.text_in_storage_number)
        TextView textInStorageNumber;
        @BindView(R.id.text_in_storage_number_after)
        TextView textInStorageNumberAfter;
        @BindView(R.id.liner_storage_in_number)
        LinearLayout linerStorageInNumber;
        @BindView(R.id.text_in_storage_number_title)
        TextView textInStorageNumberTitle;
        @BindView(R.id.text_in_storage_number_before)
        TextView textInStorageNumberBefore;
        @BindView(R.id.text_in_storage_name)
        TextView textInStorageName;
        @BindView(R.id.text_in_storage_date)
        TextView textInStorageDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 更新适配器数据
     */
    public void upDataAdapter(String garageName, String brandType) {
        // Both values are applied on the next bind of each row, because no notify call is made
        // here.
        this.garageName = garageName;
        this.brandType = brandType;
    }

}
