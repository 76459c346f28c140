/*
 * Holds typed references to six views of activity_login_pwd and provides static factories for the
 * binding. inflate builds the layout with or without a parent, and bind wraps a view already
 * inflated from it. Each overload without a component argument passes DataBindingUtil's default
 * component to a deprecated one, which does the work in ViewDataBinding.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

/**
 * Holds the views of R.layout.activity_login_pwd. Each public field is one view from that
 * layout and is set once, in the constructor.
 */
public abstract class ActivityLoginPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final TextView tvAuthCode;

  /**
   * The view parameters are in alphabetical order by field name.
   */
  protected ActivityLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, EditText etAuthCode, EditText etConfirmPwd, EditText etLoginPhone,
      EditText etNewPwd, TextView tvAuthCode) {
    // ActivityLoginPwdBindingImpl passes 0 local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment follows parameter order, not layout order: btnOk comes first even though it has
    // the last slot in the subclass's id table.
    this.btnOk = btnOk;
    this.etAuthCode = etAuthCode;
    this.etConfirmPwd = etConfirmPwd;
    this.etLoginPhone = etLoginPhone;
    this.etNewPwd = etNewPwd;
    this.tvAuthCode = tvAuthCode;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLoginPwdBinding>inflateInternal(inflater, R.layout.activity_login_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is given.
    return ViewDataBinding.<ActivityLoginPwdBinding>inflateInternal(inflater, R.layout.activity_login_pwd, null, false, component);
  }

  public static ActivityLoginPwdBinding bind(@NonNull View view) {
    // Equivalent to bind(view, default component).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view maps to a binding of another type.
    return (ActivityLoginPwdBinding)bind(component, view, R.layout.activity_login_pwd);
  }
}
