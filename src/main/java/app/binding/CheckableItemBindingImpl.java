/*
 * Binds a layout that may be spread over several root views. One mapBindings pass fills ten slots
 * from all the roots, and the private constructor casts nine of them into the base-class fields.
 * Each root is then tagged with this binding, and invalidateAll marks the binding dirty and
 * requests a rebind. dirtyFlags is shared by the lifecycle methods under the object lock, and
 * executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class CheckableItemBindingImpl extends CheckableItemBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.rennotix.yuanmeng.journey.R.id.wechat_tab, 1);
        viewIds.put(2131231123, 2);
        viewIds.put(com.rennotix.yuanmeng.journey.R.id.password_tab, 3);
        viewIds.put(2131231069, 4);
        viewIds.put(com.rennotix.yuanmeng.journey.R.id.code_tab, 5);
        viewIds.put(2131231080, 6);
        viewIds.put(2131230873, 7);
        viewIds.put(com.rennotix.yuanmeng.journey.R.id.agreement_link, 8);
        viewIds.put(com.rennotix.yuanmeng.journey.R.id.policy_link, 9);
    }
    public CheckableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Ten slots: slot 0 plus the nine ids in viewIds. Each root is scanned into one shared
        // array with the same id map, so slot numbers mean the same view whichever root holds it.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, null, viewIds));
    }

    /**
     * roots must not be empty. roots[0] becomes the binding's root, so an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    private CheckableItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The tab slots match viewIds: wechat_tab was put at 1, password_tab at 3 and code_tab at
        // 5, and these are the slots cast to wechatTab, passwordTab and codeTab.
        super(bindingComponent, roots[0], 0, (CheckBox)bindings[7], (ImageView)bindings[4], (ImageView)bindings[6]
                , (ImageView)bindings[2], (LinearLayout)bindings[3], (LinearLayout)bindings[5], (LinearLayout)bindings[1]
                , (TextView)bindings[9], (TextView)bindings[8]);

        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging every root, not just roots[0], lets a binding lookup on any of them return this
        // instance.
        for (View root : roots) {
            root.setTag(R.id.dataBinding, this);
        }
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
                dirtyFlags = 0x1L;
        }
         requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
