package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.activity_mall_web. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityMallWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public ActivityMallWebBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView
      webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
