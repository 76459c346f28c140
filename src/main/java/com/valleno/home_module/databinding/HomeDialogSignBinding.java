/*
 * Declares the binding for the home_dialog_sign layout, exposing its views as public final fields:
 * a ConstraintLayout dialog container, background and QR images, share and status rows, date and
 * share texts, the cancel image and to-do text, and two placeholder views. Instances come from the
 * static inflate and bind methods. These pass the layout id to ViewDataBinding, which creates the
 * concrete subclass, and that subclass assigns the fields through the protected constructor. Calls
 * that leave out a component use DataBindingUtil's default, and the overloads with an explicit
 * component are deprecated.
 */
package com.valleno.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.home_module.R;

/**
 * Fields are set once at construction and tie the binding to one inflated layout instance.
 */
public abstract class HomeDialogSignBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flLayout;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSignBg;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ConstraintLayout llSignDialog;

  @NonNull
  public final LinearLayout llSignStatus;

  /**
   * Named like a text field but typed as an ImageView.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvShareDes;

  @NonNull
  public final TextView tvTodo;

  @NonNull
  public final View viewLinePlaceholder1;

  @NonNull
  public final View viewLinePlaceholder2;

  /**
   * Twelve views are passed in name order after the base arguments, and the subclass must match
   * each one to its slot.
   */
  protected HomeDialogSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flLayout, ImageView ivQrCode, ImageView ivSignBg, LinearLayout llShare,
      ConstraintLayout llSignDialog, LinearLayout llSignStatus, ImageView tvCancel,
      TextView tvCurrentDate, TextView tvShareDes, TextView tvTodo, View viewLinePlaceholder1,
      View viewLinePlaceholder2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.ivQrCode = ivQrCode;
    this.ivSignBg = ivSignBg;
    this.llShare = llShare;
    this.llSignDialog = llSignDialog;
    this.llSignStatus = llSignStatus;
    this.tvCancel = tvCancel;
    this.tvCurrentDate = tvCurrentDate;
    this.tvShareDes = tvShareDes;
    this.tvTodo = tvTodo;
    this.viewLinePlaceholder1 = viewLinePlaceholder1;
    this.viewLinePlaceholder2 = viewLinePlaceholder2;
  }

  @NonNull
  public static HomeDialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent supplies only layout parameters and the view is left
    // unattached.
    return ViewDataBinding.<HomeDialogSignBinding>inflateInternal(inflater, R.layout.home_dialog_sign, parent, attachToParent, component);
  }

  @NonNull
  public static HomeDialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment returns a detached root.
    return ViewDataBinding.<HomeDialogSignBinding>inflateInternal(inflater, R.layout.home_dialog_sign, null, false, component);
  }

  @NonNull
  public static HomeDialogSignBinding bind(@NonNull View view) {
    // Binds a view already inflated from home_dialog_sign.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class by layout id; the cast relies on the view coming from
    // this layout.
    return (HomeDialogSignBinding)bind(component, view, R.layout.home_dialog_sign);
  }
}
