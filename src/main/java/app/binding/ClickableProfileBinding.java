/*
 * Attaches one click listener to five views of a profile layout. setClickHandler, or setVariable
 * with id 1, stores the handler, marks bit 1 dirty and asks for a rebind; invalidateAll marks bit
 * 2 instead. executeBindings takes the flags and zeroes them under the lock, then sets the
 * listener on all five views when either bit is present. Nothing in the layout is observed, so
 * onFieldChange never marks anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.rennotix.common.widget.CircleImageView;

public class ClickableProfileBinding extends UserHeaderBinding {

    /**
     * Keys are matched against view ids in the tree, and each value is the slot the matching view
     * takes in the bindings array, here slots 6 to 15; slots 0 to 5 are left to the root and
     * tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231957, 6);
        sViewsWithIds.put(2131231089, 7);
        sViewsWithIds.put(2131232234, 8);
        sViewsWithIds.put(2131232268, 9);
        sViewsWithIds.put(2131232207, 10);
        sViewsWithIds.put(2131232269, 11);
        sViewsWithIds.put(2131231106, 12);
        sViewsWithIds.put(2131232270, 13);
        sViewsWithIds.put(2131231756, 14);
        sViewsWithIds.put(2131230813, 15);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;

    public ClickableProfileBinding(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // The 16 is the slot count, one past the highest index, 15, used by the table above; no
        // include table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ClickableProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[15], (RelativeLayout) bindings[1],
                (LinearLayout) bindings[5], (CircleImageView) bindings[7], (ImageView) bindings[12],
                (LinearLayout) bindings[4], (LinearLayout) bindings[14], (LinearLayout) bindings[3],
                (RelativeLayout) bindings[6], (TextView) bindings[10], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[13],
                (LinearLayout) bindings[2]);
        // Clears the tags these views carried during mapping; the root then holds the binding
        // itself under R.id.dataBinding so it can be found from the view.
        this.headerRow.setTag(null);
        this.infoRow.setTag(null);
        this.actionOne.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.actionTwo.setTag(null);
        this.footerRow.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickHandlerValue = this.clickHandler;

        // 3 is bit 1 from setClickHandler or bit 2 from invalidateAll, so a null handler is also
        // written and replaces any earlier listener on these views.
        if ((dirtyFlags & 3L) != 0L) {
            this.headerRow.setOnClickListener(clickHandlerValue);
            this.infoRow.setOnClickListener(clickHandlerValue);
            this.actionOne.setOnClickListener(clickHandlerValue);
            this.actionTwo.setOnClickListener(clickHandlerValue);
            this.footerRow.setOnClickListener(clickHandlerValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingFlags) {
        return false;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is known; any other id returns false and leaves state untouched.
        if (1 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
