/*
 * Looks up the car-type list and its container layout in the fragment's view and assigns them to
 * the fragment, and unbind clears both.
 */
package com.bellavan.gskeeper.fragment.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.belrivel.bellavan.R;

public class SelectCarTypeFragment_ViewBinding implements Unbinder {
  private SelectCarTypeFragment target;

  @UiThread
  public SelectCarTypeFragment_ViewBinding(SelectCarTypeFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class throws an exception naming the field, so the layout
    // must define both views.
    target.lRecycleSelectCar = Utils.findRequiredViewAsType(source, R.id.l_recycle_select_car, "field 'lRecycleSelectCar'", LuRecyclerView.class);
    target.linerLayoutSelectCarType = Utils.findRequiredViewAsType(source, R.id.liner_layout_select_car_type, "field 'linerLayoutSelectCarType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarTypeFragment target = this.target;
    // Unbinding twice throws, since the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRecycleSelectCar = null;
    target.linerLayoutSelectCarType = null;
  }
}
