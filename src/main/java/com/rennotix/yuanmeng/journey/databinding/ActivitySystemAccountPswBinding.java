/*
 * Holds typed references to the nine views of the system account password layout: a button, code
 * and password inputs, a show-password icon, three container layouts, and a get-code and a phone
 * text. No bindable variables are declared, so the binding only exposes views.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.activity_system_account_psw. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivitySystemAccountPswBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPsw;

  /**
   * The show-password icon is a separate view from its container llShowPsw, and both are held.
   */
  @NonNull
  public final ImageView ivShowPsw;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPsw;

  @NonNull
  public final LinearLayout llShowPsw;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * All nine views are passed in alphabetical order and assigned to matching fields, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivitySystemAccountPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, EditText etCode, EditText etPsw, ImageView ivShowPsw, LinearLayout llCode,
      LinearLayout llPsw, LinearLayout llShowPsw, TextView tvGetCode, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etCode = etCode;
    this.etPsw = etPsw;
    this.ivShowPsw = ivShowPsw;
    this.llCode = llCode;
    this.llPsw = llPsw;
    this.llShowPsw = llShowPsw;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }
}
