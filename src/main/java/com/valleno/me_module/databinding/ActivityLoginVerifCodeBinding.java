/*
 * Presents three views of activity_login_verif_code as typed fields and provides static factories.
 * inflate creates the layout, and bind wraps a view already created from it. The overloads without
 * a component fetch DataBindingUtil's default component and hand it to the deprecated ones, which
 * delegate to ViewDataBinding.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

/**
 * Holds the views of R.layout.activity_login_verif_code. Each public field is one view from that
 * layout and is set once, in the constructor.
 */
public abstract class ActivityLoginVerifCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final LinearLayout llMeLoginout;

  @NonNull
  public final TextView tvGetAuthCode;

  /**
   * The view parameters are in alphabetical order by field name.
   */
  protected ActivityLoginVerifCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAuthCode, LinearLayout llMeLoginout, TextView tvGetAuthCode) {
    // _localFieldCount is 0 from ActivityLoginVerifCodeBindingImpl, which observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so these views stay fixed for the binding's life.
    this.etAuthCode = etAuthCode;
    this.llMeLoginout = llMeLoginout;
    this.tvGetAuthCode = tvGetAuthCode;
  }

  @NonNull
  public static ActivityLoginVerifCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component may be null when no default has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginVerifCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose views come from the inflated layout; root receives the tree only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityLoginVerifCodeBinding>inflateInternal(inflater, R.layout.activity_login_verif_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginVerifCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginVerifCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityLoginVerifCodeBinding>inflateInternal(inflater, R.layout.activity_login_verif_code, null, false, component);
  }

  public static ActivityLoginVerifCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginVerifCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_login_verif_code; the cast assumes it.
    return (ActivityLoginVerifCodeBinding)bind(component, view, R.layout.activity_login_verif_code);
  }
}
