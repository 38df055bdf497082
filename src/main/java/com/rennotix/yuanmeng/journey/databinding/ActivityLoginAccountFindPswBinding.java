/*
 * Holds typed references to the views of the activity_login_account_find_psw layout, including the
 * nested LayoutLoginTitleBinding for its included title layout, and provides the static inflate
 * and bind factories for that layout. Each factory hands R.layout.activity_login_account_find_psw
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind, with DataBindingUtil's default
 * component when none is given. There is no bindable variable, so callers read and drive the views
 * directly through the public fields.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public abstract class ActivityLoginAccountFindPswBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText newPswEdit;

  @NonNull
  public final EditText phoneEdit;

  /**
   * A binding of its own rather than a view. The subclass links it as a contained binding and
   * forwards invalidation, pending checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final LayoutLoginTitleBinding titleLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final LinearLayout newPswLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView titleText;

  /**
   * Every argument goes into a final field once. The subclass passes 1 for _localFieldCount
   * because it observes titleLayout as local field 0.
   */
  public ActivityLoginAccountFindPswBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, Button submitButton, EditText codeEdit, EditText newPswEdit,
                                               EditText phoneEdit, LayoutLoginTitleBinding titleLayout, LinearLayout codeLayout,
                                               LinearLayout newPswLayout, LinearLayout phoneLayout, TextView getCodeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.codeEdit = codeEdit;
    this.newPswEdit = newPswEdit;
    this.phoneEdit = phoneEdit;
    this.titleLayout = titleLayout;
    this.codeLayout = codeLayout;
    this.newPswLayout = newPswLayout;
    this.phoneLayout = phoneLayout;
    this.getCodeText = getCodeText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityLoginAccountFindPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAccountFindPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with false returns the tree detached, with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_account_find_psw, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityLoginAccountFindPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAccountFindPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // With attachToParent true, the root is added to parent during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_account_find_psw, parent, attachToParent, _bindingComponent);
  }

  public static ActivityLoginAccountFindPswBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginAccountFindPswBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityLoginAccountFindPswBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_login_account_find_psw);
  }
}
