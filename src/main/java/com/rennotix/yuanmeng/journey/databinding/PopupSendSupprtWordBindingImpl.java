/*
 * Binds the support word popup layout. mapBindings fills six slots. Slots 4 and 5 (title and
 * input) are found by id, and slots 0 to 3 (the root and the three buttons) are found without an
 * id entry. Setting the click listener marks bit 0x1, notifies observers and requests a rebind. A
 * binding pass then copies and clears the flags under the lock, and if either bit is set it
 * assigns the listener to the cancel, confirm and extra buttons together.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public class PopupSendSupprtWordBindingImpl extends PopupSendSupprtWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title and input have id entries. The three buttons take slots 1 to 3 and are
        // located without one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.et_word, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PopupSendSupprtWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupSendSupprtWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is input, cancel, confirm, extra, title, so the indices are 5, 2, 1,
        // 3, 4. Each index must match the slot of its view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (com.rennotix.common.widget.NoMultiClickTextView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.flyjingfish.gradienttextviewlib.GradientTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These four views were found through their tags. The tags are cleared once the views are
        // captured in fields.
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.extraButton.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the flags become 0x2 and the first pass sets
        // the current listener, possibly null, on all three buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 returns false and changes nothing.
        boolean variableSet = true;
        // 1 is the id of the click listener variable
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
        this.mClickListener = ClickListener;
        synchronized(this) {
            // ORed into the flags, so a pending full invalidation (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the variable id that setVariable checks.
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
            // The flags are taken and zeroed under the lock. A listener set during the pass sets
            // bit 0x1 again and causes a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: flags 0x2 from invalidateAll, or 0x1 from setClickListener, both give a
        // non-zero result with 0x3. The three buttons are updated together, never one alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener clears click handling on all three buttons.
            this.cancelButton.setOnClickListener(clickListener);
            this.confirmButton.setOnClickListener(clickListener);
            this.extraButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
