/*
 * Base binding type that exposes a form's confirm button, name input, phone input and error text
 * as final fields, each filled once from views a subclass located.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.EditText nameInput;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.TextView errorText;

    /**
     * Takes the two layout containers as arguments but stores only the four views above;
     * FormBindingImpl supplies all six in this parameter order.
     */
    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , android.widget.EditText nameInput
        , android.widget.EditText phoneInput
        , android.widget.LinearLayout nameLayout
        , android.widget.LinearLayout phoneLayout
        , android.widget.TextView errorText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.errorText = errorText;
    }
}
