package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.yuanmeng.journey.R;

/**
 * Base type for activity_scenery_album. It exposes three views and the click listener variable;
 * ActivitySceneryAlbumBindingImpl applies the listener.
 */
public abstract class ActivitySceneryAlbumBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView filterImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    /**
     * Assigning this field directly skips the rebind, so the views keep the old listener. Use
     * setClickListener instead. Null is accepted and clears the listener on the next pass.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    /**
     * The view arguments are positional and must follow the slot order the subclass passes.
     */
    public ActivitySceneryAlbumBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageFilterView filterImage, RecyclerView recyclerView,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterImage = filterImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Binds {@code root}, a view inflated from activity_scenery_album, using the default component.
     * @param root The root view of the inflated XML resource specified by activity_scenery_album.
     * @return A ViewDataBinding which can be used to set the variables or access the
     * inflated views.
     */
    public static ActivitySceneryAlbumBinding bind(@NonNull View root) {
      // root must have been inflated from activity_scenery_album, because the result is cast to
      // this type.
      return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds {@code root}, a view inflated from activity_scenery_album, using the given component.
     * @param root The root view of the inflated XML resource specified by activity_scenery_album.
     * @param component The component to use to setup the bindings for the created views.
     * @return A ViewDataBinding which can be used to set the variables or access the
     * inflated views.
     */
    @Deprecated
    public static ActivitySceneryAlbumBinding bindWithComponent(@NonNull View root,
        @Nullable Object component) {
      return (ActivitySceneryAlbumBinding)ViewDataBinding.bind(component, root, R.layout.activity_scenery_album);
    }

    /**
     * Inflates activity_scenery_album without a parent, using the default component.
     * @param inflater The LayoutInflater used to inflate the tree of Views.
     * @return The binding of the inflated views.
     */
    @NonNull
    public static ActivitySceneryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_scenery_album without a parent, using the given component.
     * @param inflater The LayoutInflater used to inflate the tree of Views.
     * @param component The component to use to setup the bindings for the created views.
     * @return The binding of the inflated views.
     */
    @Deprecated
    @NonNull
    public static ActivitySceneryAlbumBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // With a null parent, LayoutInflater does not apply the root's layout_ attributes. Use the
      // three-argument form to keep them.
      return (ActivitySceneryAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scenery_album, null, false, component);
    }

    /**
     * Inflates activity_scenery_album with <code>root</code> as the parent, attaching to root
     * if attachToRoot is true, using the default component.
     * @param inflater The LayoutInflater used to inflate the tree of Views.
     * @param root The container for the inflated View.
     * @param attachToRoot Whether the inflated View will be attached to the <code>root</code>.
     * @return The binding of the inflated views.
     */
    @NonNull
    public static ActivitySceneryAlbumBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // When attachToRoot is true, the view is already added to root, so it must not be added
      // again.
      return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_scenery_album with <code>root</code> as the parent, attaching to root
     * if attachToRoot is true, using the given component.
     * @param inflater The LayoutInflater used to inflate the tree of Views.
     * @param root The container for the inflated View.
     * @param attachToRoot Whether the inflated View will be attached to the <code>root</code>.
     * @param component The component to use to setup the bindings for the created views.
     * @return The binding of the inflated views.
     */
    @Deprecated
    @NonNull
    public static ActivitySceneryAlbumBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ActivitySceneryAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scenery_album, root, attachToRoot, component);
    }

    /**
     * Implementations store the listener, mark it dirty and schedule a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
      // Returns the last value set, which may not be on the views yet while a rebind is pending.
      return mClickListener;
    }
}
