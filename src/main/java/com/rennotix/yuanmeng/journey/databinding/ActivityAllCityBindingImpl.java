/*
 * Binds the activity_all_city layout. A static table gives ten view ids the slots 1 to 10 of the
 * array that mapBindings fills, with slot 0 as the root ConstraintLayout, and the private
 * constructor passes those slots to the base class by cast. The click listener setter only stores
 * the value, and after construction no bit other than the refresh bit 0x2 is set, so
 * executeBindings has nothing to apply and just clears the flags.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rennotix.yuanmeng.journey.R;

public class ActivityAllCityBindingImpl extends ActivityAllCityBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Example: R.id.city_container maps to slot 7, which the constructor casts to ListView and
        // passes as cityListView; R.id.cl_toobar, in slot 1, becomes toolbarLayout.
        viewsWithIds.put(R.id.cl_toobar, 1);
        viewsWithIds.put(R.id.iv_back, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.tv_locate, 4);
        viewsWithIds.put(R.id.ll_search, 5);
        viewsWithIds.put(R.id.et_search, 6);
        viewsWithIds.put(R.id.city_container, 7);
        viewsWithIds.put(R.id.guideline, 8);
        viewsWithIds.put(R.id.letter_container, 9);
        viewsWithIds.put(R.id.tv_empty, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAllCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, the root plus the ten ids above; the count must exceed the largest
        // slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    private ActivityAllCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (com.rennotix.yuanmeng.journey.widget.LetterListView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[10]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value; hasPendingBindings stays true until
                // executeBindings clears it.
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
        // Id 1 goes to setClickListener; any other id returns false.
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
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent with
        // an invalidate that runs at the same time.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
