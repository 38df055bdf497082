/*
 * Base binding for a login info layout with three text views, a bindable LoginViewModel and a
 * bindable click listener, whose setters subclasses supply.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;

/**
 * 登录信息显示 Binding 数据绑定
 */
public abstract class LoginInfoBinding extends ViewDataBinding {

    /**
     * Read by executeBindings in LoginInfoBindingImpl; assign it through setViewModel so the
     * change is marked dirty and rebound.
     */
    @Bindable
    public LoginViewModel viewModel;

    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final TextView coreTextView;

    @NonNull
    public final TextView colorTextView;

    @NonNull
    public final TextView headTextView;

    /**
     * Pairing is by position: frameGuideline becomes coreTextView, headStartView colorTextView and
     * infoRowView headTextView.
     */
    public LoginInfoBinding(Object data, android.view.View root, int localFieldCount,
                            TextView frameGuideline, TextView headStartView, TextView infoRowView) {
        super(data, root, localFieldCount);
        this.coreTextView = frameGuideline;
        this.colorTextView = headStartView;
        this.headTextView = infoRowView;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
