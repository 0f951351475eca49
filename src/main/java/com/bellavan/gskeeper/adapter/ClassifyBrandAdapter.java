/*
 * Shows each GoodsTypeBean as a label whose background and text color follow the bean's isSelect
 * flag: pressed with orange text, or unpressed. A tap only reports the row's adapter position to
 * OnItemClic.onBrandItem. Changing the selection and refreshing the list is left to the listener.
 */
package com.bellavan.gskeeper.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.bean.vip.GoodsTypeBean;
import com.belrivel.bellavan.R;

public class ClassifyBrandAdapter extends BaseQuickAdapter<GoodsTypeBean, BaseViewHolder> {
    OnItemClic onItemClic;

    public ClassifyBrandAdapter(int layoutResId, OnItemClic onItemClic) {
        super(layoutResId);
        this.onItemClic = onItemClic;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTypeBean item) {
        TextView view = helper.getView(R.id.item);
        view.setText(item.getName());
        if (item.isSelect()) {
            view.setBackgroundResource(R.drawable.item_classify_press);
            view.setTextColor(mContext.getResources().getColor(R.color.orange));
        } else {
            view.setTextColor(mContext.getResources().getColor(R.color.f_c_8));
            view.setBackgroundResource(R.drawable.item_classify_unpress);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is read at click time, not captured at bind, so it follows moves made
                // since the row was bound. It can be RecyclerView.NO_POSITION while the row is
                // being removed.
                onItemClic.onBrandItem(helper.getAdapterPosition());
            }
        });
    }

    public interface OnItemClic {
        void onBrandItem(int postion);
    }
}
