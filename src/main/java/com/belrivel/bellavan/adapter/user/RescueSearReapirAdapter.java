/*
 * Fills a RecyclerView with garage search results, one row per RecordsBean, reusing the
 * item_rescue row layout. Each bind writes the garage name, address and bracketed distance, and
 * sets up a four-column grid over the record's major projects through SearchRepairTypeAdapter. The
 * constructor's list is kept by reference, and getItemCount returns its size. Taps on iv03 send
 * the row position to OnBtClickLitener.
 */
package com.belrivel.bellavan.adapter.user;

import android.content.Context;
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
import com.belrivel.bellavan.bean.user.SearchGaragePageQueryBean;

import java.util.ArrayList;
import java.util.List;

public class RescueSearReapirAdapter extends RecyclerView.Adapter<RescueSearReapirAdapter.ViewHolder> {


    private Context mContext;

    private List<SearchGaragePageQueryBean.ResultBean.RecordsBean> list = new ArrayList<>();

    private OnBtClickLitener mOnBtClickLitener;

    public RescueSearReapirAdapter(Context mContext, List<SearchGaragePageQueryBean.ResultBean.RecordsBean> list,OnBtClickLitener mOnBtClickLitener) {
        this.mContext = mContext;
        this.list = list;
        this.mOnBtClickLitener=mOnBtClickLitener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as the nearby rescue list, so the holder binds all nine views
        // even though a bind writes only tv01, tv03, tv04, recycle and iv03.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rescue, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SearchGaragePageQueryBean.ResultBean.RecordsBean recordsBean=list.get(position);
        holder.tv01.setText(recordsBean.getGarageName());
        holder.tv03.setText(recordsBean.getAddress());
        // A distance of 3 shows as [3].
        holder.tv04.setText("["+recordsBean.getDistance()+"]");
        // A new adapter and layout manager are made on each bind, replacing the grid the reused
        // holder last showed with this record's projects.
        SearchRepairTypeAdapter repairTypeAdapter=new SearchRepairTypeAdapter(mContext,recordsBean.getMajorProjectArray());
        holder.recycle.setLayoutManager(new GridLayoutManager(mContext, 4));
        holder.recycle.setAdapter(repairTypeAdapter);
        // Captures this bind's position; rebinding the holder replaces the listener, so a tap
        // reports the latest position.
        holder.iv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnBtClickLitener.onbt01Click(view,position);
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

   /**
    * Position is the index into the list passed to the constructor.
    */
   public interface  OnBtClickLitener{
        void onbt01Click(View view, int position);
    }
}
