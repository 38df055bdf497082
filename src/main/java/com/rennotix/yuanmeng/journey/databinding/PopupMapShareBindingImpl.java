/*
 * Concrete binding that finds the layout's views in one pass, hands them to the
 * PopupMapShareBinding constructor and keeps the root ConstraintLayout for itself. The static
 * sViews table gives each view id a fixed slot in the array that mapBindings fills. The private
 * constructor then casts each slot to the view type the parent expects. A long of dirty flags,
 * guarded by the instance lock, is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings, which writes nothing to any view. A click listener can be stored
 * through setClickListener, or through setVariable with id 1.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.common.widget.CircleImageView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.DingTextView;

public class PopupMapShareBindingImpl extends PopupMapShareBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViews;

    static {
        sIncludes = null;
        // Slots run from 1 to 22 because slot 0 is kept for the root, which is why the array size
        // passed to mapBindings is 23.
        sViews = new SparseIntArray();
        sViews.put(R.id.cl_shot, 1);
        sViews.put(R.id.iv_blur, 2);
        sViews.put(R.id.iv_map, 3);
        sViews.put(R.id.cl_light, 4);
        sViews.put(R.id.tv_light_time, 5);
        sViews.put(R.id.iv_museum_photo, 6);
        sViews.put(R.id.iv_map_bottom, 7);
        sViews.put(R.id.ll_light_city, 8);
        sViews.put(R.id.iv_star_icon, 9);
        sViews.put(R.id.tv_light_city, 10);
        sViews.put(R.id.iv_avatar, 11);
        sViews.put(R.id.tv_user_name, 12);
        sViews.put(R.id.tv_date, 13);
        sViews.put(R.id.cl_bottom, 14);
        sViews.put(R.id.iv_app_logo, 15);
        sViews.put(R.id.iv_qr_code, 16);
        sViews.put(R.id.cl_share, 17);
        sViews.put(R.id.tv_share_title, 18);
        sViews.put(R.id.iv_close, 19);
        sViews.put(R.id.ll_friend, 20);
        sViews.put(R.id.ll_qq, 21);
        sViews.put(R.id.ll_timeline, 22);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public PopupMapShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root once and returns 23 slots: index 0 holds the root and indices
        // 1 to 22 hold the views listed in sViews.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViews));
    }

    private PopupMapShareBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] objects) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // cl_bottom sits in slot 14 yet is the first view passed, and cl_light from slot 4 comes
        // second. The leading 0 means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                        , (ConstraintLayout) objects[14]
                        , (ConstraintLayout) objects[4]
                        , (ConstraintLayout) objects[17]
                        , (ConstraintLayout) objects[1]
                        , (ImageView) objects[15]
                        , (CircleImageView) objects[11]
                        , (ImageView) objects[2]
                        , (ImageView) objects[19]
                        , (ShapeableImageView) objects[3]
                        , (ImageView) objects[7]
                        , (ImageView) objects[6]
                        , (ShapeableImageView) objects[16]
                        , (ImageView) objects[9]
                        , (LinearLayout) objects[20]
                        , (ConstraintLayout) objects[8]
                        , (LinearLayout) objects[21]
                        , (LinearLayout) objects[22]
                        , (TextView) objects[13]
                        , (TextView) objects[10]
                        , (DingTextView) objects[5]
                        , (TextView) objects[18]
                        , (TextView) objects[12]
        );
        this.mboundView0 =
                (ConstraintLayout) objects[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root.
        // invalidateAll runs last, so the first rebind is requested only after every field is
        // assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only resets the flags under the lock; no view is updated, so a stored listener is not
        // attached to any view here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Stores the listener in the parent's field without marking anything dirty or requesting a
        // rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so it
        // never sees a half-finished update.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings
            // clears it. requestRebind is called outside the lock to schedule that pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value is cast to View.OnClickListener. A value
        // of another type throws ClassCastException, while null is stored as is. Any other id
        // leaves the binding untouched and returns false.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a change to handle.
        return false;
    }
}
