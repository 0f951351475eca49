/*
 * Fills WaitingForOrderActivity's view fields with views looked up by id, and clears them again.
 * The two-argument constructor does every lookup. The one-argument form passes the activity's
 * window decor view as the root, so it only succeeds once the layout holding these ids has been
 * set. The ids cover a title bar, three blocks named One, Two and Three, and then a time image, a
 * time text and a button; each block has texts, a call text, five star images, an image and a
 * RecyclerView. unbind() nulls every field the constructor set and drops the target, so it may run
 * only once per binding.
 */
package com.belrivel.bellavan.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class WaitingForOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind(), which uses null
   * here to reject a second call.
   */
  private WaitingForOrderActivity target;

  @UiThread
  public WaitingForOrderActivity_ViewBinding(WaitingForOrderActivity target) {
    // Searches the whole window, so this must run after the activity has called setContentView
    // with a layout that contains every id below; otherwise the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitingForOrderActivity_ViewBinding(WaitingForOrderActivity target, View source) {
    // Stored first so unbind() can later find the activity whose fields it must clear.
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing under
    // source, and also fails if the view found is not of the given class. Dropping or retyping any
    // of these ids in the layout therefore fails the whole bind at creation instead of leaving one
    // field null.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvOne01 = Utils.findRequiredViewAsType(source, R.id.tv_one_01, "field 'tvOne01'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.rl01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl01'", RelativeLayout.class);
    // Stars are bound as five separate required ImageViews per block rather than a collection, so
    // changing the star count means editing each block here and in unbind().
    target.ivStarOne01 = Utils.findRequiredViewAsType(source, R.id.iv_star_one_01, "field 'ivStarOne01'", ImageView.class);
    target.ivStarOne02 = Utils.findRequiredViewAsType(source, R.id.iv_star_one_02, "field 'ivStarOne02'", ImageView.class);
    target.ivStarOne03 = Utils.findRequiredViewAsType(source, R.id.iv_star_one_03, "field 'ivStarOne03'", ImageView.class);
    target.ivStarOne04 = Utils.findRequiredViewAsType(source, R.id.iv_star_one_04, "field 'ivStarOne04'", ImageView.class);
    target.ivStarOne05 = Utils.findRequiredViewAsType(source, R.id.iv_star_one_05, "field 'ivStarOne05'", ImageView.class);
    target.tvOne02 = Utils.findRequiredViewAsType(source, R.id.tv_one_02, "field 'tvOne02'", TextView.class);
    target.tvOne03 = Utils.findRequiredViewAsType(source, R.id.tv_one_03, "field 'tvOne03'", TextView.class);
    // Must be the support-library RecyclerView imported above; a layout that uses another
    // RecyclerView class fails the type check.
    target.recycleOne = Utils.findRequiredViewAsType(source, R.id.recycle_one, "field 'recycleOne'", RecyclerView.class);
    target.ivOne01 = Utils.findRequiredViewAsType(source, R.id.iv_one_01, "field 'ivOne01'", ImageView.class);
    target.llOne01 = Utils.findRequiredViewAsType(source, R.id.ll_one_01, "field 'llOne01'", LinearLayout.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    // Block Two repeats block One's pattern under its own ids, such as tv_two_call rather than
    // tv_call; block Three below does the same.
    target.tvTwo01 = Utils.findRequiredViewAsType(source, R.id.tv_two_01, "field 'tvTwo01'", TextView.class);
    target.tvTwoCall = Utils.findRequiredViewAsType(source, R.id.tv_two_call, "field 'tvTwoCall'", TextView.class);
    target.llTwo01 = Utils.findRequiredViewAsType(source, R.id.ll_two_01, "field 'llTwo01'", LinearLayout.class);
    target.rl02 = Utils.findRequiredViewAsType(source, R.id.rl_02, "field 'rl02'", RelativeLayout.class);
    target.ivStarTwo01 = Utils.findRequiredViewAsType(source, R.id.iv_star_two_01, "field 'ivStarTwo01'", ImageView.class);
    target.ivStarTwo02 = Utils.findRequiredViewAsType(source, R.id.iv_star_two_02, "field 'ivStarTwo02'", ImageView.class);
    target.ivStarTwo03 = Utils.findRequiredViewAsType(source, R.id.iv_star_two_03, "field 'ivStarTwo03'", ImageView.class);
    target.ivStarTwo04 = Utils.findRequiredViewAsType(source, R.id.iv_star_two_04, "field 'ivStarTwo04'", ImageView.class);
    target.ivStarTwo05 = Utils.findRequiredViewAsType(source, R.id.iv_star_two_05, "field 'ivStarTwo05'", ImageView.class);
    target.tvTwo02 = Utils.findRequiredViewAsType(source, R.id.tv_two_02, "field 'tvTwo02'", TextView.class);
    target.tvTwo03 = Utils.findRequiredViewAsType(source, R.id.tv_two_03, "field 'tvTwo03'", TextView.class);
    target.recycleTwo = Utils.findRequiredViewAsType(source, R.id.recycle_two, "field 'recycleTwo'", RecyclerView.class);
    target.ivTwo01 = Utils.findRequiredViewAsType(source, R.id.iv_two_01, "field 'ivTwo01'", ImageView.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.tvThree01 = Utils.findRequiredViewAsType(source, R.id.tv_three_01, "field 'tvThree01'", TextView.class);
    target.tvThreeCall = Utils.findRequiredViewAsType(source, R.id.tv_three_call, "field 'tvThreeCall'", TextView.class);
    target.llThree01 = Utils.findRequiredViewAsType(source, R.id.ll_three_01, "field 'llThree01'", LinearLayout.class);
    target.rl03 = Utils.findRequiredViewAsType(source, R.id.rl_03, "field 'rl03'", RelativeLayout.class);
    target.ivStarThree01 = Utils.findRequiredViewAsType(source, R.id.iv_star_three_01, "field 'ivStarThree01'", ImageView.class);
    target.ivStarThree02 = Utils.findRequiredViewAsType(source, R.id.iv_star_three_02, "field 'ivStarThree02'", ImageView.class);
    target.ivStarThree03 = Utils.findRequiredViewAsType(source, R.id.iv_star_three_03, "field 'ivStarThree03'", ImageView.class);
    target.ivStarThree04 = Utils.findRequiredViewAsType(source, R.id.iv_star_three_04, "field 'ivStarThree04'", ImageView.class);
    target.ivStarThree05 = Utils.findRequiredViewAsType(source, R.id.iv_star_three_05, "field 'ivStarThree05'", ImageView.class);
    target.tvThree02 = Utils.findRequiredViewAsType(source, R.id.tv_three_02, "field 'tvThree02'", TextView.class);
    target.tvThree03 = Utils.findRequiredViewAsType(source, R.id.tv_three_03, "field 'tvThree03'", TextView.class);
    target.recycleThree = Utils.findRequiredViewAsType(source, R.id.recycle_three, "field 'recycleThree'", RecyclerView.class);
    target.ivThree01 = Utils.findRequiredViewAsType(source, R.id.iv_three_01, "field 'ivThree01'", ImageView.class);
    target.rlThree = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    // The last three views sit outside the numbered blocks: a time image, the time text and the
    // button.
    target.ivTimeRote = Utils.findRequiredViewAsType(source, R.id.iv_time_rote, "field 'ivTimeRote'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.bt01 = Utils.findRequiredViewAsType(source, R.id.bt_01, "field 'bt01'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second unbind() hits the null check and throws instead of clearing again.
    WaitingForOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released with the layout; activity code that reads any
    // of these fields after unbind() gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.tvOne01 = null;
    target.tvCall = null;
    target.rl01 = null;
    target.ivStarOne01 = null;
    target.ivStarOne02 = null;
    target.ivStarOne03 = null;
    target.ivStarOne04 = null;
    target.ivStarOne05 = null;
    target.tvOne02 = null;
    target.tvOne03 = null;
    target.recycleOne = null;
    target.ivOne01 = null;
    target.llOne01 = null;
    target.rlOne = null;
    target.tvTwo01 = null;
    target.tvTwoCall = null;
    target.llTwo01 = null;
    target.rl02 = null;
    target.ivStarTwo01 = null;
    target.ivStarTwo02 = null;
    target.ivStarTwo03 = null;
    target.ivStarTwo04 = null;
    target.ivStarTwo05 = null;
    target.tvTwo02 = null;
    target.tvTwo03 = null;
    target.recycleTwo = null;
    target.ivTwo01 = null;
    target.rlTwo = null;
    target.tvThree01 = null;
    target.tvThreeCall = null;
    target.llThree01 = null;
    target.rl03 = null;
    target.ivStarThree01 = null;
    target.ivStarThree02 = null;
    target.ivStarThree03 = null;
    target.ivStarThree04 = null;
    target.ivStarThree05 = null;
    target.tvThree02 = null;
    target.tvThree03 = null;
    target.recycleThree = null;
    target.ivThree01 = null;
    target.rlThree = null;
    target.ivTimeRote = null;
    target.tvTime = null;
    target.bt01 = null;
  }
}
