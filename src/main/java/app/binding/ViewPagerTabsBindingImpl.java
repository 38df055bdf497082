/*
 * Connects ViewPagerTabsBinding to an inflated tabbed layout and routes one click handler to both
 * tabs, the badge image and the footer text. mapBindings fills 13 slots: slot 0 is the root, slots
 * 1 to 4 have no sViewsWithIds entry and become the footer, badge, second tab and first tab, and
 * slots 5 to 12 come from the id map. setClickHandler stores the handler, marks dirty bit 0 and
 * requests a rebind. executeBindings snapshots and clears the flags, then applies the handler to
 * all four views when bit 0 or bit 1 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class ViewPagerTabsBindingImpl extends ViewPagerTabsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Entries fill slots 5 to 12; slots 1 to 4 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231958, 5);
        sViewsWithIds.put(2131231073, 6);
        sViewsWithIds.put(2131232236, 7);
        sViewsWithIds.put(com.rennotix.yuanmeng.journey.R.id.team_name_view, 8);
        sViewsWithIds.put(2131232210, 9);
        sViewsWithIds.put(2131231773, 10);
        sViewsWithIds.put(2131232316, 11);
        sViewsWithIds.put(2131231978, 12);
    }

    public ViewPagerTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ViewPagerTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rennotix.common.widget.NoMultiClickTextView) bindings[4]
            , (com.rennotix.common.widget.NoMultiClickTextView) bindings[3]
            , (com.rennotix.common.widget.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Clears the tags on the four listener views and on the root once mapping is done.
        this.firstTab.setTag(null);
        this.secondTab.setTag(null);
        this.badgeImage.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.footerText.setTag(null);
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
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        // The handler is stored before the dirty bit is set, so a pass that clears the bit reads
        // this handler or a newer one.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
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
            // The reset happens inside the same lock as the read, so a bit set by a concurrent
            // setter survives into another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // A fresh binding holds 0x2, so the first pass applies the handler, even a null one, to
        // all four views. A later setClickHandler yields 0x1 and updates all four again.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstTab.setOnClickListener(clickHandler);
            this.secondTab.setOnClickListener(clickHandler);
            this.badgeImage.setOnClickListener(clickHandler);
            this.footerText.setOnClickListener(clickHandler);
        }
    }
    // bit 0: click handler changed, bit 1: rebind of everything requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
