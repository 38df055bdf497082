/*
 * Base binding for the login form that keeps the submit button, three edit fields, the hint text
 * and the included title binding as final fields for subclasses and callers.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 登录表单 Binding 数据绑定
 */
public abstract class LoginFormBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;

    @NonNull
    public final EditText accountEdit;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final DividerBinding titleInclude;

    @NonNull
    public final TextView hintText;

    /**
     * Pairing is by position: readSubmitButton becomes submitButton, nameEdit accountEdit,
     * editText passwordEdit, readEdit codeEdit and linearLayoutTextView hintText; the three
     * LinearLayouts and readLoginTop are accepted but not kept.
     */
    public LoginFormBinding(Object data, android.view.View root, int localFieldCount,
                            Button readSubmitButton, EditText nameEdit, EditText editText, EditText readEdit,
                            DividerBinding titleInclude, LinearLayout nameLinearLayout, LinearLayout linearLayout,
                            LinearLayout codeLinearLayout, TextView linearLayoutTextView, TextView readLoginTop) {
        super(data, root, localFieldCount);
        this.submitButton = readSubmitButton;
        this.accountEdit = nameEdit;
        this.passwordEdit = editText;
        this.codeEdit = readEdit;
        this.titleInclude = titleInclude;
        this.hintText = linearLayoutTextView;
    }

}
