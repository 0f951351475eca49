/*
 * Binds the eleven views of a stock record row into OutStorageDetailsAdapter.ViewHolder and
 * releases them on unbind. The constructor looks up each view by id and casts it to its declared
 * type, whether TextView, RelativeLayout or LinearLayout. It fails while the row is being created
 * if the layout lacks an id or uses another view class there. unbind nulls the same fields in the
 * same order. It throws if called a second time.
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

public class OutStorageDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutStorageDetailsAdapter.ViewHolder target;

  /**
   * Marked for the main thread, where view lookups must happen.
   */
  @UiThread
  public OutStorageDetailsAdapter$ViewHolder_ViewBinding(OutStorageDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description strings only label the field in the exception raised when a lookup fails.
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
    OutStorageDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, which is what makes a repeat call reach the
    // exception above.
    this.target = null;

    // Nulling each field drops the holder's references to the row views once the binding is
    // released.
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
