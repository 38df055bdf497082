/*
 * Concrete profile-menu binding that resolves twenty-one view slots, hands twenty of them to
 * ProfileMenuBinding, and attaches one click handler to all eleven rows and the title.
 * Construction clears the binding tags of the views found by tag, registers the binding on the
 * root and calls invalidateAll. setClickHandler marks bit 0x1 and invalidateAll marks bit 0x2.
 * executeBindings snapshots and clears both bits under the lock before assigning listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.google.android.material.imageview.ShapeableImageView;

public class ProfileMenuContentBinding extends ProfileMenuBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 13 to 20 come from this id table; slots 1 to 12, the rows and the title, are found
        // by binding tag, which is why exactly those views have their tags cleared in the
        // constructor.
        VIEW_IDS.put(2131231073, 13);
        VIEW_IDS.put(2131232235, 14);
        VIEW_IDS.put(2131232178, 15);
        VIEW_IDS.put(2131231943, 16);
        VIEW_IDS.put(2131232240, 17);
        VIEW_IDS.put(2131232176, 18);
        VIEW_IDS.put(2131232277, 19);
        VIEW_IDS.put(2131231119, 20);
    }

    public ProfileMenuContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, VIEW_IDS));
    }

    private ProfileMenuContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows are not in slot order. For example, rowOne is slot 1, rowSeven slot 2 and
        // rowTwo slot 3, while the extra row is slot 16 and the title slot 12.
        super(bindingComponent, root,
                0,
                (ShapeableImageView) bindings[13],
                (ImageView) bindings[20],
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[16],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[5],
                (TextView) bindings[12],
                (TextView) bindings[18],
                (TextView) bindings[15],
                (TextView) bindings[14],
                (TextView) bindings[17],
                (TextView) bindings[19]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Each view found by tag has its tag cleared after mapping; the id-mapped views in slots
        // 13 to 20 keep their tags.
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.rowFive.setTag(null);
        this.rowSix.setTag(null);
        this.rowSeven.setTag(null);
        this.rowEight.setTag(null);
        this.rowNine.setTag(null);
        this.rowTen.setTag(null);
        this.rowEleven.setTag(null);
        this.titleView.setTag(null);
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
            // Setting the bit under the lock keeps it from being lost against the
            // snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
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
        // Reading and clearing the flags in one locked step means a handler set while views are
        // being updated marks the binding again for another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        // Either bit reapplies the handler to all twelve views. With flags 0x2 from construction,
        // the first pass assigns the current handler, which is null until setClickHandler has run.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rowOne.setOnClickListener(clickHandler);
            this.rowTwo.setOnClickListener(clickHandler);
            this.rowThree.setOnClickListener(clickHandler);
            this.rowFour.setOnClickListener(clickHandler);
            this.rowFive.setOnClickListener(clickHandler);
            this.rowSix.setOnClickListener(clickHandler);
            this.rowSeven.setOnClickListener(clickHandler);
            this.rowEight.setOnClickListener(clickHandler);
            this.rowNine.setOnClickListener(clickHandler);
            this.rowTen.setOnClickListener(clickHandler);
            this.rowEleven.setOnClickListener(clickHandler);
            this.titleView.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
