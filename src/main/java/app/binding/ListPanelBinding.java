/*
 * Base binding type for a layout with a title text, a detail text and a recycler list; the
 * constructor receives the three views but keeps none of them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListPanelBinding extends ViewDataBinding {

    public ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rennotix.common.widget.NoMultiClickTextView titleText
        , android.widget.TextView detailText
        , androidx.recyclerview.widget.RecyclerView listView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
