/*
 * RecyclerView adapter over VipListBean.RecordsBean entries. It inflates item_vip_list rows, and
 * ButterKnife binds their nine views into ViewHolder fields. getItemCount and onBindViewHolder
 * read the current list field. upData swaps in a new list and then asks the RecyclerView to
 * redraw.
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

import com.bellavan.baselibrary.widget.RoundImageView;
import com.bellavan.gskeeper.bean.vip.VipListBean;
import com.belrivel.bellavan.R;

import java.util.List;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.ViewHolder> {

    private Context context;
    /**
     * Replaced whole by upData. It must not be null when the RecyclerView asks for the item count.
     */
    private List<VipListBean.RecordsBean> recordsBeanList;

    public TestAdapter(Context context, List<VipListBean.RecordsBean> recordsBeanList) {
        this.context = context;
        this.recordsBeanList = recordsBeanList;
    }

    /**
     * Stores the reference without copying it. notifyDataSetChanged then makes the RecyclerView
     * ask for the count again and rebind the visible rows. A null argument makes the next
     * getItemCount throw.
     */
    public void upData(List<VipListBean.RecordsBean> recordsBeanList) {
        this.recordsBeanList = recordsBeanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView, which attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vip_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        VipListBean.RecordsBean recordsBean = recordsBeanList.get(i);

    }

    @Override
    public int getItemCount() {

        return recordsBeanList.size();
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
        @BindView(R.id.text_vip_keep_contract)
        TextView textVipKeepContract;
        @BindView(R.id.liner_vip_item_view)
        LinearLayout linerVipItemView;
        @BindView(R.id.btn_vip_del)
        Button btnVipDel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Runs once per holder, so the nine fields stay set across rebinds of recycled rows.
            ButterKnife.bind(this, itemView);
        }
    }

}
