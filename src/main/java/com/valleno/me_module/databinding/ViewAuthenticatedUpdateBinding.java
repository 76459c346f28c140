/*
 * Gives typed access to three EditTexts and two TextViews of view_authenticated_update, plus
 * factories that inflate the layout or bind an existing view. Each factory ends in ViewDataBinding
 * for R.layout.view_authenticated_update. Forms without a component supply DataBindingUtil's
 * default one.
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
 * Holds the views of R.layout.view_authenticated_update. Each public field is one view from that
 * layout and is set once, in the constructor.
 */
public abstract class ViewAuthenticatedUpdateBinding extends ViewDataBinding {
  /**
   * Set from slot 1, id etAlipayNum.
   */
  @NonNull
  public final EditText etAlipayNum;

  /**
   * Set from slot 2, id etAlipayNumConfirm.
   */
  @NonNull
  public final EditText etAlipayNumConfirm;

  /**
   * Set from slot 3, id etAuthCode.
   */
  @NonNull
  public final EditText etAuthCode;

  /**
   * Set from slot 5, although it comes before tvGetAuthCode (slot 4) in the constructor.
   */
  @NonNull
  public final TextView tvAlipayAccountAuth;

  @NonNull
  public final TextView tvGetAuthCode;

  /**
   * The view parameters are in alphabetical order by field name.
   */
  protected ViewAuthenticatedUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAlipayNum, EditText etAlipayNumConfirm, EditText etAuthCode,
      TextView tvAlipayAccountAuth, TextView tvGetAuthCode) {
    // Runs before the assignments, and each final field is then set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlipayNum = etAlipayNum;
    this.etAlipayNumConfirm = etAlipayNumConfirm;
    this.etAuthCode = etAuthCode;
    this.tvAlipayAccountAuth = tvAlipayAccountAuth;
    this.tvGetAuthCode = tvGetAuthCode;
  }

  @NonNull
  public static ViewAuthenticatedUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the views join root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAuthenticatedUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAuthenticatedUpdateBinding>inflateInternal(inflater, R.layout.view_authenticated_update, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAuthenticatedUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's layout attributes yield no layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAuthenticatedUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAuthenticatedUpdateBinding>inflateInternal(inflater, R.layout.view_authenticated_update, null, false, component);
  }

  public static ViewAuthenticatedUpdateBinding bind(@NonNull View view) {
    // The view should be the root of an inflated view_authenticated_update.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAuthenticatedUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of that view, cast to this type.
    return (ViewAuthenticatedUpdateBinding)bind(component, view, R.layout.view_authenticated_update);
  }
}
