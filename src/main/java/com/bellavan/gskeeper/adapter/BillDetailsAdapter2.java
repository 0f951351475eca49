/*
 * Lists the lines of a bill read-only: each row shows a product's name, description, quantity and
 * money amount from the caller's list. The adapter keeps that list by reference and reads it again
 * at every bind and count. Views are looked up once per holder through ButterKnife, and binding
 * only sets text.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavan.gskeeper.bean.BillBean;
import com.belrivel.bellavan.R;

import java.util.List;

public class BillDetailsAdapter2 extends RecyclerView.Adapter<BillDetailsAdapter2.ViewHolder> {
    private Context context;
    private List<BillBean.DetailListDtoBean> recordsBeans;

    public BillDetailsAdapter2(Context context, List<BillBean.DetailListDtoBean> recordsBeans) {
        this.context = context;
        this.recordsBeans = recordsBeans;
    }

    @NonNull
    @Override
    public BillDetailsAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Rows use item_billing_detail2, inflated without attaching so that the RecyclerView adds
        // them.
        return new BillDetailsAdapter2.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_billing_detail2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BillDetailsAdapter2.ViewHolder viewHolder, int pos) {
        int i=pos;
        BillBean.DetailListDtoBean item = recordsBeans.get(i);
        viewHolder.tvDetailGoodName.setText(item.getPdName());
        viewHolder.tvDetailModles.setText(item.getPdDesc());

        // Quantity is prefixed with a multiplication sign and money with the yuan sign, both by
        // plain string concatenation. A quantity of 2 and money of 15.5 therefore show as "×2" and
        // "￥15.5".
        viewHolder.tvDetailNumber.setText("×" + item.getQuantity());
        viewHolder.tvPrice.setText("￥" + item.getMoney());
    }

    @Override
    public int getItemCount() {
        return recordsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_detail_good_name)
        TextView tvDetailGoodName;
        @BindView(R.id.tv_detail_modles)
        TextView tvDetailModles;
        @BindView(R.id.tv_detail_number)
        TextView tvDetailNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
