/*
 * Holds the title text and web view of the event history popup and a bindable click listener, with
 * static inflate and bind entry points for R.layout.popup_event_history. The one-argument inflate
 * and bind add DataBindingUtil's default component and forward to the deprecated overloads. Those
 * call ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public abstract class PopupEventHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    /**
     * Written by the subclass's setClickListener; getClickListener returns the last stored value,
     * or null before any call.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Views arrive title first, then web view, matching slots 1 and 2 in
     * PopupEventHistoryBindingImpl.
     */
    public PopupEventHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.webView = webView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static PopupEventHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupEventHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached, without parent layout
        // params.
        return (PopupEventHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_event_history, null, false, component);
    }

    @NonNull
    public static PopupEventHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupEventHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params; attachToRoot also adds the new view to it.
        return (PopupEventHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_event_history, root, attachToRoot, component);
    }

    public static PopupEventHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupEventHistoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (PopupEventHistoryBinding)bind(component, view, R.layout.popup_event_history);
    }
}
