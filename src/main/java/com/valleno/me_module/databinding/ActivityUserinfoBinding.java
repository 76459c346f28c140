/*
 * Gives typed access to the fifteen referenced views of the activity_userinfo layout and static
 * ways to create or look up its binding. A caller either inflates the layout, which ends in
 * ViewDataBinding.inflateInternal with this layout id, or wraps a view that already holds it
 * through bind. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and defers to its deprecated twin, so only two library
 * calls do the real work. A concrete subclass must pass every view to the constructor, where the
 * final fields are set once and never reassigned.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

public abstract class ActivityUserinfoBinding extends ViewDataBinding {

  public final ImageView imgHead;

  public final TextView ivInviteCode;

  public final LinearLayout llArea;

  public final LinearLayout llHead;

  public final LinearLayout llId;

  public final LinearLayout llName;

  public final LinearLayout llPrivacy;

  public final LinearLayout llVersion;

  public final TextView tvAccount;

  public final TextView tvCopyInviteCode;

  public final TextView tvCopyInviteLink;

  public final TextView tvHead;

  public final TextView tvInviteLink;

  public final TextView tvNickName;

  public final View viewLoginPwdLine;

  /**
   * Parameters come in alphabetical order of field name; a subclass must pass each view in that
   * same order, because views of one type cannot be told apart by the compiler.
   */
  protected ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHead, TextView ivInviteCode, LinearLayout llArea, LinearLayout llHead,
      LinearLayout llId, LinearLayout llName, LinearLayout llPrivacy, LinearLayout llVersion,
      TextView tvAccount, TextView tvCopyInviteCode, TextView tvCopyInviteLink, TextView tvHead,
      TextView tvInviteLink, TextView tvNickName, View viewLoginPwdLine) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track; it is passed
    // through without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.ivInviteCode = ivInviteCode;
    this.llArea = llArea;
    this.llHead = llHead;
    this.llId = llId;
    this.llName = llName;
    this.llPrivacy = llPrivacy;
    this.llVersion = llVersion;
    this.tvAccount = tvAccount;
    this.tvCopyInviteCode = tvCopyInviteCode;
    this.tvCopyInviteLink = tvCopyInviteLink;
    this.tvHead = tvHead;
    this.tvInviteLink = tvInviteLink;
    this.tvNickName = tvNickName;
    this.viewLoginPwdLine = viewLoginPwdLine;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; when false, root only
   * provides layout parameters.
   */
  public static ActivityUserinfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserinfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast holds only because inflateInternal builds the concrete binding that matches
    // R.layout.activity_userinfo.
    return (ActivityUserinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_userinfo, root, attachToRoot, bindingComponent);
  }

  public static ActivityUserinfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserinfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Null parent and false: the view is inflated without parent layout parameters and left
    // detached.
    return (ActivityUserinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_userinfo, null, false, bindingComponent);
  }

  public static ActivityUserinfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserinfoBinding bind(View view, Object bindingComponent) {
    // Looks up the binding for a view that already contains the activity_userinfo hierarchy
    // instead of inflating a new one.
    return (ActivityUserinfoBinding)bind(bindingComponent, view, R.layout.activity_userinfo);
  }
}
