/*
 * Describes a scrolling view with an avatar and six text or scroll fields, plus a bindable click
 * listener that the subclass supplies through setClickListener. The constructor keeps the listed
 * views as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennotix.common.widget.CircleImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView birthdayText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView signatureText;
    @NonNull
    public final TextView usernameText;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Thirteen views arrive in a fixed order that the Impl subclass must match. The four plain
     * ImageView arguments, and likewise the TextView arguments, can be swapped among themselves
     * without a compile error.
     */
    public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatarImage, ImageView headerImg, ImageView imageView, ImageView picBarrel, ImageView picEyes
            , NestedScrollView scrollView, TextView usernameText, TextView emailText, TextView headerTitle, TextView headerLabel
            , TextView birthdayText, TextView genderText, TextView signatureText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.scrollView = scrollView;
        this.usernameText = usernameText;
        this.emailText = emailText;
        this.birthdayText = birthdayText;
        this.genderText = genderText;
        this.signatureText = signatureText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
