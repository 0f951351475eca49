/*
 * Binds near-garage records into item_rescue rows. Each row holds a nested four-column grid of the
 * garage's main projects, built by the inner MajorProjectAdapter. The listener given at
 * construction decides, once for the whole adapter, whether the row button shows. When it does, a
 * tap reports the view and the row position to it. The nested adapter inflates with the outer
 * adapter's context, so it is an inner rather than static class.
 */
package com.belrivel.bellavan.adapter.user;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.bean.user.NearAllGaragePageQueryBean;

import java.util.List;

/**
 * The garages near the driver on the map home, nearest first as the server sends them: name,
 * address, distance and main projects in the item_rescue row. The row's button reports to the
 * listener; with no listener it is hidden.
 */
public class RescueHomeReapirAdapter extends RecyclerView.Adapter<RescueHomeReapirAdapter.ViewHolder> {
    private final Context mContext;
    private final List<NearAllGaragePageQueryBean.ResultBean.RecordsBean> list;
    /**
     * Null is allowed and means no button on any row. Being final, this choice cannot change after
     * construction.
     */
    private final RescueSearReapirAdapter.OnBtClickLitener mOnBtClickLitener;

    public RescueHomeReapirAdapter(Context context, List<NearAllGaragePageQueryBean.ResultBean.RecordsBean> list,
                                   RescueSearReapirAdapter.OnBtClickLitener onBtClickLitener) {
        mContext = context;
        this.list = list;
        mOnBtClickLitener = onBtClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rescue, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        NearAllGaragePageQueryBean.ResultBean.RecordsBean bean = list.get(position);
        holder.tv01.setText(bean.getGarageName());
        holder.tv03.setText(bean.getAddress());
        // The distance is wrapped in square brackets exactly as it arrives: a distance d shows as
        // "[d]", with no unit or rounding added here.
        holder.tv04.setText("[" + bean.getDistance() + "]");
        // The layout manager and nested adapter are replaced on every bind. The holder may be
        // recycled from another garage, and a fresh adapter over this bean's project array keeps
        // that garage's labels from lingering.
        holder.recycle.setLayoutManager(new GridLayoutManager(mContext, 4));
        holder.recycle.setAdapter(new MajorProjectAdapter(bean.getMajorProjectArray()));
        // The records carry no grade or guarantee, so their badges stay hidden; the button shows
        // only when someone listens to it.
        holder.iv01.setVisibility(View.GONE);
        holder.iv02.setVisibility(View.GONE);
        holder.icShi.setVisibility(View.GONE);
        holder.iv03.setVisibility(mOnBtClickLitener == null ? View.GONE : View.VISIBLE);
        if (mOnBtClickLitener != null) {
            // Attaching the handler only when a listener exists is enough, since the button is
            // hidden otherwise and the null case holds for every row alike.
            holder.iv03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when this row was bound.
                    mOnBtClickLitener.onbt01Click(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv01;
        TextView tv03;
        TextView tv04;
        RecyclerView recycle;
        ImageView iv01;
        ImageView iv02;
        ImageView iv03;
        ImageView icShi;

        ViewHolder(View view) {
            super(view);
            tv01 = view.findViewById(R.id.tv_01);
            tv03 = view.findViewById(R.id.tv_03);
            tv04 = view.findViewById(R.id.tv_04);
            recycle = view.findViewById(R.id.recycle);
            iv01 = view.findViewById(R.id.iv_01);
            iv02 = view.findViewById(R.id.iv_02);
            iv03 = view.findViewById(R.id.iv_03);
            icShi = view.findViewById(R.id.ic_shi);
        }
    }

    /** A garage's main projects as labels. */
    private class MajorProjectAdapter extends RecyclerView.Adapter<MajorProjectAdapter.LabelHolder> {
        /**
         * May be null, in which case the nested grid stays empty.
         */
        private final List<NearAllGaragePageQueryBean.ResultBean.RecordsBean.MajorProjectArrayBean> projects;

        MajorProjectAdapter(List<NearAllGaragePageQueryBean.ResultBean.RecordsBean.MajorProjectArrayBean> projects) {
            this.projects = projects;
        }

        @Override
        public LabelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the outer adapter's context, reaching it through the enclosing
            // instance.
            return new LabelHolder(LayoutInflater.from(mContext).inflate(R.layout.item_repair_type_label, parent, false));
        }

        @Override
        public void onBindViewHolder(LabelHolder holder, int position) {
            holder.label.setText(projects.get(position).getShortName());
            // Styled on every bind so a recycled label does not keep another project's colour.
            com.belrivel.bellavan.util.LabelColors.apply(holder.label, projects.get(position).getColor());
        }

        @Override
        public int getItemCount() {
            // A null project array gives zero labels.
            return projects == null ? 0 : projects.size();
        }

        class LabelHolder extends RecyclerView.ViewHolder {
            TextView label;

            LabelHolder(View view) {
                super(view);
                label = view.findViewById(R.id.tv_01);
            }
        }
    }
}
