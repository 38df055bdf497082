/*
 * Shows the user's task list, fetched from the server when the popup is built, and routes taps on
 * a task's child views by task id. The constructor binds the views and the close button, then
 * starts loadTasks. The request runs on an IO thread, and its result is handled on the main
 * thread, where the description and a TaskListAdapter are set. Tasks with id "2" or "4" report
 * completion to the TaskActionListener and post a DoTaskEvent on the default EventBus while the
 * popup stays open. Id "3" opens the daily-answer screen, dismisses the popup and then tells the
 * listener.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import network.RetrofitClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.TaskListEntity;
import com.rennotix.yuanmeng.journey.event.DoTaskEvent;
import com.rennotix.yuanmeng.journey.popup.adapter.TaskListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import router.NavigationCallbackAdapter;

import api.ApiService;

public class TaskListPopup extends BasePopupWindow {
    private ImageView closeView;
    private TextView descView;
    private RecyclerView taskList;
    private TaskActionListener listener;
    private Context context;

    /**
     * context is stored first because the task tap handler later passes it to ARouter navigation.
     */
    public TaskListPopup(Context context, TaskActionListener listener) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_task_list);
        this.listener = listener;

        closeView = findViewById(R.id.iv_close);
        descView = findViewById(R.id.tv_desc);
        taskList = findViewById(R.id.rv_data);

        // The layout manager is set now, but the adapter is set only after a successful response,
        // so until then, or after any failure, the list shows nothing.
        taskList.setLayoutManager(new LinearLayoutManager(context));
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        loadTasks();
    }


    private void loadTasks() {

        // An ApiService is obtained from RetrofitClient for each load. subscribeOn moves the
        // request off the UI thread, and observeOn brings both consumers back to it, which the
        // view updates require.
        RetrofitClient.getInstance().create(ApiService.class).getTaskList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TaskListEntity>() {
                    @Override
                    public void accept(TaskListEntity taskListEntity) throws Exception {
                        // Only code 0 sets the description and builds the adapter. Any other code
                        // leaves the list without an adapter and passes the server message to
                        // ToastUtils.show. On success, getData() is assumed non-null.
                        if (taskListEntity.getCode() == 0) {
                            descView.setText(taskListEntity.getData().getDescrition());
                            TaskListAdapter taskAdapter = new TaskListAdapter(taskListEntity.getData().getTask());
                            taskList.setAdapter(taskAdapter);
                            taskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                    // The tapped item's id string picks the action. Ids other than
                                    // "2", "3" and "4" are ignored.
                                    String id = taskAdapter.getData().get(position).getId();
                                    if ("4".equals(id)){
                                        if (listener != null) {
                                            listener.onTaskCompleted();
                                        }
                                        // The event is posted even when no listener is set, so
                                        // other EventBus subscribers still learn of the task.
                                        EventBus.getDefault().post(new DoTaskEvent());
                                    }else if ("3".equals(id)){
                                        // Navigation starts with the popup's stored context and a
                                        // NavigationCallbackAdapter before dismissing, and
                                        // onAnswerRequested fires last, after dismiss has been
                                        // called.
                                        ARouter.getInstance().build("/answer/question/daily").navigation(context, new NavigationCallbackAdapter());
                                        dismiss();
                                        if (listener != null) {
                                            listener.onAnswerRequested();
                                        }
                                    }else if ("2".equals(id)){
                                        if (listener != null) {
                                            listener.onTaskCompleted();
                                        }
                                        EventBus.getDefault().post(new DoTaskEvent());
                                    }
                                }
                            });
                        } else {
                            ToastUtils.show(taskListEntity.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    // A failed request leaves the description and list as first laid out, with a
                    // message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show("任务列表获取失败");
                    }
                });
    }


    public interface TaskActionListener {
        void onAnswerRequested();
        void onTaskCompleted();
    }
}
