/*
 * Shows the values of one filter property as toggleable text entries, with at most one value
 * selected at a time, or none. Each bean's selected flag holds the state, and binding mirrors it
 * onto the text view. Tapping an unselected value clears all flags and selects that value. Tapping
 * the selected value deselects it. Either way the whole list is redrawn. No listener is notified,
 * so a caller learns the selection only by reading the flags of the beans it passed in.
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

import com.bellavan.gskeeper.bean.storage.StorageFilterBean;
import com.belrivel.bellavan.R;

import java.util.List;

public class StorageBrandTypeAdapter extends RecyclerView.Adapter<StorageBrandTypeAdapter.ViewHolder> {
    private List<StorageFilterBean.PropertiesTypeDetailListBean> propertiesTypeDetailListBeans;
    private Context context;

    public StorageBrandTypeAdapter(List<StorageFilterBean.PropertiesTypeDetailListBean> propertiesTypeDetailListBeans, Context context) {
        this.propertiesTypeDetailListBeans = propertiesTypeDetailListBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public StorageBrandTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_brand, parent, false);
        return new StorageBrandTypeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StorageBrandTypeAdapter.ViewHolder holder, final int position) {
        final StorageFilterBean.PropertiesTypeDetailListBean propertiesTypeDetailListBean = propertiesTypeDetailListBeans.get(position);
        holder.textStorageBrandName.setText(propertiesTypeDetailListBean.getPropertyValue());
        holder.textStorageBrandName.setSelected(propertiesTypeDetailListBeans.get(position).isSelected());
        holder.textStorageBrandName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, with values A, B and C and B selected, tapping C leaves only C
                // selected, and then tapping C again leaves none selected.
                if (!propertiesTypeDetailListBean.isSelected()) {
                    for (int i = 0; i < propertiesTypeDetailListBeans.size(); i++) {
                        propertiesTypeDetailListBeans.get(i).setSelected(false);
                    }
                    propertiesTypeDetailListBeans.get(position).setSelected(true);
                } else {
                    propertiesTypeDetailListBeans.get(position).setSelected(false);
                }
                // Every row is redrawn because the value that lost its selection can be in any
                // row.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return propertiesTypeDetailListBeans.size();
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
