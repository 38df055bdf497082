/*
 * Gives callers final references to a RecyclerView and five TextViews. These are taken from the
 * eleven views the constructor receives from RecordListBindingImpl.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecordListBinding extends ViewDataBinding {
    /**
     * detailBtn and detailsBtn are separate views: the Impl fills them from slots 6 and 3.
     */
    @NonNull
    public final TextView detailBtn;
    @NonNull
    public final TextView detailsBtn;
    /**
     * emptyText comes from slot 8, not from the emptyText2 argument in slot 7.
     */
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Argument order must match the casts in RecordListBindingImpl. shareBtn, previous,
     * recordList, topBar and emptyText2 are accepted but dropped.
     */
    public RecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView detailsBtn, TextView detailBtn, RecyclerView recyclerView, ImageView shareBtn, ImageView previous, LinearLayout recordList
            , TextView emptyText, ConstraintLayout topBar, TextView titleText, TextView subtitleText, TextView emptyText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsBtn = detailsBtn;
        this.detailBtn = detailBtn;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
