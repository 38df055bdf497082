/*
 * Declares the video play screen's binding: one CoverVideoView field, a bindable click handler,
 * and static inflate and bind entry points that all use the activity_video_play layout. Subclasses
 * supply setClickHandler. Each factory returns the binding for that layout, cast to this type.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.CoverVideoView;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final CoverVideoView videoPlayer;

  @Bindable
  public View.OnClickListener mClickHandler;

  public ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoverVideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  /**
   * Same as inflating with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; root also supplies the parent for
   * layout parameters.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_video_play, using the default component; the
   * result is cast to this type.
   */
  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityVideoPlayBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_video_play);
  }
}
