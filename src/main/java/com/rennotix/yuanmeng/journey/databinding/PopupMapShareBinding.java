/*
 * Declares typed, non-null handles to the views of the map share popup and a bindable click
 * listener. Static entry points inflate R.layout.popup_map_share or bind a tree already inflated
 * from it. A subclass passes each view through the constructor, which assigns the final fields
 * once. The subclass also implements setClickListener, whose stored value getClickListener reads
 * back from mClickListener. The one-argument inflate and bind add DataBindingUtil's default
 * component and delegate to the deprecated overloads, which cast the ViewDataBinding result to
 * this type.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.common.widget.CircleImageView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.DingTextView;

public abstract class PopupMapShareBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ConstraintLayout avatarLayout;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ShapeableImageView cardImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final DingTextView dingText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final ImageView shareIcon1;

    @NonNull
    public final ImageView shareIcon2;

    @NonNull
    public final ConstraintLayout shareLayout;

    @NonNull
    public final LinearLayout saveLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ShapeableImageView userCardImage;

    @NonNull
    public final LinearLayout wechatLayout;

    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Parameter order differs from field order: it starts with contentLayout and shareLayout and
     * ends with the text views. A subclass passing views by position must follow this order, since
     * swapping two views of the same type would compile but wire the wrong view.
     */
    public PopupMapShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout contentLayout, ConstraintLayout shareLayout,
            ConstraintLayout avatarLayout, ConstraintLayout bottomLayout, ImageView bgImage,
            CircleImageView avatarImage, ImageView logoImage, ImageView qrImage,
            ShapeableImageView cardImage, ImageView shareIcon1, ImageView shareIcon2,
            ShapeableImageView userCardImage, ImageView closeImage, LinearLayout actionLayout,
            ConstraintLayout footerLayout, LinearLayout wechatLayout, LinearLayout saveLayout,
            TextView titleText, TextView subtitleText, DingTextView dingText, TextView nameText,
            TextView hintText) {
        // _localFieldCount tells the base class how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.avatarImage = avatarImage;
        this.avatarLayout = avatarLayout;
        this.bgImage = bgImage;
        this.bottomLayout = bottomLayout;
        this.cardImage = cardImage;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.dingText = dingText;
        this.footerLayout = footerLayout;
        this.hintText = hintText;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.qrImage = qrImage;
        this.shareIcon1 = shareIcon1;
        this.shareIcon2 = shareIcon2;
        this.shareLayout = shareLayout;
        this.saveLayout = saveLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.userCardImage = userCardImage;
        this.wechatLayout = wechatLayout;
    }

    /**
     * Abstract so the subclass decides how a new listener is stored and when it is applied to
     * views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static PopupMapShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupMapShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root unattached, without
        // parent layout params.
        return (PopupMapShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_map_share, null, false, component);
    }

    @NonNull
    public static PopupMapShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupMapShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params; attachToRoot true also adds the new view to it.
        return (PopupMapShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_map_share, root, attachToRoot, component);
    }

    public static PopupMapShareBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupMapShareBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast returns the binding for popup_map_share from the base class's bind lookup.
        return (PopupMapShareBinding)bind(component, view, R.layout.popup_map_share);
    }
}
