/*
 * Declares the binding type for the question topic layout: one question name TextView and a
 * bindable click listener. Each static factory either inflates the layout or binds an existing
 * view, then casts the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work. A concrete
 * subclass supplies setClickListener.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public abstract class LayoutChallengeQuesTopicBinding extends ViewDataBinding {
    @NonNull
    public final TextView questionName;
    /**
     * Backing value for the listener. getClickListener reads this field directly, so it returns
     * whatever the subclass stored.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    public LayoutChallengeQuesTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView questionName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionName = questionName;
    }
    /**
     * The subclass decides whether storing a listener also marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static LayoutChallengeQuesTopicBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChallengeQuesTopicBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if this layout resource maps to this binding type. Otherwise it
        // throws ClassCastException.
        return (LayoutChallengeQuesTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_challenge_ques_topic, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutChallengeQuesTopicBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChallengeQuesTopicBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (LayoutChallengeQuesTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_challenge_ques_topic, null, false, component);
    }

    public static LayoutChallengeQuesTopicBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutChallengeQuesTopicBinding bindView(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of this same layout for the cast to this type to
        // hold.
        return (LayoutChallengeQuesTopicBinding) ViewDataBinding.bind(component, view, R.layout.layout_challenge_ques_topic);
    }
}
