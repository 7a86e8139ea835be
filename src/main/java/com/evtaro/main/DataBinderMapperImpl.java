/*
 * Maps this module's two binding layouts to their binding classes for the data-binding runtime. A
 * layout resource id is first turned into a local index (1 or 2) through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is checked against the expected
 * "layout/<name>_0" string before the binding is built. getLayoutId runs the other way, from tag
 * to resource id, and convertBrIdToString names variable ids. collectDependencies lists the other
 * mappers, so layouts outside this module are answered by them.
 */
package com.evtaro.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.main.databinding.MainActMainBindingImpl;
import com.evtaro.main.databinding.MainActSplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an unknown key, and 0 is
   * read below as "not this module's layout".
   */
  private static final int LAYOUT_MAINACTMAIN = 1;

  private static final int LAYOUT_MAINACTSPLASH = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaro.main.R.layout.main_act_main, LAYOUT_MAINACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaro.main.R.layout.main_act_splash, LAYOUT_MAINACTSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not in the table, get yields 0, the if is
    // skipped and null is returned so another mapper can answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout of this module whose root has no tag can't be checked, so it fails here instead
        // of falling through to null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTMAIN: {
          // A known layout with a different tag throws rather than returning null, so a view is
          // never bound with the wrong class.
          if ("layout/main_act_main_0".equals(tag)) {
            return new MainActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTSPLASH: {
          if ("layout/main_act_splash_0".equals(tag)) {
            return new MainActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_act_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // no <merge> layouts in this module
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same "no layout" value the forward lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 2 are named; any other id gives null, as SparseArray.get returns null for
    // missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The app module's dependencies: every module mapper and the libraries' ones, as one app build lists them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evtaro.base.DataBinderMapperImpl());
    result.add(new com.evtaro.umeng.DataBinderMapperImpl());
    result.add(new com.evtaro.user.DataBinderMapperImpl());
    result.add(new com.evtaro.work.DataBinderMapperImpl());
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/main_act_main_0", com.evtaro.main.R.layout.main_act_main);
      sKeys.put("layout/main_act_splash_0", com.evtaro.main.R.layout.main_act_splash);
    }
  }
}
