/*
 * ButterKnife binding for SearchRepairActivity. It looks up the back icon, both label groups, the
 * clear icon, the button and the text field by id, assigns them to the activity's fields, and
 * unbind sets them back to null. A missing view, or one of another type, makes the lookup throw
 * with a message naming the field.
 */
package com.belrivel.bellavan.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.belrivel.bellavan.R;

public class SearchRepairActivity_ViewBinding implements Unbinder {
  private SearchRepairActivity target;

  @UiThread
  public SearchRepairActivity_ViewBinding(SearchRepairActivity target) {
    // Uses the window's decor view as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchRepairActivity_ViewBinding(SearchRepairActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.labelsHistorical = Utils.findRequiredViewAsType(source, R.id.labels_historical, "field 'labelsHistorical'", LabelsView.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
    target.et01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et01'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRepairActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.labels = null;
    target.labelsHistorical = null;
    target.iv01 = null;
    target.bt01 = null;
    target.et01 = null;
  }
}
