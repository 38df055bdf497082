/*
 * Renders task rows: name, description, an icon chosen by task id, the reward with a leading plus
 * sign, and either a finished label or an unfinished button depending on status. Taps on that
 * button reach the adapter's child-click listener, which the constructor registers.
 */
package com.rennotix.yuanmeng.journey.popup.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.TaskListEntity;

import java.util.List;

public class TaskListAdapter extends BaseQuickAdapter<TaskListEntity.TaskInfo, BaseViewHolder> {
    public TaskListAdapter(@Nullable List<TaskListEntity.TaskInfo> data) {
        super(R.layout.item_task_list, data);
        // Registering this id makes the library forward taps on the unfinished button to the
        // adapter's child-click listener.
        addChildClickViewIds(R.id.iv_un_finish);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TaskListEntity.TaskInfo taskInfo) {
        baseViewHolder.setText(R.id.tv_name, taskInfo.getTask_name());
        baseViewHolder.setText(R.id.tv_desc, taskInfo.getTask_desc());

        // Only ids "1" to "4" set an icon. Any other id leaves the icon view's current background
        // as it is.
        if("1".equals(taskInfo.getId())) {
            baseViewHolder.setBackgroundResource(R.id.iv_task_icon, R.mipmap.ic_task_icon1);
        }else if("2".equals(taskInfo.getId())) {
            baseViewHolder.setBackgroundResource(R.id.iv_task_icon, R.mipmap.ic_task_icon2);
        }else if("3".equals(taskInfo.getId())) {
            baseViewHolder.setBackgroundResource(R.id.iv_task_icon, R.mipmap.ic_task_icon3);
        }else if("4".equals(taskInfo.getId())) {
            baseViewHolder.setBackgroundResource(R.id.iv_task_icon, R.mipmap.ic_task_icon4);
        }
        // For example, a reward of 5 is shown as "+5".
        baseViewHolder.setText(R.id.tv_task_flower, "+"+taskInfo.getTask_reward());
        // Status 1 means finished: the label shows and the button is removed from the layout. Any
        // other status shows the button. Each branch sets both views, so a recycled row shows the
        // state of its current task.
        if(taskInfo.getTask_status() == 1) {
            baseViewHolder.setVisible(R.id.tv_finish, true);
            baseViewHolder.setGone(R.id.iv_un_finish,true);
        }else{
            baseViewHolder.setGone(R.id.tv_finish, true);
            baseViewHolder.setVisible(R.id.iv_un_finish, true);
        }

    }
}
