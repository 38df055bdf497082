/*
 * Builds the map page binding from a root view without binding any data. mapBindings fills 31
 * slots, with the root LinearLayout in slot 0 and thirty views found through the id table in slots
 * 1 to 30, and the constructor casts them into the parent's parameter order. There are no
 * variables or observed fields, so the dirty flags only track whether a pass is pending, and
 * executeBindings just clears them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import cn.iwgang.countdownview.CountdownView;

import com.amap.api.maps.MapView;
import com.rennotix.common.widget.NoMultiClickCl;
import com.rennotix.common.widget.NoMultiClickGifImageView;
import com.rennotix.common.widget.NoMultiClickTextView;

import pl.droidsonroids.gif.GifImageView;

public class MapPageBindingImpl extends MapPageBinding {

    /**
     * Each key is a view id and each value the slot it fills; the values cover 1 to 30 exactly
     * once, matching the 31 slots requested below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231775, 1);
        sViewsWithIds.put(2131231949, 2);
        sViewsWithIds.put(2131232280, 3);
        sViewsWithIds.put(2131231016, 4);
        sViewsWithIds.put(2131230894, 5);
        sViewsWithIds.put(2131232275, 6);
        sViewsWithIds.put(2131232223, 7);
        sViewsWithIds.put(2131232198, 8);
        sViewsWithIds.put(2131230893, 9);
        sViewsWithIds.put(2131230892, 10);
        sViewsWithIds.put(2131232222, 11);
        sViewsWithIds.put(2131230933, 12);
        sViewsWithIds.put(2131230857, 13);
        sViewsWithIds.put(2131231103, 14);
        sViewsWithIds.put(2131232269, 15);
        sViewsWithIds.put(2131231742, 16);
        sViewsWithIds.put(2131231015, 17);
        sViewsWithIds.put(2131232177, 18);
        sViewsWithIds.put(2131232191, 19);
        sViewsWithIds.put(2131232197, 20);
        sViewsWithIds.put(2131231747, 21);
        sViewsWithIds.put(2131230985, 22);
        sViewsWithIds.put(2131232125, 23);
        sViewsWithIds.put(2131230868, 24);
        sViewsWithIds.put(2131231741, 25);
        sViewsWithIds.put(2131230833, 26);
        sViewsWithIds.put(2131232126, 27);
        sViewsWithIds.put(2131230881, 28);
        sViewsWithIds.put(2131231072, 29);
        sViewsWithIds.put(2131230813, 30);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public MapPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // 31 is slot 0 for the root plus the thirty id-mapped slots; no include table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private MapPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 means nothing is observed. The casts follow the parent's parameter order,
        // not slot order, so slot 1, the MapView, is passed eighteenth.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[30], (TextView) bindings[26], (NoMultiClickGifImageView) bindings[13],
                (TextView) bindings[24], (TextView) bindings[28], (ImageView) bindings[10],
                (NoMultiClickCl) bindings[9], (ConstraintLayout) bindings[5], (CountdownView) bindings[12],
                (TextView) bindings[22], (GifImageView) bindings[17], (NoMultiClickGifImageView) bindings[4],
                (ImageView) bindings[29], (ImageView) bindings[14], (LinearLayout) bindings[25],
                (LinearLayout) bindings[16], (LinearLayout) bindings[21], (MapView) bindings[1],
                (RelativeLayout) bindings[2], (TextView) bindings[23], (TextView) bindings[27],
                (TextView) bindings[18], (TextView) bindings[19], (NoMultiClickTextView) bindings[20],
                (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[7],
                (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be looked up later from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only resets the flags, which makes hasPendingBindings
        // return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * No field is observed, so no change is ever accepted.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingFlags) {
        return false;
    }

}
