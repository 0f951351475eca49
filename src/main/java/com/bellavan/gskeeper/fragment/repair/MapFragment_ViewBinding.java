/*
 * Binds MapFragment's six view fields, including the MapView and both RecyclerViews, to views
 * found by id in the root view, and nulls them on unbind. MapFragment.onCreateView keeps the
 * returned Unbinder. onDestroyView calls unbind only after destroying the MapView, because mapView
 * is null once unbind has run. A missing id or a view of another class throws during binding.
 */
package com.bellavan.gskeeper.fragment.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.belrivel.bellavan.R;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  @UiThread
  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    // R.id.map must be a MapView; MapFragment calls mapView.onCreate right after binding, so this
    // field must be filled first.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.imageSearchVip = Utils.findRequiredViewAsType(source, R.id.image_search_vip, "field 'imageSearchVip'", ImageView.class);
    target.editVipTitleSearch = Utils.findRequiredViewAsType(source, R.id.edit_vip_title_search, "field 'editVipTitleSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recyclerSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    // Clearing twice throws, so onDestroyView may run unbind only once per bound view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.recycler = null;
    target.imageSearchVip = null;
    target.editVipTitleSearch = null;
    target.tvCancel = null;
    target.recyclerSearch = null;
  }
}
