/*
 * Gives typed access to three views of activity_invite_friends: two share TextViews and a
 * ViewPager for posters. The static inflate and bind methods call ViewDataBinding with that layout
 * id and return the binding cast to this type. The overloads without a component supply
 * DataBindingUtil's default component and then call the ones that take it.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valleno.me_module.R;

/**
 * Holds the views of R.layout.activity_invite_friends. Each public field is one view from that
 * layout and is set once, in the constructor.
 */
public abstract class ActivityInviteFriendsBinding extends ViewDataBinding {
  /**
   * The TextView with id tvShareLink. It is final and assigned once in the constructor.
   */
  @NonNull
  public final TextView tvShareLink;

  /**
   * The TextView with id tvSharePoster. It is final and assigned once in the constructor.
   */
  @NonNull
  public final TextView tvSharePoster;

  /**
   * The ViewPager with id vpPoster. It is final and assigned once in the constructor.
   */
  @NonNull
  public final ViewPager vpPoster;

  /**
   * The view parameters are in alphabetical order by field name.
   */
  protected ActivityInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShareLink, TextView tvSharePoster, ViewPager vpPoster) {
    // Passes the field count to ViewDataBinding, then stores the three views in the order the
    // parameters list them.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShareLink = tvShareLink;
    this.tvSharePoster = tvSharePoster;
    this.vpPoster = vpPoster;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then delegates. The new root joins root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.activity_invite_friends and returns its
    // binding.
    return ViewDataBinding.<ActivityInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the overload that inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is not attached anywhere until
    // the caller places it.
    return ViewDataBinding.<ActivityInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, null, false, component);
  }

  public static ActivityInviteFriendsBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_invite_friends instead of inflating a new one.
    // The cast expects this layout's binding type.
    return (ActivityInviteFriendsBinding)bind(component, view, R.layout.activity_invite_friends);
  }
}
