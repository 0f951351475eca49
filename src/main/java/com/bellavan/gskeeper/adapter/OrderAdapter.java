/*
 * Renders the lines of a mall order through BaseQuickAdapter. onBindViewHolder is overridden to
 * fill each row directly, and convert is left empty. setNewData keeps its own reference to the
 * data, and binding reads rows from that reference by position. Each constructor stores one host,
 * a fragment or a cancel-after-pay activity. Only that host loads the row image.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.activity.CancelOrderAfterPayActivity;
import com.bellavan.gskeeper.bean.mall.AllOrdersBean;
import com.bellavan.gskeeper.mall.MallOderFragment;
import com.belrivel.bellavan.R;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<AllOrdersBean.ResultBean.OrdersBean.RecordsBean.OrderLinesBean, BaseViewHolder> {

    int status;
    private MallOderFragment mallOderFragment;
    private CancelOrderAfterPayActivity afterPayActivity;
    /**
     * Set only in setNewData, so rows bind from whatever list was last passed there.
     */
    List<AllOrdersBean.ResultBean.OrdersBean.RecordsBean.OrderLinesBean> orderLinesBeans;

    @Override
    public void setNewData(@Nullable List<AllOrdersBean.ResultBean.OrdersBean.RecordsBean.OrderLinesBean> data) {
        super.setNewData(data);
        // Stored after super so that the base adapter and this field refer to the same list.
        orderLinesBeans = data;
    }

    public OrderAdapter(int layoutResId, int status, MallOderFragment mallOderFragment) {
        super(layoutResId);
        this.status = status;
        this.mallOderFragment = mallOderFragment;
    }

    public OrderAdapter(int layoutResId, int status, CancelOrderAfterPayActivity cancelOrderAfterPayActivity) {
        super(layoutResId);
        this.status = status;
        this.afterPayActivity = cancelOrderAfterPayActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllOrdersBean.ResultBean.OrdersBean.RecordsBean.OrderLinesBean item) {
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        // The row's views are looked up on every bind rather than kept in the holder.
        ImageView imgIv = helper.itemView.findViewById(R.id.img);
        // Only one of the two hosts is non-null, depending on the constructor used, so the image
        // is requested exactly once.
        if (afterPayActivity != null) {
            afterPayActivity.setImageView(orderLinesBeans.get(position).getItemImg(), imgIv);
        }
        if (mallOderFragment != null) {
            mallOderFragment.setImageView(orderLinesBeans.get(position).getItemImg(), imgIv);
        }
        ((TextView) helper.itemView.findViewById(R.id.title_tv)).setText(orderLinesBeans.get(position).getItemName());
        ((TextView) helper.itemView.findViewById(R.id.brand_tv)).setText(orderLinesBeans.get(position).getPropertiesValue());
        ((TextView) helper.itemView.findViewById(R.id.price_tv)).setText(String.valueOf(orderLinesBeans.get(position).getSalePrice()));
        ((TextView) helper.itemView.findViewById(R.id.count_tv)).setText("x  " + orderLinesBeans.get(position).getQuantity());
    }
}
