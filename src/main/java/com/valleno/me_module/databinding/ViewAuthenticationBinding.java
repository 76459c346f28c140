/*
 * Gives typed access to eight views of the view_authentication layout: three editable fields, one
 * image view and four text views. The inflate overloads create that layout, and the bind overloads
 * wrap a view already inflated from it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones. Every path therefore reaches
 * a single ViewDataBinding call with R.layout.view_authentication, and the result is cast to this
 * type.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

/**
 * Holds the views of R.layout.view_authentication. Each public field is one view from that
 * layout and is set once, in the constructor.
 */
public abstract class ViewAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAlipayNum;

  @NonNull
  public final EditText etAlipayNumConfirm;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final ImageView ivGoAuth;

  @NonNull
  public final TextView tvAlipayAccountAuth;

  @NonNull
  public final TextView tvAuthDes;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvGoAuth;

  /**
   * The view parameters are in alphabetical order by field name.
   */
  protected ViewAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAlipayNum, EditText etAlipayNumConfirm, EditText etAuthCode, ImageView ivGoAuth,
      TextView tvAlipayAccountAuth, TextView tvAuthDes, TextView tvGetAuthCode, TextView tvGoAuth) {
    // The parent keeps the component and root, and sizes its observed-field table by
    // _localFieldCount; the subclass for this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlipayNum = etAlipayNum;
    this.etAlipayNumConfirm = etAlipayNumConfirm;
    this.etAuthCode = etAuthCode;
    this.ivGoAuth = ivGoAuth;
    this.tvAlipayAccountAuth = tvAlipayAccountAuth;
    this.tvAuthDes = tvAuthDes;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvGoAuth = tvGoAuth;
  }

  @NonNull
  public static ViewAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this call and the deprecated overload take the same library
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the inflated
    // view to it.
    return ViewDataBinding.<ViewAuthenticationBinding>inflateInternal(inflater, R.layout.view_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent, so no layout parameters come from one.
    return ViewDataBinding.<ViewAuthenticationBinding>inflateInternal(inflater, R.layout.view_authentication, null, false, component);
  }

  public static ViewAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_authentication, since the layout id
    // selects the binding the library creates.
    return (ViewAuthenticationBinding)bind(component, view, R.layout.view_authentication);
  }
}
