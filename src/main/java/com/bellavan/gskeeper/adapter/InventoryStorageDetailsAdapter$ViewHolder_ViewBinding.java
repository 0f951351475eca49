/*
 * Wires the views of one InventoryStorageDetailsAdapter row to its ViewHolder fields and can later
 * release them. ButterKnife.bind in the ViewHolder constructor locates this class by the holder's
 * class name and runs the constructor, which finds each view by id under the row's root. unbind
 * sets the same ten fields back to null and may run only once.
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

public class InventoryStorageDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Nulled by unbind so that a repeated call can be recognised.
   */
  private InventoryStorageDetailsAdapter.ViewHolder target;

  @UiThread
  public InventoryStorageDetailsAdapter$ViewHolder_ViewBinding(
      InventoryStorageDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source's tree for the id and throws, quoting the field description, if
    // the view is absent or of another class. The inventory row layout must therefore contain all
    // ten ids with these types.
    target.textStorageDetalisName = Utils.findRequiredViewAsType(source, R.id.text_storage_detalis_name, "field 'textStorageDetalisName'", TextView.class);
    target.textInStorageName = Utils.findRequiredViewAsType(source, R.id.text_in_storage_name, "field 'textInStorageName'", TextView.class);
    target.relateStorageDeltailsTitle = Utils.findRequiredViewAsType(source, R.id.relate_storage_deltails_title, "field 'relateStorageDeltailsTitle'", RelativeLayout.class);
    target.textStorageDetalisContent = Utils.findRequiredViewAsType(source, R.id.text_storage_detalis_content, "field 'textStorageDetalisContent'", TextView.class);
    target.textInStorageNumberAfter = Utils.findRequiredViewAsType(source, R.id.text_in_storage_number_after, "field 'textInStorageNumberAfter'", TextView.class);
    target.linerStorageInNumber = Utils.findRequiredViewAsType(source, R.id.liner_storage_in_number, "field 'linerStorageInNumber'", LinearLayout.class);
    target.textOutStorageNumberAfter = Utils.findRequiredViewAsType(source, R.id.text_out_storage_number_after, "field 'textOutStorageNumberAfter'", TextView.class);
    target.textInStorageNumberBefore = Utils.findRequiredViewAsType(source, R.id.text_in_storage_number_before, "field 'textInStorageNumberBefore'", TextView.class);
    target.textDetalisRepairMoney = Utils.findRequiredViewAsType(source, R.id.text_detalis_repair_money, "field 'textDetalisRepairMoney'", TextView.class);
    target.textInStorageDate = Utils.findRequiredViewAsType(source, R.id.text_in_storage_date, "field 'textInStorageDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryStorageDetailsAdapter.ViewHolder target = this.target;
    // A repeated unbind hits this check, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the row's views from the holder. Code that reads them after
    // unbind gets null.
    target.textStorageDetalisName = null;
    target.textInStorageName = null;
    target.relateStorageDeltailsTitle = null;
    target.textStorageDetalisContent = null;
    target.textInStorageNumberAfter = null;
    target.linerStorageInNumber = null;
    target.textOutStorageNumberAfter = null;
    target.textInStorageNumberBefore = null;
    target.textDetalisRepairMoney = null;
    target.textInStorageDate = null;
  }
}
