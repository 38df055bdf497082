/*
 * Connects the activity_invitefriend views to this binding and applies its one click listener to
 * six clickable views. The public constructor maps the view tree into a 16-slot array, then the
 * private constructor casts the slots into the base class fields and calls invalidateAll. A single
 * dirtyFlags word tracks pending work: setClickListener sets bit 0x1, invalidateAll sets 0x2, and
 * both request a rebind. executeBindings takes and clears the word under the lock and sets the
 * listener on the views if either bit was set.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.rennotix.common.widget.CircleImageView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.DingTextView;

public class ActivityInvitefriendBindingImpl extends ActivityInvitefriendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots 7 to 15. Slot 0 holds the root, and slots 1 to 6 are views found
   * by their binding tags, which the constructor then clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_message, 7);
    sViewsWithIds.put(R.id.iv_head, 8);
    sViewsWithIds.put(R.id.iv_avatar_bg, 9);
    sViewsWithIds.put(R.id.tv_name, 10);
    sViewsWithIds.put(R.id.tv_invitation_code, 11);
    sViewsWithIds.put(R.id.tv_invitation_hint, 12);
    sViewsWithIds.put(R.id.iv_qr_code, 13);
    sViewsWithIds.put(R.id.ad_native_express, 14);
    sViewsWithIds.put(R.id.cl_bottom, 15);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * binding pass.
   */
  private long dirtyFlags = -1;
  public ActivityInvitefriendBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityInvitefriendBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
    super(bindingComponent, root, 0
        , (ATNativeAdView) bindings[14]
        , (ConstraintLayout) bindings[15]
        , (ImageFilterView) bindings[9]
        , (ImageFilterView) bindings[1]
        , (CircleImageView) bindings[8]
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[7]
        , (DingTextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        );
    this.shareImage.setTag(null);
    this.saveLayout.setTag(null);
    this.copyLayout.setTag(null);
    this.wechatLayout.setTag(null);
    this.qqLayout.setTag(null);
    this.posterLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings sets the listener, null or not, on all
    // six views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR, so a pending 0x1 is dropped. That is harmless because the
      // 0x3 mask in executeBindings treats both bits alike.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the one notifyPropertyChanged uses for the listener. Any other id returns false, and
    // a value that is not an OnClickListener fails the cast.
    if (1 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing inside the same lock means a setClickListener call during this pass sets 0x1
      // again and triggers another pass instead of being lost.
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // Example: after setClickListener alone the copy is 0x1, and 0x1 & 0x3 is 1, so the views are
    // updated. A copy of 0 skips the work.
    if ((dirtyFlags & 0x3L) != 0) {
      this.shareImage.setOnClickListener(clickListener);
      this.saveLayout.setOnClickListener(clickListener);
      this.copyLayout.setOnClickListener(clickListener);
      this.wechatLayout.setOnClickListener(clickListener);
      this.qqLayout.setOnClickListener(clickListener);
      this.posterLayout.setOnClickListener(clickListener);
    }
  }
}
