/*
 * Holds references to the museum map marker's views (a body ConstraintLayout, a
 * ShapeableImageView, the root LinearLayout and three TextViews) plus a bindable click listener.
 * It also provides bind and inflate entry points for R.layout.layout_map_museum_marker. The
 * listener is written through the abstract setClickListener, which the subclass implements, and
 * read back with getClickListener. Overloads without a component use DataBindingUtil's default and
 * forward to the deprecated ones, which call bind or inflateInternal and cast the result.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.yuanmeng.journey.R;

public abstract class LayoutMapMuseumMarkerBinding extends ViewDataBinding {
    /**
     * Layout variable holding the click listener; it stays null until setClickListener or
     * setVariable with id 1 stores one.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final ConstraintLayout clBody;
    @NonNull
    public final ShapeableImageView ivMuseum;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvLightDate;
    @NonNull
    public final TextView tvMuseumName;
    @NonNull
    public final TextView tvShare;

    /**
     * The views arrive already cast by the subclass, in this parameter order, and are kept in
     * final fields.
     */
    public LayoutMapMuseumMarkerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clBody, ShapeableImageView ivMuseum,
            LinearLayout rootLayout, TextView tvLightDate, TextView tvMuseumName, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBody = clBody;
        this.ivMuseum = ivMuseum;
        this.rootLayout = rootLayout;
        this.tvLightDate = tvLightDate;
        this.tvMuseumName = tvMuseumName;
        this.tvShare = tvShare;
    }

    public static LayoutMapMuseumMarkerBinding bind(@NonNull View view) {
        // Binds an already inflated marker view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMapMuseumMarkerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id selects the concrete binding class that the cast narrows to this type.
        return (LayoutMapMuseumMarkerBinding)bind(bindingComponent, view, R.layout.layout_map_museum_marker);
    }

    @NonNull
    public static LayoutMapMuseumMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMapMuseumMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMapMuseumMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This overload and the null-parent overload below are the only ones that reach
        // inflateInternal.
        return (LayoutMapMuseumMarkerBinding)inflateInternal(inflater, R.layout.layout_map_museum_marker, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutMapMuseumMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached, with no parent.
        return (LayoutMapMuseumMarkerBinding)inflateInternal(inflater, R.layout.layout_map_museum_marker, null, false, bindingComponent);
    }

    /**
     * Implementations store the listener in mClickListener; the subclass's setVariable also routes
     * variable id 1 here.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns null until a listener has been set.
        return mClickListener;
    }
}
