/*
 * Wires the activity_login_account_find_psw view tree, including the included title layout, to
 * this binding and keeps that nested binding in step with it. The static tables tell mapBindings
 * to place the included layout's binding in slot 1 and the views with ids in slots 2 to 10, and
 * the constructor registers the nested binding as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to titleLayout. A change notification from
 * titleLayout sets dirty bit 0x1 through onFieldChange.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rennotix.yuanmeng.journey.R;

public class ActivityLoginAccountFindPswBindingImpl extends ActivityLoginAccountFindPswBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 11 is the array length. The included layout_login_title is found under the root, index 0,
    // and its binding is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"layout_login_title"},
        new int[] {1},
        new int[] {R.layout.layout_login_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.ll_phone, 3);
    sViewsWithIds.put(R.id.et_phone, 4);
    sViewsWithIds.put(R.id.ll_code, 5);
    sViewsWithIds.put(R.id.et_code, 6);
    sViewsWithIds.put(R.id.tv_get_code, 7);
    sViewsWithIds.put(R.id.ll_new_psw, 8);
    sViewsWithIds.put(R.id.et_new_psw, 9);
    sViewsWithIds.put(R.id.btn, 10);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;
  public ActivityLoginAccountFindPswBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityLoginAccountFindPswBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
    super(bindingComponent, root, 1
        , (Button) bindings[10]
        , (EditText) bindings[6]
        , (EditText) bindings[9]
        , (EditText) bindings[4]
        , (LayoutLoginTitleBinding) bindings[1]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        );
    // Links the included binding to this one so its rebind requests are routed through this
    // binding rather than scheduled on their own.
    setContainedBinding(this.titleLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // Cascades so the included title binding also re-runs its bindings on the next pass.
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // This binding's own flags may be clear while the included binding still has work, so it is
    // checked too.
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is titleLayout. Any other id reports no change.
        return onTitleChanged((LayoutLoginTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(LayoutLoginTitleBinding TitleLayout, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks this binding dirty and returns true. Other property ids from the
      // title binding are ignored.
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // There are no expressions of its own to apply, so the pass only clears the flags and runs the
    // included binding's pending bindings.
    executeBindingsOn(titleLayout);
  }
  /* flag mapping
      flag 0 (0x1L): titleLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
