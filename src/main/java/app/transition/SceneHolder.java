package app.transition;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 场景持有者的接口
 */
public interface SceneHolder {

    /**
     * 获取布局对象
     *
     * @return view对象
     */
    @NonNull
    ViewGroup getLayout();

    /**
     * 获取当前状态
     *
     * @return 状态
     */
    @NonNull
    scene.SceneState getState();
}
