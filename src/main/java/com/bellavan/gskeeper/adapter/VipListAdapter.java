/*
 * Second adapter for the same row layout, built on ListBaseAdapter, which supplies the data list,
 * the holder and the view lookup by id. onBindItemHolder fills the plate, phone, name and next
 * upkeep date, toggles the badge, and wires three click targets to an optional listener. The
 * picture and the contract label text are not set here, so they show whatever the layout or a
 * previous binding left.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellavan.baselibrary.widget.RoundImageView;
import com.bellavan.gskeeper.bean.vip.VipListBean;
import com.belrivel.bellavan.R;

public class VipListAdapter extends ListBaseAdapter<VipListBean.RecordsBean> {

    /**
     * Null until setOnDelListener runs; each click handler checks for null and then does nothing.
     */
    private onSwipeListener itemClickListener;

    public VipListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // Layout the base class inflates for every row; it matches the layout VipAdapter uses, so
        // the ids below resolve.
        return R.layout.item_vip_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder superHolder, int pos) {
        // Views are fetched by id from the holder on every bind.
        LinearLayout linerVipItemView = superHolder.getView(R.id.liner_vip_item_view);
        RoundImageView imageVipPic = superHolder.getView(R.id.image_vip_pic);
        TextView textVipPlateNmber = superHolder.getView(R.id.text_vip_plate_nmber);
        TextView textVipTelphone = superHolder.getView(R.id.text_vip_telphone);
        TextView textVipName = superHolder.getView(R.id.text_vip_name);
        TextView textVipTimeOfYear = superHolder.getView(R.id.text_vip_time_of_year);
        TextView textVipKeepContract = superHolder.getView(R.id.text_vip_keep_contract);
        ImageView imageGaoVip = superHolder.getView(R.id.image_gao_vip);

        textVipPlateNmber.setText(getDataList().get(pos).getCarNo());
        textVipTelphone.setText(getDataList().get(pos).getMemberMobile());
        textVipName.setText(getDataList().get(pos).getMemberName());
        // The date is set even when it is null or blank, in which case the field shows empty text
        // and the date row stays visible.
        textVipTimeOfYear.setText(getDataList().get(pos).getNextUpkeepDate());
        // Only hasGs == 1 shows the badge; both branches set visibility because rows are recycled.
        if (getDataList().get(pos).getHasGs() == 1) {
            imageGaoVip.setVisibility(View.VISIBLE);
        } else {
            imageGaoVip.setVisibility(View.GONE);
        }

        ((Button) superHolder.getView(R.id.btn_vip_del)).setOnClickListener(new View.OnClickListener() {
            // Delete button click forwards pos as captured when this row was bound; the listener
            // must treat it as an index into getDataList.
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onDel(pos);
                }
            }
        });

        textVipKeepContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemViewClickListener(pos);
                }
            }
        });

        linerVipItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClickListener(pos);
                }
            }
        });

    }

    /**
     * Declared separately from VipAdapter.onSwipeListener, so a listener written for one adapter's
     * interface does not type-check for the other.
     */
    public interface onSwipeListener {
        void onDel(int pos);

        void onItemClickListener(int position);

        void onItemViewClickListener(int position);
    }

    public void setOnDelListener(onSwipeListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
