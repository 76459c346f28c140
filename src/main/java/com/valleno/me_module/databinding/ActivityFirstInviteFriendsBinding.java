/*
 * Gives typed access to fourteen views of the activity_first_invite_friends layout, three
 * ImageViews, a LinearLayout, a RecyclerView and nine TextViews, and offers static factories to
 * inflate that layout or attach to an existing view. The factories without a component argument
 * pass DataBindingUtil's default component on to the ones that take one. Those pass the layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. All view fields are final and set
 * once by the protected constructor from views that a subclass supplies.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valleno.me_module.R;

public abstract class ActivityFirstInviteFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivtitle;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvActiveRule;

  @NonNull
  public final TextView tvExtensionValue;

  @NonNull
  public final TextView tvFamilayValue;

  @NonNull
  public final TextView tvGoShare;

  @NonNull
  public final TextView tvInviteValue;

  @NonNull
  public final TextView tvNeedFriend;

  @NonNull
  public final TextView tvNeedNum;

  @NonNull
  public final TextView tvNeedX;

  @NonNull
  public final TextView tvPlaceHolder;

  /**
   * Parameters are in alphabetical order of field name, so a subclass must pass the views in this
   * order whatever their position in the layout; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ActivityFirstInviteFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv1, ImageView iv2, ImageView ivtitle, LinearLayout llLayout,
      RecyclerView rvData, TextView tvActiveRule, TextView tvExtensionValue,
      TextView tvFamilayValue, TextView tvGoShare, TextView tvInviteValue, TextView tvNeedFriend,
      TextView tvNeedNum, TextView tvNeedX, TextView tvPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivtitle = ivtitle;
    this.llLayout = llLayout;
    this.rvData = rvData;
    this.tvActiveRule = tvActiveRule;
    this.tvExtensionValue = tvExtensionValue;
    this.tvFamilayValue = tvFamilayValue;
    this.tvGoShare = tvGoShare;
    this.tvInviteValue = tvInviteValue;
    this.tvNeedFriend = tvNeedFriend;
    this.tvNeedNum = tvNeedNum;
    this.tvNeedX = tvNeedX;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @NonNull
  public static ActivityFirstInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a null root or false attachToRoot leaves the tree unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flags go straight to LayoutInflater; a non-null root with false
    // still gives the new root layout params.
    return ViewDataBinding.<ActivityFirstInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_first_invite_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirstInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached inflate overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the tree is detached and the root has no layout
    // params from a parent.
    return ViewDataBinding.<ActivityFirstInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_first_invite_friends, null, false, component);
  }

  public static ActivityFirstInviteFriendsBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstInviteFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_first_invite_friends; the base
    // bind looks the binding up by that layout id, and the result is cast to this type.
    return (ActivityFirstInviteFriendsBinding)bind(component, view, R.layout.activity_first_invite_friends);
  }
}
