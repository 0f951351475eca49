/*
 * Shows goods type names in a RecyclerView and reports a tap on a row to an optional ItemOnClick
 * listener, passing the row's position and that item's id. The list comes from the constructor and
 * can later be swapped through upData, which redraws all rows. Rows reuse the item_select_car_type
 * layout.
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

import com.bellavan.gskeeper.bean.storage.SelectGoodsTypeBean;
import com.belrivel.bellavan.R;

import java.util.List;

public class SelectGoodsAdapter extends RecyclerView.Adapter<SelectGoodsAdapter.ViewHolder> {
    private Context context;
    private List<SelectGoodsTypeBean> selectGoodsTypeBeans;
    private ItemOnClick itemOnClick;

    /**
     * Replaces the list reference and refreshes every row; from then on the adapter reads the new
     * list directly.
     */
    public void upData(List<SelectGoodsTypeBean> selectGoodsTypeBeans) {
        this.selectGoodsTypeBeans = selectGoodsTypeBeans;
        notifyDataSetChanged();
    }

    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    public SelectGoodsAdapter(Context context, List<SelectGoodsTypeBean> list) {
        this.context = context;
        this.selectGoodsTypeBeans = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_car_type, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textSelectCarName.setText(selectGoodsTypeBeans.get(position).getName());
        // The id is looked up when the click happens, from whatever list is current then, using
        // the position captured when the row was bound.
        holder.linerSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnClick!=null){
                    itemOnClick.itemOnClickListener(position,selectGoodsTypeBeans.get(position).getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read without a check.
        return selectGoodsTypeBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_select_car_name)
        TextView textSelectCarName;
        @BindView(R.id.liner_select_view)
        LinearLayout linerSelectView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemOnClick {
        /**
         * position is the row index, and id comes from the tapped item's getId.
         */
        void itemOnClickListener(int position, long id);
    }
}
