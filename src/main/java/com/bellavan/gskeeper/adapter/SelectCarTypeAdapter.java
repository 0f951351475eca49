/*
 * Shows car type names in a RecyclerView, using item_select_car_type rows. A tap on a row is
 * reported to an optional ItemOnClick listener as that row's position. The list is given to the
 * constructor and read directly.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavan.gskeeper.bean.vip.SelectCarTypeBean;
import com.belrivel.bellavan.R;

import java.util.List;

public class SelectCarTypeAdapter extends RecyclerView.Adapter<SelectCarTypeAdapter.Viewholder> {
    private Context context;
    private List<SelectCarTypeBean.ResultBean> resultBeans;
    /**
     * This may stay null; clicks are then ignored.
     */
    private ItemOnClick itemOnClick;

    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    public SelectCarTypeAdapter(Context context, List<SelectCarTypeBean.ResultBean> list) {
        this.context = context;
        this.resultBeans = list;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_car_type, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int position) {
        // Each bind replaces the row's listener, so a recycled row reports the position it was
        // last bound to. The null check runs at click time, so a listener set after binding still
        // receives clicks.
        viewholder.linerSelectView.setOnClickListener(view -> {
            if (itemOnClick != null) {
                itemOnClick.itemOnClickListener(position);
            }
        });
        viewholder.textSelectCarName.setText(resultBeans.get(position).getTypeName());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read without a check.
        return resultBeans.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {


        @BindView(R.id.text_select_car_name)
        TextView textSelectCarName;
        @BindView(R.id.liner_select_view)
        LinearLayout linerSelectView;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface ItemOnClick {
        void itemOnClickListener(int position);
    }
}
