/*
 * Abstract form base that stores a submit button, two text inputs, two labels, an icon and an
 * action row as final fields. It declares no variables and no setter, so subclasses only supply
 * the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordFormBinding extends ViewDataBinding {

    /** Bindings **/
    @NonNull
    public final android.widget.Button submitButton;

    @NonNull
    public final android.widget.EditText emailInput;

    @NonNull
    public final android.widget.EditText nameInput;

    @NonNull
    public final android.widget.TextView labelOne;

    @NonNull
    public final android.widget.TextView labelTwo;

    @NonNull
    public final android.widget.ImageView iconView;

    @NonNull
    public final LinearLayout actionRow;


    public PasswordFormBinding(Object bindingComponent, View root, int localFieldCount,
                                 Button submitButton,
                                 EditText emailInput,
                                 EditText nameInput,
                                 ImageView iconView,
                                 LinearLayout photoLayout,
                                 LinearLayout notificationLayout,
                                 LinearLayout actionRow,
                                 TextView labelOne,
                                 TextView labelTwo)
    {
        // Parameters arrive in a different order from the field declarations; submitButton,
        // emailInput, nameInput, labelOne, labelTwo, iconView and actionRow are each stored from
        // the parameter of the same name.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.nameInput = nameInput;

        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.iconView = iconView;
        this.actionRow = actionRow;

    }

}
