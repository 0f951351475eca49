/*
 * Lists goods types as selectable text entries, and a tap always leaves exactly one selected. The
 * selection state lives in the beans themselves, not in the adapter. Binding copies each bean's
 * selected flag onto its text view. Tapping an unselected entry clears every flag, sets its own,
 * redraws all rows, then reports the position and type id to the registered listener. Tapping the
 * entry that is already selected changes nothing and raises no callback.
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

import com.bellavan.gskeeper.bean.storage.SelectGoodsTypeBean;
import com.belrivel.bellavan.R;

import java.util.List;

public class StorageBrandNameAdapter extends RecyclerView.Adapter<StorageBrandNameAdapter.ViewHolder> {
    private List<SelectGoodsTypeBean> goodsTypeBeanList;
    private Context context;

    public void setOnBrandNameClickListener(OnBrandNameClickListener onBrandNameClickListener) {
        this.onBrandNameClickListener = onBrandNameClickListener;
    }

    private OnBrandNameClickListener onBrandNameClickListener;

    public interface OnBrandNameClickListener {
        void onClickListener(int pos, long typeId);
    }

    public StorageBrandNameAdapter(List<SelectGoodsTypeBean> goodsTypeBeanList, Context context) {
        this.goodsTypeBeanList = goodsTypeBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public StorageBrandNameAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_brand, parent, false);
        return new StorageBrandNameAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StorageBrandNameAdapter.ViewHolder holder, final int position) {
        final SelectGoodsTypeBean goodsTypeBean = goodsTypeBeanList.get(position);
        holder.textStorageBrandName.setText(goodsTypeBean.getName());
        // Mirrors the bean flag onto the view's selected state each time the row is bound, so any
        // state-dependent styling follows the data.
        holder.textStorageBrandName.setSelected(goodsTypeBeanList.get(position).isSelected());
        holder.textStorageBrandName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!goodsTypeBeanList.get(position).isSelected()) {
                    // Clearing every bean first keeps the single-selection rule. For example, with
                    // entries 0 to 3 and entry 1 selected, tapping 3 sets 1 to false and then 3 to
                    // true.
                    for (int i = 0; i < goodsTypeBeanList.size(); i++) {
                        goodsTypeBeanList.get(i).setSelected(false);
                    }
                    goodsTypeBeanList.get(position).setSelected(true);
                    // A full refresh is needed because the row that lost its selection can be
                    // anywhere in the list.
                    notifyDataSetChanged();
                    if (onBrandNameClickListener != null) {
                        // The id comes from the bean captured when this row was bound.
                        onBrandNameClickListener.onClickListener(position, goodsTypeBean.getId());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsTypeBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_storage_brand_name)
        TextView textStorageBrandName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
