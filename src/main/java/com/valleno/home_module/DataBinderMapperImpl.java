/*
 * Turns a layout resource id plus the tag on an inflated root into the matching binding object for
 * the home module, and turns a root tag back into a resource id. getDataBinder first converts the
 * framework's resource id to a local index through INTERNAL_LAYOUT_ID_LOOKUP, then compares the
 * view's tag with the single expected string for that layout before constructing the Impl class.
 * getLayoutId and convertBrIdToString answer reverse lookups from the two static inner tables, and
 * collectDependencies names the mappers of other modules whose layouts this one does not handle.
 * All tables are static and are filled once when their class initializes.
 */
package com.valleno.home_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valleno.home_module.databinding.ActivityHomeGuideBindingImpl;
import com.valleno.home_module.databinding.ActivityHomeTasksignBindingImpl;
import com.valleno.home_module.databinding.ActivityMsgCenterBindingImpl;
import com.valleno.home_module.databinding.ActivityWisemanSquareBindingImpl;
import com.valleno.home_module.databinding.DialogGetTaskBindingImpl;
import com.valleno.home_module.databinding.HomeDealTaskSucessBindingImpl;
import com.valleno.home_module.databinding.HomeDialogSignBindingImpl;
import com.valleno.home_module.databinding.HomeFragmentBindingImpl;
import com.valleno.home_module.databinding.HomeRegisterRewardBindingImpl;
import com.valleno.home_module.databinding.HomeStepTaskSucessBindingImpl;
import com.valleno.home_module.databinding.HomeTaskRuleBindingImpl;
import com.valleno.home_module.databinding.MsgNoDataBindingImpl;
import com.valleno.home_module.databinding.WiseManFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes, and the tags on inflated root
 * views back to layout ids. Each layout appears in a LAYOUT_ constant, the lookup table, a switch
 * case in getDataBinder and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_ACTIVITYHOMEGUIDE = 1;

  private static final int LAYOUT_ACTIVITYHOMETASKSIGN = 2;

  private static final int LAYOUT_ACTIVITYMSGCENTER = 3;

  private static final int LAYOUT_ACTIVITYWISEMANSQUARE = 4;

  private static final int LAYOUT_DIALOGGETTASK = 5;

  private static final int LAYOUT_HOMEDEALTASKSUCESS = 6;

  private static final int LAYOUT_HOMEDIALOGSIGN = 7;

  private static final int LAYOUT_HOMEFRAGMENT = 8;

  private static final int LAYOUT_HOMEREGISTERREWARD = 9;

  private static final int LAYOUT_HOMESTEPTASKSUCESS = 10;

  private static final int LAYOUT_HOMETASKRULE = 11;

  private static final int LAYOUT_MSGNODATA = 12;

  /**
   * Thirteen layouts in all; this highest constant equals the capacity given to both lookup
   * tables.
   */
  private static final int LAYOUT_WISEMANFRAGMENT = 13;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; with 13 entries for 13
   * layouts the initial capacity is exact, and the array would grow if entries were added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_guide, LAYOUT_ACTIVITYHOMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_tasksign, LAYOUT_ACTIVITYHOMETASKSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_center, LAYOUT_ACTIVITYMSGCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wiseman_square, LAYOUT_ACTIVITYWISEMANSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_task, LAYOUT_DIALOGGETTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_deal_task_sucess, LAYOUT_HOMEDEALTASKSUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_sign, LAYOUT_HOMEDIALOGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_register_reward, LAYOUT_HOMEREGISTERREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_step_task_sucess, LAYOUT_HOMESTEPTASKSUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_task_rule, LAYOUT_HOMETASKRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_no_data, LAYOUT_MSGNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wise_man_fragment, LAYOUT_WISEMANFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout this module does not own is absent, so get returns the default 0, the branch is
    // skipped and the method returns null; e.g. the id of a basekit layout yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a data-binding layout carries a tag such as layout/home_fragment_0, and that
      // string is what each case compares against.
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag there is no way to check which layout variant the view came from, so this
        // fails fast instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOMEGUIDE: {
          // equals is called on the constant, so a non-String tag simply fails the check; only the
          // _0 variant is recognised for each layout.
          if ("layout/activity_home_guide_0".equals(tag)) {
            return new ActivityHomeGuideBindingImpl(component, view);
          }
          // The resource id matched but the tag did not, so the view belongs to a different
          // layout; this is reported as an error, not as null.
          throw new IllegalArgumentException("The tag for activity_home_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMETASKSIGN: {
          if ("layout/activity_home_tasksign_0".equals(tag)) {
            return new ActivityHomeTasksignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_tasksign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGCENTER: {
          if ("layout/activity_msg_center_0".equals(tag)) {
            return new ActivityMsgCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWISEMANSQUARE: {
          if ("layout/activity_wiseman_square_0".equals(tag)) {
            return new ActivityWisemanSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wiseman_square is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETTASK: {
          if ("layout/dialog_get_task_0".equals(tag)) {
            return new DialogGetTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_task is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDEALTASKSUCESS: {
          if ("layout/home_deal_task_sucess_0".equals(tag)) {
            return new HomeDealTaskSucessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_deal_task_sucess is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGSIGN: {
          if ("layout/home_dialog_sign_0".equals(tag)) {
            return new HomeDialogSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEREGISTERREWARD: {
          if ("layout/home_register_reward_0".equals(tag)) {
            return new HomeRegisterRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_register_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESTEPTASKSUCESS: {
          if ("layout/home_step_task_sucess_0".equals(tag)) {
            return new HomeStepTaskSucessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_step_task_sucess is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETASKRULE: {
          if ("layout/home_task_rule_0".equals(tag)) {
            return new HomeTaskRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_task_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGNODATA: {
          if ("layout/msg_no_data_0".equals(tag)) {
            return new MsgNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_WISEMANFRAGMENT: {
          if ("layout/wise_man_fragment_0".equals(tag)) {
            return new WiseManFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wise_man_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null signals an unknown layout, which lets a combined lookup move on to another mapper such
    // as those from collectDependencies.
    return null;
  }

  /**
   * No layout here inflates to several root views, so this variant never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With an empty switch, a known layout still needs a tagged first view or this throws; if
      // the tag is present it falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 means not found here, the same value returned for an unknown tag below.
      return 0;
    }
    // E.g. "layout/home_fragment_0" gives R.layout.home_fragment; the Integer is only unboxed
    // after the null check, so a missing key cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in InnerBrLookup, e.g. 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * basekit's mapper serves the included common_title and title layouts and dialog_share_new.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valleno.basekit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors BR: id 0 is _all and id 1 is AuthStatus, so only two of the three reserved slots are
   * used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "AuthStatus");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: every tag string compared there maps here to
   * its resource id, and a tag missing here makes getLayoutId return 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_home_guide_0", R.layout.activity_home_guide);
      sKeys.put("layout/activity_home_tasksign_0", R.layout.activity_home_tasksign);
      sKeys.put("layout/activity_msg_center_0", R.layout.activity_msg_center);
      sKeys.put("layout/activity_wiseman_square_0", R.layout.activity_wiseman_square);
      sKeys.put("layout/dialog_get_task_0", R.layout.dialog_get_task);
      sKeys.put("layout/home_deal_task_sucess_0", R.layout.home_deal_task_sucess);
      sKeys.put("layout/home_dialog_sign_0", R.layout.home_dialog_sign);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_register_reward_0", R.layout.home_register_reward);
      sKeys.put("layout/home_step_task_sucess_0", R.layout.home_step_task_sucess);
      sKeys.put("layout/home_task_rule_0", R.layout.home_task_rule);
      sKeys.put("layout/msg_no_data_0", R.layout.msg_no_data);
      sKeys.put("layout/wise_man_fragment_0", R.layout.wise_man_fragment);
    }
  }
}
