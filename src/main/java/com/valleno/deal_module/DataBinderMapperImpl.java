/*
 * Turns an inflated root view into its typed binding object for eighteen layouts, and answers the
 * reverse lookups from tag string to layout id and from property id to name. A resource id is
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to an internal number that picks a switch branch. That
 * branch checks the view's tag against the expected "layout/<name>_0" string before it builds the
 * binding. getLayoutId reads the separate InnerLayoutIdLookup map, so both tables and the switch
 * must list the same layouts. The tables are static and filled once in static initializers, and no
 * instance state is kept.
 */
package com.valleno.deal_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valleno.deal_module.databinding.ActivityAppealBindingImpl;
import com.valleno.deal_module.databinding.ActivityDealDetailsBindingImpl;
import com.valleno.deal_module.databinding.ActivityDealDetailsResultBindingImpl;
import com.valleno.deal_module.databinding.ActivityMyDealBindingImpl;
import com.valleno.deal_module.databinding.DealHomeFragmentBindingImpl;
import com.valleno.deal_module.databinding.DialogBuyOrderBindingImpl;
import com.valleno.deal_module.databinding.DialogCancelOrderBindingImpl;
import com.valleno.deal_module.databinding.DialogInputPwdBindingImpl;
import com.valleno.deal_module.databinding.DialogSellOrderBindingImpl;
import com.valleno.deal_module.databinding.DialogWarmTipsBindingImpl;
import com.valleno.deal_module.databinding.MyDealFragmentBindingImpl;
import com.valleno.deal_module.databinding.ViewAppealInforBindingImpl;
import com.valleno.deal_module.databinding.ViewBuyerInforBindingImpl;
import com.valleno.deal_module.databinding.ViewDealsubmitFailBindingImpl;
import com.valleno.deal_module.databinding.ViewDealsubmitSucessBindingImpl;
import com.valleno.deal_module.databinding.ViewOrderInforBindingImpl;
import com.valleno.deal_module.databinding.ViewPayInforBindingImpl;
import com.valleno.deal_module.databinding.ViewSellerInforBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its lookup methods and its
 * dependency list below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 18 with no gaps. 0 is left free because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats any value
   * not above 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYAPPEAL = 1;

  private static final int LAYOUT_ACTIVITYDEALDETAILS = 2;

  private static final int LAYOUT_ACTIVITYDEALDETAILSRESULT = 3;

  private static final int LAYOUT_ACTIVITYMYDEAL = 4;

  private static final int LAYOUT_DEALHOMEFRAGMENT = 5;

  private static final int LAYOUT_DIALOGBUYORDER = 6;

  private static final int LAYOUT_DIALOGCANCELORDER = 7;

  private static final int LAYOUT_DIALOGINPUTPWD = 8;

  private static final int LAYOUT_DIALOGSELLORDER = 9;

  private static final int LAYOUT_DIALOGWARMTIPS = 10;

  private static final int LAYOUT_MYDEALFRAGMENT = 11;

  private static final int LAYOUT_VIEWAPPEALINFOR = 12;

  private static final int LAYOUT_VIEWBUYERINFOR = 13;

  private static final int LAYOUT_VIEWDEALSUBMITFAIL = 14;

  private static final int LAYOUT_VIEWDEALSUBMITSUCESS = 15;

  private static final int LAYOUT_VIEWORDERINFOR = 16;

  private static final int LAYOUT_VIEWPAYINFOR = 17;

  private static final int LAYOUT_VIEWSELLERINFOR = 18;

  /**
   * Maps an R.layout resource id to one of the internal numbers above; capacity 18 fits the 18
   * entries put in the static block, so the array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // A layout added here also needs a tag entry in InnerLayoutIdLookup and a case in
    // getDataBinder, or lookups in one direction will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal, LAYOUT_ACTIVITYAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deal_details, LAYOUT_ACTIVITYDEALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deal_details_result, LAYOUT_ACTIVITYDEALDETAILSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_deal, LAYOUT_ACTIVITYMYDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deal_home_fragment, LAYOUT_DEALHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_order, LAYOUT_DIALOGBUYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_order, LAYOUT_DIALOGCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_pwd, LAYOUT_DIALOGINPUTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sell_order, LAYOUT_DIALOGSELLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warm_tips, LAYOUT_DIALOGWARMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_deal_fragment, LAYOUT_MYDEALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_appeal_infor, LAYOUT_VIEWAPPEALINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_buyer_infor, LAYOUT_VIEWBUYERINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dealsubmit_fail, LAYOUT_VIEWDEALSUBMITFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dealsubmit_sucess, LAYOUT_VIEWDEALSUBMITSUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_infor, LAYOUT_VIEWORDERINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pay_infor, LAYOUT_VIEWPAYINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_seller_infor, LAYOUT_VIEWSELLERINFOR);
  }

  /**
   * Builds the binding for a single root view after two checks: the resource id must be one of
   * these layouts, and the view's tag must be that layout's "layout/<name>_0" string. An unknown
   * id returns null without reading the tag. A known id with no tag throws RuntimeException, and a
   * known id with a different tag throws IllegalArgumentException that names the layout and the
   * tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_buy_order gives 6, while an id not put in the table gives the
    // default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag fails here for every known layout, before any branch compares strings.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPEAL: {
          // equals is called on the literal, so a tag of another type, such as an Integer, simply
          // fails the match and reaches the throw below instead of causing a ClassCastException.
          if ("layout/activity_appeal_0".equals(tag)) {
            return new ActivityAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALDETAILS: {
          if ("layout/activity_deal_details_0".equals(tag)) {
            return new ActivityDealDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALDETAILSRESULT: {
          if ("layout/activity_deal_details_result_0".equals(tag)) {
            return new ActivityDealDetailsResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_details_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDEAL: {
          if ("layout/activity_my_deal_0".equals(tag)) {
            return new ActivityMyDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_DEALHOMEFRAGMENT: {
          if ("layout/deal_home_fragment_0".equals(tag)) {
            return new DealHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deal_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYORDER: {
          if ("layout/dialog_buy_order_0".equals(tag)) {
            return new DialogBuyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELORDER: {
          if ("layout/dialog_cancel_order_0".equals(tag)) {
            return new DialogCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTPWD: {
          if ("layout/dialog_input_pwd_0".equals(tag)) {
            return new DialogInputPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELLORDER: {
          if ("layout/dialog_sell_order_0".equals(tag)) {
            return new DialogSellOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sell_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWARMTIPS: {
          if ("layout/dialog_warm_tips_0".equals(tag)) {
            return new DialogWarmTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warm_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDEALFRAGMENT: {
          if ("layout/my_deal_fragment_0".equals(tag)) {
            return new MyDealFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_deal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPEALINFOR: {
          if ("layout/view_appeal_infor_0".equals(tag)) {
            return new ViewAppealInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_appeal_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBUYERINFOR: {
          if ("layout/view_buyer_infor_0".equals(tag)) {
            return new ViewBuyerInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_buyer_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEALSUBMITFAIL: {
          if ("layout/view_dealsubmit_fail_0".equals(tag)) {
            return new ViewDealsubmitFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dealsubmit_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEALSUBMITSUCESS: {
          if ("layout/view_dealsubmit_sucess_0".equals(tag)) {
            return new ViewDealsubmitSucessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dealsubmit_sucess is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERINFOR: {
          if ("layout/view_order_infor_0".equals(tag)) {
            return new ViewOrderInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYINFOR: {
          if ("layout/view_pay_infor_0".equals(tag)) {
            return new ViewPayInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pay_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELLERINFOR: {
          if ("layout/view_seller_infor_0".equals(tag)) {
            return new ViewSellerInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_seller_infor is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id maps to 0, because each case either returns or throws and the
    // eighteen cases cover every value the lookup holds.
    return null;
  }

  /**
   * Multi-view variant: a null or empty array returns null, and for a known layout the first view
   * must carry a tag or RuntimeException is thrown. No case builds a binding here, so a tagged
   * first view of a known layout also gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string to its R.layout id, and returns 0 for a null tag
   * or for a tag not in InnerLayoutIdLookup. Example: "layout/view_pay_infor_0" yields
   * R.layout.view_pay_infor.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a property id in InnerBrLookup. SparseArray.get returns null for an id it
   * does not hold, and that null is passed back unchanged. Only id 0, "_all", is stored.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. The order of the list is the order they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valleno.basekit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes keep each table's setup out of the outer static block, so a table is
   * filled only when its sKeys is first used.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 leaves room beyond the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-string to resource-id table used by getLayoutId; its keys are the same "_0" strings that
   * getDataBinder compares tags against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Keys repeat the literals in getDataBinder character for character, so a tag accepted by
      // one lookup is accepted by the other.
      sKeys.put("layout/activity_appeal_0", R.layout.activity_appeal);
      sKeys.put("layout/activity_deal_details_0", R.layout.activity_deal_details);
      sKeys.put("layout/activity_deal_details_result_0", R.layout.activity_deal_details_result);
      sKeys.put("layout/activity_my_deal_0", R.layout.activity_my_deal);
      sKeys.put("layout/deal_home_fragment_0", R.layout.deal_home_fragment);
      sKeys.put("layout/dialog_buy_order_0", R.layout.dialog_buy_order);
      sKeys.put("layout/dialog_cancel_order_0", R.layout.dialog_cancel_order);
      sKeys.put("layout/dialog_input_pwd_0", R.layout.dialog_input_pwd);
      sKeys.put("layout/dialog_sell_order_0", R.layout.dialog_sell_order);
      sKeys.put("layout/dialog_warm_tips_0", R.layout.dialog_warm_tips);
      sKeys.put("layout/my_deal_fragment_0", R.layout.my_deal_fragment);
      sKeys.put("layout/view_appeal_infor_0", R.layout.view_appeal_infor);
      sKeys.put("layout/view_buyer_infor_0", R.layout.view_buyer_infor);
      sKeys.put("layout/view_dealsubmit_fail_0", R.layout.view_dealsubmit_fail);
      sKeys.put("layout/view_dealsubmit_sucess_0", R.layout.view_dealsubmit_sucess);
      sKeys.put("layout/view_order_infor_0", R.layout.view_order_infor);
      sKeys.put("layout/view_pay_infor_0", R.layout.view_pay_infor);
      sKeys.put("layout/view_seller_infor_0", R.layout.view_seller_infor);
    }
  }
}
