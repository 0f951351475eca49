/*
 * Performs ButterKnife's view lookups for MallReturnDetailsActivity. The constructor finds all
 * eleven annotated ids in a root view, casts each to the field's type and assigns it. unbind nulls
 * the same fields and clears target so the binding can be used only once. Each lookup is required,
 * so a missing id or a mismatched view type throws while the activity binds.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MallReturnDetailsActivity_ViewBinding implements Unbinder {
  private MallReturnDetailsActivity target;

  @UiThread
  public MallReturnDetailsActivity_ViewBinding(MallReturnDetailsActivity target) {
    // The decor view is the root, so ids are searched across the whole window; the content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallReturnDetailsActivity_ViewBinding(MallReturnDetailsActivity target, View source) {
    this.target = target;

    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // desc_tv must be a RecyclerView in the layout, or this cast lookup throws.
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", RecyclerView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
    target.mTuikuanPrice = Utils.findRequiredViewAsType(source, R.id.tuikuan_price, "field 'mTuikuanPrice'", TextView.class);
    target.mTuikuanTime = Utils.findRequiredViewAsType(source, R.id.tuikuan_time, "field 'mTuikuanTime'", TextView.class);
    target.mTuikuanBianhao = Utils.findRequiredViewAsType(source, R.id.tuikuan_bian_hao, "field 'mTuikuanBianhao'", TextView.class);
    target.lianxikefu = Utils.findRequiredViewAsType(source, R.id.lianxi_kefu, "field 'lianxikefu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallReturnDetailsActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusTv = null;
    target.titleTv = null;
    target.numberTv = null;
    target.timeTv = null;
    target.recycler = null;
    target.descTv = null;
    target.noTv = null;
    target.mTuikuanPrice = null;
    target.mTuikuanTime = null;
    target.mTuikuanBianhao = null;
    target.lianxikefu = null;
  }
}
