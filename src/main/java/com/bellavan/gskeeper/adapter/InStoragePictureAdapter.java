/*
 * Shows picked images as RecyclerView rows, each with an optional delete icon, and reports taps
 * back through the ImgPicOnClick callback. The image list comes from the caller and is read by
 * position on each bind. isDel is fixed at construction and decides for every row whether the
 * delete icon is visible. Taps on the icon go to onDeleClick, and taps on the rest of the row go
 * to onItemClick, both with the bound position.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavan.baselibrary.widget.RoundImageView;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.List;

public class InStoragePictureAdapter extends RecyclerView.Adapter<InStoragePictureAdapter.ViewHolder> {

    private Context mContext;
    private List<ImageItem> list;
    private boolean isDel = false;

    public void setImgPicOnClick(ImgPicOnClick imgPicOnClick) {

        this.imgPicOnClick = imgPicOnClick;

    }

    /**
     * Must be set before any tap, since both click listeners call it without a null check.
     */
    private ImgPicOnClick imgPicOnClick;

    public InStoragePictureAdapter(Context context, List<ImageItem> list, boolean isDel) {

        this.mContext = context;
        this.list = list;
        this.isDel = isDel;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_in_storage_picture, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Loads the image at the item's path into the round view, passing a placeholder drawable
        // to the app's image loader.
        MyApplication.getAppComponent().getImageLoaderPresenter().displayImage(mContext, list.get(position).path, holder.imgChoosePic, R.mipmap.storage_pic_back_ground_icon, 2);

        // The visibility is set in both branches because a reused holder would otherwise keep the
        // state of the row it showed before.
        if (isDel) {
            holder.imageVipFaceDel.setVisibility(View.VISIBLE);
        } else {
            holder.imageVipFaceDel.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind because holders are reused for other positions.
        holder.imageVipFaceDel.setOnClickListener((View v) -> imgPicOnClick.onDeleClick(position));

        holder.itemView.setOnClickListener((View v) -> imgPicOnClick.onItemClick(position));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_choose_pic)
        RoundImageView imgChoosePic;
        @BindView(R.id.image_vip_face_del)
        ImageView imageVipFaceDel;

        public ViewHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Callback that the hosting screen implements to delete or open the picture at a given list
     * position.
     */
    public interface ImgPicOnClick {

        void onDeleClick(int position);

        void onItemClick(int position);

    }
}
