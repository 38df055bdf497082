/*
 * Abstract base for an input-bar layout that exposes its EditText and container as final fields,
 * plus a @Bindable click handler that concrete subclasses store and apply.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InputBarBinding extends ViewDataBinding {

    /** Variables **/
    @Bindable
    public View.OnClickListener clickHandler;


    /** Bindings **/
    @NonNull
    public final android.widget.EditText inputField;

    @NonNull
    public final android.widget.LinearLayout inputContainer;


    public InputBarBinding(Object bindingComponent, View root, int localFieldCount,
                           android.widget.EditText inputField,
                           LinearLayout inputContainer)
    {
        // The superclass is set up first; the two view arguments are then stored unchanged in the
        // final fields.
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.inputContainer = inputContainer;
    }

    public abstract void setClickHandler(@androidx.annotation.Nullable android.view.View.OnClickListener clickHandler);
}
