/*
 * Holds final references to the poster detail header's views, among them image views, a
 * RadiusImageView2 cover, an AutoRecyclerView, a DingTextView title and several TextViews. It also
 * holds two bindable variables: a click listener and a TestViewModel. The subclass fills the views
 * through the constructor and implements the abstract setters, while the getters here return
 * whatever was stored. Static bind and inflate overloads without a component use DataBindingUtil's
 * default one. They forward to deprecated overloads that call ViewDataBinding.bind or
 * inflateInternal with R.layout.layout_poster_detail_header and cast the result.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.module.test.vm.TestViewModel;
import com.rennotix.yuanmeng.journey.widget.AutoRecyclerView;
import com.rennotix.yuanmeng.journey.widget.DingTextView;
import com.rennotix.yuanmeng.journey.widget.RadiusImageView2;

public abstract class LayoutPosterDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llHeaderRoot;
    @NonNull
    public final ConstraintLayout posterCard;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivMorePoster;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final RadiusImageView2 coverImage;
    @NonNull
    public final ImageView ivReport;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final LinearLayout llMorePosterRoot;
    @NonNull
    public final AutoRecyclerView rvFlowerUsers;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final TextView tvLikes;
    @NonNull
    public final TextView tvMorePoster;
    /**
     * Layout variable for the click listener; it stays null until setClickListener stores one.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * Layout variable for the view model; it stays null until setViewModel stores one.
     */
    @Bindable
    public TestViewModel mViewModel;
    @NonNull
    public final DingTextView tvTitle;
    @NonNull
    public final TextView tvPosterSize;
    @NonNull
    public final TextView tvTitleSource;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvFlowerCount;
    @NonNull
    public final TextView tvViews;
    @NonNull
    public final TextView tvShare;

    /**
     * Each view must be passed in this parameter order, because arguments are matched by position,
     * not by type. The four ImageViews in a row, for example, would be silently swapped if their
     * order changed. _localFieldCount is the number of observable fields the subclass tracks.
     */
    public LayoutPosterDetailHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llHeaderRoot, ConstraintLayout posterCard,
            ImageView imageThree, ImageView ivLike, ImageView ivMorePoster, ImageView ivNext,
            RadiusImageView2 coverImage, ImageView ivReport, ImageView ivQrCode,
            LinearLayout llMorePosterRoot, AutoRecyclerView rvFlowerUsers, TextView emptyView,
            TextView tvLikes, TextView tvMorePoster, DingTextView tvTitle,
            TextView tvPosterSize, TextView tvTitleSource, TextView tvPrice, TextView tvFlowerCount,
            TextView tvViews, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHeaderRoot = llHeaderRoot;
        this.posterCard = posterCard;
        this.imageThree = imageThree;
        this.ivLike = ivLike;
        this.ivMorePoster = ivMorePoster;
        this.ivNext = ivNext;
        this.coverImage = coverImage;
        this.ivReport = ivReport;
        this.ivQrCode = ivQrCode;
        this.llMorePosterRoot = llMorePosterRoot;
        this.rvFlowerUsers = rvFlowerUsers;
        this.emptyView = emptyView;
        this.tvLikes = tvLikes;
        this.tvMorePoster = tvMorePoster;
        this.tvTitle = tvTitle;
        this.tvPosterSize = tvPosterSize;
        this.tvTitleSource = tvTitleSource;
        this.tvPrice = tvPrice;
        this.tvFlowerCount = tvFlowerCount;
        this.tvViews = tvViews;
        this.tvShare = tvShare;
    }

    public static LayoutPosterDetailHeaderBinding bind(@NonNull View view) {
        // Binds an already inflated header view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPosterDetailHeaderBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id selects the concrete binding class; the cast narrows it to this type.
        return (LayoutPosterDetailHeaderBinding)bind(bindingComponent, view, R.layout.layout_poster_detail_header);
    }

    @NonNull
    public static LayoutPosterDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, via the single-component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPosterDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout params, but the header is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPosterDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both component-taking inflate overloads reach inflateInternal with this layout id.
        return (LayoutPosterDetailHeaderBinding)inflateInternal(inflater, R.layout.layout_poster_detail_header, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutPosterDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes no parent and does not attach, so the caller must place the header view, for
        // example as a list header.
        return (LayoutPosterDetailHeaderBinding)inflateInternal(inflater, R.layout.layout_poster_detail_header, null, false, bindingComponent);
    }

    /**
     * Implementations are expected to store the listener in mClickListener so that
     * getClickListener returns it.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns null until a listener has been set.
        return mClickListener;
    }

    /**
     * Implementations are expected to store the model in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable TestViewModel ViewModel);

    @Nullable
    public TestViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }
}
