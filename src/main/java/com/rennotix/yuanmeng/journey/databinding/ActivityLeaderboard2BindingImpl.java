/*
 * Links the activity_leaderboard2 views to this binding and sets its click listener on two views,
 * clickableImage and titleText. Construction maps the view tree into a 16-slot array, casts the
 * slots into the base class fields, clears the binding tags on the root and the two clickable
 * views, and calls invalidateAll. dirtyFlags records pending work as bit 0x1 for a new listener
 * and 0x2 for a full invalidate. executeBindings swaps it to zero under the lock and reassigns the
 * listener when either bit was set.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.PingFangTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityLeaderboard2BindingImpl extends ActivityLeaderboard2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View ids fill slots 3 to 15. Slot 0 is the root, and slots 1 and 2, clickableImage and
   * titleText, are located by their tags rather than by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_top, 3);
    sViewsWithIds.put(R.id.bg_bottom, 4);
    sViewsWithIds.put(R.id.magic_indicator, 5);
    sViewsWithIds.put(R.id.ll_first_user, 6);
    sViewsWithIds.put(R.id.tv_first_user, 7);
    sViewsWithIds.put(R.id.ll_tip, 8);
    sViewsWithIds.put(R.id.tv_rank_delay_hint, 9);
    sViewsWithIds.put(R.id.vp2, 10);
    sViewsWithIds.put(R.id.iv_bottom, 11);
    sViewsWithIds.put(R.id.iv_rank, 12);
    sViewsWithIds.put(R.id.iv1, 13);
    sViewsWithIds.put(R.id.tv_rank, 14);
    sViewsWithIds.put(R.id.tv_rank_hint, 15);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;
  public ActivityLeaderboard2BindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
    // 16 is the array length: the root plus the 15 views in slots 1 to 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityLeaderboard2BindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageFilterView) bindings[4]
        , (ImageFilterView) bindings[3]
        , (ImageFilterView) bindings[13]
        , (ImageFilterView) bindings[1]
        , (ImageFilterView) bindings[11]
        , (ImageFilterView) bindings[12]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[8]
        , (MagicIndicator) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[14]
        , (PingFangTextView) bindings[9]
        , (PingFangTextView) bindings[15]
        , (ViewPager2) bindings[10]
        );
    this.clickableImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Guarantees the first executeBindings sets the listener on both views even if
    // setClickListener is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 1, the id passed to notifyPropertyChanged below, is accepted. Other ids return
    // false.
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
    // Requests a rebind rather than binding now, so several setter calls before the next frame
    // collapse into one executeBindings.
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
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // With dirtyFlags 0x2 from invalidateAll, 0x2 & 0x3 is 2, so both views get the current
    // listener, which may be null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.clickableImage.setOnClickListener(clickListener);
      this.titleText.setOnClickListener(clickListener);
    }
  }
}
