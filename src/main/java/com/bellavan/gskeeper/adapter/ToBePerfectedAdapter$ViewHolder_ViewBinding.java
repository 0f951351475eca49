/*
 * Binds the six view fields of ToBePerfectedAdapter.ViewHolder from a row view, and releases them
 * on unbind. The constructor must run before the holder's fields are used. unbind clears them and
 * may run only once.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class ToBePerfectedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ToBePerfectedAdapter.ViewHolder target;

  @UiThread
  public ToBePerfectedAdapter$ViewHolder_ViewBinding(ToBePerfectedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Typed TextView here and in the holder, so the view with this id may be any TextView, a
    // Button included.
    target.btToBePerfected = Utils.findRequiredViewAsType(source, R.id.bt_to_be_perfected, "field 'btToBePerfected'", TextView.class);
    target.btnVipDel = Utils.findRequiredViewAsType(source, R.id.btn_vip_del, "field 'btnVipDel'", Button.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToBePerfectedAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder's fields are null, and any later use of them in the
    // adapter would throw NullPointerException.
    target.tvPlate = null;
    target.tvName = null;
    target.tvPhone = null;
    target.btToBePerfected = null;
    target.btnVipDel = null;
    target.rlContent = null;
  }
}
