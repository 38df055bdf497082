package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.yuanmeng.journey.R;

/**
 * Base type for activity_setup. It holds 23 views and one click listener variable; the
 * implementing class decides which views receive the listener.
 */
public abstract class ActivitySetupBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout accountRow;
    @NonNull
    public final RelativeLayout privacyRow;
    @NonNull
    public final RelativeLayout cacheRow;
    @NonNull
    public final RelativeLayout aboutRow;
    @NonNull
    public final RelativeLayout feedbackRow;
    @NonNull
    public final RelativeLayout shareRow;
    @NonNull
    public final RelativeLayout logoutRow;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RelativeLayout notifyRow;
    @NonNull
    public final RelativeLayout languageRow;
    @NonNull
    public final RelativeLayout updateRow;
    @NonNull
    public final RelativeLayout helpRow;
    @NonNull
    public final RelativeLayout contactRow;
    @NonNull
    public final RelativeLayout agreementRow;
    @NonNull
    public final RelativeLayout policyRow;
    @NonNull
    public final TextView accountLabel;
    @NonNull
    public final TextView privacyLabel;
    @NonNull
    public final TextView cacheLabel;
    @NonNull
    public final TextView aboutLabel;
    @NonNull
    public final TextView feedbackLabel;
    @NonNull
    public final TextView versionLabel;
    /**
     * Assigning this field directly skips the rebind. Use setClickListener so the views are
     * updated. Null is accepted.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    /**
     * The 23 view arguments are positional. There are fourteen RelativeLayout rows and six
     * TextView labels of the same type, so a reordering would still cast but bind the wrong views.
     */
    public ActivitySetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView avatarImage, ImageView backImage, RelativeLayout accountRow,
        RelativeLayout privacyRow, RelativeLayout cacheRow, RelativeLayout aboutRow,
        RelativeLayout feedbackRow, RelativeLayout shareRow, RelativeLayout logoutRow,
        LinearLayout footerLayout, RelativeLayout notifyRow, RelativeLayout languageRow,
        RelativeLayout updateRow, RelativeLayout helpRow, RelativeLayout contactRow,
        RelativeLayout agreementRow, RelativeLayout policyRow, TextView accountLabel,
        TextView privacyLabel, TextView cacheLabel, TextView aboutLabel, TextView feedbackLabel,
        TextView versionLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        this.accountRow = accountRow;
        this.privacyRow = privacyRow;
        this.cacheRow = cacheRow;
        this.aboutRow = aboutRow;
        this.feedbackRow = feedbackRow;
        this.shareRow = shareRow;
        this.logoutRow = logoutRow;
        this.footerLayout = footerLayout;
        this.notifyRow = notifyRow;
        this.languageRow = languageRow;
        this.updateRow = updateRow;
        this.helpRow = helpRow;
        this.contactRow = contactRow;
        this.agreementRow = agreementRow;
        this.policyRow = policyRow;
        this.accountLabel = accountLabel;
        this.privacyLabel = privacyLabel;
        this.cacheLabel = cacheLabel;
        this.aboutLabel = aboutLabel;
        this.feedbackLabel = feedbackLabel;
        this.versionLabel = versionLabel;
    }

    /**
     * Binds {@code root}, a view inflated from activity_setup, using the default component.
     * @param root The root view of the inflated XML resource specified by activity_setup.
     * @return A ViewDataBinding which can be used to set the variables or access the
     * inflated views.
     */
    public static ActivitySetupBinding bind(@NonNull View root) {
      // root must have been inflated from activity_setup.
      return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds {@code root}, a view inflated from activity_setup, using the given component.
     * @param root The root view of the inflated XML resource specified by activity_setup.
     * @param component The component to use to setup the bindings for the created views.
     * @return A ViewDataBinding which can be used to set the variables or access the
     * inflated views.
     */
    @Deprecated
    public static ActivitySetupBinding bindWithComponent(@NonNull View root,
        @Nullable Object component) {
      // The result is cast to ActivitySetupBinding, so a root from a different layout cannot be
      // bound here.
      return (ActivitySetupBinding)ViewDataBinding.bind(component, root, R.layout.activity_setup);
    }

    /**
     * Inflates activity_setup without a parent, using the default component.
     * @param inflater The LayoutInflater used to inflate the tree of Views.
     * @return The binding of the inflated views.
     */
    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and does not attach the view.
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_setup without a parent, using the given component.
     * @param inflater The LayoutInflater used to inflate the tree of Views.
     * @param component The component to use to setup the bindings for the created views.
     * @return The binding of the inflated views.
     */
    @Deprecated
    @NonNull
    public static ActivitySetupBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // With a null parent, LayoutInflater does not apply the root's layout_ attributes. Use the
      // three-argument form to keep them.
      return (ActivitySetupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setup, null, false, component);
    }

    /**
     * Inflates activity_setup with <code>root</code> as the parent, attaching to root
     * if attachToRoot is true, using the default component.
     * @param inflater The LayoutInflater used to inflate the tree of Views.
     * @param root The container for the inflated View.
     * @param attachToRoot Whether the inflated View will be attached to the <code>root</code>.
     * @return The binding of the inflated views.
     */
    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // When attachToRoot is true, the inflated view is already added to root, so it must not be
      // added again.
      return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_setup with <code>root</code> as the parent, attaching to root
     * if attachToRoot is true, using the given component.
     * @param inflater The LayoutInflater used to inflate the tree of Views.
     * @param root The container for the inflated View.
     * @param attachToRoot Whether the inflated View will be attached to the <code>root</code>.
     * @param component The component to use to setup the bindings for the created views.
     * @return The binding of the inflated views.
     */
    @Deprecated
    @NonNull
    public static ActivitySetupBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Passing root with attachToRoot false still applies root's layout params to the inflated
      // view.
      return (ActivitySetupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setup, root, attachToRoot, component);
    }

    /**
     * Implementations store the listener, mark it dirty and schedule a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
      // Returns the last value set, which may not be applied to the views yet while a rebind is
      // pending.
      return mClickListener;
    }
}
