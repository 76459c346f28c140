/*
 * Declares the binding for the dialog_get_task layout, a dialog whose RelativeLayout decor holds a
 * title, two message texts, divider views and cancel and to-do buttons. Each view is exposed as a
 * public final field, set once through the protected constructor. Instances come from the static
 * inflate and bind methods, which pass the layout id to ViewDataBinding so that it creates the
 * concrete subclass. The overloads without a component fill in DataBindingUtil's default, while
 * those taking an explicit component are deprecated.
 */
package com.valleno.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.home_module.R;

/**
 * Views are fixed at construction, so each field keeps pointing at the same view for the binding's
 * whole life.
 */
public abstract class DialogGetTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RelativeLayout decor;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView message2;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvTodo;

  /**
   * Parameters come in name order; the subclass maps each one from its layout slot, so adding a
   * view means updating both places.
   */
  protected DialogGetTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, LinearLayout content, LinearLayout contentView, RelativeLayout decor,
      View lineBottom, View lineVertical, TextView message, TextView message2, TextView title,
      Button tvCancel, Button tvTodo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.content = content;
    this.contentView = contentView;
    this.decor = decor;
    this.lineBottom = lineBottom;
    this.lineVertical = lineVertical;
    this.message = message;
    this.message2 = message2;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvTodo = tvTodo;
  }

  @NonNull
  public static DialogGetTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent is used only for layout parameters and the dialog view
    // stays detached.
    return ViewDataBinding.<DialogGetTaskBinding>inflateInternal(inflater, R.layout.dialog_get_task, parent, attachToParent, component);
  }

  @NonNull
  public static DialogGetTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the returned root has no layout parameters from a
    // container.
    return ViewDataBinding.<DialogGetTaskBinding>inflateInternal(inflater, R.layout.dialog_get_task, null, false, component);
  }

  @NonNull
  public static DialogGetTaskBinding bind(@NonNull View view) {
    // Use this for a view already inflated from dialog_get_task.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id; the cast holds only if the view came
    // from this layout.
    return (DialogGetTaskBinding)bind(component, view, R.layout.dialog_get_task);
  }
}
