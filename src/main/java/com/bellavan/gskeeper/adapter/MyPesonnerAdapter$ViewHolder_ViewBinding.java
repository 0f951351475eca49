/*
 * Finds the four views of a staff row and stores them on the holder: the round avatar, the name
 * and phone text, and the delete area. unbind nulls the same four fields again. The holder
 * reference is cleared on the first unbind and doubles as the bound flag, so a second unbind on
 * the same instance throws IllegalStateException.
 */
package com.bellavan.gskeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.gskeeper.view.ZQImageViewRoundOval;
import com.belrivel.bellavan.R;

public class MyPesonnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPesonnerAdapter.ViewHolder target;

  @UiThread
  public MyPesonnerAdapter$ViewHolder_ViewBinding(MyPesonnerAdapter.ViewHolder target, View source) {
    this.target = target;

    // The avatar is looked up as the project's own ZQImageViewRoundOval type. A plain ImageView
    // under this id would fail the type check.
    target.zqImageViewPic = Utils.findRequiredViewAsType(source, R.id.zq_image_view_pic, "field 'zqImageViewPic'", ZQImageViewRoundOval.class);
    target.textItemMyPesronnerName = Utils.findRequiredViewAsType(source, R.id.text_item_my_pesronner_name, "field 'textItemMyPesronnerName'", TextView.class);
    target.textItemMyPesronnerTel = Utils.findRequiredViewAsType(source, R.id.text_item_my_pesronner_tel, "field 'textItemMyPesronnerTel'", TextView.class);
    // The delete area is a LinearLayout, so a change of type in the row layout would make binding
    // throw.
    target.linerItemMyPersonnerDel = Utils.findRequiredViewAsType(source, R.id.liner_item_my_personner_del, "field 'linerItemMyPersonnerDel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPesonnerAdapter.ViewHolder target = this.target;
    // Without this check, a double unbind would silently null an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zqImageViewPic = null;
    target.textItemMyPesronnerName = null;
    target.textItemMyPesronnerTel = null;
    target.linerItemMyPersonnerDel = null;
  }
}
