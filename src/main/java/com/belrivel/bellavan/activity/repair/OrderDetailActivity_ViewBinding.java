/*
 * Looks up every view of the order detail screen under a root view, stores each one in the
 * matching field of an OrderDetailActivity, and attaches click handling to three views: the back
 * icon, the voice detail row and the remark reply text. All lookups happen in the constructor, so
 * every id must exist in the layout with the expected view class, or construction throws before
 * the activity can use any field. The three clickable views are kept in fields of this object so
 * that unbind can detach their listeners. unbind also clears every activity field and may run only
 * once per binding.
 */
package com.belrivel.bellavan.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the two fields below serve the same
   * purpose for their views.
   */
  private View ivBackView;
  private View llVoiceDetailView;
  private View tvRemarkReplyView;

  /**
   * Searches from the window's decor view, so the whole window content is covered. The activity's
   * content view must already be set, or the lookups below throw.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view is not of the requested
   * class, and the quoted description names the field in that error. A failure stops binding
   * partway, so fields after the failing one stay unset.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // Found as a plain View first, so the same object can be cast into the field, remembered for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that follow too quickly on one already being handled,
    // so a double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity's single click method with the clicked view. That view is the only
        // thing click receives to tell the three sources apart.
        target.click(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.mCvOrderDetailDetail = Utils.findRequiredViewAsType(source, R.id.cv_order_detail_detail, "field 'mCvOrderDetailDetail'", CardView.class);
    target.mTvOrderDetailDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_detail_num, "field 'mTvOrderDetailDetailNum'", TextView.class);
    target.mTvOrderDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_status, "field 'mTvOrderDetailStatus'", TextView.class);
    target.mLlOrderDetailStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_status, "field 'mLlOrderDetailStatus'", RelativeLayout.class);
    target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'mProfileImage'", CircleImageView.class);
    target.mTvOrderDetailNameItem = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_name_item, "field 'mTvOrderDetailNameItem'", TextView.class);
    target.mTvOrderDetailDateItem = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_date_item, "field 'mTvOrderDetailDateItem'", TextView.class);
    target.mTvOrderDetailDistanceItem = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_distance_item, "field 'mTvOrderDetailDistanceItem'", TextView.class);
    target.mTvOrderDetailAddressItem = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address_item, "field 'mTvOrderDetailAddressItem'", TextView.class);
    target.mTvOrderDetailCarTypeItem = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_car_type_item, "field 'mTvOrderDetailCarTypeItem'", TextView.class);
    target.mTvOrderDetailCarNumItem = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_car_num_item, "field 'mTvOrderDetailCarNumItem'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
    // The voice detail row is wired the same way as the back icon and forwards to the same click
    // method.
    view = Utils.findRequiredView(source, R.id.ll_voice_detail, "field 'mLlVoiceDetail' and method 'click'");
    target.mLlVoiceDetail = Utils.castView(view, R.id.ll_voice_detail, "field 'mLlVoiceDetail'", LinearLayout.class);
    llVoiceDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mOrderDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_detail_recycler_view, "field 'mOrderDetailRecyclerView'", RecyclerView.class);
    target.mOrderDetailDiscounts = Utils.findRequiredViewAsType(source, R.id.order_detail_discounts, "field 'mOrderDetailDiscounts'", TextView.class);
    target.mOrderDetailAmount = Utils.findRequiredViewAsType(source, R.id.order_detail_amount, "field 'mOrderDetailAmount'", TextView.class);
    target.mOrderDetailMoney = Utils.findRequiredViewAsType(source, R.id.order_detail_money, "field 'mOrderDetailMoney'", TextView.class);
    target.mRemarkUserIcon = Utils.findRequiredViewAsType(source, R.id.remark_user_icon, "field 'mRemarkUserIcon'", CircleImageView.class);
    target.mTvOrderDetailRemarkName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_remark_name, "field 'mTvOrderDetailRemarkName'", TextView.class);
    target.mTvOrderDetailRemarkDate = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_remark_date, "field 'mTvOrderDetailRemarkDate'", TextView.class);
    // The field name differs from the id here; the lookup goes by the id simpleRatingBar.
    target.mRating = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'mRating'", ScaleRatingBar.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvRemarkCartype = Utils.findRequiredViewAsType(source, R.id.tv_remark_cartype, "field 'mTvRemarkCartype'", TextView.class);
    target.mTvRemarkMaintainType = Utils.findRequiredViewAsType(source, R.id.tv_remark_maintain_type, "field 'mTvRemarkMaintainType'", TextView.class);
    // The remark reply text is the third clickable view and is wired like the two above.
    view = Utils.findRequiredView(source, R.id.tv_remark_reply, "field 'mTvRemarkReply' and method 'click'");
    target.mTvRemarkReply = Utils.castView(view, R.id.tv_remark_reply, "field 'mTvRemarkReply'", TextView.class);
    tvRemarkReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mCvOrderDetailRemark = Utils.findRequiredViewAsType(source, R.id.cv_order_detail_remark, "field 'mCvOrderDetailRemark'", CardView.class);
    target.mTvOrderDetailVoiceLength = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_voice_length, "field 'mTvOrderDetailVoiceLength'", TextView.class);
    target.mLlVoiceView = Utils.findRequiredViewAsType(source, R.id.ll_voice_view, "field 'mLlVoiceView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.mCvOrderDetailDetail = null;
    target.mTvOrderDetailDetailNum = null;
    target.mTvOrderDetailStatus = null;
    target.mLlOrderDetailStatus = null;
    target.mProfileImage = null;
    target.mTvOrderDetailNameItem = null;
    target.mTvOrderDetailDateItem = null;
    target.mTvOrderDetailDistanceItem = null;
    target.mTvOrderDetailAddressItem = null;
    target.mTvOrderDetailCarTypeItem = null;
    target.mTvOrderDetailCarNumItem = null;
    target.mFlowLayout = null;
    target.mLlVoiceDetail = null;
    target.mOrderDetailRecyclerView = null;
    target.mOrderDetailDiscounts = null;
    target.mOrderDetailAmount = null;
    target.mOrderDetailMoney = null;
    target.mRemarkUserIcon = null;
    target.mTvOrderDetailRemarkName = null;
    target.mTvOrderDetailRemarkDate = null;
    target.mRating = null;
    target.mTvRemark = null;
    target.mTvRemarkCartype = null;
    target.mTvRemarkMaintainType = null;
    target.mTvRemarkReply = null;
    target.mCvOrderDetailRemark = null;
    target.mTvOrderDetailVoiceLength = null;
    target.mLlVoiceView = null;

    // Removing the listeners drops the anonymous listener objects, which hold the activity through
    // target. Nulling the view fields afterwards keeps this object from holding the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llVoiceDetailView.setOnClickListener(null);
    llVoiceDetailView = null;
    tvRemarkReplyView.setOnClickListener(null);
    tvRemarkReplyView = null;
  }
}
