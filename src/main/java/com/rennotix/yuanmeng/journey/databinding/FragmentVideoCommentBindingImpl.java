/*
 * Finds the root ConstraintLayout and rvData of fragment_video_comment, and stores the view model
 * and click listener without applying either to any view. The constructor fills two slots, clears
 * the root's binding tag, tags the root with this binding, and schedules a first pass.
 * executeBindings only clears the dirty flags, so a pass leaves every view unchanged.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

public class FragmentVideoCommentBindingImpl extends FragmentVideoCommentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only rv_data is found by id and goes to slot 1. Slot 0 is the tagged root, which gives the
    // slot count of 2 used by the constructor.
    sViewsWithIds.put(R.id.rv_data, 1);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentVideoCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentVideoCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // After the first pass the flags stay 0 until the next invalidateAll, because neither
        // setter sets any bit.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the view model and id 1 is the click listener. Other ids return false, and a value
    // of the wrong type for either id throws ClassCastException.
    if (2 == variableId) {
      setViewModel((com.rennotix.yuanmeng.journey.module.test.vm.TestViewModel) variable);
    }
    else      if (1 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.rennotix.yuanmeng.journey.module.test.vm.TestViewModel ViewModel) {
    // Stores the reference only. No dirty bit is set, no property change is notified, and no
    // rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Same as the view model: the listener is kept for getClickListener but never attached to a
    // view here.
    this.mClickListener = ClickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the pending flags and does nothing else, so hasPendingBindings returns false after
      // this call.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
