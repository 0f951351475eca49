/*
 * Connects CancelOrderAfterPayActivity's seven view fields to the views in its layout and releases
 * them. Each lookup uses findRequiredViewAsType, which throws with the field's name if the id is
 * absent or the view's class differs. The layout must therefore hold views of these classes under
 * these ids. unbind nulls the held activity before the fields, so it works once; a second call
 * throws.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class CancelOrderAfterPayActivity_ViewBinding implements Unbinder {
  private CancelOrderAfterPayActivity target;

  @UiThread
  public CancelOrderAfterPayActivity_ViewBinding(CancelOrderAfterPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelOrderAfterPayActivity_ViewBinding(CancelOrderAfterPayActivity target, View source) {
    this.target = target;

    // The field named for the order number is bound to the status_tv id; the activity shows the
    // order code there.
    target.mOrderTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mOrderTv'", TextView.class);
    target.mItemRecycler = Utils.findRequiredViewAsType(source, R.id.item__recycler, "field 'mItemRecycler'", RecyclerView.class);
    target.mCancelReson = Utils.findRequiredViewAsType(source, R.id.reson_rl, "field 'mCancelReson'", RelativeLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tuikuan_jine, "field 'price'", TextView.class);
    target.mShuoming = Utils.findRequiredViewAsType(source, R.id.ed_shuoming, "field 'mShuoming'", EditText.class);
    target.mTijiao = Utils.findRequiredViewAsType(source, R.id.tijiao_tv, "field 'mTijiao'", TextView.class);
    target.reson = Utils.findRequiredViewAsType(source, R.id.reson, "field 'reson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderAfterPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderTv = null;
    target.mItemRecycler = null;
    target.mCancelReson = null;
    target.price = null;
    target.mShuoming = null;
    target.mTijiao = null;
    target.reson = null;
  }
}
