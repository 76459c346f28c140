/*
 * Typed view holder for the appeal screen layout. The static inflate and bind methods create it
 * from that layout or from a view already inflated from it. Its final fields then give direct
 * access to the layout's views by id.
 */
package com.valleno.deal_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valleno.deal_module.R;

/**
 * Abstract; the data binding library supplies the subclass that finds the views and passes them to
 * the constructor.
 */
public abstract class ActivityAppealBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout llDeclare;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTipMsg;

  @NonNull
  public final View viewDeclare;

  /**
   * The first three parameters go to ViewDataBinding; the rest are the views found in the layout,
   * each stored once and never reassigned.
   */
  protected ActivityAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ConstraintLayout clContent, EditText etContent,
      ConstraintLayout layoutRoot, LinearLayout llDeclare, RecyclerView rvData, TextView tvName,
      TextView tvTipMsg, View viewDeclare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clContent = clContent;
    this.etContent = etContent;
    this.layoutRoot = layoutRoot;
    this.llDeclare = llDeclare;
    this.rvData = rvData;
    this.tvName = tvName;
    this.tvTipMsg = tvTipMsg;
    this.viewDeclare = viewDeclare;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated views are added
   * to root.
   */
  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppealBinding>inflateInternal(inflater, R.layout.activity_appeal, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller has to place the root view
   * itself.
   */
  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppealBinding>inflateInternal(inflater, R.layout.activity_appeal, null, false, component);
  }

  /**
   * Wraps a view already inflated from the appeal layout, using the default component.
   */
  public static ActivityAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppealBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id tells the library which binding to build, and the cast assumes the
    // view came from the appeal layout.
    return (ActivityAppealBinding)bind(component, view, R.layout.activity_appeal);
  }
}
