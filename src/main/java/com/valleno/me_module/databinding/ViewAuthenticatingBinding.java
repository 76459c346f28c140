/*
 * Gives typed access to five views of the view_authenticating layout: one editable field and four
 * text views. The inflate overloads create that layout, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one. Every path therefore ends in a single ViewDataBinding
 * call with R.layout.view_authenticating, and the result is cast to this type.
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

/**
 * Holds the views of R.layout.view_authenticating. Each public field is one view from that
 * layout and is set once, in the constructor.
 */
public abstract class ViewAuthenticatingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAlipayNum;

  @NonNull
  public final TextView ivGoAuth;

  @NonNull
  public final TextView tvAlipayTime;

  @NonNull
  public final TextView tvAuthDes;

  @NonNull
  public final TextView tvAuthenNewAccount;

  /**
   * The view parameters are in alphabetical order by field name.
   */
  protected ViewAuthenticatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAlipayNum, TextView ivGoAuth, TextView tvAlipayTime, TextView tvAuthDes,
      TextView tvAuthenNewAccount) {
    // The parent keeps the component and root, and sizes its table of observed fields by
    // _localFieldCount; the subclass for this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlipayNum = etAlipayNum;
    this.ivGoAuth = ivGoAuth;
    this.tvAlipayTime = tvAlipayTime;
    this.tvAuthDes = tvAuthDes;
    this.tvAuthenNewAccount = tvAuthenNewAccount;
  }

  @NonNull
  public static ViewAuthenticatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so this call reaches the same library path as the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAuthenticatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout parameters, and with attachToRoot true
    // the view is also added to root.
    return ViewDataBinding.<ViewAuthenticatingBinding>inflateInternal(inflater, R.layout.view_authenticating, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAuthenticatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAuthenticatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, with no layout parameters taken from a
    // parent.
    return ViewDataBinding.<ViewAuthenticatingBinding>inflateInternal(inflater, R.layout.view_authenticating, null, false, component);
  }

  public static ViewAuthenticatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAuthenticatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_authenticating, because the layout id
    // decides which binding the library builds.
    return (ViewAuthenticatingBinding)bind(component, view, R.layout.view_authenticating);
  }
}
