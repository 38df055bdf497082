/*
 * Declares the scenery web screen's five views, including a WebView, as final public fields, plus
 * a bindable click listener. A concrete subclass supplies the views and the setter behaviour.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.fragment_scenery_web. View fields are final and set once in the
 * constructor.
 */
public abstract class FragmentSceneryWebBinding extends ViewDataBinding {
  @NonNull
  public final TextView backView;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final WebView webView;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Receives views in slot order 1 to 5 and stores each as given.
   */
  public FragmentSceneryWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backView, ImageView ivNo, TextView tvLocation, TextView tvPageName, WebView webView)
      {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.ivNo = ivNo;
    this.tvLocation = tvLocation;
    this.tvPageName = tvPageName;
    this.webView = webView;
  }

  /**
   * In the shown implementation it also marks dirty bit 0x1, and the listener is then installed on
   * tvLocation.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the stored listener, possibly null, without affecting the dirty state.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
