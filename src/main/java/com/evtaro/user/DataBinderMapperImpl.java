/*
 * Resolves the user module's eight binding layouts, the about, login, version info and VIP pay
 * screens, the me fragment and three list items, to their binding classes. A layout resource id
 * passes through INTERNAL_LAYOUT_ID_LOOKUP to a local index 1 to 8, the switch picks the case for
 * that index, and the root's tag must equal "layout/<layout name>_0" before the constructor runs.
 * getLayoutId maps the same tags back to resource ids, convertBrIdToString names BR ids, and
 * collectDependencies lists the mappers for layouts outside this module. Adding a layout means
 * editing both lookup tables and the switch together.
 */
package com.evtaro.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.databinding.UserActAboutBindingImpl;
import com.evtaro.user.databinding.UserActLoginBindingImpl;
import com.evtaro.user.databinding.UserActVersionInfoBindingImpl;
import com.evtaro.user.databinding.UserActVipPayBindingImpl;
import com.evtaro.user.databinding.UserFragMeBindingImpl;
import com.evtaro.user.databinding.UserItemMeBindingImpl;
import com.evtaro.user.databinding.UserItemVipPayBindingImpl;
import com.evtaro.user.databinding.UserItemVipPriceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices are 1-based because SparseIntArray.get returns 0 for a missing key, and 0 is read
   * below as "not this module's layout".
   */
  private static final int LAYOUT_USERACTABOUT = 1;

  private static final int LAYOUT_USERACTLOGIN = 2;

  private static final int LAYOUT_USERACTVERSIONINFO = 3;

  private static final int LAYOUT_USERACTVIPPAY = 4;

  private static final int LAYOUT_USERFRAGME = 5;

  private static final int LAYOUT_USERITEMME = 6;

  private static final int LAYOUT_USERITEMVIPPAY = 7;

  private static final int LAYOUT_USERITEMVIPPRICE = 8;

  /**
   * Keys are this module's R.layout ids; each value is one of the eight LAYOUT_ constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaro.user.R.layout.user_act_about, LAYOUT_USERACTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaro.user.R.layout.user_act_login, LAYOUT_USERACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaro.user.R.layout.user_act_version_info, LAYOUT_USERACTVERSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaro.user.R.layout.user_act_vip_pay, LAYOUT_USERACTVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaro.user.R.layout.user_frag_me, LAYOUT_USERFRAGME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaro.user.R.layout.user_item_me, LAYOUT_USERITEMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaro.user.R.layout.user_item_vip_pay, LAYOUT_USERITEMVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaro.user.R.layout.user_item_vip_price, LAYOUT_USERITEMVIPPRICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.user_frag_me the lookup gives 5, the switch expects
    // "layout/user_frag_me_0" and builds a UserFragMeBindingImpl; for a layout of the main module
    // the lookup gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout of this module whose root carries no tag can't be checked, so it fails loudly
        // instead of falling through to null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_USERACTABOUT: {
          // A known layout with a different tag throws rather than returning null, so a view is
          // never bound with the wrong class.
          if ("layout/user_act_about_0".equals(tag)) {
            return new UserActAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_about is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTLOGIN: {
          if ("layout/user_act_login_0".equals(tag)) {
            return new UserActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTVERSIONINFO: {
          if ("layout/user_act_version_info_0".equals(tag)) {
            return new UserActVersionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_version_info is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTVIPPAY: {
          if ("layout/user_act_vip_pay_0".equals(tag)) {
            return new UserActVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_act_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGME: {
          if ("layout/user_frag_me_0".equals(tag)) {
            return new UserFragMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_frag_me is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMME: {
          if ("layout/user_item_me_0".equals(tag)) {
            return new UserItemMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_me is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMVIPPAY: {
          if ("layout/user_item_vip_pay_0".equals(tag)) {
            return new UserItemVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMVIPPRICE: {
          if ("layout/user_item_vip_price_0".equals(tag)) {
            return new UserItemVipPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_vip_price is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For several root views the result is null in every case, whether or not the array is empty.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/user_act_login_0" gives R.layout.user_act_login; an unknown tag gives 0
    // rather than null, matching the forward lookup's "no layout" value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists four mappers, base, umeng, the adapters library and MVVMHabit; the main and work
    // mappers are not among them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evtaro.base.DataBinderMapperImpl());
    result.add(new com.evtaro.umeng.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These numbers must equal the constants in this module's BR, where viewModel is 2.
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Each key is the exact tag the switch above compares against; a mismatch between the two
      // breaks only that layout.
      sKeys.put("layout/user_act_about_0", com.evtaro.user.R.layout.user_act_about);
      sKeys.put("layout/user_act_login_0", com.evtaro.user.R.layout.user_act_login);
      sKeys.put("layout/user_act_version_info_0", com.evtaro.user.R.layout.user_act_version_info);
      sKeys.put("layout/user_act_vip_pay_0", com.evtaro.user.R.layout.user_act_vip_pay);
      sKeys.put("layout/user_frag_me_0", com.evtaro.user.R.layout.user_frag_me);
      sKeys.put("layout/user_item_me_0", com.evtaro.user.R.layout.user_item_me);
      sKeys.put("layout/user_item_vip_pay_0", com.evtaro.user.R.layout.user_item_vip_pay);
      sKeys.put("layout/user_item_vip_price_0", com.evtaro.user.R.layout.user_item_vip_price);
    }
  }
}
