/*
 * Puts each GoodsSizeBean's name into title_tv of the given row layout. It has no click handling
 * or state of its own.
 */
package com.bellavan.gskeeper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.bean.vip.GoodsSizeBean;
import com.belrivel.bellavan.R;

public class CommitReturnAdapter extends BaseQuickAdapter<GoodsSizeBean, BaseViewHolder> {
    public CommitReturnAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsSizeBean item) {
        holder.setText(R.id.title_tv, ((GoodsSizeBean) item).getName());
    }
}
