/*
 * Base binding type for a layout with a title text and a detail text; the two views are passed in
 * but not kept as fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rennotix.common.widget.NoMultiClickTextView titleText
        , android.widget.TextView detailText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
