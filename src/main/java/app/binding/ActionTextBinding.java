/*
 * Base binding type for a layout with an action button and a detail text; its constructor hands
 * ViewDataBinding only the component, root and field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionTextBinding extends ViewDataBinding {

    public ActionTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rennotix.common.widget.NoMultiClickTextView actionButton
        , android.widget.TextView detailText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
