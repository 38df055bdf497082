/*
 * Shows the view model's login data as text and attaches one click listener to two views. Setters
 * and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings takes the flags
 * and zeroes them under the lock, then uses the mask 0xb to refresh the text and 0xc to set the
 * listeners. The text path registers the loginData LiveData as observed field 0, so later value
 * changes reach onFieldChange, which marks bit 1 and triggers only the text refresh.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rennotix.yuanmeng.journey.entity.WanLoginEntity;

import app.viewmodel.LoginViewModel;

public class LoginInfoBindingImpl extends LoginInfoBinding {

    /**
     * Bits: 1 means loginData changed, 2 viewModel set, 4 clickListener set and 8 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    public LoginInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Four slots: the root and three tagged text views, with no id table or includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private LoginInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.coreTextView.setTag(null);
        this.colorTextView.setTag(null);
        this.headTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the view model and id 1 the listener; any other id returns false.
        if (2 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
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
        LoginViewModel viewModelValue = this.viewModel;
        View.OnClickListener clickListenerValue = this.clickListener;
        String viewModelLoginDataToString = null;

        // 0xb is bits 1, 2 and 8. Right after construction the flags are 8, and setViewModel makes
        // them 10: 10 & 0xb is 10, so the text is refreshed, and 10 & 0xc is 8, so the listeners
        // are set too.
        if ((dirtyFlags & 0xbL) != 0L) {
            LiveData<WanLoginEntity> viewModelLoginData = null;
            WanLoginEntity wanLoginEntity = null;
            // With no view model the LiveData stays null, the registration for field 0 is dropped
            // and the text becomes null.
            if (viewModelValue != null) {
                viewModelLoginData = viewModelValue.loginData;
            }
            // 注册 LiveData 观察，登录数据变化时重新绑定
            updateLiveDataRegistration(0, viewModelLoginData);
            if (viewModelLoginData != null) {
                wanLoginEntity = viewModelLoginData.getValue();
            }
            if (wanLoginEntity != null) {
                viewModelLoginDataToString = wanLoginEntity.toString();
            }
        }
        // 0xc is bits 4 and 8, so a LiveData update on its own (flags 1) never reaches the
        // listeners.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.colorTextView.setOnClickListener(clickListenerValue);
            this.headTextView.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.coreTextView, viewModelLoginDataToString);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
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
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData<?> viewModelLoginData = (MutableLiveData<?>) variable;
        // Any non-zero bindingFlags is ignored; flag 0 marks bit 1, which the text mask 0xb picks
        // up on the next executeBindings.
        if (bindingFlags == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

}
