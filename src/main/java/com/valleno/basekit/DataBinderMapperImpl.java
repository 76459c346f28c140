/*
 * Finds the data-binding class for each of basekit's six layouts by turning the resource id into a
 * private index and then checking the root view's tag. getDataBinder and getLayoutId use two
 * lookup tables built in static blocks: one maps a resource id to an index, the other maps a tag
 * string to a resource id. Both tables must list the same layouts. Ids that are not basekit's give
 * null or 0, so the framework can ask the mappers from collectDependencies.
 */
package com.valleno.basekit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valleno.basekit.databinding.BaseNetNoDataBindingImpl;
import com.valleno.basekit.databinding.CommonTitleBindingImpl;
import com.valleno.basekit.databinding.DialogShareNewBindingImpl;
import com.valleno.basekit.databinding.DialogUpdateBindingImpl;
import com.valleno.basekit.databinding.DialogUpdatingBindingImpl;
import com.valleno.basekit.databinding.TitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps basekit's layouts (ids and root tags) to their binding classes. The tags are also how the
 * includes of common_title and title inside other modules' layouts are found.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a basekit layout".
   */
  private static final int LAYOUT_BASENETNODATA = 1;

  private static final int LAYOUT_COMMONTITLE = 2;

  private static final int LAYOUT_DIALOGSHARENEW = 3;

  private static final int LAYOUT_DIALOGUPDATE = 4;

  private static final int LAYOUT_DIALOGUPDATING = 5;

  private static final int LAYOUT_TITLE = 6;

  /**
   * Maps each R.layout id to its index; the capacity of 6 is one slot per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valleno.basekit.R.layout.base_net_no_data, LAYOUT_BASENETNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valleno.basekit.R.layout.common_title, LAYOUT_COMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valleno.basekit.R.layout.dialog_share_new, LAYOUT_DIALOGSHARENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valleno.basekit.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valleno.basekit.R.layout.dialog_updating, LAYOUT_DIALOGUPDATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valleno.basekit.R.layout.title, LAYOUT_TITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without the layout tag cannot be matched to a binding, so this throws instead of
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_BASENETNODATA: {
          // The id and the tag must both name base_net_no_data; a matching id with any other tag
          // throws below.
          if ("layout/base_net_no_data_0".equals(tag)) {
            return new BaseNetNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_net_no_data is invalid. Received: " + tag);
        }
        case LAYOUT_COMMONTITLE: {
          if ("layout/common_title_0".equals(tag)) {
            return new CommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSHARENEW: {
          if ("layout/dialog_share_new_0".equals(tag)) {
            return new DialogShareNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_new is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGUPDATING: {
          if ("layout/dialog_updating_0".equals(tag)) {
            return new DialogUpdatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_updating is invalid. Received: " + tag);
        }
        case LAYOUT_TITLE: {
          if ("layout/title_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside basekit, so another mapper can handle them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No basekit layout has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the value that means no basekit layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/title_0" gives R.layout.title, and an unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is known, so any other id returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The library's baseAdapters mapper is the only dependency this mapper reports.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 6, one entry per layout; the keys are the same tag strings that getDataBinder
     * compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/base_net_no_data_0", com.valleno.basekit.R.layout.base_net_no_data);
      sKeys.put("layout/common_title_0", com.valleno.basekit.R.layout.common_title);
      sKeys.put("layout/dialog_share_new_0", com.valleno.basekit.R.layout.dialog_share_new);
      sKeys.put("layout/dialog_update_0", com.valleno.basekit.R.layout.dialog_update);
      sKeys.put("layout/dialog_updating_0", com.valleno.basekit.R.layout.dialog_updating);
      sKeys.put("layout/title_0", com.valleno.basekit.R.layout.title);
    }
  }
}
