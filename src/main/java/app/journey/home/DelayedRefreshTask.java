/*
 * Runnable posted 500 ms after a light-up result arrives, which reloads home data through the
 * fragment's view model.
 */
package app.journey.home;

/**
 * 点亮完成后延迟刷新数据
 */
public class DelayedRefreshTask implements Runnable {

    public final WalkMapFragment holder;

    public DelayedRefreshTask(WalkMapFragment h) {
        this.holder = h;
    }

    @Override
    public void run() {
        holder.viewModel.loadHomeData();
    }
}
