/*
 * Base binding type for a tabbed pager screen. It keeps two tab texts, an avatar, a badge image, a
 * tab indicator, four texts and a ViewPager2 as final fields, plus a bindable click handler that
 * subclasses set through setClickHandler. The constructor also receives a content layout and a
 * list but stores neither.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {

    @NonNull
    public final com.rennotix.common.widget.NoMultiClickTextView firstTab;
    @NonNull
    public final com.rennotix.common.widget.NoMultiClickTextView secondTab;
    @NonNull
    public final com.rennotix.common.widget.CircleImageView avatarImage;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator tabIndicator;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @Nullable
    @Bindable
    public android.view.View.OnClickListener clickHandler;

    /**
     * The parameter order is fixed, and ViewPagerTabsBindingImpl passes its slots in exactly this
     * order, so reordering the parameters means reordering its casts.
     */
    public ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rennotix.common.widget.NoMultiClickTextView firstTab
        , com.rennotix.common.widget.NoMultiClickTextView secondTab
        , com.rennotix.common.widget.CircleImageView avatarImage
        , android.widget.ImageView badgeImage
        , net.lucode.hackware.magicindicator.MagicIndicator tabIndicator
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView detailText
        , android.widget.TextView footerText
        , androidx.viewpager2.widget.ViewPager2 pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.tabIndicator = tabIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.pager = pager;
    }
    /**
     * ViewPagerTabsBindingImpl implements this by storing the handler and scheduling a rebind that
     * applies it to both tabs, the badge and the footer text.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);
}
