/*
 * Gives typed access to the activity_find_pwd layout's four EditTexts and two TextViews, and
 * offers static factories that inflate the layout or attach to an existing view. The factories
 * without a component argument pass DataBindingUtil's default component on. The others pass the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

public abstract class ActivityFindPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final EditText etLoginPwdAgain;

  /**
   * A TextView, not a Button, in this layout.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetAuthCode;

  /**
   * Parameters are in alphabetical order of field name; a subclass must match this order, not the
   * view order in the layout. ActivityFindPwdBindingImpl passes 0 as the local field count.
   */
  protected ActivityFindPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAuthCode, EditText etLoginPhone, EditText etLoginPwd, EditText etLoginPwdAgain,
      TextView tvConfirm, TextView tvGetAuthCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAuthCode = etAuthCode;
    this.etLoginPhone = etLoginPhone;
    this.etLoginPwd = etLoginPwd;
    this.etLoginPwdAgain = etLoginPwdAgain;
    this.tvConfirm = tvConfirm;
    this.tvGetAuthCode = tvGetAuthCode;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flags go straight to LayoutInflater.
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and false, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, null, false, component);
  }

  public static ActivityFindPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_find_pwd tree; the result is cast to this type.
    return (ActivityFindPwdBinding)bind(component, view, R.layout.activity_find_pwd);
  }
}
