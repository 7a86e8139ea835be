/*
 * Maps this package's data-binding layouts to their binding classes and back. A layout resource id
 * first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 32. The switch in
 * either getDataBinder overload then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the binding, so the resource id and the tag must agree.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns BR ids
 * into names. Unknown input yields null or 0, and collectDependencies returns four mappers from
 * other packages.
 */
package com.evtaro.work;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.databinding.WorkActCodeArticleBindingImpl;
import com.evtaro.work.databinding.WorkActCodeArticleSortBindingImpl;
import com.evtaro.work.databinding.WorkActCodeCreateBindingImpl;
import com.evtaro.work.databinding.WorkActCodeEditBindingImpl;
import com.evtaro.work.databinding.WorkActCodeFilesBindingImpl;
import com.evtaro.work.databinding.WorkActCodeImagesBindingImpl;
import com.evtaro.work.databinding.WorkActCodeTextBindingImpl;
import com.evtaro.work.databinding.WorkActCodeVcardBindingImpl;
import com.evtaro.work.databinding.WorkActCodeVideosBindingImpl;
import com.evtaro.work.databinding.WorkActCodeVoiceBindingImpl;
import com.evtaro.work.databinding.WorkActCodeVoicesBindingImpl;
import com.evtaro.work.databinding.WorkActScanCodeBindingImpl;
import com.evtaro.work.databinding.WorkActToolColorBindingImpl;
import com.evtaro.work.databinding.WorkActToolEncrypBindingImpl;
import com.evtaro.work.databinding.WorkActToolTextBindingImpl;
import com.evtaro.work.databinding.WorkBannerBindingImpl;
import com.evtaro.work.databinding.WorkBannerItemBindingImpl;
import com.evtaro.work.databinding.WorkFragMakeBindingImpl;
import com.evtaro.work.databinding.WorkFragRecordBindingImpl;
import com.evtaro.work.databinding.WorkGridMakeBindingImpl;
import com.evtaro.work.databinding.WorkGridRecordBindingImpl;
import com.evtaro.work.databinding.WorkIncludeCodeBaseBindingImpl;
import com.evtaro.work.databinding.WorkIncludeToolBottomBindingImpl;
import com.evtaro.work.databinding.WorkIncludeToolFilesBindingImpl;
import com.evtaro.work.databinding.WorkItemEditBindingImpl;
import com.evtaro.work.databinding.WorkItemSelectColorBindingImpl;
import com.evtaro.work.databinding.WorkItemStyleBindingImpl;
import com.evtaro.work.databinding.WorkItemToolBindingImpl;
import com.evtaro.work.databinding.WorkLinerFileBindingImpl;
import com.evtaro.work.databinding.WorkLinerImageBindingImpl;
import com.evtaro.work.databinding.WorkLinerVideoBindingImpl;
import com.evtaro.work.databinding.WorkLinerVoiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Knows only the 32 layouts listed below; a null result from either getDataBinder overload means
 * the layout is not one of them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * stay free to mean "not one of these layouts".
   */
  private static final int LAYOUT_WORKACTCODEARTICLE = 1;

  private static final int LAYOUT_WORKACTCODEARTICLESORT = 2;

  private static final int LAYOUT_WORKACTCODECREATE = 3;

  private static final int LAYOUT_WORKACTCODEEDIT = 4;

  private static final int LAYOUT_WORKACTCODEFILES = 5;

  private static final int LAYOUT_WORKACTCODEIMAGES = 6;

  private static final int LAYOUT_WORKACTCODETEXT = 7;

  private static final int LAYOUT_WORKACTCODEVCARD = 8;

  private static final int LAYOUT_WORKACTCODEVIDEOS = 9;

  private static final int LAYOUT_WORKACTCODEVOICE = 10;

  private static final int LAYOUT_WORKACTCODEVOICES = 11;

  private static final int LAYOUT_WORKACTSCANCODE = 12;

  private static final int LAYOUT_WORKACTTOOLCOLOR = 13;

  private static final int LAYOUT_WORKACTTOOLENCRYP = 14;

  private static final int LAYOUT_WORKACTTOOLTEXT = 15;

  private static final int LAYOUT_WORKBANNER = 16;

  private static final int LAYOUT_WORKBANNERITEM = 17;

  private static final int LAYOUT_WORKFRAGMAKE = 18;

  private static final int LAYOUT_WORKFRAGRECORD = 19;

  private static final int LAYOUT_WORKGRIDMAKE = 20;

  private static final int LAYOUT_WORKGRIDRECORD = 21;

  private static final int LAYOUT_WORKINCLUDECODEBASE = 22;

  private static final int LAYOUT_WORKINCLUDETOOLBOTTOM = 23;

  private static final int LAYOUT_WORKINCLUDETOOLFILES = 24;

  private static final int LAYOUT_WORKITEMEDIT = 25;

  private static final int LAYOUT_WORKITEMSELECTCOLOR = 26;

  private static final int LAYOUT_WORKITEMSTYLE = 27;

  private static final int LAYOUT_WORKITEMTOOL = 28;

  private static final int LAYOUT_WORKLINERFILE = 29;

  private static final int LAYOUT_WORKLINERIMAGE = 30;

  private static final int LAYOUT_WORKLINERVIDEO = 31;

  /**
   * The highest local number, 32, equals the number of layouts and the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_WORKLINERVOICE = 32;

  /**
   * Keyed by R.layout resource id; each value is one of the LAYOUT_ constants above and drives the
   * switch in both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Adding a layout takes three matching edits: an entry here, a case in getDataBinder with its
    // tag string, and the same tag in InnerLayoutIdLookup; if one is missing, lookups return null
    // or 0, or a mismatched tag makes getDataBinder throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_article, LAYOUT_WORKACTCODEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_article_sort, LAYOUT_WORKACTCODEARTICLESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_create, LAYOUT_WORKACTCODECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_edit, LAYOUT_WORKACTCODEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_files, LAYOUT_WORKACTCODEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_images, LAYOUT_WORKACTCODEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_text, LAYOUT_WORKACTCODETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_vcard, LAYOUT_WORKACTCODEVCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_videos, LAYOUT_WORKACTCODEVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_voice, LAYOUT_WORKACTCODEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_voices, LAYOUT_WORKACTCODEVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_scan_code, LAYOUT_WORKACTSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_tool_color, LAYOUT_WORKACTTOOLCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_tool_encryp, LAYOUT_WORKACTTOOLENCRYP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_tool_text, LAYOUT_WORKACTTOOLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_banner, LAYOUT_WORKBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_banner_item, LAYOUT_WORKBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_frag_make, LAYOUT_WORKFRAGMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_frag_record, LAYOUT_WORKFRAGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_grid_make, LAYOUT_WORKGRIDMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_grid_record, LAYOUT_WORKGRIDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_include_code_base, LAYOUT_WORKINCLUDECODEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_include_tool_bottom, LAYOUT_WORKINCLUDETOOLBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_include_tool_files, LAYOUT_WORKINCLUDETOOLFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_item_edit, LAYOUT_WORKITEMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_item_select_color, LAYOUT_WORKITEMSELECTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_item_style, LAYOUT_WORKITEMSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_item_tool, LAYOUT_WORKITEMTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_liner_file, LAYOUT_WORKLINERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_liner_image, LAYOUT_WORKLINERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_liner_video, LAYOUT_WORKLINERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_liner_voice, LAYOUT_WORKLINERVOICE);
  }

  /**
   * Builds the binding for one root view. The view's tag must equal the layout's "layout/<name>_0"
   * string. An unknown layoutId returns null, a missing tag throws RuntimeException, and a wrong
   * tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the app-wide resource id into the compact local number; any id not put in the static
    // block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping the tag check for unknown ids lets the method fall through to return null instead
    // of throwing for layouts it does not handle.
    if(localizedLayoutId > 0) {
      // The tag is read once here and compared in every case below, so a view inflated without its
      // tag fails before any switch case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so control never falls from one case
      // into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_WORKACTCODEARTICLE: {
          // For example, layoutId R.layout.work_act_code_article maps to 1, and a view tagged
          // "layout/work_act_code_article_0" gets a WorkActCodeArticleBindingImpl; the tag is the
          // receiver of equals, so a non-String tag simply fails to match.
          if ("layout/work_act_code_article_0".equals(tag)) {
            return new WorkActCodeArticleBindingImpl(component, view);
          }
          // Reached when the resource id is known but the tag names another layout or variant; the
          // message includes the received tag to show which one.
          throw new IllegalArgumentException("The tag for work_act_code_article is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEARTICLESORT: {
          if ("layout/work_act_code_article_sort_0".equals(tag)) {
            return new WorkActCodeArticleSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_article_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODECREATE: {
          if ("layout/work_act_code_create_0".equals(tag)) {
            return new WorkActCodeCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_create is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEEDIT: {
          if ("layout/work_act_code_edit_0".equals(tag)) {
            return new WorkActCodeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEFILES: {
          if ("layout/work_act_code_files_0".equals(tag)) {
            return new WorkActCodeFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_files is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEIMAGES: {
          if ("layout/work_act_code_images_0".equals(tag)) {
            return new WorkActCodeImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_images is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODETEXT: {
          if ("layout/work_act_code_text_0".equals(tag)) {
            return new WorkActCodeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_text is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEVCARD: {
          if ("layout/work_act_code_vcard_0".equals(tag)) {
            return new WorkActCodeVcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_vcard is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEVIDEOS: {
          if ("layout/work_act_code_videos_0".equals(tag)) {
            return new WorkActCodeVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEVOICE: {
          if ("layout/work_act_code_voice_0".equals(tag)) {
            return new WorkActCodeVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEVOICES: {
          if ("layout/work_act_code_voices_0".equals(tag)) {
            return new WorkActCodeVoicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_voices is invalid. Received: " + tag);
        }
        // Local number 12; the same pattern holds: only the exact tag
        // "layout/work_act_scan_code_0" yields a binding.
        case  LAYOUT_WORKACTSCANCODE: {
          if ("layout/work_act_scan_code_0".equals(tag)) {
            return new WorkActScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTTOOLCOLOR: {
          if ("layout/work_act_tool_color_0".equals(tag)) {
            return new WorkActToolColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_tool_color is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTTOOLENCRYP: {
          if ("layout/work_act_tool_encryp_0".equals(tag)) {
            return new WorkActToolEncrypBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_tool_encryp is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTTOOLTEXT: {
          if ("layout/work_act_tool_text_0".equals(tag)) {
            return new WorkActToolTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_tool_text is invalid. Received: " + tag);
        }
        // Local numbers 16 and 17 have tags that share the "layout/work_banner" prefix, but equals
        // compares whole strings, so "layout/work_banner_item_0" does not match this case.
        case  LAYOUT_WORKBANNER: {
          if ("layout/work_banner_0".equals(tag)) {
            return new WorkBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKBANNERITEM: {
          if ("layout/work_banner_item_0".equals(tag)) {
            return new WorkBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKFRAGMAKE: {
          if ("layout/work_frag_make_0".equals(tag)) {
            return new WorkFragMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_frag_make is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKFRAGRECORD: {
          if ("layout/work_frag_record_0".equals(tag)) {
            return new WorkFragRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_frag_record is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKGRIDMAKE: {
          if ("layout/work_grid_make_0".equals(tag)) {
            return new WorkGridMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_grid_make is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKGRIDRECORD: {
          if ("layout/work_grid_record_0".equals(tag)) {
            return new WorkGridRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_grid_record is invalid. Received: " + tag);
        }
        // The only layout that the array overload of getDataBinder also handles.
        case  LAYOUT_WORKINCLUDECODEBASE: {
          if ("layout/work_include_code_base_0".equals(tag)) {
            // Its binding constructor takes a View array, so the single view is wrapped in a
            // one-element array here.
            return new WorkIncludeCodeBaseBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for work_include_code_base is invalid. Received: " + tag);
        }
        // Cases from here on follow the same single-view constructor pattern as those above.
        case  LAYOUT_WORKINCLUDETOOLBOTTOM: {
          if ("layout/work_include_tool_bottom_0".equals(tag)) {
            return new WorkIncludeToolBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_include_tool_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKINCLUDETOOLFILES: {
          if ("layout/work_include_tool_files_0".equals(tag)) {
            return new WorkIncludeToolFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_include_tool_files is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKITEMEDIT: {
          if ("layout/work_item_edit_0".equals(tag)) {
            return new WorkItemEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_item_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKITEMSELECTCOLOR: {
          if ("layout/work_item_select_color_0".equals(tag)) {
            return new WorkItemSelectColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_item_select_color is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKITEMSTYLE: {
          if ("layout/work_item_style_0".equals(tag)) {
            return new WorkItemStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_item_style is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKITEMTOOL: {
          if ("layout/work_item_tool_0".equals(tag)) {
            return new WorkItemToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_item_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKLINERFILE: {
          if ("layout/work_liner_file_0".equals(tag)) {
            return new WorkLinerFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_liner_file is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKLINERIMAGE: {
          if ("layout/work_liner_image_0".equals(tag)) {
            return new WorkLinerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_liner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKLINERVIDEO: {
          if ("layout/work_liner_video_0".equals(tag)) {
            return new WorkLinerVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_liner_video is invalid. Received: " + tag);
        }
        // Local number 32, the last case; a new layout needs its case added alongside this one.
        case  LAYOUT_WORKLINERVOICE: {
          if ("layout/work_liner_voice_0".equals(tag)) {
            return new WorkLinerVoiceBindingImpl(component, view);
          }
          // Same failure path as every other case: known layout, wrong tag.
          throw new IllegalArgumentException("The tag for work_liner_voice is invalid. Received: " + tag);
        }
      }
    }
    // Returned for every layoutId with no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views; only work_include_code_base is
   * handled, and the tag is taken from the first view alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view overload, with 0 again meaning an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of any later views in the array are not
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every known layout other than work_include_code_base has no case here and falls through to
      // return null, for example local number 28.
      switch(localizedLayoutId) {
        case  LAYOUT_WORKINCLUDECODEBASE: {
          if ("layout/work_include_code_base_0".equals(tag)) {
            // The whole array is passed on, unlike the single-view overload, which wraps one view.
            return new WorkIncludeCodeBaseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for work_include_code_base is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for known layouts without a case in this overload.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: getLayoutId("layout/work_banner_0") returns
   * R.layout.work_banner, while any other string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before HashMap.get is reached.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a null Integer would throw NullPointerException; a
    // missing key becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, e.g. 3 gives "bannerVM"; ids with no entry, such as 6,
   * give null because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and four new mapper instances on every call; the list capacity of 4 matches
   * the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Put first, before the three package-specific mappers that follow.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evtaro.base.DataBinderMapperImpl());
    result.add(new com.evtaro.umeng.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is filled on first access to sKeys rather than when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys must match the constants in BR; changing an id there without changing it here makes
     * convertBrIdToString return the wrong name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Ids 0 through 5 hold _all, toolBarVM, viewModel, bannerVM, toolBottomVM and adapter, the
      // same pairs as the fields of BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolBarVM");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "bannerVM");
      sKeys.put(4, "toolBottomVM");
      sKeys.put(5, "adapter");
    }
  }

  /**
   * Holder for the tag-to-layout table, filled on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the getDataBinder switch compares against, and values are
     * R.layout ids, so each entry reverses one case there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Every tag ends in "_0", matching the only tag form that getDataBinder accepts for each
      // layout.
      sKeys.put("layout/work_act_code_article_0", com.evtaro.work.R.layout.work_act_code_article);
      sKeys.put("layout/work_act_code_article_sort_0", com.evtaro.work.R.layout.work_act_code_article_sort);
      sKeys.put("layout/work_act_code_create_0", com.evtaro.work.R.layout.work_act_code_create);
      sKeys.put("layout/work_act_code_edit_0", com.evtaro.work.R.layout.work_act_code_edit);
      sKeys.put("layout/work_act_code_files_0", com.evtaro.work.R.layout.work_act_code_files);
      sKeys.put("layout/work_act_code_images_0", com.evtaro.work.R.layout.work_act_code_images);
      sKeys.put("layout/work_act_code_text_0", com.evtaro.work.R.layout.work_act_code_text);
      sKeys.put("layout/work_act_code_vcard_0", com.evtaro.work.R.layout.work_act_code_vcard);
      sKeys.put("layout/work_act_code_videos_0", com.evtaro.work.R.layout.work_act_code_videos);
      sKeys.put("layout/work_act_code_voice_0", com.evtaro.work.R.layout.work_act_code_voice);
      sKeys.put("layout/work_act_code_voices_0", com.evtaro.work.R.layout.work_act_code_voices);
      sKeys.put("layout/work_act_scan_code_0", com.evtaro.work.R.layout.work_act_scan_code);
      sKeys.put("layout/work_act_tool_color_0", com.evtaro.work.R.layout.work_act_tool_color);
      sKeys.put("layout/work_act_tool_encryp_0", com.evtaro.work.R.layout.work_act_tool_encryp);
      sKeys.put("layout/work_act_tool_text_0", com.evtaro.work.R.layout.work_act_tool_text);
      sKeys.put("layout/work_banner_0", com.evtaro.work.R.layout.work_banner);
      sKeys.put("layout/work_banner_item_0", com.evtaro.work.R.layout.work_banner_item);
      sKeys.put("layout/work_frag_make_0", com.evtaro.work.R.layout.work_frag_make);
      sKeys.put("layout/work_frag_record_0", com.evtaro.work.R.layout.work_frag_record);
      sKeys.put("layout/work_grid_make_0", com.evtaro.work.R.layout.work_grid_make);
      sKeys.put("layout/work_grid_record_0", com.evtaro.work.R.layout.work_grid_record);
      sKeys.put("layout/work_include_code_base_0", com.evtaro.work.R.layout.work_include_code_base);
      sKeys.put("layout/work_include_tool_bottom_0", com.evtaro.work.R.layout.work_include_tool_bottom);
      sKeys.put("layout/work_include_tool_files_0", com.evtaro.work.R.layout.work_include_tool_files);
      sKeys.put("layout/work_item_edit_0", com.evtaro.work.R.layout.work_item_edit);
      sKeys.put("layout/work_item_select_color_0", com.evtaro.work.R.layout.work_item_select_color);
      sKeys.put("layout/work_item_style_0", com.evtaro.work.R.layout.work_item_style);
      sKeys.put("layout/work_item_tool_0", com.evtaro.work.R.layout.work_item_tool);
      sKeys.put("layout/work_liner_file_0", com.evtaro.work.R.layout.work_liner_file);
      sKeys.put("layout/work_liner_image_0", com.evtaro.work.R.layout.work_liner_image);
      sKeys.put("layout/work_liner_video_0", com.evtaro.work.R.layout.work_liner_video);
      // The last of 32 entries, one per LAYOUT_ constant, matching the initial capacity of 32.
      sKeys.put("layout/work_liner_voice_0", com.evtaro.work.R.layout.work_liner_voice);
    }
  }
}
