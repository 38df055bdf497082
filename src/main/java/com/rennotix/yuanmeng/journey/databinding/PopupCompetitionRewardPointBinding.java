/*
 * Declares the typed view handles and the bindable click listener of the competition reward-point
 * popup, plus static entry points that inflate R.layout.popup_competition_reward_point or attach
 * to a view already inflated from it. The one-argument overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones. Those call ViewDataBinding.inflateInternal or
 * bind and cast the result to this type. Subclasses fill the final fields once through the
 * constructor and implement setClickListener. getClickListener only returns what a subclass stored
 * in mClickListener.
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

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.StrokeTextView;

public abstract class PopupCompetitionRewardPointBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ConstraintLayout levelLayout;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView levelTitle;

    @NonNull
    public final ImageView rankLogo;

    @NonNull
    public final StrokeTextView rankName;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final ImageView titleBgImage;

    @NonNull
    public final ImageView titleImage;

    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Argument order differs from field order and must match the positional casts in
     * PopupCompetitionRewardPointBindingImpl: levelLayout comes from slot 8 (cl_level), rootLayout
     * from slot 4 (cl_root) and closeImage from slot 3. Swapping two views of the same type would
     * still compile but would wire the wrong view.
     */
    public PopupCompetitionRewardPointBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout levelLayout, ConstraintLayout rootLayout,
            ImageView bgImage, ImageView closeImage, ImageView rankLogo, ImageView titleImage,
            ImageView titleBgImage, TextView leftText, TextView rightText, TextView levelTitle,
            StrokeTextView rankName, TextView scoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.closeImage = closeImage;
        this.levelLayout = levelLayout;
        this.leftText = leftText;
        this.levelTitle = levelTitle;
        this.rankLogo = rankLogo;
        this.rankName = rankName;
        this.rootLayout = rootLayout;
        this.rightText = rightText;
        this.scoreText = scoreText;
        this.titleBgImage = titleBgImage;
        this.titleImage = titleImage;
    }

    /**
     * PopupCompetitionRewardPointBindingImpl implements this by storing the listener, setting
     * dirty bit 0x1 and requesting a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static PopupCompetitionRewardPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupCompetitionRewardPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached and
        // gets no layout params from a parent.
        return (PopupCompetitionRewardPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_competition_reward_point, null, false, component);
    }

    @NonNull
    public static PopupCompetitionRewardPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupCompetitionRewardPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params; attachToRoot decides whether the new view is also added to
        // it.
        return (PopupCompetitionRewardPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_competition_reward_point, root, attachToRoot, component);
    }

    public static PopupCompetitionRewardPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupCompetitionRewardPointBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return (PopupCompetitionRewardPointBinding)bind(component, view, R.layout.popup_competition_reward_point);
    }
}
