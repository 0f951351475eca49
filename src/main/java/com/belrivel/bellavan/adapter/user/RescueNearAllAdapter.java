/*
 * Fills a RecyclerView with nearby rescue shops, one row per RescueBean, each showing name,
 * address, bracketed distance and a four-column grid of repair items. The adapter keeps the
 * caller's list by reference, so changes to it appear after a notify call on this adapter. Each
 * row inflates item_rescue, and the holder saves tv04's layout colours when it is created so that
 * a reused row can get them back. Taps on iv03 go to the OnBtClickLitener along with the row
 * position.
 */
package com.belrivel.bellavan.adapter.user;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.bean.user.RescueBean;

import java.util.ArrayList;
import java.util.List;

public class RescueNearAllAdapter extends RecyclerView.Adapter<RescueNearAllAdapter.ViewHolder> {


    private Context mContext;

    /**
     * Replaced by the constructor's list, whose size getItemCount returns.
     */
    private List<RescueBean> list = new ArrayList<>();

    /**
     * Receives the bound position of each iv03 tap.
     */
    private OnBtClickLitener mOnBtClickLitener;

    public RescueNearAllAdapter(Context mContext, List<RescueBean> list, OnBtClickLitener mOnBtClickLitener) {
        this.mContext = mContext;
        this.list = list;
        this.mOnBtClickLitener = mOnBtClickLitener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rescue, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        RescueBean rescueBean = list.get(position);
        holder.tv01.setText(rescueBean.getShopName());
        holder.tv03.setText(rescueBean.getDetailedaddress());
        // The distance is wrapped in square brackets; a value of 3 shows as [3].
        holder.tv04.setText("[" + rescueBean.getDistance() + "]");
        // Only isopen equal to 1 sets iv03, the tv04 colour and the grade and guarantee images.
        // Any other value hides those views and restores the layout's tv04 colour.
        if (rescueBean.getIsopen() == 1) {
            holder.iv03.setVisibility(View.VISIBLE);
            holder.tv04.setTextColor(mContext.getResources().getColor(R.color.colorBlue));
            // A grade of "0" hides iv01; any other grade shows the ic_vip image.
            if (rescueBean.getGrade().equals("0")) {
                holder.iv01.setVisibility(View.GONE);
            } else {
                holder.iv01.setVisibility(View.VISIBLE);
                holder.iv01.setImageResource(R.mipmap.ic_vip);
            }
            // An isguarantee of 0 hides both iv02 and icshi; any other value shows both and sets
            // iv02's image.
            if (rescueBean.getIsguarantee() == 0) {
                holder.iv02.setVisibility(View.GONE);
                holder.icshi.setVisibility(View.GONE);
            } else {
                holder.iv02.setVisibility(View.VISIBLE);
                holder.icshi.setVisibility(View.VISIBLE);
                holder.iv02.setImageResource(R.mipmap.ic_lianbaolianfu);

            }
        } else {
            holder.iv03.setVisibility(View.GONE);
            // Uses the colours saved in the holder's constructor, so a holder that earlier showed
            // an open shop drops the blue text when it is reused for a closed one.
            holder.tv04.setTextColor(holder.defaultTv04Colors);
            holder.iv01.setVisibility(View.GONE);
            holder.iv02.setVisibility(View.GONE);
            holder.icshi.setVisibility(View.GONE);
        }

        // A new inner adapter and GridLayoutManager are made on every bind, so a reused holder
        // shows only this bean's repair items, four to a grid row.
        RepairTypeAdapter repairTypeAdapter = new RepairTypeAdapter(mContext, rescueBean.getRepairProject());
        holder.recycle.setLayoutManager(new GridLayoutManager(mContext, 4));
        holder.recycle.setAdapter(repairTypeAdapter);


        // The listener captures the position of this bind and is replaced each time the holder is
        // rebound, so a tap reports the position from the latest bind.
        holder.iv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnBtClickLitener.onbt01Click(view, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_01)
        TextView tv01;
        @BindView(R.id.iv_01)
        ImageView iv01;
        @BindView(R.id.tv_03)
        TextView tv03;
        @BindView(R.id.tv_04)
        TextView tv04;
        @BindView(R.id.recycle)
        RecyclerView recycle;
        @BindView(R.id.ll_01)
        LinearLayout ll01;
        @BindView(R.id.iv_02)
        ImageView iv02;
        @BindView(R.id.iv_03)
        ImageView iv03;

        @BindView(R.id.ic_shi)
        ImageView icshi;

        /**
         * Read in the constructor right after binding and before any bind changes tv04, so it
         * holds the colours the layout set.
         */
        ColorStateList defaultTv04Colors;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultTv04Colors = tv04.getTextColors();

        }
    }

    /**
     * Implemented by the owner of the list to handle iv03 taps; position indexes the adapter's
     * list.
     */
    public interface OnBtClickLitener {
        void onbt01Click(View view, int position);
    }
}
