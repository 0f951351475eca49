/*
 * Renders size options as selectable chips in a BaseQuickAdapter list. Beans whose isSelect is
 * true get the pressed background and orange text. Clicks go to the OnItemClic callback with the
 * adapter position. The adapter itself never changes selection, so the callback owner must update
 * the beans and refresh the list.
 */
package com.bellavan.gskeeper.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.bean.vip.GoodsSizeBean;
import com.belrivel.bellavan.R;

public class GoodsSizeAdapter extends BaseQuickAdapter<GoodsSizeBean, BaseViewHolder> {
    OnItemClic onItemClic;

    public GoodsSizeAdapter(int layoutResId, OnItemClic onItemClic) {
        super(layoutResId);
        this.onItemClic = onItemClic;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSizeBean item) {
        TextView view = helper.getView(R.id.item);

        view.setText(item.getName());

        // Both branches set background and text colour, because a recycled row would otherwise
        // keep the previous item's highlight.
        if (item.isSelect()) {
            view.setBackgroundResource(R.drawable.item_goods_type_press);
            view.setTextColor(mContext.getResources().getColor(R.color.orange));
        } else {
            view.setTextColor(mContext.getResources().getColor(R.color.colorText35));
            view.setBackgroundResource(R.drawable.item_goods_type);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, so it stays current after items
                // move. It can be NO_POSITION (-1) while the item is being removed.
                onItemClic.onSizeItem(helper.getAdapterPosition());
            }
        });

    }

    public interface OnItemClic {
        void onSizeItem(int position);
    }
}
