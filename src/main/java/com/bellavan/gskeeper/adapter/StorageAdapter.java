/*
 * Shows stock records in a RecyclerView, one row per record, and forwards taps on each row to one
 * registered listener. The caller supplies the context and the record list. The adapter reads that
 * list directly on every bind and size query, so changes appear only after the caller notifies the
 * adapter. Each bound row gets three click handlers that report the row position: one for the row
 * body, one for the inventory button and one for the delete button. When no listener is set, taps
 * do nothing.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bellavan.baselibrary.widget.RoundImageView;
import com.bellavan.gskeeper.bean.storage.StorageListBean;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;

import java.util.List;

public class StorageAdapter extends RecyclerView.Adapter<StorageAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, and read by both binding and getItemCount, so it must not be
     * null.
     */
    private List<StorageListBean.RecordsBean> recordsBeans;

    public StorageAdapter(Context context, List<StorageListBean.RecordsBean> recordsBeans) {
        this.context = context;
        this.recordsBeans = recordsBeans;
    }

    @NonNull
    @Override
    public StorageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView, while leaving the actual attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_list, parent, false);
        return new StorageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final StorageAdapter.ViewHolder holder, final int position) {
        final StorageListBean.RecordsBean recordsBean = recordsBeans.get(position);
        // A missing or whitespace-only first image falls back to a bundled placeholder. Setting
        // the placeholder also replaces any image left on a recycled holder. Otherwise a
        // 72dp-square thumbnail is requested; on a 3x density screen dp2px(72) gives 216, so the
        // query ends in thumbnail/216x216.
        if (!StringUtils.isTrimEmpty(recordsBean.getImgOne())) {
            MyApplication.getAppComponent().getImageLoaderPresenter().displayImage(context, "http://img.example/" + recordsBean.getImgOne() + "?imageMogr2/thumbnail/" + ConvertUtils.dp2px(72) + "x" + ConvertUtils.dp2px(72), holder.imageVipPic);
        } else {
            holder.imageVipPic.setImageResource(com.belrivel.bellavan.R.mipmap.ic_store_defult);
        }
        holder.textVipPlateNmber.setText(recordsBeans.get(position).getGoodsName());
        holder.textVipTelphone.setText(recordsBeans.get(position).getModels());
        // The count follows a fixed text label and a space, so a count of 5 shows the label, a
        // space, then 5.
        holder.text_storage_num.setText("库存 " + recordsBeans.get(position).getNum());
        holder.linerVipItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one passed to this bind, while the listener field is read at
                // click time, so a listener registered after binding still receives taps.
                if (itemClickListener != null) {
                    itemClickListener.onItemViewClickListener(position);
                }
            }
        });
        holder.btnStorageInventory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onInventory(position);
                }
            }
        });
        holder.btnStorageDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onDel(position);
                }
            }
        });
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
        TextView text_storage_num;
        @BindView(R.id.liner_vip_item_view)
        LinearLayout linerVipItemView;
        @BindView(R.id.btn_storage_inventory)
        Button btnStorageInventory;
        @BindView(R.id.btn_storage_del)
        Button btnStorageDel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The single receiver for all three row actions. It stays null until setOnDelListener is
     * called, and each later call replaces it rather than adding to it.
     */
    private onSwipeListener itemClickListener;

    /**
     * 创建一个回调接口
     */
    public interface onSwipeListener {
        /**
         * Every callback receives the adapter position the row was bound with.
         */
        void onDel(int pos);

        void onInventory(int pos);

        void onItemViewClickListener(int pos);
    }

    /**
     * 绑定方法
     */
    public void setOnDelListener(onSwipeListener onSwipeListener) {
        // Passing null turns off all row callbacks, because each click handler checks for null
        // first.
        this.itemClickListener = onSwipeListener;
    }
}
