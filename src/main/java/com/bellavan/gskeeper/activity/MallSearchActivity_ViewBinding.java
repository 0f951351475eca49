/*
 * Connects MallSearchActivity's view fields to the views with matching ids under a root view, and
 * clears them again in unbind. ButterKnife.bind(activity) finds this class by name and calls the
 * one-argument constructor. One binding instance serves one activity, and unbind may run only
 * once.
 */
package com.bellavan.gskeeper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellavan.gskeeper.view.XCFlowLayout;
import com.belrivel.bellavan.R;

public class MallSearchActivity_ViewBinding implements Unbinder {
  private MallSearchActivity target;

  @UiThread
  public MallSearchActivity_ViewBinding(MallSearchActivity target) {
    // Uses the window's decor view as root, so every id in the activity's content is searchable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSearchActivity_ViewBinding(MallSearchActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the requested class. The quoted field name
    // appears in that error message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_search, "field 'backIv'", ImageView.class);
    target.clean_tv = Utils.findRequiredViewAsType(source, R.id.clean_tv, "field 'clean_tv'", ImageView.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", TextView.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.shangpinTv = Utils.findRequiredViewAsType(source, R.id.shangpin_tv, "field 'shangpinTv'", TextView.class);
    target.shangpinView = Utils.findRequiredView(source, R.id.shangpin_view, "field 'shangpinView'");
    target.dianpuTv = Utils.findRequiredViewAsType(source, R.id.dianpu_tv, "field 'dianpuTv'", TextView.class);
    target.dianpuView = Utils.findRequiredView(source, R.id.dianpu_view, "field 'dianpuView'");
    target.hotXCFlowLayout = Utils.findRequiredViewAsType(source, R.id.hot_layout, "field 'hotXCFlowLayout'", XCFlowLayout.class);
    target.historyTitle = Utils.findRequiredViewAsType(source, R.id.history_title, "field 'historyTitle'", TextView.class);
    target.historyXCFlowLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyXCFlowLayout'", XCFlowLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_view, "field 'mLinearLayout'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSearchActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind fail fast instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the activity's views be collected.
    target.backIv = null;
    target.clean_tv = null;
    target.mSearchText = null;
    target.searchTv = null;
    target.shangpinTv = null;
    target.shangpinView = null;
    target.dianpuTv = null;
    target.dianpuView = null;
    target.hotXCFlowLayout = null;
    target.historyTitle = null;
    target.historyXCFlowLayout = null;
    target.mLinearLayout = null;
    target.mScrollView = null;
  }
}
