package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a detail screen.
 */
public abstract class DetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentFooter;
    @NonNull
    public final TextView contentHeader;
    @NonNull
    public final RecyclerView detailListView;
    @NonNull
    public final TextView prevPageBtn;
    @NonNull
    public final TextView statusTitle;
    @NonNull
    public final TextView infoText;
    /**
     * detailTitle and detailView are accepted but not kept. Order must match the casts in
     * DetailBindingImpl.
     */
    public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView contentFooter, TextView contentHeader, LinearLayout detailTitle, RelativeLayout detailView
            , TextView prevPageBtn, RecyclerView detailListView, TextView statusTitle, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFooter = contentFooter;
        this.contentHeader = contentHeader;
        this.prevPageBtn = prevPageBtn;
        this.detailListView = detailListView;
        this.statusTitle = statusTitle;
        this.infoText = infoText;
    }
}
