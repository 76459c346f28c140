/*
 * Gives typed access to the views of the activity_deal_pwd layout and offers static factories that
 * either inflate that layout or attach to a view already built from it. The overloads without a
 * component argument pass DataBindingUtil's default component on to the overloads that take one.
 * Those overloads hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * concrete subclass supplies every view through the protected constructor, so the public fields
 * are fixed once the object exists.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

public abstract class ActivityDealPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final TextView tvAuthCode;

  @NonNull
  public final View viewAuthCode;

  @NonNull
  public final View viewConfirmPwd;

  @NonNull
  public final View viewNewPwd;

  @NonNull
  public final View viewPhoneNum;

  /**
   * Called only by a subclass that has already found each view in the inflated tree;
   * _localFieldCount tells the base class how many observable fields it tracks, and
   * ActivityDealPwdBindingImpl passes 0.
   */
  protected ActivityDealPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, EditText etAuthCode, EditText etConfirmPwd, EditText etNewPwd,
      EditText etPhoneNum, TextView tvAuthCode, View viewAuthCode, View viewConfirmPwd,
      View viewNewPwd, View viewPhoneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etAuthCode = etAuthCode;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etPhoneNum = etPhoneNum;
    this.tvAuthCode = tvAuthCode;
    this.viewAuthCode = viewAuthCode;
    this.viewConfirmPwd = viewConfirmPwd;
    this.viewNewPwd = viewNewPwd;
    this.viewPhoneNum = viewPhoneNum;
  }

  @NonNull
  public static ActivityDealPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root or attachToRoot false, the inflated tree is returned without being added to
    // any parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flags go straight to LayoutInflater, so a non-null root with
    // attachToRoot false still supplies layout params to the new root view.
    return ViewDataBinding.<ActivityDealPwdBinding>inflateInternal(inflater, R.layout.activity_deal_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDealPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the tree detached; the root view therefore gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityDealPwdBinding>inflateInternal(inflater, R.layout.activity_deal_pwd, null, false, component);
  }

  public static ActivityDealPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDealPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_deal_pwd; the base bind looks the
    // binding up by that layout id, and the result is cast to this type.
    return (ActivityDealPwdBinding)bind(component, view, R.layout.activity_deal_pwd);
  }
}
