/*
 * Binds a LinearLayout root that holds a TextView and a WebView. mapBindings fills three slots,
 * and the private constructor passes slots 1 and 2 to the base class, then tags the root and
 * invalidates. invalidateAll sets the flags to 0x2 and executeBindings clears them;
 * hasPendingBindings reads them under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class WebPageBindingImpl extends WebPageBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public WebPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, content_view at slot 1 and web_view at slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,viewIds));
    }

    private WebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to TextView, so the view registered as content_view must be a TextView.
        super(bindingComponent, root, 0, (TextView)bindings[1], (WebView)bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable,int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
         requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted, and it must hold a View.OnClickListener or the
        // cast throws ClassCastException. Any other id returns false.
        if (1 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.rennotix.yuanmeng.journey.R.id.content_view, 1);
        viewIds.put(com.rennotix.yuanmeng.journey.R.id.web_view, 2);
    }

}
