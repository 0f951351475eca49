/*
 * Shows a list of image paths as thumbnails, one item_take_photo row per entry, loaded by Glide.
 * Tapping a row opens ImagePagerActivity on the whole list, starting at the tapped position, with
 * a visible page number, downloads enabled into the pictureviewer folder, and ic_take_photo as the
 * placeholder. The list is kept by reference from the constructor, so the viewer gets the same
 * list the adapter shows.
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

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.bumptech.glide.Glide;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;

public class TakePhotoAdapter2 extends RecyclerView.Adapter<TakePhotoAdapter2.ViewHolder> {

    private Context mContext;

    private List<String> list = new ArrayList<>();

    public TakePhotoAdapter2(Context mContext, List<String> list) {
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

        // Every entry, with no special case, is loaded from its path by Glide.
        Glide.with(mContext).load(path).into(holder.iv01);

        // Set on every bind so the click uses the position of this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer receives the full list and the tapped position, so it opens on that
                // image and can page through the others.
                PictureConfig config = new PictureConfig.Builder()
                        //传入当前数据集和当前选中pos
                        .setListData((ArrayList<String>) list)
                        .setPosition(position)
                        .setDownloadPath("pictureviewer")//保存到本地的文件夹

                        .setIsShowNumber(true)

                        .needDownload(true)//是否需要下载功能
                        //初始占位图
                        .setPlacrHolder(R.mipmap.ic_take_photo)
                        .build();

                // Starts the full-screen viewer from mContext with the config built above.
                ImagePagerActivity.startActivity(mContext, config);
            }
        });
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
