/*
 * Keeps the test screen's text and click handling in step with its view model and click listener.
 * Each setter sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock, then reads viewModel.getLoginResult() and registers that LiveData as
 * observed slot 0. It writes the value's toString into textContent and sets the listener on
 * textLeft and textRight. When the LiveData's value changes, onFieldChange sets bit 0x1, so the
 * next pass refreshes the text.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.module.test.vm.TestViewModel;

public class ActivityTestBindingImpl extends ActivityTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id alone; all four bound views are found through their layout
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed slot, used for the loginResult
        // LiveData at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three TextViews are bound by tag, so their layout tags are cleared once resolved.
        this.textContent.setTag(null);
        this.textLeft.setTag(null);
        this.textRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside both the 0xb and 0xc masks, so the
                // first pass sets the text as well as the listeners.
                mDirtyFlags = 0x8L;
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
        // 2 is the id of viewModel and 1 is the id of clickListener. Any other id is left alone
        // and reported as false.
        if (2 == variableId) {
            setViewModel((TestViewModel) variable);
        }
        else if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding that viewModel changed, and then schedules a
        // pass to apply it.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Same pattern as setViewModel, but with bit 0x4 and property id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; its object is the LiveData registered in
                // executeBindings.
                return onLoginDataChanged((androidx.lifecycle.MutableLiveData<com.rennotix.yuanmeng.journey.entity.WanLoginEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onLoginDataChanged(androidx.lifecycle.MutableLiveData<com.rennotix.yuanmeng.journey.entity.WanLoginEntity> LoginData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData's value changed. Setting 0x1 and returning true asks
            // the framework to rebind, which makes the next pass re-read the value.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A setter that runs during
            // the pass then sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennotix.yuanmeng.journey.entity.WanLoginEntity loginDataViewModelLoginResult = null;
        java.lang.String textContentAndroidStringNull = null;
        androidx.lifecycle.LiveData<?> loginDataViewModelLoginResult1 = null;
        com.rennotix.yuanmeng.journey.module.test.vm.TestViewModel viewModel = mViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0xb is 0x8, 0x2 and 0x1 combined. The text is recomputed on a full refresh, a new view
        // model or a new login value. A listener change alone (0x4) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loginResult
                        loginDataViewModelLoginResult1 = viewModel.getLoginResult();
                    }

                    // This runs even when the LiveData is null, so a replaced or cleared view
                    // model drops the old observation. Slot 0 always follows the current view
                    // model.
                    updateLiveDataRegistration(0, loginDataViewModelLoginResult1);

                    if (loginDataViewModelLoginResult1 != null) {
                        loginDataViewModelLoginResult = (com.rennotix.yuanmeng.journey.entity.WanLoginEntity) loginDataViewModelLoginResult1.getValue();
                    }

                // With no view model, no LiveData or no value, the text stays null and textContent
                // is given null.
                if (loginDataViewModelLoginResult != null) {
                    textContentAndroidStringNull = loginDataViewModelLoginResult.toString();
                }
        }
        // 0xc is 0x8 combined with 0x4, so both views get the listener on a full refresh or after
        // setClickListener. A null listener is passed on as is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.textLeft.setOnClickListener(clickListener);
            this.textRight.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Same 0xb condition as above, so the text set here is the value just computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, textContentAndroidStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginResult
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
