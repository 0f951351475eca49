/*
 * Connects the activity's form, photo and voice-recording views to its fields by resource id, and
 * clears those fields on unbind. The one-argument constructor uses the window's decor view as the
 * search root and delegates to the two-argument constructor. That constructor requires every id to
 * be present as a view of the stated class. unbind keeps a local copy of the activity, clears the
 * stored reference, then nulls every bound field; a second call throws.
 */
package com.belrivel.bellavan.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ilike.voicerecorder.widget.VoiceRecorderView;
import com.belrivel.bellavan.R;

public class FillInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. Null after unbind, which marks the binding as used up.
   */
  private FillInformationActivity target;

  @UiThread
  public FillInformationActivity_ViewBinding(FillInformationActivity target) {
    // The decor view holds the whole window content, so setContentView must have run before this
    // binding is made, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillInformationActivity_ViewBinding(FillInformationActivity target, View source) {
    this.target = target;

    // Each required lookup stops with an error naming the quoted field if the id is missing, or if
    // the view found is not of the given class or a subclass.
    target.et01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et01'", EditText.class);
    target.et02 = Utils.findRequiredViewAsType(source, R.id.et_02, "field 'et02'", EditText.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.llChooseDoubt = Utils.findRequiredViewAsType(source, R.id.ll_choose_doubt, "field 'llChooseDoubt'", LinearLayout.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
    target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
    // This needs an LRecyclerView view, while recycle above accepts a support RecyclerView.
    // Swapping the two classes in the layout breaks binding.
    target.recyclePhoto = Utils.findRequiredViewAsType(source, R.id.recycle_photo, "field 'recyclePhoto'", LRecyclerView.class);
    target.et03 = Utils.findRequiredViewAsType(source, R.id.et_03, "field 'et03'", EditText.class);
    target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
    target.iv03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv03'", ImageView.class);
    target.llOtherDescription = Utils.findRequiredViewAsType(source, R.id.ll_other_description, "field 'llOtherDescription'", LinearLayout.class);
    // The layout must place a VoiceRecorderView, or a subclass of it, under this id.
    target.voiceRecorder = Utils.findRequiredViewAsType(source, R.id.voice_recorder, "field 'voiceRecorder'", VoiceRecorderView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivVoiveDelete = Utils.findRequiredViewAsType(source, R.id.iv_voive_delete, "field 'ivVoiveDelete'", ImageView.class);
    target.rlVoice = Utils.findRequiredViewAsType(source, R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillInformationActivity target = this.target;
    // Guards against double unbinding: the first call leaves target null, so any later call ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields are cleared, through the local copy, so
    // the binding no longer holds the activity.
    this.target = null;

    target.et01 = null;
    target.et02 = null;
    target.ll01 = null;
    target.tv01 = null;
    target.recycle = null;
    target.iv01 = null;
    target.llChooseDoubt = null;
    target.iv02 = null;
    target.ll02 = null;
    target.recyclePhoto = null;
    target.et03 = null;
    target.bt01 = null;
    target.iv03 = null;
    target.llOtherDescription = null;
    target.voiceRecorder = null;
    target.ivVoice = null;
    target.ivVoiveDelete = null;
    target.rlVoice = null;
    target.llVoice = null;
    target.tvVoiceTime = null;
  }
}
