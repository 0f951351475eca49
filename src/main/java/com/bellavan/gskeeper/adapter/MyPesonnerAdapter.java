/*
 * RecyclerView adapter for the staff list. Each row shows an avatar loaded through the app's image
 * loader, plus name and phone. A delete area appears only when the stored preferences mark the
 * current user as shopkeeper (value 1). Tapping that area reports the row position and the
 * person's id to an optional listener, set after construction through setItemClickListener.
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

import com.bellavan.gskeeper.bean.mine.MyPersonnelBean;
import com.bellavan.gskeeper.view.ZQImageViewRoundOval;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;

import java.util.List;

public class MyPesonnerAdapter extends RecyclerView.Adapter<MyPesonnerAdapter.ViewHolder> {
    /**
     * Held by reference and read on every bind, so the caller must notify the adapter after
     * editing the list.
     */
    private List<MyPersonnelBean> resultBeans;
    private Context context;
    /**
     * Optional: stays null until setItemClickListener runs, and taps are ignored until then.
     */
    private ItemClickListener itemClickListener;

    public MyPesonnerAdapter(List<MyPersonnelBean> resultBean, Context context) {
        resultBeans = resultBean;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_pesonner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Checked on every bind, so rows follow the current shopkeeper flag whenever they are
        // rebound. Any value other than 1 hides the delete area.
        if (MyApplication.mBasePreferences.getIsShopKeeper() == 1){
            holder.linerItemMyPersonnerDel.setVisibility(View.VISIBLE);
        }else{
            holder.linerItemMyPersonnerDel.setVisibility(View.GONE);
        }
        holder.textItemMyPesronnerName.setText(resultBeans.get(position).getEmpName());
        holder.zqImageViewPic.setRoundRadius(1);
        // The head image path is appended to a fixed host prefix. The mine_my_person resource is
        // the placeholder shown while loading or on failure.
        MyApplication.getAppComponent().getImageLoaderPresenter().displayImage(context, "http://images.storefront.example/" + resultBeans.get(position).getHeadImg(), holder.zqImageViewPic, R.mipmap.mine_my_person, 1);
        holder.textItemMyPesronnerTel.setText(resultBeans.get(position).getLoginMobile());

        // Setting the listener on every bind replaces any listener left from the view's previous
        // row.
        holder.linerItemMyPersonnerDel.setOnClickListener(view -> {
            // The null check makes taps harmless before a listener is registered.
            if (itemClickListener != null) {
                // Passes the position captured when the row was bound together with that entry's
                // id. A caller removing the row should use the id rather than trust the position
                // alone.
                itemClickListener.OnItemClickListener(position, resultBeans.get(position).getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return resultBeans.size();
    }

    /**
     * Can be called at any time, since the click handlers read the field only when a tap happens.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.zq_image_view_pic)
        ZQImageViewRoundOval zqImageViewPic;
        @BindView(R.id.text_item_my_pesronner_name)
        TextView textItemMyPesronnerName;
        @BindView(R.id.text_item_my_pesronner_tel)
        TextView textItemMyPesronnerTel;
        @BindView(R.id.liner_item_my_personner_del)
        LinearLayout linerItemMyPersonnerDel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface ItemClickListener {
        /**
         * The second argument is the staff entry's id, not the bean itself.
         */
        void OnItemClickListener(int position, long bean);
    }
}
