package app.transition;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Starts a scene using the layout and current state supplied by the holder.
 */
public interface SceneStarter {

    /**
     * 开始执行
     *
     * @param context     上下文对象
     * @param sceneHolder 提供布局和状态的持有者
     */
    void start(@NonNull Context context, @NonNull SceneHolder sceneHolder);
}
