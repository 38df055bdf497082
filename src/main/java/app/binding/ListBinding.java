/*
 * Abstract base for a list section that keeps a title, a RecyclerView, an empty-state text and a
 * footer text as final fields, plus a @Bindable click handler that a subclass applies.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {

    /** Variables **/
    @Bindable
    public View.OnClickListener clickHandler;


    /** Bindings **/
    @NonNull
    public final android.widget.TextView emptyView;

    @NonNull
    public final android.widget.TextView footerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView titleView;


    public ListBinding(Object bindingComponent, View root, int localFieldCount,
                       android.widget.TextView titleView,
                       androidx.recyclerview.widget.RecyclerView recyclerView,
                       android.widget.RelativeLayout headerLayout,
                       android.widget.TextView emptyView,
                       android.widget.TextView footerView)
    {
        // Once the superclass is set up, titleView, recyclerView, emptyView and footerView are
        // each stored from the parameter of the same name.
        super(bindingComponent, root, localFieldCount);


        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.footerView = footerView;
    }
    /**
     * Subclasses implement this to store the handler and choose which views receive it.
     */
    public abstract void setClickHandler(@androidx.annotation.Nullable android.view.View.OnClickListener clickHandler);
}
