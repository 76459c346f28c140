/*
 * Gives typed access to the cancel, title and action text views of the dialog_me_exchange layout
 * and static ways to obtain its binding. Inflating ends in ViewDataBinding.inflateInternal with
 * this layout id, and bind wraps an already inflated view of the same layout. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() before calling their
 * deprecated counterparts. A subclass passes the views to the constructor, which stores them in
 * final fields.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

public abstract class DialogMeExchangeBinding extends ViewDataBinding {

  public final TextView tvCancel;

  public final TextView tvTitle;

  public final TextView tvTodo;

  /**
   * All three views share one type, so a subclass must pass them in the alphabetical order of the
   * parameters, or the wrong views land in the fields without any error.
   */
  protected DialogMeExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvTitle, TextView tvTodo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvTodo = tvTodo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  public static DialogMeExchangeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMeExchangeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (DialogMeExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_me_exchange, root, attachToRoot, bindingComponent);
  }

  public static DialogMeExchangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMeExchangeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent and false give a detached view with no parent layout parameters.
    return (DialogMeExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_me_exchange, null, false, bindingComponent);
  }

  public static DialogMeExchangeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMeExchangeBinding bind(View view, Object bindingComponent) {
    // Looks up the binding already set on a view holding dialog_me_exchange instead of inflating a
    // new one.
    return (DialogMeExchangeBinding)bind(bindingComponent, view, R.layout.dialog_me_exchange);
  }
}
