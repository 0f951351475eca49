/*
 * Shows the order lines of a refund order as rows with the product image, name, property text,
 * sale price and quantity. setNewData passes the list to BaseQuickAdapter and keeps a reference of
 * its own, and onBindViewHolder fills each row from that reference by position. convert stays
 * empty. Each image is handed to MallReturnActivity.setImageView to load.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.activity.MallReturnActivity;
import com.bellavan.gskeeper.bean.mall.RefundOrderBean;
import com.belrivel.bellavan.R;

import java.util.List;

public class ReturnAdapter extends BaseQuickAdapter<RefundOrderBean.ResultBean.RecordsBean.OrderLinesBean,BaseViewHolder> {
    List<RefundOrderBean.ResultBean.RecordsBean.OrderLinesBean> orderLinesBeans;
    MallReturnActivity mallReturnActivity;
    /**
     * refound_item is the row layout id given to BaseQuickAdapter.
     */
    public ReturnAdapter(int refound_item, MallReturnActivity mallRerurnActivity) {
        super(refound_item);
        mallReturnActivity=mallRerurnActivity;
    }

    @Override
    public void setNewData(@Nullable List<RefundOrderBean.ResultBean.RecordsBean.OrderLinesBean> data) {
        super.setNewData(data);
        orderLinesBeans=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundOrderBean.ResultBean.RecordsBean.OrderLinesBean item) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ImageView img= holder.itemView.findViewById(R.id.img);
        mallReturnActivity.setImageView(orderLinesBeans.get(position).getItemImg(),img);
        TextView title_tv= holder.itemView.findViewById(R.id.title_tv);
        title_tv.setText(orderLinesBeans.get(position).getItemName());

        TextView brand_tv =holder.itemView.findViewById(R.id.brand_tv);
        brand_tv.setText(orderLinesBeans.get(position).getPropertiesValue());

        TextView price_tv= holder.itemView.findViewById(R.id.price_tv);
        price_tv.setText(String.valueOf(orderLinesBeans.get(position).getSalePrice()));

        TextView count_tv=holder.itemView.findViewById(R.id.count_tv);
        count_tv.setText("x  "+orderLinesBeans.get(position).getQuantity());
    }
}
