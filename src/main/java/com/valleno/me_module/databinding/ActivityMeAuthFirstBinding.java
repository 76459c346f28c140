/*
 * Exposes three views of activity_me_auth_first as typed fields, with static factories that
 * inflate the layout or bind a view already inflated from it. The overloads without a component
 * argument use DataBindingUtil's default component and defer to the deprecated overloads, which
 * call into ViewDataBinding.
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
 * Holds the views of R.layout.activity_me_auth_first. Each public field is one view from that
 * layout and is set once, in the constructor.
 */
public abstract class ActivityMeAuthFirstBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAlipayNum;

  @NonNull
  public final EditText etAlipayNumConfirm;

  @NonNull
  public final TextView tvAccountAuthNext;

  /**
   * The view parameters are in alphabetical order by field name.
   */
  protected ActivityMeAuthFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAlipayNum, EditText etAlipayNumConfirm, TextView tvAccountAuthNext) {
    // The subclass passes 0, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlipayNum = etAlipayNum;
    this.etAlipayNumConfirm = etAlipayNumConfirm;
    this.tvAccountAuthNext = tvAccountAuthNext;
  }

  @NonNull
  public static ActivityMeAuthFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeAuthFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the tree is added
    // to root.
    return ViewDataBinding.<ActivityMeAuthFirstBinding>inflateInternal(inflater, R.layout.activity_me_auth_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeAuthFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeAuthFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned unattached.
    return ViewDataBinding.<ActivityMeAuthFirstBinding>inflateInternal(inflater, R.layout.activity_me_auth_first, null, false, component);
  }

  public static ActivityMeAuthFirstBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeAuthFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_me_auth_first for the cast to hold.
    return (ActivityMeAuthFirstBinding)bind(component, view, R.layout.activity_me_auth_first);
  }
}
