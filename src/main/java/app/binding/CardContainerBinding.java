/*
 * Abstract data-binding base that holds the header, content and footer containers of a card layout
 * for a concrete subclass to supply, and declares a click-handler setter that every concrete
 * binding must implement.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardContainerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.FrameLayout footerLayout;

    @NonNull
    public final android.widget.RelativeLayout headerLayout;


    public CardContainerBinding(Object bindingComponent, View root, int localFieldCount,
                                android.widget.ImageView avatarView,
                                android.widget.RelativeLayout headerLayout,
                                android.widget.LinearLayout detailLayout,
                                androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                                android.widget.FrameLayout footerLayout)
    {
        // The superclass receives the binding component, root view and local field count before
        // any view field is assigned; headerLayout, contentLayout and footerLayout are then stored
        // in the final fields declared above.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }
    public abstract void setClickHandler(@androidx.annotation.Nullable android.view.View.OnClickListener clickHandler);
}
