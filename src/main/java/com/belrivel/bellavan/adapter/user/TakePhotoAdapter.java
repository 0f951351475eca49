/*
 * Shows a strip of photo tiles from a list of strings, one item_take_photo row per entry, with the
 * list kept by reference from the constructor. An entry that equals "takephoto" shows a fixed
 * camera image, and every other entry is loaded by Glide from its path.
 */
package com.belrivel.bellavan.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

public class TakePhotoAdapter extends RecyclerView.Adapter<TakePhotoAdapter.ViewHolder> {

    private Context mContext;

    private List<String> list = new ArrayList<>();

    public TakePhotoAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_take_photo, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String path = list.get(position);
        // Only the exact string "takephoto" chooses the local ic_take_photo image; every other
        // entry is passed to Glide as a load source.
        if (path.equals("takephoto")) {
            holder.iv01.setImageResource(R.mipmap.ic_take_photo);
        } else {
            // Glide loads into the holder's ImageView, so a reused holder's earlier image is
            // replaced by this entry.
            Glide.with(mContext).load(path).into(holder.iv01);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_01)
        ImageView iv01;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
