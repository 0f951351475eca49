/*
 * Looks up nine views in the given root view, casts each to its expected type and stores it in the
 * matching MallHomeFragment field. unbind later clears those fields so the fragment no longer
 * holds the views. The constructor must run on the UI thread, against a view that contains all
 * nine ids, and unbind may be called only once per instance.
 */
package com.bellavan.gskeeper.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MallHomeFragment_ViewBinding implements Unbinder {
  private MallHomeFragment target;

  @UiThread
  public MallHomeFragment_ViewBinding(MallHomeFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to be present with the stated type; the quoted field name
    // appears in the failure message when it is not.
    target.bannerIv = Utils.findRequiredViewAsType(source, R.id.banner_iv, "field 'bannerIv'", ImageView.class);
    target.xianshiRecycler = Utils.findRequiredViewAsType(source, R.id.xianshi_recycler, "field 'xianshiRecycler'", RecyclerView.class);
    target.sellwellRecycler = Utils.findRequiredViewAsType(source, R.id.sellwell_recycler, "field 'sellwellRecycler'", RecyclerView.class);
    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.news_recycler, "field 'newsRecycler'", RecyclerView.class);
    target.tuijianRecycler = Utils.findRequiredViewAsType(source, R.id.tuijian_recycler, "field 'tuijianRecycler'", RecyclerView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.provinceText = Utils.findRequiredViewAsType(source, R.id.provinceText, "field 'provinceText'", TextView.class);
    target.serchLienar = Utils.findRequiredViewAsType(source, R.id.serch_lienar, "field 'serchLienar'", LinearLayout.class);
    target.qgImage = Utils.findRequiredViewAsType(source, R.id.qg, "field 'qgImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so any
    // later call sees the binding as already cleared.
    MallHomeFragment target = this.target;
    // A second unbind finds target already null and throws, rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerIv = null;
    target.xianshiRecycler = null;
    target.sellwellRecycler = null;
    target.newsRecycler = null;
    target.tuijianRecycler = null;
    target.backIv = null;
    target.provinceText = null;
    target.serchLienar = null;
    target.qgImage = null;
  }
}
