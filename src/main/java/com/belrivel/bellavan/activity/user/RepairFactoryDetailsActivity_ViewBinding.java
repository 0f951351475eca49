/*
 * Looks up eleven views of a RepairFactoryDetailsActivity by resource id under one root view,
 * stores each in the matching activity field, and sets those fields back to null on unbind. Every
 * lookup in the constructor is a required one, so a missing or wrongly typed view stops binding
 * with an error.
 */
package com.belrivel.bellavan.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.belrivel.bellavan.R;

public class RepairFactoryDetailsActivity_ViewBinding implements Unbinder {
  private RepairFactoryDetailsActivity target;

  @UiThread
  public RepairFactoryDetailsActivity_ViewBinding(RepairFactoryDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairFactoryDetailsActivity_ViewBinding(RepairFactoryDetailsActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is absent or the view is of another class,
    // and the quoted field name goes into that error message so the failing field can be named.
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'titleRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", LRecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairFactoryDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields are, so the activity is no longer held by
    // this binding even while its views are being released.
    this.target = null;

    // Nulling each view field drops the activity's references to the old view tree; code that
    // reads these fields after unbind gets null.
    target.backdrop = null;
    target.title = null;
    target.titleRightTv = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.mRecyclerView = null;
    target.fab = null;
    target.mainContent = null;
    target.bt01 = null;
    target.ivBack = null;
  }
}
