/*
 * Wires the views of one InStorageDetailAdapter row to its ViewHolder fields and can later release
 * them. ButterKnife.bind in the ViewHolder constructor finds this class by the holder's class name
 * and runs the constructor. The constructor looks up each view under the row's root by id. unbind
 * clears the same fields exactly once.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class InStorageDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private InStorageDetailAdapter.ViewHolder target;

  @UiThread
  public InStorageDetailAdapter$ViewHolder_ViewBinding(InStorageDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source's view tree for the id. It fails with an exception quoting the
    // field description if the view is missing or is not of the given class, so the row layout
    // must contain all eleven ids with matching view types.
    target.textStorageDetalisName = Utils.findRequiredViewAsType(source, R.id.text_storage_detalis_name, "field 'textStorageDetalisName'", TextView.class);
    target.textDetalisRepairMoney = Utils.findRequiredViewAsType(source, R.id.text_detalis_repair_money, "field 'textDetalisRepairMoney'", TextView.class);
    target.relateStorageDeltailsTitle = Utils.findRequiredViewAsType(source, R.id.relate_storage_deltails_title, "field 'relateStorageDeltailsTitle'", RelativeLayout.class);
    target.textStorageDetalisContent = Utils.findRequiredViewAsType(source, R.id.text_storage_detalis_content, "field 'textStorageDetalisContent'", TextView.class);
    target.textInStorageNumber = Utils.findRequiredViewAsType(source, R.id.text_in_storage_number, "field 'textInStorageNumber'", TextView.class);
    target.textInStorageNumberAfter = Utils.findRequiredViewAsType(source, R.id.text_in_storage_number_after, "field 'textInStorageNumberAfter'", TextView.class);
    target.linerStorageInNumber = Utils.findRequiredViewAsType(source, R.id.liner_storage_in_number, "field 'linerStorageInNumber'", LinearLayout.class);
    target.textInStorageNumberTitle = Utils.findRequiredViewAsType(source, R.id.text_in_storage_number_title, "field 'textInStorageNumberTitle'", TextView.class);
    target.textInStorageNumberBefore = Utils.findRequiredViewAsType(source, R.id.text_in_storage_number_before, "field 'textInStorageNumberBefore'", TextView.class);
    target.textInStorageName = Utils.findRequiredViewAsType(source, R.id.text_in_storage_name, "field 'textInStorageName'", TextView.class);
    target.textInStorageDate = Utils.findRequiredViewAsType(source, R.id.text_in_storage_date, "field 'textInStorageDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InStorageDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference means the holder no longer keeps the row's views alive. Reading
    // these fields after unbind gives null.
    target.textStorageDetalisName = null;
    target.textDetalisRepairMoney = null;
    target.relateStorageDeltailsTitle = null;
    target.textStorageDetalisContent = null;
    target.textInStorageNumber = null;
    target.textInStorageNumberAfter = null;
    target.linerStorageInNumber = null;
    target.textInStorageNumberTitle = null;
    target.textInStorageNumberBefore = null;
    target.textInStorageName = null;
    target.textInStorageDate = null;
  }
}
