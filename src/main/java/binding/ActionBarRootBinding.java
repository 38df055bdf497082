package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_action_bar_root: the title bar every BaseActivity puts on top. */
public abstract class ActionBarRootBinding extends ViewDataBinding {

    /** The bar itself (R.id.toolbar): its background and visibility are set by the activity. */
    @NonNull
    public final View barLayout;

    /** The back button (R.id.iv_left_action). */
    @NonNull
    public final View backView;

    /** The back button's icon; the same view as backView. */
    @NonNull
    public final ImageView navIconView;

    /** The centred title (R.id.action_title). */
    @NonNull
    public final TextView titleView;

    /** The right side of the bar (R.id.right_container), hidden when a screen shows rightText instead. */
    @Nullable
    public final View rightContainer;

    /** The right-hand icon button (R.id.iv_right_action). */
    @Nullable
    public final ImageView rightImage;

    /** The right-hand text button (R.id.right_text). */
    @Nullable
    public final TextView rightText;

    protected ActionBarRootBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
                                   View barLayout, ImageView navIconView, TextView titleView,
                                   View rightContainer, ImageView rightImage, TextView rightText) {
        super(component, root, localFieldCount);
        this.barLayout = barLayout;
        this.backView = navIconView;
        this.navIconView = navIconView;
        this.titleView = titleView;
        this.rightContainer = rightContainer;
        this.rightImage = rightImage;
        this.rightText = rightText;
    }
}
