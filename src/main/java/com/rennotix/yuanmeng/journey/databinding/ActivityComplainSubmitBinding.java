/*
 * Holds the complaint submit screen's two text inputs, a native ad view and a submit text view,
 * each set once in the constructor. The class has no bindable variable.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.anythink.nativead.api.ATNativeAdView;

/**
 * Typed view holder for R.layout.activity_complain_submit. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityComplainSubmitBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameter order is content field, phone field, ad view, submit view, and a subclass passing
   * mapped views must keep that order.
   */
  public ActivityComplainSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etPhone, ATNativeAdView nativeAdView, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.nativeAdView = nativeAdView;
    this.tvSubmit = tvSubmit;
  }
}
