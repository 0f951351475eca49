/*
 * Connects the fragment's six view fields to the views with matching ids inside the source view,
 * and clears them on unbind. Each lookup is required: a missing id or a view of the wrong type
 * fails, and the error names the field from the description string. The binding keeps a reference
 * to the fragment so that unbind can reach it, and drops that reference during unbind.
 */
package com.bellavan.gskeeper.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.gskeeper.view.ZQImageViewRoundOval;
import com.belrivel.bellavan.R;

public class NewMyPersonnelFragment_ViewBinding implements Unbinder {
  private NewMyPersonnelFragment target;

  @UiThread
  public NewMyPersonnelFragment_ViewBinding(NewMyPersonnelFragment target, View source) {
    this.target = target;

    target.zqImageNewMyPerson = Utils.findRequiredViewAsType(source, R.id.zq_image_new_my_person, "field 'zqImageNewMyPerson'", ZQImageViewRoundOval.class);
    target.imageNewMyPersonName = Utils.findRequiredViewAsType(source, R.id.image_new_my_person_name, "field 'imageNewMyPersonName'", ImageView.class);
    target.editViewNewMyPersonName = Utils.findRequiredViewAsType(source, R.id.edit_view_new_my_person_name, "field 'editViewNewMyPersonName'", EditText.class);
    target.imageNewMyPersonTel = Utils.findRequiredViewAsType(source, R.id.image_new_my_person_tel, "field 'imageNewMyPersonTel'", ImageView.class);
    target.editViewNewMyPersonTel = Utils.findRequiredViewAsType(source, R.id.edit_view_new_my_person_tel, "field 'editViewNewMyPersonTel'", EditText.class);
    target.textNewMyPersonOk = Utils.findRequiredViewAsType(source, R.id.text_new_my_person_ok, "field 'textNewMyPersonOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyPersonnelFragment target = this.target;
    // Unbinding can happen only once. target is set to null below, so a second call throws here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this object no longer holds the fragment.
    this.target = null;

    // Setting the fields to null lets the destroyed view hierarchy be released while the fragment
    // object itself stays alive.
    target.zqImageNewMyPerson = null;
    target.imageNewMyPersonName = null;
    target.editViewNewMyPersonName = null;
    target.imageNewMyPersonTel = null;
    target.editViewNewMyPersonTel = null;
    target.textNewMyPersonOk = null;
  }
}
