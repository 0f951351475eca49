package com.belrivel.bellavan.adapter.user;

import android.content.Context;

import com.belrivel.bellavan.bean.user.RescueBean;

import java.util.List;

/**
 * The garage list of the map search: the same rows and button as RescueNearAllAdapter, which it
 * is, under the name the search screen uses.
 */
public class RescueAdapter extends RescueNearAllAdapter {

    public RescueAdapter(Context mContext, List<RescueBean> list, OnBtClickLitener mOnBtClickLitener) {
        super(mContext, list, mOnBtClickLitener);
    }

    public interface OnBtClickLitener extends RescueNearAllAdapter.OnBtClickLitener {
    }
}
