/*
 * Binds storage list rows through the ListBaseAdapter<StorageListBean> base and passes taps to one
 * listener. Each bound row links three click targets to the matching onSwipeListener callback,
 * along with the row's position: the row body, an inventory button and a delete button. The
 * listener is optional and is set after construction with setOnDelListener. Until it is set, all
 * taps are ignored.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellavan.gskeeper.bean.storage.StorageListBean;
import com.belrivel.bellavan.R;

public class StorageListAdapter extends ListBaseAdapter<StorageListBean> {


    /**
     * Null until setOnDelListener is called. Each click handler reads it at click time, so a
     * listener set after binding still gets taps on rows already on screen.
     */
    private onSwipeListener itemClickListener;

    public StorageListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_storage_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

        LinearLayout linear_vip_item_view = (LinearLayout) holder.getView(R.id.liner_vip_item_view);
        Button btn_storage_inventory = (Button) holder.getView(R.id.btn_storage_inventory);
        Button btn_storage_del = (Button) holder.getView(R.id.btn_storage_del);

        TextView text_vip_plate_nmber = (TextView) holder.getView(R.id.text_vip_plate_nmber);

        linear_vip_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemClickListener != null) {

                    // The position passed on is the one given to this bind call, captured through
                    // the final parameter.
                    itemClickListener.onItemViewClickListener(position);
                }
            }
        });

        btn_storage_inventory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {

                    itemClickListener.onInventory(position);
                }
            }
        });

        btn_storage_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemClickListener != null) {

                    itemClickListener.onDel(position);
                }
            }
        });


    }
    /**
     * Replaces any earlier listener. Passing null turns off all three callbacks.
     */
    public void setOnDelListener(onSwipeListener listener) {

        this.itemClickListener = listener;
    }


    /*
     *item 点击监听
     * */
    public interface onSwipeListener {
        void onDel(int pos);

        void onInventory(int pos);

        void onItemViewClickListener(int pos);
    }
}
