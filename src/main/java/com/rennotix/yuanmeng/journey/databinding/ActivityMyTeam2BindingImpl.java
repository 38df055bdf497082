/*
 * Binds the team screen layout into a 32-slot view array. Slot 0 is the root, slots 1 to 8 are the
 * views with bindings, and slots 9 to 31 are found through the id table. The single variable is
 * the click listener. Setting it raises bit 0x1, invalidateAll raises bit 0x2, and either bit
 * makes executeBindings assign the listener to seven views: four NoMultiClickTextViews, two
 * ImageFilterViews and one DingTextView. The flags are copied and cleared inside
 * synchronized(this) before any view is touched.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.rennotix.common.widget.CircleImageView;
import com.rennotix.common.widget.NoMultiClickTextView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.DingTextView;
import com.rennotix.yuanmeng.journey.widget.PingFangTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityMyTeam2BindingImpl extends ActivityMyTeam2Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 8 are missing from this table; those are the eight views whose tags the
    // constructor clears, and slot 0 is the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 9);
    sViewsWithIds.put(R.id.iv_avatar, 10);
    sViewsWithIds.put(R.id.tv_nickname, 11);
    sViewsWithIds.put(R.id.tv_level, 12);
    sViewsWithIds.put(R.id.tv_time_hint, 13);
    sViewsWithIds.put(R.id.tv_time, 14);
    sViewsWithIds.put(R.id.iv_top, 15);
    sViewsWithIds.put(R.id.iv_top2, 16);
    sViewsWithIds.put(R.id.tv_invite_friend, 17);
    sViewsWithIds.put(R.id.tv_invite_num, 18);
    sViewsWithIds.put(R.id.cl_top, 19);
    sViewsWithIds.put(R.id.cl_team_name, 20);
    sViewsWithIds.put(R.id.tv_team_name_title, 21);
    sViewsWithIds.put(R.id.tv_team_name, 22);
    sViewsWithIds.put(R.id.cl_team_no, 23);
    sViewsWithIds.put(R.id.tv_team_num_title, 24);
    sViewsWithIds.put(R.id.cl_team_miles, 25);
    sViewsWithIds.put(R.id.tv_team_dis_title, 26);
    sViewsWithIds.put(R.id.tv_total_mile, 27);
    sViewsWithIds.put(R.id.ll_bottom, 28);
    sViewsWithIds.put(R.id.magic_indicator, 29);
    sViewsWithIds.put(R.id.line, 30);
    sViewsWithIds.put(R.id.vp2, 31);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityMyTeam2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 32 slots cover indexes 0 to 31, matching the highest slot in the id table, 31.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private ActivityMyTeam2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts each slot to the parent's parameter type in parameter order. Slot numbers do not
    // follow field order: for example, textViewFirst is slot 4 and textViewFourth is slot 3.
    super(bindingComponent, root, 0
        , (NoMultiClickTextView) bindings[4]
        , (NoMultiClickTextView) bindings[7]
        , (NoMultiClickTextView) bindings[8]
        , (NoMultiClickTextView) bindings[3]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[25]
        , (ConstraintLayout) bindings[20]
        , (ConstraintLayout) bindings[23]
        , (ConstraintLayout) bindings[19]
        , (CircleImageView) bindings[10]
        , (ImageFilterView) bindings[1]
        , (ImageFilterView) bindings[2]
        , (ImageFilterView) bindings[15]
        , (ImageFilterView) bindings[16]
        , (View) bindings[30]
        , (ConstraintLayout) bindings[28]
        , (MagicIndicator) bindings[29]
        , (PingFangTextView) bindings[17]
        , (DingTextView) bindings[18]
        , (PingFangTextView) bindings[12]
        , (TextView) bindings[11]
        , (PingFangTextView) bindings[26]
        , (DingTextView) bindings[22]
        , (PingFangTextView) bindings[21]
        , (DingTextView) bindings[6]
        , (PingFangTextView) bindings[24]
        , (DingTextView) bindings[14]
        , (PingFangTextView) bindings[13]
        , (TextView) bindings[9]
        , (DingTextView) bindings[27]
        , (ViewPager2) bindings[31]
        );
    // Clears the tags of the eight views in slots 1 to 8 and of the root, leaving their tags empty
    // after mapping.
    this.textViewFirst.setTag(null);
    this.textViewSecond.setTag(null);
    this.textViewThird.setTag(null);
    this.textViewFourth.setTag(null);
    this.layoutFirst.setTag(null);
    this.imageFirst.setTag(null);
    this.imageSecond.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dingTextThird.setTag(null);
    // Records this binding on the root, then forces a first pass so the seven views get the
    // listener as it stands, null included.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone forces a full pass: for a fresh binding, 0x2 & 0x3 = 2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1 is the id of the click listener variable
    if (1 == variableId) {
      // Only id 1 is accepted; any other id returns false. A non-listener object passed with id 1
      // fails the cast.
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
      // The OR keeps a pending 0x2, so a listener set right after construction leaves 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Fires the change for property 1 before the rebind request.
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
      // Taking and clearing the flags together means a later setter call sets fresh bits instead
      // of being wiped by this pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // Either bit applies the same listener to all seven views at once. A null listener leaves them
    // with no click listener.
    if ((dirtyFlags & 0x3L) != 0) {
      this.textViewFirst.setOnClickListener(clickListener);
      this.textViewSecond.setOnClickListener(clickListener);
      this.textViewThird.setOnClickListener(clickListener);
      this.textViewFourth.setOnClickListener(clickListener);
      this.imageFirst.setOnClickListener(clickListener);
      this.imageSecond.setOnClickListener(clickListener);
      this.dingTextThird.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
  flag mapping end*/
}
