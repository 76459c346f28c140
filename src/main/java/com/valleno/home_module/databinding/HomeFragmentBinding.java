/*
 * Declares typed, non-null references to the views of the home_fragment layout, set once through
 * the protected constructor and never reassigned. The static inflate overloads create the layout
 * and its binding together, either under an optional parent or detached. The bind overloads wrap a
 * view that was already inflated from home_fragment. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, so
 * every creation path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.home_fragment.
 */
package com.valleno.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valleno.home_module.R;
import com.eltara.customrefreshlayout.MRefreshLayout;

/**
 * Abstract: instances come from the inflate and bind methods below, which return a concrete
 * subclass.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActiv;

  @NonNull
  public final ConstraintLayout clFruitGrain;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clLayoutContainer;

  @NonNull
  public final ConstraintLayout clLayoutFriend;

  /**
   * Typed as a plain View, so whatever view carries this id in the layout fits the field without a
   * narrower cast.
   */
  @NonNull
  public final View clLayoutFriendPlaceholder;

  @NonNull
  public final ConstraintLayout clLayoutShareMoney;

  @NonNull
  public final ConstraintLayout clLayoutTask;

  @NonNull
  public final ConstraintLayout clMyFamlily;

  @NonNull
  public final ConstraintLayout clYp;

  @NonNull
  public final RelativeLayout flMyAide;

  @NonNull
  public final FrameLayout flTaskCenter;

  @NonNull
  public final ImageView ivActiv;

  @NonNull
  public final ImageView ivActivNum;

  @NonNull
  public final ImageView ivBannerGuideApp;

  @NonNull
  public final ImageView ivExchangeAide;

  @NonNull
  public final ImageView ivFG;

  @NonNull
  public final ImageView ivFamliay;

  @NonNull
  public final ImageView ivFruit;

  @NonNull
  public final ImageView ivFruitMan;

  @NonNull
  public final ImageView ivGuoli;

  @NonNull
  public final ImageView ivInviteFriends;

  @NonNull
  public final ImageView ivLeavelStarWiseMan;

  @NonNull
  public final ImageView ivMeathod;

  @NonNull
  public final ImageView ivMyAide;

  @NonNull
  public final ImageView ivRedPot;

  @NonNull
  public final ImageView ivTaskCenter;

  @NonNull
  public final ImageView ivYP;

  /**
   * The layout's root container; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout llActivNum;

  @NonNull
  public final LinearLayout llActiveDetail;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llFamliay;

  @NonNull
  public final LinearLayout llFruitDetail;

  @NonNull
  public final LinearLayout llHiddenHead;

  @NonNull
  public final LinearLayout llHomeSign;

  @NonNull
  public final LinearLayout llLevelCj;

  @NonNull
  public final LinearLayout llLevelGj;

  @NonNull
  public final LinearLayout llLevelHonr;

  @NonNull
  public final LinearLayout llLevelJx;

  @NonNull
  public final LinearLayout llLevelSuper;

  @NonNull
  public final LinearLayout llLevelTj;

  @NonNull
  public final LinearLayout llLevelWz;

  @NonNull
  public final LinearLayout llLevelZj;

  @NonNull
  public final RelativeLayout llList;

  @NonNull
  public final FrameLayout llTopMSG;

  /**
   * Container of type MRefreshLayout from the com.eltara.customrefreshlayout package, the only
   * view here whose class comes from outside the platform and AndroidX libraries.
   */
  @NonNull
  public final MRefreshLayout mrlFresh;

  @NonNull
  public final RecyclerView rvMyAideChild;

  @NonNull
  public final RecyclerView rvSignData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvActivFamilyNum;

  @NonNull
  public final TextView tvActivNum;

  @NonNull
  public final TextView tvDirectoryNum;

  @NonNull
  public final TextView tvFamlalyNum;

  @NonNull
  public final TextView tvFruitNum;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNoAllowTime;

  @NonNull
  public final TextView tvNoValidAide;

  @NonNull
  public final TextView tvTaskDes;

  @NonNull
  public final TextView tvTotalSigned;

  @NonNull
  public final TextView tvUnfinishTask;

  @NonNull
  public final TextView tvWiseShare;

  @NonNull
  public final TextView tvYPNum;

  @NonNull
  public final TextView tvYesBonusPerson;

  @NonNull
  public final TextView tvYesBonusTotal;

  /**
   * Parameters run in the same order as the field declarations, and a subclass must pass its views
   * positionally in exactly this order; two views of the same type swapped by position would
   * compile and land in the wrong fields.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActiv, ConstraintLayout clFruitGrain, ConstraintLayout clLayout,
      ConstraintLayout clLayoutContainer, ConstraintLayout clLayoutFriend,
      View clLayoutFriendPlaceholder, ConstraintLayout clLayoutShareMoney,
      ConstraintLayout clLayoutTask, ConstraintLayout clMyFamlily, ConstraintLayout clYp,
      RelativeLayout flMyAide, FrameLayout flTaskCenter, ImageView ivActiv, ImageView ivActivNum,
      ImageView ivBannerGuideApp, ImageView ivExchangeAide, ImageView ivFG, ImageView ivFamliay,
      ImageView ivFruit, ImageView ivFruitMan, ImageView ivGuoli, ImageView ivInviteFriends,
      ImageView ivLeavelStarWiseMan, ImageView ivMeathod, ImageView ivMyAide, ImageView ivRedPot,
      ImageView ivTaskCenter, ImageView ivYP, ConstraintLayout layoutRoot, LinearLayout llActivNum,
      LinearLayout llActiveDetail, LinearLayout llData, LinearLayout llFamliay,
      LinearLayout llFruitDetail, LinearLayout llHiddenHead, LinearLayout llHomeSign,
      LinearLayout llLevelCj, LinearLayout llLevelGj, LinearLayout llLevelHonr,
      LinearLayout llLevelJx, LinearLayout llLevelSuper, LinearLayout llLevelTj,
      LinearLayout llLevelWz, LinearLayout llLevelZj, RelativeLayout llList, FrameLayout llTopMSG,
      MRefreshLayout mrlFresh, RecyclerView rvMyAideChild, RecyclerView rvSignData,
      NestedScrollView scrollView, TextView tvActivFamilyNum, TextView tvActivNum,
      TextView tvDirectoryNum, TextView tvFamlalyNum, TextView tvFruitNum, TextView tvInvite,
      TextView tvNoAllowTime, TextView tvNoValidAide, TextView tvTaskDes, TextView tvTotalSigned,
      TextView tvUnfinishTask, TextView tvWiseShare, TextView tvYPNum, TextView tvYesBonusPerson,
      TextView tvYesBonusTotal) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clActiv = clActiv;
    this.clFruitGrain = clFruitGrain;
    this.clLayout = clLayout;
    this.clLayoutContainer = clLayoutContainer;
    this.clLayoutFriend = clLayoutFriend;
    this.clLayoutFriendPlaceholder = clLayoutFriendPlaceholder;
    this.clLayoutShareMoney = clLayoutShareMoney;
    this.clLayoutTask = clLayoutTask;
    this.clMyFamlily = clMyFamlily;
    this.clYp = clYp;
    this.flMyAide = flMyAide;
    this.flTaskCenter = flTaskCenter;
    this.ivActiv = ivActiv;
    this.ivActivNum = ivActivNum;
    this.ivBannerGuideApp = ivBannerGuideApp;
    this.ivExchangeAide = ivExchangeAide;
    this.ivFG = ivFG;
    this.ivFamliay = ivFamliay;
    this.ivFruit = ivFruit;
    this.ivFruitMan = ivFruitMan;
    this.ivGuoli = ivGuoli;
    this.ivInviteFriends = ivInviteFriends;
    this.ivLeavelStarWiseMan = ivLeavelStarWiseMan;
    this.ivMeathod = ivMeathod;
    this.ivMyAide = ivMyAide;
    this.ivRedPot = ivRedPot;
    this.ivTaskCenter = ivTaskCenter;
    this.ivYP = ivYP;
    this.layoutRoot = layoutRoot;
    this.llActivNum = llActivNum;
    this.llActiveDetail = llActiveDetail;
    this.llData = llData;
    this.llFamliay = llFamliay;
    this.llFruitDetail = llFruitDetail;
    this.llHiddenHead = llHiddenHead;
    this.llHomeSign = llHomeSign;
    this.llLevelCj = llLevelCj;
    this.llLevelGj = llLevelGj;
    this.llLevelHonr = llLevelHonr;
    this.llLevelJx = llLevelJx;
    this.llLevelSuper = llLevelSuper;
    this.llLevelTj = llLevelTj;
    this.llLevelWz = llLevelWz;
    this.llLevelZj = llLevelZj;
    this.llList = llList;
    this.llTopMSG = llTopMSG;
    this.mrlFresh = mrlFresh;
    this.rvMyAideChild = rvMyAideChild;
    this.rvSignData = rvSignData;
    this.scrollView = scrollView;
    this.tvActivFamilyNum = tvActivFamilyNum;
    this.tvActivNum = tvActivNum;
    this.tvDirectoryNum = tvDirectoryNum;
    this.tvFamlalyNum = tvFamlalyNum;
    this.tvFruitNum = tvFruitNum;
    this.tvInvite = tvInvite;
    this.tvNoAllowTime = tvNoAllowTime;
    this.tvNoValidAide = tvNoValidAide;
    this.tvTaskDes = tvTaskDes;
    this.tvTotalSigned = tvTotalSigned;
    this.tvUnfinishTask = tvUnfinishTask;
    this.tvWiseShare = tvWiseShare;
    this.tvYPNum = tvYPNum;
    this.tvYesBonusPerson = tvYesBonusPerson;
    this.tvYesBonusTotal = tvYesBonusTotal;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with a parent but false, root
   * only supplies layout parameters for the layout's top view.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the component as a plain Object; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_fragment and returns the binding created for the inflated root; a
    // null component is allowed.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the layout's top view are not turned into
   * layout parameters here.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root is detached and
    // must be added to a view hierarchy by the caller.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  /**
   * Expects the root view of an already inflated home_fragment layout; it does not inflate
   * anything.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for view against R.layout.home_fragment; the result is cast to this
    // type.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
