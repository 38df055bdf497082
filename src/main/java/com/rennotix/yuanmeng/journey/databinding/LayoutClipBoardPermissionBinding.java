/*
 * Declares the binding type for the clipboard permission layout: an ImageView, content and title
 * TextViews, and a bindable click listener. Static factories inflate the layout or bind an
 * existing view and cast the result to this type. The overloads without a component fall through
 * to the deprecated ones with DataBindingUtil.getDefaultComponent(). A subclass implements
 * setClickListener and decides how the listener reaches the views.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public abstract class LayoutClipBoardPermissionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;
    /**
     * Backing value for the listener. The subclass writes it and getClickListener returns it
     * unchanged.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The views arrive already found, in the order image, content, title. The subclass picks each
     * one from its bindings array.
     */
    public LayoutClipBoardPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TextView contentText, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentText = contentText;
        this.titleText = titleText;
    }
    /**
     * Implementations store the listener into mClickListener and may also schedule a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static LayoutClipBoardPermissionBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutClipBoardPermissionBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if this layout resource maps to this binding type.
        return (LayoutClipBoardPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_clip_board_permission, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutClipBoardPermissionBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutClipBoardPermissionBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach, so the caller must place the returned root
        // view.
        return (LayoutClipBoardPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_clip_board_permission, null, false, component);
    }

    public static LayoutClipBoardPermissionBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutClipBoardPermissionBinding bindView(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must be the root of this layout.
        return (LayoutClipBoardPermissionBinding) ViewDataBinding.bind(component, view, R.layout.layout_clip_board_permission);
    }
}
