/*
 * Shows stock records in a RecyclerView, one row per record with goods name, spec, stock quantity
 * and a thumbnail. Rows are inflated from item_in_stock and filled from the list given to the
 * constructor. A tap on the row's action text reports the row position to an optional
 * ItemClickListener, which can be set at any time through setItemClickListener.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.bellavan.baselibrary.widget.RoundImageView;
import com.bellavan.gskeeper.bean.storage.StorageListBean;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;

import java.util.List;

public class InStockAdapter extends RecyclerView.Adapter<InStockAdapter.ViewHolder> {

    private Context context;
    private List<StorageListBean.RecordsBean> recordsBeans;

    public InStockAdapter(Context context, List<StorageListBean.RecordsBean> recordsBeans) {
        this.context = context;
        // The list is held by reference, so changes made to it appear only after the caller
        // notifies the adapter.
        this.recordsBeans = recordsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_in_stock, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.textVipPlateNmber.setText(recordsBeans.get(position).getGoodsName());//商品名称
        holder.textVipTelphone.setText(recordsBeans.get(position).getModels());//规格
        // The count is turned into a String because setText with an int would be read as a string
        // resource id.
        holder.textVipTimeOfYear.setText(String.valueOf(recordsBeans.get(position).getNum()));//库存量

        MyApplication.getAppComponent().getImageLoaderPresenter().displayImage(context,
                "http://images.cdn.example/" + recordsBeans.get(position).getImgOne() + "?imageMogr2/thumbnail/" + ConvertUtils.dp2px(90) + "x" + ConvertUtils.dp2px(90), holder.imageVipPic);

        // The null check lets rows be tapped before any listener is set without effect.
        holder.textVipKeepContract.setOnClickListener(v -> {
            if (itemClickListener != null)
                itemClickListener.OnItemClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        // recordsBeans must not be null, since its size is the row count.
        return recordsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_vip_pic)
        RoundImageView imageVipPic;
        @BindView(R.id.text_vip_plate_nmber)
        TextView textVipPlateNmber;
        @BindView(R.id.text_vip_telphone)
        TextView textVipTelphone;
        @BindView(R.id.text_vip_name)
        TextView textVipName;
        @BindView(R.id.text_in_stock_warning)
        TextView textInStockWarning;
        @BindView(R.id.text_vip_time_of_year)
        TextView textVipTimeOfYear;
        @BindView(R.id.text_vip_keep_contract)
        TextView textVipKeepContract;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void OnItemClickListener(int position);
    }
}
