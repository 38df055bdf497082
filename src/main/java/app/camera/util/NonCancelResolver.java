/*
 * Groups three callbacks behind one constructor-selected target. For a Camera2CameraControl,
 * attachCompleter posts ControlCompleterTask mode 1 on the control's executor d. For a
 * ListenableFuture, it hands the future and completer to Futures.a on a direct executor. For a
 * TabFragmentManager, onItemClick forwards tab clicks to the manager's listener.
 */
package app.camera.util;

import android.view.View;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.rennotix.yuanmeng.journey.widget.home_tab.tab_container.TabContainer;
import com.rennotix.yuanmeng.journey.widget.home_tab.tab_container.TabFragmentManager;
import com.google.common.util.concurrent.ListenableFuture;

public final class NonCancelResolver implements CallbackToFutureAdapter.Resolver, TabContainer.ItemClickListener {

    /**
     * type 2 (TabFragmentManager) is meant only for onItemClick; calling attachCompleter on it
     * reaches the default branch and fails its cast.
     */
    public final int type;
    public final Object target;

    public NonCancelResolver(ListenableFuture<?> future) {
        this.type = 1;
        this.target = future;
    }

    public NonCancelResolver(Camera2CameraControl camera) {
        this.type = 0;
        this.target = camera;
    }


    public NonCancelResolver(TabFragmentManager tabFragmentManager) {
        this.type = 2;
        this.target = tabFragmentManager;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Type 0 runs ControlCompleterTask with mode 1. Any other type treats target as a
        // ListenableFuture.
        switch (type) {
            case 0:
                Camera2CameraControl camera2CameraControl = (Camera2CameraControl) target;
                camera2CameraControl.d.execute(new ControlCompleterTask(camera2CameraControl, completer, 1));
                // The returned string only names the future for debugging; completion happens
                // later when task c runs.
                return "clearCaptureRequestOptions";
            default:
                ListenableFuture<?> future = (ListenableFuture<?>) target;
                Futures.a(
                        false,
                        future,
                        Futures.a,
                        completer,
                        CameraXExecutors.directExecutor());
                // The tag embeds the wrapped future's toString, so each wrapper is identifiable in
                // logs.
                return "nonCancellationPropagating[" + future + "]";
        }
    }

    @Override
    public boolean onItemClick(int position, View view) {
        // Reads the manager's current itemClickListener on each click, so a listener set later is
        // picked up without rebuilding this object.
        TabContainer.ItemClickListener itemClickListener = ((TabFragmentManager) target).itemClickListener;
        // With no listener set, the click is reported as handled (true).
        return itemClickListener != null ? itemClickListener.onItemClick(position, view) : true;
    }
}
