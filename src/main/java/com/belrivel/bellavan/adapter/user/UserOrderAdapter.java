/*
 * Shows the user's orders, one data-bound item_user_order row per RecordsBean, with code, status,
 * garage, time, coloured distance plus address, vehicle, and a four-column grid of faults. Tapping
 * the row opens OrderDetailsActivity with the order id. The status number decides the header
 * background and, for statuses 4, 5 and 9, shows the price and bottom rows with an action button.
 * Status 4's button opens the order details, and the button for 5 or 9 opens CommentActivity with
 * the order as JSON. Visibility and the button listener are reset at the start of each bind, so a
 * reused row does not keep the previous order's action.
 */
package com.belrivel.bellavan.adapter.user;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.belrivel.bellavan.ItemUserOrderBinding;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.user.CommentActivity;
import com.belrivel.bellavan.activity.user.OrderDetailsActivity;
import com.belrivel.bellavan.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class UserOrderAdapter extends RecyclerView.Adapter<UserOrderAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Replaced by the constructor's list; getItemCount returns its size.
     */
    private List<OrderBean.ResultBean.RecordsBean> list = new ArrayList<>();

    public UserOrderAdapter(Context mContext, List<OrderBean.ResultBean.RecordsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed, so the row root's layout_ attributes from the XML are not applied
        // during inflation.
        ItemUserOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_user_order, null, false);
        // The binding is kept in the holder so each bind reaches the row views through it.
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final OrderBean.ResultBean.RecordsBean orderBean = list.get(position);
        ItemUserOrderBinding binding = holder.binding;
        // Opens the order's details, passing its id under the key "recueno", the same extra the
        // status 4 button sends.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("recueno", orderBean.getId());
                mContext.startActivity(intent);

            }
        });
        binding.orderId.setText(orderBean.getCode());
        binding.orderStatus.setText(orderBean.getStatus());
        binding.fixNameText.setText(orderBean.getGarageName());
        binding.orderTimeText.setText(orderBean.getCreateTime());
        // Only the bracketed distance is coloured #5E90F5; a distance of 2 and an address of A
        // show a blue [2] followed by A in the default colour.
        binding.addressText.setText(Html.fromHtml("<font color='#5E90F5'>[" + orderBean.getDistance() + "]</font>" + orderBean.getAddress()));
        binding.carTypeText.setText(orderBean.getVehicleTypeName());
        binding.carIdText.setText(orderBean.getVehicleNo());

        //维修类型
        binding.aflCotent.setLayoutManager(new GridLayoutManager(mContext, 4));
        // A new adapter is made per bind, so a reused row shows only this order's faults.
        OrderRepairTypeAdapter orderRepairTypeAdapter = new OrderRepairTypeAdapter(mContext, orderBean.getFaults());
        binding.aflCotent.setAdapter(orderRepairTypeAdapter);

        // Only statuses 4, 5 and 9 make line1, bottomLayout and priceLayout visible and set the
        // button. They are hidden again at the start of every bind.
        binding.line1.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
        binding.priceLayout.setVisibility(View.GONE);
        // Cleared so that a row reused from a status 4, 5 or 9 order has no action unless a branch
        // below sets one.
        binding.statusListenText.setOnClickListener(null);
        // Status 4 gets the payment header background, shows the price and bottom rows, and its
        // button opens the order details.
        if (orderBean.getStatusInt() == 4) {
            binding.typeLayout.setBackgroundResource(R.drawable.order_zhifu_title_bg);
            binding.line1.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.priceLayout.setVisibility(View.VISIBLE);
            binding.statusListenText.setText("去支付");
            //去支付
            binding.statusListenText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                    intent.putExtra("recueno", orderBean.getId());
                    mContext.startActivity(intent);
                }
            });
        } else if (orderBean.getStatusInt() == 5 || orderBean.getStatusInt() == 9) {
            binding.typeLayout.setBackgroundResource(R.drawable.order_wancheng_title_bg);
            binding.line1.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.priceLayout.setVisibility(View.VISIBLE);
            binding.statusListenText.setText("去评价");
            binding.statusListenText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CommentActivity.class);
                    intent.putExtra("data", new Gson().toJson(orderBean));
                    mContext.startActivity(intent);
                }
            });

        } else if (orderBean.getStatusInt() == 1) {
            binding.typeLayout.setBackgroundResource(R.drawable.order_faqi_title_bg);
            binding.fixNameText.setText(orderBean.getGarageName());
            if (TextUtils.isEmpty(orderBean.getGarageName())) {
                binding.fixNameText.setText("等待修配厂接单...");
            }

        } else if (orderBean.getStatusInt() == 2) {
            binding.typeLayout.setBackgroundResource(R.drawable.order_yijiedan_title_bg);
        } else if (orderBean.getStatusInt() == 3) {
            binding.typeLayout.setBackgroundResource(R.drawable.order_jujue_title_bg);
        } else if (orderBean.getStatusInt() == 6 || orderBean.getStatusInt() == 7 || orderBean.getStatusInt() == 8) {
            binding.typeLayout.setBackgroundResource(R.drawable.order_shixiao_title_bg);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set once in the constructor from the binding inflated in onCreateViewHolder.
         */
        ItemUserOrderBinding binding;

        public ViewHolder(View itemView, ItemUserOrderBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
