/*
 * The concrete binding: the constructor maps the layout's views into a two-slot array, clears
 * their binding tags, ties the binding to the root and marks it dirty. There are no variables or
 * observable fields, so setVariable and onFieldChange accept nothing and executeBindings only
 * clears the dirty flags.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** activity_review_story has no bound expressions: the root (slot 0) and the list (slot 1, tag binding_1). */
public class ActivityReviewStoryBindingImpl extends ActivityReviewStoryBinding {

    /**
     * With all bits set, hasPendingBindings reports true even before invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityReviewStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 2 because there are two slots: the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActivityReviewStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // The tags were only there so mapBindings could find the views, so they are cleared once
        // the views are found.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for the whole layout, and requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
