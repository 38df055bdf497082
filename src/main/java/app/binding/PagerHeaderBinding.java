/*
 * Base binding for a header above a ViewPager2, keeping two images, four text views and the pager
 * as final fields, plus a bindable click listener whose setter subclasses supply.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerHeaderBinding extends ViewDataBinding {

    /**
     * Set only through setClickHandler; in PagerHeaderBindingImpl the same listener is attached to
     * rightIcon and to fourthText, secondText and thirdText.
     */
    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Pairing is by position, not by name: inviteView becomes rightIcon, indicatorView iconView,
     * titleTextView firstText (the header line), firstTextView fourthText, holderTextView
     * secondText and coreTextView thirdText (the three tabs). mainLinearLayout and statusTextView
     * are accepted but not kept.
     */
    public PagerHeaderBinding(Object data, android.view.View root, int localFieldCount,
                              ImageView indicatorView, ImageView inviteView, LinearLayout mainLinearLayout,
                              TextView titleTextView, TextView firstTextView, TextView holderTextView,
                              TextView statusTextView, TextView coreTextView, ViewPager2 viewPagerView) {
        super(data, root, localFieldCount);
        this.rightIcon = inviteView;
        this.iconView = indicatorView;
        this.firstText = titleTextView;
        this.fourthText = firstTextView;
        this.secondText = holderTextView;
        this.thirdText = coreTextView;
        this.viewPager = viewPagerView;
    }

    /**
     * In PagerHeaderBindingImpl, setVariable with variable id 1 routes here, and the value is
     * stored in clickListener.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickListener);

}
