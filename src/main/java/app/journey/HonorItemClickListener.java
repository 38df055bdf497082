package app.journey;

import android.view.View;

import androidx.annotation.NonNull;

import com.rennotix.yuanmeng.journey.module.home.mine.MyJourneyHonorActivity;

/** Shows the item's remark when its status is 0. */
public class HonorItemClickListener implements w0.b_2 {
    public final MyJourneyHonorActivity activity;

    public HonorItemClickListener(MyJourneyHonorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull v0.c_2<?, ?> adapter, @NonNull View view, int position) {
        if (activity.honorAdapter.a.get(position).getStatus() == 0) {
            com.hjq.toast.ToastUtils.show(activity.honorAdapter.a.get(position).getRemake());
        }
    }
}
