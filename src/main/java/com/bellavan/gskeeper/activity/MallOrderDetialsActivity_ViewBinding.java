/*
 * Connects MallOrderDetialsActivity's view fields to its layout: the constructor looks up each
 * field's view by ID in a source view and casts it to the field's type, and unbind clears them
 * again. The one-argument constructor uses the activity window's decor view as the source, so the
 * layout must be set before it runs. Every lookup is required, so a missing ID or wrong view type
 * fails at construction with a message naming the field. unbind works once only: the target
 * reference is cleared first, and a second call throws.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;

public class MallOrderDetialsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MallOrderDetialsActivity target;

  @UiThread
  public MallOrderDetialsActivity_ViewBinding(MallOrderDetialsActivity target) {
    // Searches the whole window, which includes the content view set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallOrderDetialsActivity_ViewBinding(MallOrderDetialsActivity target, View source) {
    this.target = target;

    // The quoted field name only feeds the error message raised when the ID is missing or the view
    // has a different type.
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.shengyuTimeTv = Utils.findRequiredViewAsType(source, R.id.shengyu_time_tv, "field 'shengyuTimeTv'", TextView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.personTv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'personTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'telTv'", TextView.class);
    target.morenTv = Utils.findRequiredViewAsType(source, R.id.moren_tv, "field 'morenTv'", TextView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addrTv'", TextView.class);
    target.addrLinear = Utils.findRequiredViewAsType(source, R.id.addr_linear, "field 'addrLinear'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.kefuTv = Utils.findRequiredViewAsType(source, R.id.kefu_tv, "field 'kefuTv'", TextView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.payStyleTv = Utils.findRequiredViewAsType(source, R.id.pay_style_tv, "field 'payStyleTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.yunfreeTv = Utils.findRequiredViewAsType(source, R.id.yunfree_tv, "field 'yunfreeTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn1'", TextView.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btn2'", TextView.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn_3, "field 'btn3'", TextView.class);
    target.btn4 = Utils.findRequiredViewAsType(source, R.id.btn_4, "field 'btn4'", TextView.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    target.wuliuTileTv = Utils.findRequiredViewAsType(source, R.id.wuliu_tile_tv, "field 'wuliuTileTv'", TextView.class);
    target.wuliuTimeTv = Utils.findRequiredViewAsType(source, R.id.wuliu_time_tv, "field 'wuliuTimeTv'", TextView.class);
    target.wuliuLinear = Utils.findRequiredViewAsType(source, R.id.wuliu_linear, "field 'wuliuLinear'", LinearLayout.class);
    // The only lookup without a cast, because wuliuLine is declared as a plain View.
    target.wuliuLine = Utils.findRequiredView(source, R.id.wuliu_line, "field 'wuliuLine'");
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fields reachable for clearing after this.target is set to null.
    MallOrderDetialsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views; a click that later reads a
    // cleared field would see null.
    target.statusTv = null;
    target.shengyuTimeTv = null;
    target.linear1 = null;
    target.personTv = null;
    target.telTv = null;
    target.morenTv = null;
    target.addrTv = null;
    target.addrLinear = null;
    target.nameTv = null;
    target.recycler = null;
    target.kefuTv = null;
    target.noTv = null;
    target.timeTv = null;
    target.payStyleTv = null;
    target.remarkTv = null;
    target.yunfreeTv = null;
    target.totalTv = null;
    target.priceTv = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.linear2 = null;
    target.wuliuTileTv = null;
    target.wuliuTimeTv = null;
    target.wuliuLinear = null;
    target.wuliuLine = null;
    target.backIv = null;
  }
}
