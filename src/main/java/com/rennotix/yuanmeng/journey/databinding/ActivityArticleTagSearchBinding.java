package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.activity_article_tag_search. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityArticleTagSearchBinding extends ViewDataBinding {
  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  public ActivityArticleTagSearchBinding(Object _bindingComponent, View _root, int _localFieldCount)
      {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
