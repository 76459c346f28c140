/*
 * Gives typed access to the title and action text views of the dialog_me_exchange_result layout
 * and static ways to obtain its binding. Inflate calls end in ViewDataBinding.inflateInternal with
 * this layout id, while bind calls wrap a view that already holds the layout. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * versions. A subclass passes both views to the constructor, which sets the final fields once.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

public abstract class DialogMeExchangeResultBinding extends ViewDataBinding {

  public final TextView tvTitle;

  public final TextView tvTodo;

  /**
   * Both views are TextViews, so passing them in swapped places compiles but wires title and
   * action the wrong way round.
   */
  protected DialogMeExchangeResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, TextView tvTodo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvTodo = tvTodo;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the inflated view stays
   * outside it.
   */
  public static DialogMeExchangeResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMeExchangeResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (DialogMeExchangeResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_me_exchange_result, root, attachToRoot, bindingComponent);
  }

  public static DialogMeExchangeResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMeExchangeResultBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and false return a detached view without parent layout parameters.
    return (DialogMeExchangeResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_me_exchange_result, null, false, bindingComponent);
  }

  public static DialogMeExchangeResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMeExchangeResultBinding bind(View view, Object bindingComponent) {
    // Inflates nothing; it casts the binding already tied to a view holding this layout.
    return (DialogMeExchangeResultBinding)bind(bindingComponent, view, R.layout.dialog_me_exchange_result);
  }
}
