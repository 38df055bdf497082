/*
 * Abstract base for a user-header layout that stores eleven views as final fields, plus a
 * @Bindable click handler for subclasses to apply. Several fields take their view from a parameter
 * with a different name. The constructor's assignments, not the names, show which view each field
 * holds.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennotix.common.widget.CircleImageView;

public abstract class UserHeaderBinding extends ViewDataBinding {

    /** Variables **/
    @Bindable
    public View.OnClickListener clickHandler;


    /** Bindings **/
    @NonNull
    public final android.widget.ImageView badgeIcon;

    @NonNull
    public final com.rennotix.common.widget.CircleImageView avatarView;

    @NonNull
    public final android.widget.TextView bioView;

    @NonNull
    public final android.widget.LinearLayout actionOne;

    @NonNull
    public final android.widget.LinearLayout actionTwo;

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    @NonNull
    public final android.widget.RelativeLayout headerRow;

    @NonNull
    public final android.widget.RelativeLayout statsRow;

    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final android.widget.LinearLayout infoRow;

    @NonNull
    public final android.widget.LinearLayout footerRow;


    public UserHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                             FrameLayout rootLayout,
                             RelativeLayout headerRow,
                             LinearLayout socialIconsLayout,
                             CircleImageView avatarView,
                             ImageView badgeIcon,
                             LinearLayout buttonSix,
                             LinearLayout buttonSeven,
                             LinearLayout numberRowLayout,
                             RelativeLayout statsRow,
                             TextView nameView,
                             TextView shareBtn,
                             TextView boostedListingsBtn,
                             TextView promoteListingBtn,
                             TextView listingAdBtn,
                             LinearLayout emptyLayout)
    {
        // Matching runs by position: infoRow takes the third view argument, actionOne the sixth,
        // actionTwo the eighth, bioView the eleventh and footerRow the last. The other fields take
        // the parameter of the same name.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.headerRow = headerRow;
        this.infoRow = socialIconsLayout;
        this.avatarView = avatarView;
        this.badgeIcon = badgeIcon;
        this.actionOne = buttonSix;
        // actionTwo is filled from numberRowLayout, not from the buttonSeven parameter between
        // them.
        this.actionTwo = numberRowLayout;
        this.statsRow = statsRow;
        this.nameView = nameView;
        this.bioView = shareBtn;
        this.footerRow = emptyLayout;


    }
    /**
     * Concrete subclasses must implement this; nothing in this class reads clickHandler.
     */
    public abstract void setClickHandler(@androidx.annotation.Nullable android.view.View.OnClickListener clickHandler);
}
