/*
 * Connects AddAddrActivity's six view fields to the views in its layout and releases them again.
 * The one-argument constructor looks the views up in the window's decor view. Each lookup throws
 * an exception naming the field if the id is missing or the view has another type. unbind clears
 * the held activity first, so a second call throws instead of nulling the fields twice.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class AddAddrActivity_ViewBinding implements Unbinder {
  private AddAddrActivity target;

  @UiThread
  public AddAddrActivity_ViewBinding(AddAddrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddrActivity_ViewBinding(AddAddrActivity target, View source) {
    this.target = target;

    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.telEt = Utils.findRequiredViewAsType(source, R.id.tel_et, "field 'telEt'", EditText.class);
    target.addrEt1 = Utils.findRequiredViewAsType(source, R.id.addr_et1, "field 'addrEt1'", TextView.class);
    target.addrEt2 = Utils.findRequiredViewAsType(source, R.id.addr_et2, "field 'addrEt2'", EditText.class);
    target.swichIv = Utils.findRequiredViewAsType(source, R.id.swich_iv, "field 'swichIv'", Switch.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'saveTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.nameEt = null;
    target.telEt = null;
    target.addrEt1 = null;
    target.addrEt2 = null;
    target.swichIv = null;
    target.saveTv = null;
  }
}
