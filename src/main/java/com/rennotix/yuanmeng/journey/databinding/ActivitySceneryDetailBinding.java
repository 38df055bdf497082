package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.PingFangTextView;

/**
 * Base type for activity_scenery_detail. It holds nineteen views and one click listener variable.
 */
public abstract class ActivitySceneryDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageFilterView coverImage;
    @NonNull
    public final ImageFilterView topImage;
    @NonNull
    public final ImageFilterView avatarImage;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final RecyclerView tabList;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The six labels and coverImage are the views that receive the listener. The label ordinals do
     * not match their slots: firstLabel is slot 5 and fifthLabel is slot 1.
     */
    @NonNull
    public final PingFangTextView firstLabel;
    @NonNull
    public final PingFangTextView secondLabel;
    @NonNull
    public final PingFangTextView thirdLabel;
    @NonNull
    public final PingFangTextView fourthLabel;
    @NonNull
    public final PingFangTextView fifthLabel;
    @NonNull
    public final ExpandableTextView sceneryDescription;
    @NonNull
    public final TextView sceneryTitle;
    @NonNull
    public final PingFangTextView sixthLabel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View statusBar;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Assigning this field directly skips the rebind. Use setClickListener so the seven views pick
     * up the change.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    /**
     * The arguments are positional. Swapping two of the three ImageFilterViews or two of the six
     * PingFangTextViews would still pass the casts but wire the wrong views.
     */
    public ActivitySceneryDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar, ConstraintLayout containerLayout,
        ImageFilterView coverImage, ImageFilterView topImage, ImageFilterView avatarImage,
        LinearLayout topLayout, RecyclerView tabList, Toolbar toolbar, PingFangTextView firstLabel,
        PingFangTextView secondLabel, PingFangTextView thirdLabel, PingFangTextView fourthLabel,
        PingFangTextView fifthLabel, ExpandableTextView sceneryDescription, TextView sceneryTitle,
        PingFangTextView sixthLabel, TextView titleText, View statusBar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.containerLayout = containerLayout;
        this.coverImage = coverImage;
        this.topImage = topImage;
        this.avatarImage = avatarImage;
        this.topLayout = topLayout;
        this.tabList = tabList;
        this.toolbar = toolbar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sceneryDescription = sceneryDescription;
        this.sceneryTitle = sceneryTitle;
        this.sixthLabel = sixthLabel;
        this.titleText = titleText;
        this.statusBar = statusBar;
        this.viewPager = viewPager;
    }

    /**
     * Binds {@code root}, a view inflated from activity_scenery_detail, using the default component.
     * @param root The root view of the inflated XML resource specified by activity_scenery_detail.
     * @return A ViewDataBinding which can be used to set the variables or access the
     * inflated views.
     */
    public static ActivitySceneryDetailBinding bind(@NonNull View root) {
      return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds {@code root}, a view inflated from activity_scenery_detail, using the given component.
     * @param root The root view of the inflated XML resource specified by activity_scenery_detail.
     * @param component The component to use to setup the bindings for the created views.
     * @return A ViewDataBinding which can be used to set the variables or access the
     * inflated views.
     */
    @Deprecated
    public static ActivitySceneryDetailBinding bindWithComponent(@NonNull View root,
        @Nullable Object component) {
      // root must come from activity_scenery_detail, because the result is cast to this type.
      return (ActivitySceneryDetailBinding)ViewDataBinding.bind(component, root, R.layout.activity_scenery_detail);
    }

    /**
     * Inflates activity_scenery_detail without a parent, using the default component.
     * @param inflater The LayoutInflater used to inflate the tree of Views.
     * @return The binding of the inflated views.
     */
    @NonNull
    public static ActivitySceneryDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_scenery_detail without a parent, using the given component.
     * @param inflater The LayoutInflater used to inflate the tree of Views.
     * @param component The component to use to setup the bindings for the created views.
     * @return The binding of the inflated views.
     */
    @Deprecated
    @NonNull
    public static ActivitySceneryDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // With a null parent, LayoutInflater does not apply the root's layout_ attributes.
      return (ActivitySceneryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scenery_detail, null, false, component);
    }

    /**
     * Inflates activity_scenery_detail with <code>root</code> as the parent, attaching to root
     * if attachToRoot is true, using the default component.
     * @param inflater The LayoutInflater used to inflate the tree of Views.
     * @param root The container for the inflated View.
     * @param attachToRoot Whether the inflated View will be attached to the <code>root</code>.
     * @return The binding of the inflated views.
     */
    @NonNull
    public static ActivitySceneryDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // When attachToRoot is true, the view is already added to root.
      return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_scenery_detail with <code>root</code> as the parent, attaching to root
     * if attachToRoot is true, using the given component.
     * @param inflater The LayoutInflater used to inflate the tree of Views.
     * @param root The container for the inflated View.
     * @param attachToRoot Whether the inflated View will be attached to the <code>root</code>.
     * @param component The component to use to setup the bindings for the created views.
     * @return The binding of the inflated views.
     */
    @Deprecated
    @NonNull
    public static ActivitySceneryDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ActivitySceneryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scenery_detail, root, attachToRoot, component);
    }

    /**
     * Implementations store the listener, mark it dirty and schedule a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
      // May return a value that is not applied yet while a rebind is pending.
      return mClickListener;
    }
}
