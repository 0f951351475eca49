/*
 * Renders stock records as rows showing a thumbnail, goods name, model text and stock count, and
 * adds no click handling of its own. It reads the caller's list directly on every bind and size
 * query, so the caller must notify it after changing the list.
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

public class StorageChooseAdapter extends RecyclerView.Adapter<StorageChooseAdapter.ViewHolder> {
    private Context context;
    private List<StorageListBean.RecordsBean> recordsBeans;

    public StorageChooseAdapter(Context context, List<StorageListBean.RecordsBean> recordsBeans) {
        this.context = context;
        this.recordsBeans = recordsBeans;
    }

    @NonNull
    @Override
    public StorageChooseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates its own row layout, not the one StorageAdapter uses, although the view ids it
        // binds are the same.
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_list_choose, parent, false);
        return new StorageChooseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StorageChooseAdapter.ViewHolder holder, int position) {
        StorageListBean.RecordsBean recordsBean = recordsBeans.get(position);
        // Requests an 87dp-square thumbnail of the record's first image. At 2x density dp2px(87)
        // gives 174, so the query ends in thumbnail/174x174.
        MyApplication.getAppComponent().getImageLoaderPresenter().displayImage(context, "http://img.example/" + recordsBean.getImgOne() + "?imageMogr2/thumbnail/" + ConvertUtils.dp2px(87) + "x" + ConvertUtils.dp2px(87), holder.imageVipPic);
        holder.textVipPlateNmber.setText(recordsBeans.get(position).getGoodsName());
        holder.textVipTelphone.setText(recordsBeans.get(position).getModels());
        // Unlike StorageAdapter, the count comes before the fixed label. A count of 5 shows 5, a
        // space, the label and a trailing space.
        holder.textStorageNum.setText(recordsBeans.get(position).getNum() + " 库存 ");
    }

    @Override
    public int getItemCount() {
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
        @BindView(R.id.text_storage_num)
        TextView textStorageNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
