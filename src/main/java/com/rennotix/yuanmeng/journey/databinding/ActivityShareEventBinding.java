/*
 * Declares the share-card screen's binding type: public final fields for its views, a bindable
 * click listener, and static inflate and bind factories for the activity_share_event layout. The
 * factories hand layout inflation, or an existing view, to ViewDataBinding, which creates the
 * concrete subclass; that subclass passes the found views into this constructor. Callers then
 * supply a listener through setClickListener, which the subclass implements. Each overload without
 * a component forwards to its deprecated twin with the default DataBindingComponent from
 * DataBindingUtil.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotix.common.widget.CircleImageView;
import com.rennotix.common.widget.NoMultiClickTextView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.RadiusImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract because the listener setter and the rebind logic live in the subclass, while callers
 * code against the fields fixed here.
 */
public abstract class ActivityShareEventBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ConstraintLayout clShot;

    @NonNull
    public final ImageView avatarBgImage;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final RadiusImageView ivEventContent;
    @NonNull
    public final ImageView ivEventTitleLeft;
    @NonNull
    public final ImageView ivLightDateLeft;
    @NonNull
    public final ImageView ivQr;
    @NonNull
    public final ImageView ivQrBg;
    @NonNull
    public final GifImageView lottieView;
    @NonNull
    public final NoMultiClickTextView shareLayout;
    @NonNull
    public final TextView tvEventDateTitle;
    @NonNull
    public final TextView tvEventName;
    @NonNull
    public final TextView tvLightDate;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final NoMultiClickTextView tvMoreShareType1;
    @NonNull
    public final NoMultiClickTextView tvMoreShareType2;
    @NonNull
    public final TextView tvSeeDetail;
    @NonNull
    public final NoMultiClickTextView tvMoreShareType3;
    @NonNull
    public final TextView tvSlogan;
    @NonNull
    public final NoMultiClickTextView tvMoreShareType4;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The argument order differs from the field declaration order (clShot comes before
     * avatarImage), and the subclass casts its slots in this argument order. Swapping two
     * arguments of the same type would compile but put the wrong view in a field.
     */
    public ActivityShareEventBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clBottom
            , ConstraintLayout clShot
            , CircleImageView avatarImage
            , ImageView avatarBgImage
            , ImageView cardImage
            , RadiusImageView ivEventContent
            , ImageView ivEventTitleLeft
            , ImageView ivLightDateLeft
            , ImageView ivQr
            , ImageView ivQrBg
            , GifImageView lottieView
            , NoMultiClickTextView shareLayout
            , TextView tvEventDateTitle
            , TextView tvEventName
            , TextView tvLightDate
            , TextView tvNickname
            , NoMultiClickTextView tvMoreShareType1
            , NoMultiClickTextView tvMoreShareType2
            , TextView tvSeeDetail
            , NoMultiClickTextView tvMoreShareType3
            , TextView tvSlogan
            , NoMultiClickTextView tvMoreShareType4
    ) {
        // The subclass passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom=clBottom;
        this.clShot=clShot;
        this.avatarImage = avatarImage;
        this.avatarBgImage = avatarBgImage;
        this.cardImage = cardImage;
        this.ivEventContent = ivEventContent;
        this.ivEventTitleLeft = ivEventTitleLeft;
        this.ivLightDateLeft = ivLightDateLeft;
        this.ivQr = ivQr;
        this.ivQrBg = ivQrBg;
        this.lottieView = lottieView;
        this.shareLayout = shareLayout;
        this.tvEventDateTitle = tvEventDateTitle;
        this.tvEventName = tvEventName;
        this.tvLightDate = tvLightDate;
        this.tvNickname = tvNickname;
        this.tvMoreShareType1 = tvMoreShareType1;
        this.tvMoreShareType2 = tvMoreShareType2;
        this.tvSeeDetail = tvSeeDetail;
        this.tvMoreShareType3 = tvMoreShareType3;
        this.tvSlogan = tvSlogan;
        this.tvMoreShareType4 = tvMoreShareType4;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns null until a listener has been set. It returns the last stored value even if the
        // views have not been rebound yet.
        return mClickListener;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static ActivityShareEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attach flag mean the root view comes back with no parent and no
        // layout params from a parent.
        return (ActivityShareEventBinding)inflateInternal(inflater, R.layout.activity_share_event, null, false, component);
    }

    @NonNull
    public static ActivityShareEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, the inflater builds layout params from it; attachToRoot true also adds
        // the view to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityShareEventBinding)inflateInternal(inflater, R.layout.activity_share_event, root, attachToRoot, component);
    }

    public static ActivityShareEventBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from activity_share_event, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareEventBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created for the view; the cast assumes it is this
        // type.
        return (ActivityShareEventBinding)bind(component, view, R.layout.activity_share_event);
    }
}
