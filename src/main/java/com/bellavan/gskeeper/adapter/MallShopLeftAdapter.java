/*
 * Binds the left-hand list of goods types. Each row shows the type name, and a selected row gets a
 * grey background plus a visible marker view. Taps are passed to the OnItemClic callback as
 * adapter positions. The adapter never changes isSelect itself, so moving the highlight is left to
 * the callback's owner.
 */
package com.bellavan.gskeeper.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.bean.vip.GoodsTypeBean;
import com.belrivel.bellavan.R;

public class MallShopLeftAdapter extends BaseQuickAdapter<GoodsTypeBean, BaseViewHolder> {
    OnItemClic onItemClic;
    public MallShopLeftAdapter(int layoutResId, OnItemClic onItemClic) {
        super(layoutResId);
        this.onItemClic = onItemClic;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTypeBean item) {
        View view = helper.getView(R.id.view);
        RelativeLayout rootLayout = helper.getView(R.id.rel);
        helper.setText(R.id.title, item.getName());
        // Both branches reset background and marker, so recycled rows carry no highlight over from
        // a previous item.
        if (item.isSelect()) {
            rootLayout.setBackgroundColor(mContext.getResources().getColor(R.color.amap_navi_darkgrey));
            view.setVisibility(View.VISIBLE);
        } else {
            rootLayout.setBackground(null);
            view.setVisibility(View.GONE);
        }
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than bind time, so it follows later
                // moves. RecyclerView returns -1 if the row is no longer in the adapter.
                onItemClic.onLefyItem(helper.getAdapterPosition());
            }
        });
    }

    /**
     * Reports the position of the tapped left-hand row.
     */
    public interface OnItemClic {
        void onLefyItem(int position);
    }
}
