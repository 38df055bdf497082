/*
 * Base class of the data binding for activity_review_story; it exposes the RecyclerView in that
 * layout. Both inflate and bind go through DataBindingUtil, which returns the concrete binding
 * class mapped to that layout id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.yuanmeng.journey.R;

/** Binding of activity_review_story: the list of past stories. */
public abstract class ActivityReviewStoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is the number of observable fields the binding watches, and it is passed
     * straight to ViewDataBinding.
     */
    protected ActivityReviewStoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityReviewStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_review_story, root, attachToRoot);
    }

    public static ActivityReviewStoryBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_review_story layout; the cast relies
        // on the mapper returning this binding type for it.
        return (ActivityReviewStoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_review_story);
    }
}
