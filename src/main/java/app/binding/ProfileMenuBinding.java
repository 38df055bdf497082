/*
 * Abstract base for a profile menu that holds an avatar, eleven clickable rows and six text views
 * as final fields, plus a @Bindable click handler. A subclass resolves the views and passes them
 * to this constructor in parameter order. It also implements setClickHandler, which stores the
 * handler and pushes it to the views the subclass chooses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileMenuBinding extends ViewDataBinding {

    /** Variables **/
    @Bindable
    public View.OnClickListener clickHandler;




    /** Bindings **/
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarView;

    @NonNull
    public final android.widget.TextView badgeView;

    @NonNull
    public final android.widget.RelativeLayout rowEight;

    @NonNull
    public final android.widget.RelativeLayout rowEleven;

    @NonNull
    public final android.widget.TextView hintView;

    @NonNull
    public final android.widget.RelativeLayout rowFive;

    @NonNull
    public final android.widget.RelativeLayout rowFour;

    @NonNull
    public final android.widget.RelativeLayout rowNine;

    @NonNull
    public final android.widget.RelativeLayout rowOne;

    @NonNull
    public final android.widget.RelativeLayout rowSeven;

    @NonNull
    public final android.widget.RelativeLayout rowSix;

    @NonNull
    public final android.widget.RelativeLayout rowTen;

    @NonNull
    public final android.widget.RelativeLayout rowThree;

    @NonNull
    public final android.widget.RelativeLayout rowTwo;

    @NonNull
    public final android.widget.TextView subtitleView;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView valueView;

    @NonNull
    public final android.widget.TextView footerView;


    /**
     * Argument position, not field declaration order, decides what each field receives: the fields
     * are declared in a different sequence, so a caller must follow this parameter list position
     * by position.
     */
    public ProfileMenuBinding(Object bindingComponent, View root, int localFieldCount,
                              com.google.android.material.imageview.ShapeableImageView avatarView,
                              android.widget.ImageView iconView,
                              android.widget.RelativeLayout rowOne,
                              android.widget.RelativeLayout extraRow,
                              android.widget.RelativeLayout rowTwo,
                              android.widget.RelativeLayout rowThree,
                              android.widget.RelativeLayout rowFour,
                              android.widget.RelativeLayout rowFive,
                              android.widget.RelativeLayout rowSix,
                              android.widget.RelativeLayout rowSeven,
                              android.widget.RelativeLayout rowEight,
                              android.widget.RelativeLayout rowNine,
                              android.widget.RelativeLayout rowTen,
                              android.widget.RelativeLayout rowEleven,
                              android.widget.TextView titleView,
                              android.widget.TextView subtitleView,
                              android.widget.TextView valueView,
                              android.widget.TextView hintView,
                              android.widget.TextView footerView,
                              android.widget.TextView badgeView)
    {
        // Each row and text field is assigned from the parameter of the same name. The final
        // fields are set exactly once here and are marked @NonNull, so callers must pass real
        // views for them.
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.rowEleven = rowEleven;

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.footerView = footerView;
        this.badgeView = badgeView;

    }

    /**
     * ProfileMenuContentBinding's implementation stores the handler, sets a dirty bit, notifies
     * property id 1 and requests a rebind.
     */
    public abstract void setClickHandler(@androidx.annotation.Nullable android.view.View.OnClickListener clickHandler);
}
