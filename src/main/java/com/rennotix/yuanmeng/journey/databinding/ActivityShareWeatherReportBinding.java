/*
 * Declares the binding type for the weather-report share screen: eighteen public final view fields
 * and static factories that inflate or bind the activity_share_weather_report layout. The type has
 * no variables and no setters, so callers fill the views, the pager and the native ad container
 * directly through the fields. Each factory without a component forwards to its deprecated twin
 * with DataBindingUtil's default component. That overload calls into ViewDataBinding, which
 * creates the concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.anythink.nativead.api.ATNativeAdView;
import com.rennotix.yuanmeng.journey.R;

/**
 * Abstract so the concrete subclass supplies the rebind bookkeeping, while callers depend only on
 * these fields.
 */
public abstract class ActivityShareWeatherReportBinding extends ViewDataBinding {
    @NonNull
    public final ATNativeAdView adView;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final LinearLayout nowTemperatureLayout;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final LinearLayout qqFriendLayout;
    @NonNull
    public final TextView aqiText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView dayAndWeatherText;
    @NonNull
    public final TextView nowTemperatureText;
    @NonNull
    public final TextView nowWeatherText;
    @NonNull
    public final TextView qrHintText;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final LinearLayout wechatFriendsLayout;
    @NonNull
    public final LinearLayout wechatTimelineLayout;

    /**
     * The subclass casts each slot in this argument order. Swapping two arguments of the same type
     * would compile and put one view in the other's field, and a declared type that does not match
     * the layout's view fails the cast when the binding is built.
     */
    public ActivityShareWeatherReportBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ATNativeAdView adView, ConstraintLayout cardLayout,
        ImageView qrCodeImage, ImageView weatherIcon, LinearLayout nowTemperatureLayout,
        LinearLayout shareLayout, LinearLayout qqFriendLayout, TextView aqiText, TextView cityText,
        TextView dayAndWeatherText, TextView nowTemperatureText, TextView nowWeatherText,
        TextView qrHintText, TextView tipsText, TextView unitText, ViewPager2 viewPager,
        LinearLayout wechatFriendsLayout, LinearLayout wechatTimelineLayout) {
        // The subclass passes 0, since nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.cardLayout = cardLayout;
        this.qrCodeImage = qrCodeImage;
        this.weatherIcon = weatherIcon;
        this.nowTemperatureLayout = nowTemperatureLayout;
        this.shareLayout = shareLayout;
        this.qqFriendLayout = qqFriendLayout;
        this.aqiText = aqiText;
        this.cityText = cityText;
        this.dayAndWeatherText = dayAndWeatherText;
        this.nowTemperatureText = nowTemperatureText;
        this.nowWeatherText = nowWeatherText;
        this.qrHintText = qrHintText;
        this.tipsText = tipsText;
        this.unitText = unitText;
        this.viewPager = viewPager;
        this.wechatFriendsLayout = wechatFriendsLayout;
        this.wechatTimelineLayout = wechatTimelineLayout;
    }

    @NonNull
    public static ActivityShareWeatherReportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller must add the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareWeatherReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
         // The layout id decides which binding is created, which is what makes this cast hold.
         return (ActivityShareWeatherReportBinding)inflateInternal(inflater, R.layout.activity_share_weather_report, null, false, component);
    }

    @NonNull
    public static ActivityShareWeatherReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the inflater build layout params from it even when attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareWeatherReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityShareWeatherReportBinding)inflateInternal(inflater, R.layout.activity_share_weather_report, root, attachToRoot, component);
    }

    public static ActivityShareWeatherReportBinding bind(@NonNull View view) {
        // For a view tree already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareWeatherReportBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityShareWeatherReportBinding)bind(component, view, R.layout.activity_share_weather_report);
    }
}
