/*
 * RecyclerView adapter that shows one row per VipListBean.RecordsBean from a list the caller
 * passes in; the field keeps that same list object. Rows are inflated from item_vip_list, and
 * onBindViewHolder fills each row from the record at its position. Three click targets per row
 * forward the bound position to the single onSwipeListener set through setOnDelListener. remove
 * deletes from that shared list and sends the change notices the view needs to animate and rebind.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bellavan.baselibrary.widget.RoundImageView;
import com.bellavan.gskeeper.bean.vip.VipListBean;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;

import java.util.List;

public class VipAdapter extends RecyclerView.Adapter<VipAdapter.ViewHolder> {

    /**
     * Only one listener is kept; it is null until setOnDelListener runs, and clicks do nothing
     * while it is null.
     */
    private onSwipeListener itemClickListener;
    private Context context;
    /**
     * Same object that getDataList returns, so changes made through either reference are what
     * getItemCount and binding see.
     */
    private List<VipListBean.RecordsBean> recordsBeans;

    public VipAdapter(Context context, List<VipListBean.RecordsBean> recordsBeans) {
        this.context = context;
        this.recordsBeans = recordsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so that the layout params resolve.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vip_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // With an image key, the adapter loads a thumbnail URL built from the key plus a square
        // size of 72dp in pixels; at a density of 2, that gives "thumbnail/144x144". Without a
        // key, it sets the default image, which also replaces a picture left on a recycled row.
        if (recordsBeans.get(position).getCarPosImg() != null) {
            MyApplication.getAppComponent().getImageLoaderPresenter().displayImage(context,
                    "http://images.example/" + recordsBeans.get(position).getCarPosImg() +
                            "?imageMogr2/thumbnail/" + ConvertUtils.dp2px(72) + "x" + ConvertUtils.dp2px(72), holder.imageVipPic);
        } else {
            holder.imageVipPic.setImageResource(R.mipmap.ic_vip_defult);
        }

        holder.textVipPlateNmber.setText(recordsBeans.get(position).getCarNo());
        holder.textVipTelphone.setText(recordsBeans.get(position).getMemberMobile());
        holder.textVipName.setText(recordsBeans.get(position).getMemberName());
        // Only hasPerfected == 0 gets the first label; any other value gets the second.
        if (recordsBeans.get(position).getHasPerfected() == 0) {
            holder.textVipKeepContract.setText("待完善");
        } else {
            holder.textVipKeepContract.setText("联系保养");
        }
        // isTrimEmpty treats null, empty and whitespace-only dates alike and hides the whole date
        // row for them. Both branches set visibility because recycled rows keep their previous
        // state.
        if (StringUtils.isTrimEmpty(recordsBeans.get(position).getNextUpkeepDate())) {
            holder.llTimeOfYear.setVisibility(View.GONE);
        } else {
            holder.llTimeOfYear.setVisibility(View.VISIBLE);
            holder.textVipTimeOfYear.setText(recordsBeans.get(position).getNextUpkeepDate());
        }
        // Only a value of exactly 1 shows the badge; 0 or any other value hides it.
        if (recordsBeans.get(position).getHasGs() == 1) {
            holder.imageGaoVip.setVisibility(View.VISIBLE);
        } else {
            holder.imageGaoVip.setVisibility(View.GONE);
        }

        // Each lambda captures the position at bind time; remove relies on notifyItemRangeChanged
        // to rebind the shifted rows so that these captured values match the list again.
        holder.btnVipDel.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onDel(position);
            }
        });

        holder.textVipKeepContract.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemViewClickListener(position);
            }
        });

        holder.linerVipItemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClickListener(position);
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
        @BindView(R.id.image_gao_vip)
        ImageView imageGaoVip;
        @BindView(R.id.text_vip_telphone)
        TextView textVipTelphone;
        @BindView(R.id.text_vip_name)
        TextView textVipName;
        @BindView(R.id.text_vip_time_of_year)
        TextView textVipTimeOfYear;
        @BindView(R.id.ll_time_of_year)
        LinearLayout llTimeOfYear;
        @BindView(R.id.text_vip_keep_contract)
        TextView textVipKeepContract;
        @BindView(R.id.liner_vip_item_view)
        LinearLayout linerVipItemView;
        @BindView(R.id.btn_vip_del)
        Button btnVipDel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public List<VipListBean.RecordsBean> getDataList() {
        return recordsBeans;
    }

    /**
     * position must be within 0..size-1, or List.remove throws before any notice is sent.
     */
    public void remove(int position) {
        //删除数据源,移除集合中当前下标的数据
        recordsBeans.remove(position);
        //刷新被删除的地方
        notifyItemRemoved(position);
        // Example: with 5 items, removing position 1 leaves size 4, so positions 1 to 3 (count 3)
        // are rebound. Removing position 4 leaves size 4 == position, so no row follows it and the
        // range notice is skipped.
        if (position != getDataList().size()) { // 如果移除的是最后一个，忽略
            notifyItemRangeChanged(position, this.getDataList().size() - position);
        }
    }

    /**
     * onDel comes from the delete button, onItemClickListener from the whole row, and
     * onItemViewClickListener from the contract label.
     */
    public interface onSwipeListener {
        void onDel(int pos);

        void onItemClickListener(int position);

        void onItemViewClickListener(int position);
    }

    public void setOnDelListener(onSwipeListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
