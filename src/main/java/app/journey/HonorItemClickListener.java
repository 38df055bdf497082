/*
 * Item-click listener for the honor list that shows an item's remark as a toast only when that
 * item's status is 0.
 */
package app.journey;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.rennotix.yuanmeng.journey.module.home.mine.MyJourneyHonorActivity;

/** Shows the item's remark when its status is 0. */
public class HonorItemClickListener implements OnItemClickListener {
    public final MyJourneyHonorActivity activity;

    public HonorItemClickListener(MyJourneyHonorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is read from activity.honorAdapter, not from the adapter argument, so the two
        // must hold the same data. Items with any other status ignore the click.
        if (activity.honorAdapter.getData().get(position).getStatus() == 0) {
            com.hjq.toast.ToastUtils.show(activity.honorAdapter.getData().get(position).getRemake());
        }
    }
}
