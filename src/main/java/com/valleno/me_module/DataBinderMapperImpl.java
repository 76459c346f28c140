/*
 * Builds data-binding objects for this module's layouts and answers the lookups that the Android
 * data-binding library makes through its DataBinderMapper contract. A layout resource id goes
 * first through a static table that turns it into a small local number from 1 to 35. getDataBinder
 * then switches on that number, checks that the root view's tag is the exact string expected for
 * that layout, and constructs the matching generated binding class. getLayoutId runs the other
 * way, from a tag string back to a resource id, and convertBrIdToString turns a variable id into
 * its name. collectDependencies hands back two further mappers, so layouts that are not in this
 * module's table can be resolved by them.
 */
package com.valleno.me_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.databinding.ActivityAccountDetailBindingImpl;
import com.valleno.me_module.databinding.ActivityActiveDetailBindingImpl;
import com.valleno.me_module.databinding.ActivityAuthenticationBindingImpl;
import com.valleno.me_module.databinding.ActivityChangeNameBindingImpl;
import com.valleno.me_module.databinding.ActivityDealPwdBindingImpl;
import com.valleno.me_module.databinding.ActivityExchangeAideBindingImpl;
import com.valleno.me_module.databinding.ActivityFindPwdBindingImpl;
import com.valleno.me_module.databinding.ActivityFirstInviteFriendsBindingImpl;
import com.valleno.me_module.databinding.ActivityFruitDetailBindingImpl;
import com.valleno.me_module.databinding.ActivityHealthAideBindingImpl;
import com.valleno.me_module.databinding.ActivityInviteFriendsBindingImpl;
import com.valleno.me_module.databinding.ActivityLoginBindingImpl;
import com.valleno.me_module.databinding.ActivityLoginNewBindingImpl;
import com.valleno.me_module.databinding.ActivityLoginPwdBindingImpl;
import com.valleno.me_module.databinding.ActivityLoginVerifCodeBindingImpl;
import com.valleno.me_module.databinding.ActivityMeAuthFirstBindingImpl;
import com.valleno.me_module.databinding.ActivityMeAuthSecondBindingImpl;
import com.valleno.me_module.databinding.ActivityRegisterBindingImpl;
import com.valleno.me_module.databinding.ActivitySetLoginPwdBindingImpl;
import com.valleno.me_module.databinding.ActivitySettingBindingImpl;
import com.valleno.me_module.databinding.ActivityUserinfoBindingImpl;
import com.valleno.me_module.databinding.DialogHeadImageSelectBindingImpl;
import com.valleno.me_module.databinding.DialogMeExchangeBindingImpl;
import com.valleno.me_module.databinding.DialogMeExchangeResultBindingImpl;
import com.valleno.me_module.databinding.DialogShareRuleBindingImpl;
import com.valleno.me_module.databinding.HealthAideFragmentBindingImpl;
import com.valleno.me_module.databinding.HealthAideOverdueFragmentBindingImpl;
import com.valleno.me_module.databinding.MeFragmentBindingImpl;
import com.valleno.me_module.databinding.MyDialogShareBindingImpl;
import com.valleno.me_module.databinding.ViewAuthenticatedBindingImpl;
import com.valleno.me_module.databinding.ViewAuthenticatedUpdateBindingImpl;
import com.valleno.me_module.databinding.ViewAuthenticatingBindingImpl;
import com.valleno.me_module.databinding.ViewAuthenticationBindingImpl;
import com.valleno.me_module.databinding.ViewNoHealthBindingImpl;
import com.valleno.me_module.databinding.ViewNoHealthOverdueBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places: the local constants, the resource-id table in the
 * static block, the switch in getDataBinder, and the tag table in InnerLayoutIdLookup. Adding or
 * removing a layout means editing all four the same way. The local numbers start at 1 because
 * SparseIntArray.get returns 0 for a missing key, so 0 is kept to mean "not a layout of this
 * module".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers are dense and unique, from 1 up to 35. Each one is used only as a switch label
   * and as a value in INTERNAL_LAYOUT_ID_LOOKUP, never as an Android resource id.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYACTIVEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 3;

  private static final int LAYOUT_ACTIVITYCHANGENAME = 4;

  private static final int LAYOUT_ACTIVITYDEALPWD = 5;

  private static final int LAYOUT_ACTIVITYEXCHANGEAIDE = 6;

  private static final int LAYOUT_ACTIVITYFINDPWD = 7;

  private static final int LAYOUT_ACTIVITYFIRSTINVITEFRIENDS = 8;

  private static final int LAYOUT_ACTIVITYFRUITDETAIL = 9;

  private static final int LAYOUT_ACTIVITYHEALTHAIDE = 10;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDS = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 13;

  private static final int LAYOUT_ACTIVITYLOGINPWD = 14;

  private static final int LAYOUT_ACTIVITYLOGINVERIFCODE = 15;

  private static final int LAYOUT_ACTIVITYMEAUTHFIRST = 16;

  private static final int LAYOUT_ACTIVITYMEAUTHSECOND = 17;

  private static final int LAYOUT_ACTIVITYREGISTER = 18;

  private static final int LAYOUT_ACTIVITYSETLOGINPWD = 19;

  private static final int LAYOUT_ACTIVITYSETTING = 20;

  private static final int LAYOUT_ACTIVITYUSERINFO = 21;

  private static final int LAYOUT_DIALOGHEADIMAGESELECT = 22;

  private static final int LAYOUT_DIALOGMEEXCHANGE = 23;

  private static final int LAYOUT_DIALOGMEEXCHANGERESULT = 24;

  private static final int LAYOUT_DIALOGSHARERULE = 25;

  private static final int LAYOUT_HEALTHAIDEFRAGMENT = 26;

  private static final int LAYOUT_HEALTHAIDEOVERDUEFRAGMENT = 27;

  private static final int LAYOUT_MEFRAGMENT = 28;

  private static final int LAYOUT_MYDIALOGSHARE = 29;

  private static final int LAYOUT_VIEWAUTHENTICATED = 30;

  private static final int LAYOUT_VIEWAUTHENTICATEDUPDATE = 31;

  private static final int LAYOUT_VIEWAUTHENTICATING = 32;

  private static final int LAYOUT_VIEWAUTHENTICATION = 33;

  private static final int LAYOUT_VIEWNOHEALTH = 34;

  /**
   * The last local number, 35, equals the count of layouts and matches the sizes given to both
   * lookup tables below.
   */
  private static final int LAYOUT_VIEWNOHEALTHOVERDUE = 35;

  /**
   * Keyed by the real R.layout resource id, with the local number as the value. The argument 35 is
   * only the starting capacity; the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Filled once when the class is initialised, so every call to getDataBinder sees the complete
    // table. A resource id left out here makes getDataBinder return null for that layout, even if
    // a case for it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_detail, LAYOUT_ACTIVITYACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_detail, LAYOUT_ACTIVITYACTIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_name, LAYOUT_ACTIVITYCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deal_pwd, LAYOUT_ACTIVITYDEALPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_aide, LAYOUT_ACTIVITYEXCHANGEAIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pwd, LAYOUT_ACTIVITYFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_invite_friends, LAYOUT_ACTIVITYFIRSTINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fruit_detail, LAYOUT_ACTIVITYFRUITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_aide, LAYOUT_ACTIVITYHEALTHAIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friends, LAYOUT_ACTIVITYINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_pwd, LAYOUT_ACTIVITYLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_verif_code, LAYOUT_ACTIVITYLOGINVERIFCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_auth_first, LAYOUT_ACTIVITYMEAUTHFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_auth_second, LAYOUT_ACTIVITYMEAUTHSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_login_pwd, LAYOUT_ACTIVITYSETLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_head_image_select, LAYOUT_DIALOGHEADIMAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_me_exchange, LAYOUT_DIALOGMEEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_me_exchange_result, LAYOUT_DIALOGMEEXCHANGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_rule, LAYOUT_DIALOGSHARERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_aide_fragment, LAYOUT_HEALTHAIDEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_aide_overdue_fragment, LAYOUT_HEALTHAIDEOVERDUEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment, LAYOUT_MEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_dialog_share, LAYOUT_MYDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_authenticated, LAYOUT_VIEWAUTHENTICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_authenticated_update, LAYOUT_VIEWAUTHENTICATEDUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_authenticating, LAYOUT_VIEWAUTHENTICATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_authentication, LAYOUT_VIEWAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_health, LAYOUT_VIEWNOHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_health_overdue, LAYOUT_VIEWNOHEALTHOVERDUE);
  }

  /**
   * Binds a layout that has one root view. It returns null when the resource id is not in this
   * module's table. It throws when the id is known but the view has no tag, or a tag different
   * from the one expected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id from another module, or any unknown int, this yields 0. The if below then skips
    // the whole block, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views of other
      // layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      // A known layout whose root view has lost its tag, for example because other code called
      // setTag on it, fails here with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next;
      // control reaches the return null below only when the local number matches no label.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTDETAIL: {
          // The tag is the layout name with a "layout/" prefix and a "_0" suffix. equals is called
          // on the string literal, so a tag that is not a String simply fails the match and leads
          // to the exception below rather than to a ClassCastException.
          if ("layout/activity_account_detail_0".equals(tag)) {
            // Each call builds a new binding from the component and the root view passed in;
            // nothing is cached in this mapper between calls.
            return new ActivityAccountDetailBindingImpl(component, view);
          }
          // The message includes the tag that was actually found, so a view inflated from a
          // different layout file can be told apart from a view whose tag was overwritten.
          throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVEDETAIL: {
          if ("layout/activity_active_detail_0".equals(tag)) {
            return new ActivityActiveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGENAME: {
          if ("layout/activity_change_name_0".equals(tag)) {
            return new ActivityChangeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALPWD: {
          if ("layout/activity_deal_pwd_0".equals(tag)) {
            return new ActivityDealPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEAIDE: {
          if ("layout/activity_exchange_aide_0".equals(tag)) {
            return new ActivityExchangeAideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_aide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPWD: {
          if ("layout/activity_find_pwd_0".equals(tag)) {
            return new ActivityFindPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTINVITEFRIENDS: {
          if ("layout/activity_first_invite_friends_0".equals(tag)) {
            return new ActivityFirstInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRUITDETAIL: {
          if ("layout/activity_fruit_detail_0".equals(tag)) {
            return new ActivityFruitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fruit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHAIDE: {
          if ("layout/activity_health_aide_0".equals(tag)) {
            return new ActivityHealthAideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_aide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIENDS: {
          if ("layout/activity_invite_friends_0".equals(tag)) {
            return new ActivityInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
        }
        // activity_login, activity_login_new, activity_login_pwd and activity_login_verif_code
        // share a prefix, but each case compares the full tag, so "layout/activity_login_new_0" is
        // rejected by this case and only accepted by its own.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if ("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPWD: {
          if ("layout/activity_login_pwd_0".equals(tag)) {
            return new ActivityLoginPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINVERIFCODE: {
          if ("layout/activity_login_verif_code_0".equals(tag)) {
            return new ActivityLoginVerifCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_verif_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEAUTHFIRST: {
          if ("layout/activity_me_auth_first_0".equals(tag)) {
            return new ActivityMeAuthFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_auth_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEAUTHSECOND: {
          if ("layout/activity_me_auth_second_0".equals(tag)) {
            return new ActivityMeAuthSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_auth_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETLOGINPWD: {
          if ("layout/activity_set_login_pwd_0".equals(tag)) {
            return new ActivitySetLoginPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_login_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_userinfo_0".equals(tag)) {
            return new ActivityUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same path as activity layouts: the check depends only on
        // the resource id and the root tag, not on what kind of screen inflates the view.
        case  LAYOUT_DIALOGHEADIMAGESELECT: {
          if ("layout/dialog_head_image_select_0".equals(tag)) {
            return new DialogHeadImageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_head_image_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEEXCHANGE: {
          if ("layout/dialog_me_exchange_0".equals(tag)) {
            return new DialogMeExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_me_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEEXCHANGERESULT: {
          if ("layout/dialog_me_exchange_result_0".equals(tag)) {
            return new DialogMeExchangeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_me_exchange_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARERULE: {
          if ("layout/dialog_share_rule_0".equals(tag)) {
            return new DialogShareRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_rule is invalid. Received: " + tag);
        }
        // Fragment layouts use the same tag form; here the tag is "layout/health_aide_fragment_0",
        // following the layout name exactly as it is written in the resource table.
        case  LAYOUT_HEALTHAIDEFRAGMENT: {
          if ("layout/health_aide_fragment_0".equals(tag)) {
            return new HealthAideFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_aide_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHAIDEOVERDUEFRAGMENT: {
          if ("layout/health_aide_overdue_fragment_0".equals(tag)) {
            return new HealthAideOverdueFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_aide_overdue_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENT: {
          if ("layout/me_fragment_0".equals(tag)) {
            return new MeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDIALOGSHARE: {
          if ("layout/my_dialog_share_0".equals(tag)) {
            return new MyDialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_dialog_share is invalid. Received: " + tag);
        }
        // view_authenticated and view_authentication differ only in their endings, so a mix-up
        // between the two shows up as an IllegalArgumentException that names both the layout and
        // the received tag.
        case  LAYOUT_VIEWAUTHENTICATED: {
          if ("layout/view_authenticated_0".equals(tag)) {
            return new ViewAuthenticatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_authenticated is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUTHENTICATEDUPDATE: {
          if ("layout/view_authenticated_update_0".equals(tag)) {
            return new ViewAuthenticatedUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_authenticated_update is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUTHENTICATING: {
          if ("layout/view_authenticating_0".equals(tag)) {
            return new ViewAuthenticatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_authenticating is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUTHENTICATION: {
          if ("layout/view_authentication_0".equals(tag)) {
            return new ViewAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOHEALTH: {
          if ("layout/view_no_health_0".equals(tag)) {
            return new ViewNoHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_health is invalid. Received: " + tag);
        }
        // The last case, local number 35, closes the range that started at 1; a new layout would
        // need a new constant, a table entry and its own case here.
        case  LAYOUT_VIEWNOHEALTHOVERDUE: {
          if ("layout/view_no_health_overdue_0".equals(tag)) {
            return new ViewNoHealthOverdueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_health_overdue is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any resource id outside this module's table. Returning null rather than throwing
    // lets the caller try another mapper for the same id.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. Only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag of views[0] alone is tested; the tags of later views are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known id with an untagged first view throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known id with a non-null tag the switch does nothing and the
      // method ends in the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the layout resource id. 0 stands for "not
   * found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 right away, so the HashMap is never asked for a null key.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here triggers loading of InnerLayoutIdLookup, so that table is built on the
    // first call to this method. A tag such as "layout/me_fragment_0" yields R.layout.me_fragment.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing: a missing key would otherwise throw a
    // NullPointerException when the Integer is turned into an int, so unknown tags return 0
    // instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. With the table as filled below, 0 gives
   * "_all", 1 gives "AuthStatus", and any other id gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers that this one relies on for layouts and ids it does not list itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from the data-binding library; a new instance is made on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the com.valleno.basekit package, also newly created on each call. Layouts
    // defined there return null from this class's getDataBinder and are expected to be resolved by
    // that mapper.
    result.add(new com.valleno.basekit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so that its static table is built only when convertBrIdToString first
   * touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The argument 3 is only the starting capacity; the table holds the entries put in the block
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is tied to "_all".
      sKeys.put(0, "_all");
      // Id 1 is tied to "AuthStatus". Each key is an int id and each value the name that
      // convertBrIdToString returns for it.
      sKeys.put(1, "AuthStatus");
    }
  }

  /**
   * Built on first use by getLayoutId. Each of its 35 keys must match, character for character,
   * the tag string tested in the corresponding getDataBinder case, or a tag accepted there would
   * map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The starting capacity of 35 matches the number of entries put below; HashMap resizes itself
     * if the count grows past its load threshold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Example: the key "layout/activity_account_detail_0" maps to
      // R.layout.activity_account_detail, the same resource id that INTERNAL_LAYOUT_ID_LOOKUP maps
      // to local number 1.
      sKeys.put("layout/activity_account_detail_0", R.layout.activity_account_detail);
      sKeys.put("layout/activity_active_detail_0", R.layout.activity_active_detail);
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_change_name_0", R.layout.activity_change_name);
      sKeys.put("layout/activity_deal_pwd_0", R.layout.activity_deal_pwd);
      sKeys.put("layout/activity_exchange_aide_0", R.layout.activity_exchange_aide);
      sKeys.put("layout/activity_find_pwd_0", R.layout.activity_find_pwd);
      sKeys.put("layout/activity_first_invite_friends_0", R.layout.activity_first_invite_friends);
      sKeys.put("layout/activity_fruit_detail_0", R.layout.activity_fruit_detail);
      sKeys.put("layout/activity_health_aide_0", R.layout.activity_health_aide);
      sKeys.put("layout/activity_invite_friends_0", R.layout.activity_invite_friends);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      sKeys.put("layout/activity_login_pwd_0", R.layout.activity_login_pwd);
      sKeys.put("layout/activity_login_verif_code_0", R.layout.activity_login_verif_code);
      sKeys.put("layout/activity_me_auth_first_0", R.layout.activity_me_auth_first);
      sKeys.put("layout/activity_me_auth_second_0", R.layout.activity_me_auth_second);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_set_login_pwd_0", R.layout.activity_set_login_pwd);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_userinfo_0", R.layout.activity_userinfo);
      sKeys.put("layout/dialog_head_image_select_0", R.layout.dialog_head_image_select);
      sKeys.put("layout/dialog_me_exchange_0", R.layout.dialog_me_exchange);
      sKeys.put("layout/dialog_me_exchange_result_0", R.layout.dialog_me_exchange_result);
      sKeys.put("layout/dialog_share_rule_0", R.layout.dialog_share_rule);
      sKeys.put("layout/health_aide_fragment_0", R.layout.health_aide_fragment);
      sKeys.put("layout/health_aide_overdue_fragment_0", R.layout.health_aide_overdue_fragment);
      sKeys.put("layout/me_fragment_0", R.layout.me_fragment);
      sKeys.put("layout/my_dialog_share_0", R.layout.my_dialog_share);
      sKeys.put("layout/view_authenticated_0", R.layout.view_authenticated);
      sKeys.put("layout/view_authenticated_update_0", R.layout.view_authenticated_update);
      sKeys.put("layout/view_authenticating_0", R.layout.view_authenticating);
      sKeys.put("layout/view_authentication_0", R.layout.view_authentication);
      sKeys.put("layout/view_no_health_0", R.layout.view_no_health);
      // The final entry mirrors the last getDataBinder case, for layout view_no_health_overdue;
      // both tables list the layouts in the same order.
      sKeys.put("layout/view_no_health_overdue_0", R.layout.view_no_health_overdue);
    }
  }
}
