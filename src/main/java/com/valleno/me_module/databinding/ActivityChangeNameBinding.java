/*
 * Gives typed access to the views of activity_change_name, whose only named view is the EditText
 * etName. The inflate overloads and the bind overloads each end in a ViewDataBinding call with
 * R.layout.activity_change_name. The versions that take no component substitute DataBindingUtil's
 * default component first.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

/**
 * Holds the views of R.layout.activity_change_name. Each public field is one view from that
 * layout and is set once, in the constructor.
 */
public abstract class ActivityChangeNameBinding extends ViewDataBinding {
  /**
   * The EditText with id etName. It is taken from slot 2 of the implementation's mapped views and
   * is final.
   */
  @NonNull
  public final EditText etName;

  /**
   * The view parameters are in alphabetical order by field name.
   */
  protected ActivityChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName) {
    // The implementation passes 0 as the field count, since no observable variables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then defers to the four-argument form. Attaching to root
    // happens only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding by inflating activity_change_name through ViewDataBinding.
    return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the root element are not applied against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is left detached.
    return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, null, false, component);
  }

  public static ActivityChangeNameBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated earlier from this layout. The result is cast to
    // ActivityChangeNameBinding.
    return (ActivityChangeNameBinding)bind(component, view, R.layout.activity_change_name);
  }
}
