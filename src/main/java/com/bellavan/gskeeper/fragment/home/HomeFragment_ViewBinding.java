/*
 * ButterKnife view binding for HomeFragment. The constructor finds each bound id in the inflated
 * root view, checks its type and assigns it to the matching fragment field. unbind clears those
 * fields and the link to the fragment, and can only succeed once per binding.
 */
package com.bellavan.gskeeper.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.bellavan.R;
import com.parkingwang.keyboard.view.InputView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name appears in that error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", ImageView.class);
    // redPoint is declared as a plain View, so only its presence is checked, not its type.
    target.redPoint = Utils.findRequiredView(source, R.id.red_point, "field 'redPoint'");
    target.inputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", InputView.class);
    target.tvTotalInventory = Utils.findRequiredViewAsType(source, R.id.tv_total_inventory, "field 'tvTotalInventory'", TextView.class);
    target.rlTotalInventory = Utils.findRequiredViewAsType(source, R.id.rl_total_inventory, "field 'rlTotalInventory'", RelativeLayout.class);
    target.tvToBePerfectedMember = Utils.findRequiredViewAsType(source, R.id.tv_to_be_perfected_member, "field 'tvToBePerfectedMember'", TextView.class);
    target.rlToBePerfectedMember = Utils.findRequiredViewAsType(source, R.id.rl_to_be_perfected_member, "field 'rlToBePerfectedMember'", RelativeLayout.class);
    target.tvInventoryWanring = Utils.findRequiredViewAsType(source, R.id.tv_inventory_wanring, "field 'tvInventoryWanring'", TextView.class);
    target.rlInventoryWanring = Utils.findRequiredViewAsType(source, R.id.rl_inventory_wanring, "field 'rlInventoryWanring'", RelativeLayout.class);
    target.tvClickToViewAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_click_to_view_advantage, "field 'tvClickToViewAdvantage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind on the same binding fails here, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null; code that can run after onDestroyView must
    // check for null, as onSupportVisible does for inputView.
    target.banner = null;
    target.ivNews = null;
    target.redPoint = null;
    target.inputView = null;
    target.tvTotalInventory = null;
    target.rlTotalInventory = null;
    target.tvToBePerfectedMember = null;
    target.rlToBePerfectedMember = null;
    target.tvInventoryWanring = null;
    target.rlInventoryWanring = null;
    target.tvClickToViewAdvantage = null;
  }
}
