/*
 * Gives typed access to the one named view of activity_me_auth_second, and offers static factories
 * that create the view tree, or wrap an existing one, together with this binding. The overloads
 * without a component argument fill in DataBindingUtil's default component and call the deprecated
 * overloads, which pass R.layout.activity_me_auth_second to ViewDataBinding. bind wraps a view
 * that was already inflated from the same layout.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

/**
 * Holds the views of R.layout.activity_me_auth_second. Each public field is one view from that
 * layout and is set once, in the constructor.
 */
public abstract class ActivityMeAuthSecondBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFaceRecognition;

  /**
   * The view parameters are in alphabetical order by field name.
   */
  protected ActivityMeAuthSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFaceRecognition) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and is assigned only here, so it points at the same TextView for the life
    // of the binding.
    this.tvFaceRecognition = tvFaceRecognition;
  }

  @NonNull
  public static ActivityMeAuthSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, not stored, so a default set later through
    // DataBindingUtil still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeAuthSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to build
    // for it.
    return ViewDataBinding.<ActivityMeAuthSecondBinding>inflateInternal(inflater, R.layout.activity_me_auth_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeAuthSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeAuthSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityMeAuthSecondBinding>inflateInternal(inflater, R.layout.activity_me_auth_second, null, false, component);
  }

  public static ActivityMeAuthSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeAuthSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_me_auth_second, since that layout id
    // is what the library binds against.
    return (ActivityMeAuthSecondBinding)bind(component, view, R.layout.activity_me_auth_second);
  }
}
