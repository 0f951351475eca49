/*
 * Shows a list of stock-in records as RecyclerView rows. Each row combines two header strings
 * shared by all rows, set through upDataAdapter, with the record at that position: its remark,
 * creator name, before and after counts, and in date. The list passed to the constructor is kept
 * by reference, so its current size and order decide the rows. Changes to the list appear only
 * after the adapter is notified.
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
import com.bellavan.gskeeper.bean.storage.StorageInBean;
import com.belrivel.bellavan.R;

import java.util.List;

public class InStorageDetailAdapter extends RecyclerView.Adapter<InStorageDetailAdapter.ViewHolder> {

    /**
     * Used only to inflate row layouts.
     */
    private Context context;

    /**
     * Header text put into every row. It stays null until upDataAdapter runs, and TextView shows
     * null text as empty.
     */
    private String garageName;

    private String brandType;

    private List<StorageInBean.RecordsBean> storageInBeans;

    public InStorageDetailAdapter(List<StorageInBean.RecordsBean> storageInBeans, Context context) {

        this.storageInBeans = storageInBeans;

        this.context = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflates with attachToRoot false so that RecyclerView, not the parent, adds the row. The
        // layout must hold every id that the binding class looks up.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_in_storage_details, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {

        viewHolder.textStorageDetalisName.setText(garageName);

        viewHolder.textDetalisRepairMoney.setText(brandType);

        // These two views get fixed labels ("quantity before stock-in" and "quantity after
        // stock-in") rather than record data.
        viewHolder.textInStorageNumber.setText("入库前数量");

        viewHolder.textInStorageNumberTitle.setText("入库后数量");

        // isTrimEmpty is true for a null or whitespace-only remark, e.g. "  ". Such a row shows
        // the fixed note that no stock-in remark was entered.
        if(StringUtils.isTrimEmpty(storageInBeans.get(i).getRemark())){

            viewHolder.textStorageDetalisContent.setText("没有填写入库备注");

        }else{

            viewHolder.textStorageDetalisContent.setText(storageInBeans.get(i).getRemark());

        }

        String creUser = storageInBeans.get(i).getCreateByName();

        // A null creator name is concatenated as the text null.
        viewHolder.textInStorageName.setText("操作人：" + creUser);

        // The before count goes into textInStorageNumberAfter and the after count into
        // textInStorageNumberBefore. Any change here must match where the layout places those two
        // views.
        viewHolder.textInStorageNumberAfter.setText(String.valueOf(storageInBeans.get(i).getBeforenum()));

        viewHolder.textInStorageNumberBefore.setText(String.valueOf(storageInBeans.get(i).getAfternum()));

        // The date is shown exactly as the record returns it, with no formatting.
        viewHolder.textInStorageDate.setText(" 订单日期：" + storageInBeans.get(i).getIndate());

    }

    @Override
    public int getItemCount() {

        // Row count follows the list's current size, so the list must not be null.
        return storageInBeans.size();

    }

    /**
     * Only stores the header values. Rows already on screen keep their old text until rebound, so
     * the caller must notify the adapter after calling this.
     */
    public void upDataAdapter(String garageName, String brandType) {

        this.garageName = garageName;

        this.brandType = brandType;

    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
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

            // Fills the annotated fields through the matching binding class. Until this returns,
            // they are null.
            ButterKnife.bind(this, itemView);

        }
    }
}
