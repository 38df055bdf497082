/*
 * Exposes five TextViews and a RecyclerView as final fields. Each is set once by the constructor
 * from views that DetailBindingImpl passes in.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView titleText;
    /**
     * Argument order must match the casts in DetailBindingImpl; for example, slot 8 arrives in the
     * itemList position.
     */
    public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView footerText, TextView headerText, LinearLayout detailTitle, RelativeLayout detailView
            , TextView captionText, RecyclerView itemList, TextView badgeText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerText = footerText;
        this.headerText = headerText;
        this.captionText = captionText;
        this.itemList = itemList;
        this.badgeText = badgeText;
        this.titleText = titleText;
    }
}
