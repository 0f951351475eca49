/*
 * Connects the views of a child order row to the fields of
 * CommentExpandAdapter.CommentChildViewHolder, and later lets go of them. The ButterKnife.bind
 * call in that holder's constructor finds this class by its name. The constructor fills all eleven
 * fields from the row view, and unbind clears them and can run only once.
 */
package com.belrivel.bellavan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class CommentExpandAdapter$CommentChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private CommentExpandAdapter.CommentChildViewHolder target;

  @UiThread
  public CommentExpandAdapter$CommentChildViewHolder_ViewBinding(CommentExpandAdapter.CommentChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the given class. If the view
    // is missing or has another type, the call throws, and the message names the quoted field.
    target.ivStar01 = Utils.findRequiredViewAsType(source, R.id.iv_star_one_01, "field 'ivStar01'", ImageView.class);
    target.ivStar02 = Utils.findRequiredViewAsType(source, R.id.iv_star_one_02, "field 'ivStar02'", ImageView.class);
    target.ivStar03 = Utils.findRequiredViewAsType(source, R.id.iv_star_one_03, "field 'ivStar03'", ImageView.class);
    target.ivStar04 = Utils.findRequiredViewAsType(source, R.id.iv_star_one_04, "field 'ivStar04'", ImageView.class);
    target.ivStar05 = Utils.findRequiredViewAsType(source, R.id.iv_star_one_05, "field 'ivStar05'", ImageView.class);
    target.tvOne02 = Utils.findRequiredViewAsType(source, R.id.tv_one_02, "field 'tvOne02'", TextView.class);
    target.tvOne03 = Utils.findRequiredViewAsType(source, R.id.tv_one_03, "field 'tvOne03'", TextView.class);
    target.tvOne04 = Utils.findRequiredViewAsType(source, R.id.tv_one_04, "field 'tvOne04'", TextView.class);
    target.recycleOne = Utils.findRequiredViewAsType(source, R.id.recycle_one, "field 'recycleOne'", RecyclerView.class);
    target.ivOne01 = Utils.findRequiredViewAsType(source, R.id.iv_one_01, "field 'ivOne01'", ImageView.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentExpandAdapter.CommentChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so any later call meets the null check above and throws.
    this.target = null;

    // Setting the fields to null drops the holder's references to the row's views.
    target.ivStar01 = null;
    target.ivStar02 = null;
    target.ivStar03 = null;
    target.ivStar04 = null;
    target.ivStar05 = null;
    target.tvOne02 = null;
    target.tvOne03 = null;
    target.tvOne04 = null;
    target.recycleOne = null;
    target.ivOne01 = null;
    target.rlOne = null;
  }
}
