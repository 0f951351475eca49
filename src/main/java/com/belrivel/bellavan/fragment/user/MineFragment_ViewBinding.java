/*
 * Connects MineFragment to its inflated layout. The constructor assigns all of the fragment's view
 * fields by id and routes clicks on eleven of them to the single onViewChecked handler, which
 * switches on the clicked view's id. The clickable views are also kept here so that unbind can
 * first clear the fragment's fields and then strip each listener. MineFragment creates this object
 * through ButterKnife.bind in onCreateView and calls unbind from onDestroyView, so each view
 * lifetime gets its own binding.
 */
package com.belrivel.bellavan.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Setting it to null is what makes a second
   * unbind fail.
   */
  private MineFragment target;

  private View mBackView;

  private View mIconView;

  private View mUserNameView;

  private View mWalletView;

  private View mMyOrderView;

  private View mRepairInfoView;

  private View mChangeView;

  private View mCustomerServiceView;

  private View mUseGuideView;

  private View mBellavanInfoView;

  private View mSettingView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // The listeners below capture the final parameter instead, so this field serves only unbind.
    this.target = target;

    // This local is reused for each clickable view: found, cast into the fragment field, saved,
    // then given a listener.
    View view;
    // A required lookup fails with an exception naming the field and method if the id is absent
    // from the layout. Binding never leaves these fields null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewChecked'");
    // The cast step throws, naming the field, if the view found under this id is not an ImageView.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // The view is kept in a field so that unbind can detach its listener.
    mBackView = view;
    // Debouncing drops further clicks until the main thread re-enables them. A quick double tap
    // therefore starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewChecked tells the eleven sources apart by p0.getId().
        target.onViewChecked(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step and get no listener field.
    target.mIvMineMsg = Utils.findRequiredViewAsType(source, R.id.iv_mine_msg, "field 'mIvMineMsg'", ImageView.class);
    // In MineFragment a tap on the avatar only shows a toast, but it still needs a listener to
    // reach that switch.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon' and method 'onViewChecked'");
    target.mIvIcon = Utils.castView(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    mIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChecked(p0);
      }
    });
    // The name text is both written by the presenter callbacks and clickable, where a tap opens
    // login only while logged out.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName' and method 'onViewChecked'");
    target.mTvUserName = Utils.castView(view, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    mUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChecked(p0);
      }
    });
    target.mTvRepairName = Utils.findRequiredViewAsType(source, R.id.tv_repair_name, "field 'mTvRepairName'", TextView.class);
    target.mTvRestTime = Utils.findRequiredViewAsType(source, R.id.tv_rest_time, "field 'mTvRestTime'", TextView.class);
    target.mTvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'mTvAuthStatus'", TextView.class);
    target.mTvNowState = Utils.findRequiredViewAsType(source, R.id.tv_now_state, "field 'mTvNowState'", TextView.class);
    // The customer-service click reads this text as the number to dial. It is empty until
    // setUserData or setRepairData fills it.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mIvRepairAuth = Utils.findRequiredViewAsType(source, R.id.iv_repair_auth, "field 'mIvRepairAuth'", ImageView.class);
    target.mIvRepairV = Utils.findRequiredViewAsType(source, R.id.iv_repair_v, "field 'mIvRepairV'", ImageView.class);
    target.mIvRepairContact = Utils.findRequiredViewAsType(source, R.id.iv_repair_contact, "field 'mIvRepairContact'", ImageView.class);
    target.mRlRepairName = Utils.findRequiredViewAsType(source, R.id.rl_repair_name, "field 'mRlRepairName'", RelativeLayout.class);
    // Wallet, order, repair-info, change and customer-service rows follow the same steps. For each
    // of them MineFragment decides whether a logged-out user goes to login instead.
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'mLlWallet' and method 'onViewChecked'");
    target.mLlWallet = Utils.castView(view, R.id.ll_wallet, "field 'mLlWallet'", LinearLayout.class);
    mWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChecked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_order, "field 'mLlMyOrder' and method 'onViewChecked'");
    target.mLlMyOrder = Utils.castView(view, R.id.ll_my_order, "field 'mLlMyOrder'", LinearLayout.class);
    mMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChecked(p0);
      }
    });
    // This row is both clickable and shown or hidden by role in initView. A hidden row receives no
    // clicks.
    view = Utils.findRequiredView(source, R.id.rl_repair_info, "field 'mRlRepairInfo' and method 'onViewChecked'");
    target.mRlRepairInfo = Utils.castView(view, R.id.rl_repair_info, "field 'mRlRepairInfo'", RelativeLayout.class);
    mRepairInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChecked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change, "field 'mRlChange' and method 'onViewChecked'");
    target.mRlChange = Utils.castView(view, R.id.rl_change, "field 'mRlChange'", RelativeLayout.class);
    mChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChecked(p0);
      }
    });
    // The handler for this row may request CALL_PHONE, and the result arrives in
    // MineFragment.onRequestPermissionsResult, outside this binding.
    view = Utils.findRequiredView(source, R.id.rl_customer_service, "field 'mRlCustomerService' and method 'onViewChecked'");
    target.mRlCustomerService = Utils.castView(view, R.id.rl_customer_service, "field 'mRlCustomerService'", RelativeLayout.class);
    mCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChecked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_use_guide, "field 'mRlUseGuide' and method 'onViewChecked'");
    target.mRlUseGuide = Utils.castView(view, R.id.rl_use_guide, "field 'mRlUseGuide'", RelativeLayout.class);
    mUseGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChecked(p0);
      }
    });
    // In MineFragment this row and the settings row open their screens without a login check.
    view = Utils.findRequiredView(source, R.id.rl_bellavan_info, "field 'mRlBellavanInfo' and method 'onViewChecked'");
    target.mRlBellavanInfo = Utils.castView(view, R.id.rl_bellavan_info, "field 'mRlBellavanInfo'", RelativeLayout.class);
    mBellavanInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChecked(p0);
      }
    });
    // Each lookup is independent, so the order of the blocks only affects which missing id is
    // reported first.
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'mRlSetting' and method 'onViewChecked'");
    target.mRlSetting = Utils.castView(view, R.id.rl_setting, "field 'mRlSetting'", RelativeLayout.class);
    mSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChecked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is nulled just below, while the fragment's fields still
    // need clearing through it.
    MineFragment target = this.target;
    // The target is cleared before anything else, so a second unbind fails here instead of
    // touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields in MineFragment throws a NullPointerException.
    // Nothing should touch the views once unbound.
    target.mIvBack = null;
    // The display-only fields are cleared too, even though they had no listener.
    target.mIvMineMsg = null;
    target.mIvIcon = null;
    target.mTvUserName = null;
    target.mTvRepairName = null;
    target.mTvRestTime = null;
    target.mTvAuthStatus = null;
    target.mTvNowState = null;
    target.mTvPhone = null;
    target.mIvRepairAuth = null;
    target.mIvRepairV = null;
    target.mIvRepairContact = null;
    target.mRlRepairName = null;
    target.mLlWallet = null;
    target.mLlMyOrder = null;
    target.mRlRepairInfo = null;
    target.mRlChange = null;
    target.mRlCustomerService = null;
    target.mRlUseGuide = null;
    target.mRlBellavanInfo = null;
    target.mRlSetting = null;

    // Each listener holds the target through its closure. Removing the listeners lets the views
    // stop referencing the fragment.
    mBackView.setOnClickListener(null);
    // Nulling the saved view drops the binding's own reference once its listener is gone.
    mBackView = null;
    mIconView.setOnClickListener(null);
    mIconView = null;
    mUserNameView.setOnClickListener(null);
    mUserNameView = null;
    mWalletView.setOnClickListener(null);
    mWalletView = null;
    mMyOrderView.setOnClickListener(null);
    mMyOrderView = null;
    mRepairInfoView.setOnClickListener(null);
    mRepairInfoView = null;
    mChangeView.setOnClickListener(null);
    mChangeView = null;
    mCustomerServiceView.setOnClickListener(null);
    mCustomerServiceView = null;
    mUseGuideView.setOnClickListener(null);
    mUseGuideView = null;
    mBellavanInfoView.setOnClickListener(null);
    mBellavanInfoView = null;
    mSettingView.setOnClickListener(null);
    // Only the eleven saved views appear in this section, matching the listeners set in the
    // constructor.
    mSettingView = null;
  }
}
