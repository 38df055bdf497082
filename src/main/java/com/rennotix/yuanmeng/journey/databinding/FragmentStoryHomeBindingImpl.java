/*
 * Finds the views of fragment_story_home, keeps a single click listener, and pushes that listener
 * onto six views each time bindings run. The constructor collects the views into a 26-slot array,
 * passes them to the parent by slot, clears the binding tags on the tagged views, and marks the
 * binding dirty. Dirty state is one long guarded by this object's monitor. Setters and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the bits
 * before it touches any view, so a change that arrives during a pass is kept for the next one.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

public class FragmentStoryHomeBindingImpl extends FragmentStoryHomeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views that have ids but no binding expression to fixed slots 7 to 25 of the bindings
   * array. Slots 0 to 6 are found through their binding tags instead, which is why exactly those
   * seven views have their tags cleared in the constructor.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_top, 7);
    sViewsWithIds.put(R.id.tv_year, 8);
    sViewsWithIds.put(R.id.tv_month, 9);
    sViewsWithIds.put(R.id.iv_date_arrow, 10);
    sViewsWithIds.put(R.id.tv_date_desc, 11);
    sViewsWithIds.put(R.id.iv_cover_top_bg, 12);
    sViewsWithIds.put(R.id.iv_poster, 13);
    sViewsWithIds.put(R.id.iv_page_turn, 14);
    sViewsWithIds.put(R.id.iv_cover_bottom, 15);
    sViewsWithIds.put(R.id.tv_poster_title, 16);
    sViewsWithIds.put(R.id.tv_poster_desc, 17);
    sViewsWithIds.put(R.id.view_poster_div, 18);
    sViewsWithIds.put(R.id.tv_poster_read, 19);
    sViewsWithIds.put(R.id.cl_article, 20);
    sViewsWithIds.put(R.id.iv_article_part_title, 21);
    sViewsWithIds.put(R.id.rv_article, 22);
    sViewsWithIds.put(R.id.cl_video, 23);
    sViewsWithIds.put(R.id.iv_video_part_title, 24);
    sViewsWithIds.put(R.id.rv_video, 25);
  }

  public FragmentStoryHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 slots cover indexes 0 to 25, the highest index used either in the table above or by the
    // tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentStoryHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the parent's parameter type in the parent's order. For example,
    // clArticle is slot 20, clTop is slot 2 and refreshLayout is slot 0, so changing a slot here
    // without changing the table or the tags hands the parent the wrong view or fails the cast.
    // The local field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[9]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[6]
        , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[8]
        , (android.view.View) bindings[18]
        );
    // Clears the binding tags that mapBindings used to find these seven views, then tags the root
    // with this binding.
    this.clTop.setTag(null);
    this.ivBack.setTag(null);
    this.refreshLayout.setTag(null);
    this.tvTitle.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvHeader.setTag(null);
    this.tvLabel.setTag(null);
    setRootTag(root);
    // Guarantees that the first executeBindings pass applies the listener, even while it is still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is not the listener bit, but it lies inside the 0x3 mask that executeBindings
        // tests. A full invalidate therefore reapplies the listener without marking the listener
        // itself as changed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still owed. The initial all-ones value would also count, but
      // the constructor replaces it with 0x2.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the only one this layout accepts. A value for id 1 that is not an
    // OnClickListener throws ClassCastException, and any other id returns false and changes
    // nothing.
    if (1 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // The field is written before the bit is set and the rebind is requested, so the pass that
    // follows reads the new listener. notifyPropertyChanged(1) then tells any property observers
    // of variable id 1.
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so there is no field change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset the flags under the lock, so that bits set by another thread while the
      // views are updated below are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // 0x3 covers both the listener bit and the invalidate bit. After setClickListener alone the
    // flags are 0x1, and after invalidateAll they are 0x2; either value passes this test, while 0
    // skips the view updates.
    if ((dirtyFlags & 0x3L) != 0) {

      // All six views get the same listener, which may be null, so its onClick has to tell them
      // apart by the View it receives. Passing null clears any earlier listener on all six.
      this.clTop.setOnClickListener(clickListener);
      this.ivBack.setOnClickListener(clickListener);
      this.tvTitle.setOnClickListener(clickListener);
      this.tvSubtitle.setOnClickListener(clickListener);
      this.tvHeader.setOnClickListener(clickListener);
      this.tvLabel.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
