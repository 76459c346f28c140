/*
 * Gives typed access to the views of the activity_setting layout and static ways to obtain a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and both bind overloads end in ViewDataBinding.bind. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins. The public fields
 * are final and are set once by the constructor, which a concrete subclass calls with views it has
 * already found in the tree.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {

  public final LinearLayout llDealPwd;

  public final LinearLayout llLoginPwd;

  public final LinearLayout llPrivacy;

  public final LinearLayout llService;

  public final LinearLayout llVersion;

  public final TextView tvLogOut;

  public final TextView tvVersionCode;

  public final View viewLoginPwdLine;

  /**
   * Only subclasses call this, each view argument must already belong to the inflated tree, and
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDealPwd, LinearLayout llLoginPwd, LinearLayout llPrivacy,
      LinearLayout llService, LinearLayout llVersion, TextView tvLogOut, TextView tvVersionCode,
      View viewLoginPwdLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDealPwd = llDealPwd;
    this.llLoginPwd = llLoginPwd;
    this.llPrivacy = llPrivacy;
    this.llService = llService;
    this.llVersion = llVersion;
    this.tvLogOut = tvLogOut;
    this.tvVersionCode = tvVersionCode;
    this.viewLoginPwdLine = viewLoginPwdLine;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it; with true it is added.
   */
  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the new view gets no parent layout parameters and stays
   * detached until the caller adds it somewhere.
   */
  @Deprecated
  public static ActivitySettingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }

  public static ActivitySettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates nothing; it returns the binding for a view that already holds the activity_setting
   * hierarchy, cast to this type.
   */
  @Deprecated
  public static ActivitySettingBinding bind(View view, Object bindingComponent) {
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
