/*
 * Gives typed entry points for the dialog_share_new layout and exposes its three LinearLayout
 * rows. The inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding.inflateInternal with R.layout.dialog_share_new. bind
 * uses ViewDataBinding.bind with the same id. The row fields are final and are set once by the
 * subclass constructor.
 */
package com.valleno.basekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.basekit.R;

/**
 * Binding of the share sheet dialog_share_new.
 */
public abstract class DialogShareNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSavePhoto;

  @NonNull
  public final LinearLayout llpyq;

  @NonNull
  public final LinearLayout llwechat;

  /**
   * Parameters come in field-name order, not layout order. DialogShareNewBindingImpl passes slot 3
   * as llSavePhoto, slot 2 as llpyq and slot 1 as llwechat, with 0 observable fields.
   */
  protected DialogShareNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSavePhoto,
      LinearLayout llpyq,
      LinearLayout llwechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSavePhoto = llSavePhoto;
    this.llpyq = llpyq;
    this.llwechat = llwechat;
  }

  @NonNull
  public static DialogShareNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the view is added to root; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareNewBinding>inflateInternal(inflater, R.layout.dialog_share_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareNewBinding>inflateInternal(inflater, R.layout.dialog_share_new, null, false, component);
  }

  public static DialogShareNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_share_new layout.
    return (DialogShareNewBinding)bind(component, view, R.layout.dialog_share_new);
  }
}
