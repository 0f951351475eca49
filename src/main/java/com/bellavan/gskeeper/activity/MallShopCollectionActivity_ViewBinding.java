/*
 * Connects MallShopCollectionActivity's recycler, message text and no-data panel to views found by
 * id, and clears all three again on unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument form searches any root it is given. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MallShopCollectionActivity_ViewBinding implements Unbinder {
  private MallShopCollectionActivity target;

  @UiThread
  public MallShopCollectionActivity_ViewBinding(MallShopCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallShopCollectionActivity_ViewBinding(MallShopCollectionActivity target, View source) {
    this.target = target;

    // Looks the id up under source and casts the view; the quoted field name goes into the error
    // raised if the view is missing or has another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
    target.mNodataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'mNodataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallShopCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be released once the screen is gone.
    target.recycler = null;
    target.noTv = null;
    target.mNodataRl = null;
  }
}
