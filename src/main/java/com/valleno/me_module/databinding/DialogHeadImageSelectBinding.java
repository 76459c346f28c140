/*
 * Gives typed access to the four text views of the dialog_head_image_select layout and static ways
 * to get a binding for it. The inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads wrap a view that already holds the layout. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and call their deprecated twins.
 * A subclass passes the found views to the constructor, which stores them in final fields.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

public abstract class DialogHeadImageSelectBinding extends ViewDataBinding {

  public final TextView tvCancel;

  public final TextView tvPhoto;

  public final TextView tvRecover;

  public final TextView tvTakePhotos;

  /**
   * The four text views come in alphabetical order of field name; passing two of them in swapped
   * places still compiles but mixes them up.
   */
  protected DialogHeadImageSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvPhoto, TextView tvRecover,
      TextView tvTakePhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
    this.tvRecover = tvRecover;
    this.tvTakePhotos = tvTakePhotos;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  public static DialogHeadImageSelectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHeadImageSelectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (DialogHeadImageSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_head_image_select, root, attachToRoot, bindingComponent);
  }

  public static DialogHeadImageSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHeadImageSelectBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with false leaves the inflated view detached and without parent layout
    // parameters.
    return (DialogHeadImageSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_head_image_select, null, false, bindingComponent);
  }

  public static DialogHeadImageSelectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHeadImageSelectBinding bind(View view, Object bindingComponent) {
    // Inflates nothing; it returns the binding already tied to a view holding this layout, cast to
    // this type.
    return (DialogHeadImageSelectBinding)bind(bindingComponent, view, R.layout.dialog_head_image_select);
  }
}
