/*
 * Builds the pager header binding and attaches one click listener to four of its views.
 * mapBindings fills ten slots: the root RelativeLayout in slot 0, four tagged views in slots 1 to
 * 4 and five id-mapped views in slots 5 to 9. setClickHandler and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes the flags and zeroes them under the
 * lock before applying the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

public class PagerHeaderBindingImpl extends PagerHeaderBinding {

    /**
     * Keys are view ids and values are their slots, 5 to 9: slot 6 becomes firstText, 8 iconView
     * and 9 viewPager, while 5 and 7 are passed in but not kept.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231758, 5);
        sViewsWithIds.put(2131232199, 6);
        sViewsWithIds.put(2131232251, 7);
        sViewsWithIds.put(2131231063, 8);
        sViewsWithIds.put(2131232316, 9);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public PagerHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PagerHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[8], (ImageView) bindings[4], (LinearLayout) bindings[5],
                (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[7], (TextView) bindings[3], (ViewPager2) bindings[9]);
        // The four views that receive the listener, in slots 4, 2, 1 and 3, come from tags rather
        // than ids, and their tags are cleared here along with the root's.
        this.rightIcon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.fourthText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property id 1 is announced to observers before the rebind is requested.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListenerValue = this.clickListener;

        // Bit 1 comes from setClickHandler and bit 2 from invalidateAll. 3 = 1 | 2, so either one
        // sets the listener, including null, on all four views.
        if ((dirtyFlags & 3L) != 0L) {
            this.rightIcon.setOnClickListener(clickListenerValue);
            this.fourthText.setOnClickListener(clickListenerValue);
            this.secondText.setOnClickListener(clickListenerValue);
            this.thirdText.setOnClickListener(clickListenerValue);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingFlags) {
        return false;
    }

}
