/*
 * Binds the certification screen's views into the activity's fields and routes clicks on six of
 * them to the activity's single onViewChecked handler. The constructor looks up each view by id in
 * the source view, casts it to the field's type and stores it. The six clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners later. unbind clears
 * everything and may run only once after construction.
 */
package com.belrivel.bellavan.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class RepairCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that to detect a
   * second call.
   */
  private RepairCertificationActivity target;

  /**
   * Each view field keeps a clickable view apart from the activity's field, because unbind nulls
   * the activity fields first and still needs these references to remove the listeners.
   */
  private View viewIvBack;

  private View viewTvMajorCarType;

  private View viewTvMajorProject;

  private View viewTvAddress;

  private View viewIvRepairImg;

  private View viewBtToAuth;

  @UiThread
  public RepairCertificationActivity_ViewBinding(RepairCertificationActivity target) {
    // The search root is the window's decor view, so the activity must have set its content view
    // already, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairCertificationActivity_ViewBinding(final RepairCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string only
    // feeds that error message. The view is then cast, stored and wired to onViewChecked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewChecked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops further clicks until its reset runs on the main thread, so a
    // fast double tap reaches onViewChecked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewChecked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.mTvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'mTvAuth'", TextView.class);
    target.mEtRepairName = Utils.findRequiredViewAsType(source, R.id.et_repair_name, "field 'mEtRepairName'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    // All six clickable views share onViewChecked, which receives the clicked view and so can tell
    // the sources apart.
    view = Utils.findRequiredView(source, R.id.tv_major_car_type, "field 'mTvMajorCarType' and method 'onViewChecked'");
    target.mTvMajorCarType = Utils.castView(view, R.id.tv_major_car_type, "field 'mTvMajorCarType'", TextView.class);
    viewTvMajorCarType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewChecked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_major_project, "field 'mTvMajorProject' and method 'onViewChecked'");
    target.mTvMajorProject = Utils.castView(view, R.id.tv_major_project, "field 'mTvMajorProject'", TextView.class);
    viewTvMajorProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewChecked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewChecked'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewChecked(v);
      }
    });
    target.mEtDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'mEtDetailAddress'", EditText.class);
    target.mEtRecommendNum = Utils.findRequiredViewAsType(source, R.id.et_recommend_num, "field 'mEtRecommendNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_repair_img, "field 'mIvRepairImg' and method 'onViewChecked'");
    target.mIvRepairImg = Utils.castView(view, R.id.iv_repair_img, "field 'mIvRepairImg'", ImageView.class);
    viewIvRepairImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewChecked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_to_auth, "field 'mBtnToAuth' and method 'onViewChecked'");
    // The field is typed Button, so if the layout changes this id to a different widget type, the
    // cast fails at bind time.
    target.mBtnToAuth = Utils.castView(view, R.id.bt_to_auth, "field 'mBtnToAuth'", Button.class);
    viewBtToAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewChecked(v);
      }
    });
    target.mEtRescueRange = Utils.findRequiredViewAsType(source, R.id.et_rescue_range, "field 'mEtRescueRange'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairCertificationActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity holds no views after unbind, and any later use of
    // these fields throws NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.mTvAuth = null;
    target.mEtRepairName = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvMajorCarType = null;
    target.mTvMajorProject = null;
    target.mTvAddress = null;
    target.mEtDetailAddress = null;
    target.mEtRecommendNum = null;
    target.mIvRepairImg = null;
    target.mBtnToAuth = null;
    target.mEtRescueRange = null;

    // Removing the listeners drops the anonymous listeners' references to the activity before the
    // stored views are released.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvMajorCarType.setOnClickListener(null);
    viewTvMajorCarType = null;
    viewTvMajorProject.setOnClickListener(null);
    viewTvMajorProject = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewIvRepairImg.setOnClickListener(null);
    viewIvRepairImg = null;
    viewBtToAuth.setOnClickListener(null);
    viewBtToAuth = null;
  }
}
