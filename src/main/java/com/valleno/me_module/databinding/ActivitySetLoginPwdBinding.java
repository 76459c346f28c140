/*
 * Gives typed access to three views of activity_set_login_pwd, two EditTexts and a LinearLayout,
 * fixed once in the constructor. The static methods return an instance in one of two ways: by
 * inflating the layout through ViewDataBinding.inflateInternal, or by binding a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default one.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

/**
 * Holds the views of R.layout.activity_set_login_pwd. Each public field is one view from that
 * layout and is set once, in the constructor.
 */
public abstract class ActivitySetLoginPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final EditText etLoginPwdAgain;

  @NonNull
  public final LinearLayout llMeLoginout;

  /**
   * The view parameters are in alphabetical order by field name.
   */
  protected ActivitySetLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLoginPwd, EditText etLoginPwdAgain, LinearLayout llMeLoginout) {
    // The fields are final and are assigned only here, so they cannot change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginPwd = etLoginPwd;
    this.etLoginPwdAgain = etLoginPwdAgain;
    this.llMeLoginout = llMeLoginout;
  }

  @NonNull
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the layout that is inflated and the binding class that is returned.
    return ViewDataBinding.<ActivitySetLoginPwdBinding>inflateInternal(inflater, R.layout.activity_set_login_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with a null parent and no attach.
    return ViewDataBinding.<ActivitySetLoginPwdBinding>inflateInternal(inflater, R.layout.activity_set_login_pwd, null, false, component);
  }

  public static ActivitySetLoginPwdBinding bind(@NonNull View view) {
    // Supplies the default component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Any component given here is passed unchanged to the library's bind.
    return (ActivitySetLoginPwdBinding)bind(component, view, R.layout.activity_set_login_pwd);
  }
}
