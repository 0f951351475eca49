/*
 * Maps this module's layout resources to their data binding classes for Android data binding.
 * getDataBinder turns an R.layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag string and builds the matching binding. getLayoutId does the
 * reverse, from a tag string to an R.layout id, through InnerLayoutIdLookup. convertBrIdToString
 * maps binding ids to names, and collectDependencies names one further mapper. Adding a layout
 * means updating the lookup table, the switch and InnerLayoutIdLookup together, with identical tag
 * strings.
 */
package com.belrivel.bellavan;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.belrivel.bellavan.databinding.PublicTitleBarBindingImpl;
import com.belrivel.bellavan.databinding.RepairTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * free to mean "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYCOMMENTUSER = 1;

  private static final int LAYOUT_ACTIVITYME = 2;

  private static final int LAYOUT_ACTIVITYMSLOGIN = 3;

  private static final int LAYOUT_ACTIVITYNEWUSERMAIN = 4;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 5;

  private static final int LAYOUT_ACTIVITYPROMOTER = 6;

  private static final int LAYOUT_ACTIVITYQG = 7;

  private static final int LAYOUT_ACTIVITYREGISTER = 8;

  private static final int LAYOUT_ACTIVITYSLIRUN = 9;

  private static final int LAYOUT_ACTIVITYWAITINGREPAIR = 10;

  private static final int LAYOUT_ADAPTERITEMQG = 11;

  private static final int LAYOUT_ADAPTERLIRUNITEM = 12;

  private static final int LAYOUT_ADAPTERLIRUNTITLE = 13;

  private static final int LAYOUT_ITEMQG = 14;

  private static final int LAYOUT_ITEMUSERORDER = 15;

  private static final int LAYOUT_ITEMUSERORDERDETAIL = 16;

  private static final int LAYOUT_LOGINBYPASSWORD = 17;

  private static final int LAYOUT_LOGINBYPHONE = 18;

  private static final int LAYOUT_NEWUSERMAINRESCUEMENU = 19;

  private static final int LAYOUT_PUBLICTITLEBAR = 20;

  private static final int LAYOUT_REPAIRMAINBOTTOMMENU = 21;

  private static final int LAYOUT_REPAIRTITLEBAR = 22;

  /**
   * Keyed by R.layout id with values 1 to 22, one entry per LAYOUT_ constant; 22 is only the
   * initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs a layout resource with its constant; a layout missing here is treated as
    // unknown even if a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.activity_comment_user, LAYOUT_ACTIVITYCOMMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.activity_me, LAYOUT_ACTIVITYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.activity_ms_login, LAYOUT_ACTIVITYMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.activity_new_user_main, LAYOUT_ACTIVITYNEWUSERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.activity_promoter, LAYOUT_ACTIVITYPROMOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.activity_qg, LAYOUT_ACTIVITYQG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.activity_slirun, LAYOUT_ACTIVITYSLIRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.activity_waiting_repair, LAYOUT_ACTIVITYWAITINGREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.adapter_item_qg, LAYOUT_ADAPTERITEMQG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.adapter_lirun_item, LAYOUT_ADAPTERLIRUNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.adapter_lirun_title, LAYOUT_ADAPTERLIRUNTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.item_qg, LAYOUT_ITEMQG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.item_user_order, LAYOUT_ITEMUSERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.item_user_order_detail, LAYOUT_ITEMUSERORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.login_by_password, LAYOUT_LOGINBYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.login_by_phone, LAYOUT_LOGINBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.new_user_main_rescue_menu, LAYOUT_NEWUSERMAINRESCUEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.public_title_bar, LAYOUT_PUBLICTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.repair_main_bottom_menu, LAYOUT_REPAIRMAINBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrivel.bellavan.R.layout.repair_title_bar, LAYOUT_REPAIRTITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId reads back as 0, skips the whole block and ends in the null return
    // rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is examined; it must equal the "layout/<name>_0" string of the
      // matching case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag at all is a hard failure, unlike an unknown
        // layout, which only yields null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMENTUSER: {
          // Example: R.layout.activity_me maps to 2, so a tag of "layout/activity_me_0" yields
          // MeActivityBindingImpl; any other non-null tag throws IllegalArgumentException quoting
          // the received tag.
          if("layout/activity_comment_user_0".equals(tag)) {
            // Unqualified binding classes such as this one resolve in this package; only the two
            // title bar bindings come from the imported databinding subpackage.
            return new CommentUserActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYME: {
          if("layout/activity_me_0".equals(tag)) {
            return new MeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSLOGIN: {
          if("layout/activity_ms_login_0".equals(tag)) {
            return new SmsLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWUSERMAIN: {
          if("layout/activity_new_user_main_0".equals(tag)) {
            return new NewUserMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if("layout/activity_order_details_0".equals(tag)) {
            return new OrderDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTER: {
          if("layout/activity_promoter_0".equals(tag)) {
            return new PromoterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promoter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQG: {
          if("layout/activity_qg_0".equals(tag)) {
            return new QGActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new RegisterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIRUN: {
          if("layout/activity_slirun_0".equals(tag)) {
            return new LiRunActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slirun is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAITINGREPAIR: {
          if("layout/activity_waiting_repair_0".equals(tag)) {
            return new WatingRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waiting_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMQG: {
          if("layout/adapter_item_qg_0".equals(tag)) {
            return new AdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_qg is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLIRUNITEM: {
          if("layout/adapter_lirun_item_0".equals(tag)) {
            return new LiRunItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_lirun_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLIRUNTITLE: {
          if("layout/adapter_lirun_title_0".equals(tag)) {
            return new LiRunTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_lirun_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQG: {
          if("layout/item_qg_0".equals(tag)) {
            return new QGItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERORDER: {
          if("layout/item_user_order_0".equals(tag)) {
            return new ItemUserOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERORDERDETAIL: {
          if("layout/item_user_order_detail_0".equals(tag)) {
            return new ItemUserOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINBYPASSWORD: {
          if("layout/login_by_password_0".equals(tag)) {
            return new LoginByPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_by_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINBYPHONE: {
          if("layout/login_by_phone_0".equals(tag)) {
            return new LoginByPhoneActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_by_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWUSERMAINRESCUEMENU: {
          if("layout/new_user_main_rescue_menu_0".equals(tag)) {
            return new RescueMenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_user_main_rescue_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLICTITLEBAR: {
          if("layout/public_title_bar_0".equals(tag)) {
            // One of the two imported classes from the databinding subpackage.
            return new PublicTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRMAINBOTTOMMENU: {
          if("layout/repair_main_bottom_menu_0".equals(tag)) {
            return new RepairMainBottomMenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repair_main_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRTITLEBAR: {
          if("layout/repair_title_bar_0".equals(tag)) {
            return new RepairTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repair_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case inside
    // the switch either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view this overload
      // still returns null; none of the 22 layouts gets a binding from a view array.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_qg_0" returns R.layout.item_qg, while a tag not in the map yields null
    // and therefore 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, which is the only key in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The one dependency is the base adapters mapper from the data binding library; the list is
    // rebuilt on every call.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its static table is built when the nested class is first used, not when the outer mapper
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 is only an initial size; the static block adds a single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and holding R.layout ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Every key must match, character for character, the tag compared in the corresponding
      // getDataBinder case.
      sKeys.put("layout/activity_comment_user_0", com.belrivel.bellavan.R.layout.activity_comment_user);
      sKeys.put("layout/activity_me_0", com.belrivel.bellavan.R.layout.activity_me);
      sKeys.put("layout/activity_ms_login_0", com.belrivel.bellavan.R.layout.activity_ms_login);
      sKeys.put("layout/activity_new_user_main_0", com.belrivel.bellavan.R.layout.activity_new_user_main);
      sKeys.put("layout/activity_order_details_0", com.belrivel.bellavan.R.layout.activity_order_details);
      sKeys.put("layout/activity_promoter_0", com.belrivel.bellavan.R.layout.activity_promoter);
      sKeys.put("layout/activity_qg_0", com.belrivel.bellavan.R.layout.activity_qg);
      sKeys.put("layout/activity_register_0", com.belrivel.bellavan.R.layout.activity_register);
      sKeys.put("layout/activity_slirun_0", com.belrivel.bellavan.R.layout.activity_slirun);
      sKeys.put("layout/activity_waiting_repair_0", com.belrivel.bellavan.R.layout.activity_waiting_repair);
      sKeys.put("layout/adapter_item_qg_0", com.belrivel.bellavan.R.layout.adapter_item_qg);
      sKeys.put("layout/adapter_lirun_item_0", com.belrivel.bellavan.R.layout.adapter_lirun_item);
      sKeys.put("layout/adapter_lirun_title_0", com.belrivel.bellavan.R.layout.adapter_lirun_title);
      sKeys.put("layout/item_qg_0", com.belrivel.bellavan.R.layout.item_qg);
      sKeys.put("layout/item_user_order_0", com.belrivel.bellavan.R.layout.item_user_order);
      sKeys.put("layout/item_user_order_detail_0", com.belrivel.bellavan.R.layout.item_user_order_detail);
      sKeys.put("layout/login_by_password_0", com.belrivel.bellavan.R.layout.login_by_password);
      sKeys.put("layout/login_by_phone_0", com.belrivel.bellavan.R.layout.login_by_phone);
      sKeys.put("layout/new_user_main_rescue_menu_0", com.belrivel.bellavan.R.layout.new_user_main_rescue_menu);
      sKeys.put("layout/public_title_bar_0", com.belrivel.bellavan.R.layout.public_title_bar);
      sKeys.put("layout/repair_main_bottom_menu_0", com.belrivel.bellavan.R.layout.repair_main_bottom_menu);
      sKeys.put("layout/repair_title_bar_0", com.belrivel.bellavan.R.layout.repair_title_bar);
    }
  }
}
