/*
 * Concrete card binding that locates its views with mapBindings, passes them to
 * CardContainerBinding and tracks pending work in a single dirty-flag word. Construction maps the
 * views, clears the root's binding tag, registers itself on the root and calls invalidateAll,
 * which schedules a rebind. executeBindings then only clears the flags, because no view value here
 * depends on a variable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class CardContainerContentBinding extends CardContainerBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 1 to 5 come from these integer keys; slot 0, cast to the root RelativeLayout
        // below, is not in this table and is resolved by mapBindings from the layout's binding
        // tag.
        VIEW_IDS.put(2131232024, 1);
        VIEW_IDS.put(2131231114, 2);
        VIEW_IDS.put(2131231739, 3);
        VIEW_IDS.put(2131232028, 4);
        VIEW_IDS.put(2131231751, 5);
    }

    public CardContainerContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private CardContainerContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the super constructor out of numeric order: avatarView is slot 2,
        // headerLayout slot 3, detailLayout slot 5, contentLayout slot 1 and footerLayout slot 4.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (RelativeLayout) bindings[3],
                (LinearLayout) bindings[5],
                (ConstraintLayout) bindings[1],
                (FrameLayout) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; assigning rather than OR-ing replaces any
                // other pending bit.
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
        boolean variableSet = true;
        // Id 1 is accepted and reported as set; every other id returns false, so the caller learns
        // it is not bound here.
        if (1 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        // not used, ignore
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the same lock that invalidateAll uses ends the pending state
        // that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
