/*
 * Renders the lines of one order on an order-details screen through BaseQuickAdapter. It overrides
 * onBindViewHolder and fills each row directly, leaving convert empty. setNewData keeps its own
 * reference to the data, and binding indexes that reference by position. The constructor receives
 * either the details activity or the cancel-after-pay activity, and that host performs the row's
 * image loading.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.activity.CancelOrderAfterPayActivity;
import com.bellavan.gskeeper.activity.MallOrderDetialsActivity;
import com.bellavan.gskeeper.bean.mall.OrderDetailsBean;
import com.belrivel.bellavan.R;

import java.util.List;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderDetailsBean.ResultBean.OrderVoBean.OrderLinesBean, BaseViewHolder> {

    int status;
    private MallOrderDetialsActivity mallOrderDetialsActivity;
    private CancelOrderAfterPayActivity afterPayActivity;
    /**
     * Assigned only by setNewData, so data reaches rows only through that method.
     */
    List<OrderDetailsBean.ResultBean.OrderVoBean.OrderLinesBean> orderLinesBeans;

    @Override
    public void setNewData(@Nullable List<OrderDetailsBean.ResultBean.OrderVoBean.OrderLinesBean> data) {
        super.setNewData(data);
        // Taken after the base call so that both the base adapter and this field point at the same
        // list.
        orderLinesBeans = data;
    }

    public OrderDetailsAdapter(int layoutResId, int status, MallOrderDetialsActivity mallOrderDetialsActivity) {
        super(layoutResId);
        this.status = status;
        this.mallOrderDetialsActivity = mallOrderDetialsActivity;
    }

    public OrderDetailsAdapter(int layoutResId, int status, CancelOrderAfterPayActivity cancelOrderAfterPayActivity) {
        super(layoutResId);
        this.status = status;
        this.afterPayActivity = cancelOrderAfterPayActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.ResultBean.OrderVoBean.OrderLinesBean item) {
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        ImageView imgIv = helper.itemView.findViewById(R.id.img);
        // One constructor sets this host and the other sets the details activity, so exactly one
        // branch runs per bind.
        if (afterPayActivity != null) {
            afterPayActivity.setImageView(orderLinesBeans.get(position).getItemImg(), imgIv);
        }
        if (mallOrderDetialsActivity != null) {
            mallOrderDetialsActivity.setImageView(orderLinesBeans.get(position).getItemImg(), imgIv);
        }
        ((TextView) helper.itemView.findViewById(R.id.title_tv)).setText(orderLinesBeans.get(position).getItemName());
        ((TextView) helper.itemView.findViewById(R.id.brand_tv)).setText(orderLinesBeans.get(position).getPropertiesValue());
        ((TextView) helper.itemView.findViewById(R.id.price_tv)).setText(String.valueOf(orderLinesBeans.get(position).getSalePrice()));
        ((TextView) helper.itemView.findViewById(R.id.count_tv)).setText("x  " + orderLinesBeans.get(position).getQuantity());
    }
}
