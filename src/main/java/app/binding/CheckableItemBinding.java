package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a checkable row. Every view passed in is kept as a field.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final TextView valueText;
    /**
     * Parameter order differs from field order and must match the casts in
     * CheckableItemBindingImpl. Otherwise a view lands in the wrong field or its cast fails.
     */
    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox, ImageView iconImage, ImageView thumbImage, ImageView arrowImage, LinearLayout rowLayout
            , LinearLayout contentLayout, LinearLayout footerLayout, TextView labelText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.iconImage = iconImage;
        this.thumbImage = thumbImage;
        this.arrowImage = arrowImage;
        this.rowLayout = rowLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
