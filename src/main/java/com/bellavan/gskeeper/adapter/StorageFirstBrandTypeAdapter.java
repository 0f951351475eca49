/*
 * Builds a two-level filter list, where each row shows a property name above a grid of that
 * property's values run by StorageBrandTypeAdapter. Binding a row gives its inner RecyclerView a
 * new three-column grid and a new inner adapter. That inner adapter wraps the property's own value
 * list, so selections made in the grid are written into those beans. Because the selection lives
 * in the beans, it survives rebinding and scrolling.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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

public class StorageFirstBrandTypeAdapter extends RecyclerView.Adapter<StorageFirstBrandTypeAdapter.ViewHolder> {
    private List<StorageFilterBean> storageFilterBeans;
    private Context context;

    public StorageFirstBrandTypeAdapter(List<StorageFilterBean> storageFilterBeans, Context context) {
        this.storageFilterBeans = storageFilterBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public StorageFirstBrandTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_first_brand, parent, false);
        return new StorageFirstBrandTypeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StorageFirstBrandTypeAdapter.ViewHolder holder, int position) {
        StorageFilterBean storageFilterBean = storageFilterBeans.get(position);
        holder.tvTitle.setText(storageFilterBean.getPropertyName());
        // Setting a new layout manager on every bind replaces whatever a recycled holder had. With
        // three columns, seven values fill grid rows of 3, 3 and 1.
        holder.lRecycleViewBrandType.setLayoutManager(new GridLayoutManager(context, 3));
        // The inner adapter gets the property's list itself, so its selection flags land in the
        // same beans this adapter holds.
        StorageBrandTypeAdapter storageBrandTypeAdapter = new StorageBrandTypeAdapter(storageFilterBean.getPropertiesTypeDetailList(), context);
        holder.lRecycleViewBrandType.setAdapter(storageBrandTypeAdapter);
    }

    @Override
    public int getItemCount() {
        return storageFilterBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.l_recycle_view_brand_type)
        RecyclerView lRecycleViewBrandType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
