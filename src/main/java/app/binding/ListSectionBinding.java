/*
 * Concrete list-section binding that maps six view slots, passes five of them to ListBinding and
 * puts the bindable click handler on the title view. A handler change sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes a locked snapshot of both bits before applying
 * the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class ListSectionBinding extends ListBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 2 to 5 are id-mapped; the title in slot 1 and the root in slot 0 are found through
        // binding tags, so only those two views have their tags cleared below.
        VIEW_IDS.put(2131231958, 2);
        VIEW_IDS.put(2131232204, 3);
        VIEW_IDS.put(2131232186, 4);
        VIEW_IDS.put(2131231054, 5);
    }

    public ListSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ListSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the title is slot 1, the RecyclerView slot 5,
        // the header slot 2, the empty view slot 4 and the footer slot 3.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (RecyclerView) bindings[5],
                (RelativeLayout) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        this.titleView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        boolean variableSet = true;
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
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id that setVariable routes to this setter, so property observers and
        // setVariable refer to one variable.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        // The listener goes on the title only, and it is applied on the first pass because
        // construction leaves bit 0x2 set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
