/*
 * Holds a task list response: getData() gives a TaskList with a description string and a list of
 * TaskInfo entries. Each TaskInfo carries an id, name, text description, reward as a String, and
 * an int status. The file contains no logic, only storage.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class TaskListEntity extends BaseEntity {

    /**
     * Null until setData is called.
     */
    private TaskList data;

    public TaskList getData() {
        return data;
    }

    public void setData(TaskList data) {
        this.data = data;
    }

    public static class TaskList {
        private String descrition;
        /**
         * Null until set, so a caller listing tasks should check for null.
         */
        private List<TaskInfo> task;

        public String getDescrition() {
            return descrition;
        }

        public void setDescrition(String descrition) {
            this.descrition = descrition;
        }

        public List<TaskInfo> getTask() {
            return task;
        }

        public void setTask(List<TaskInfo> task) {
            this.task = task;
        }
    }

    public static class TaskInfo {
        private String id;
        private String task_name;
        private String task_desc;
        /**
         * Reward is text. Any arithmetic on it needs a parse.
         */
        private String task_reward;
        /**
         * An int that defaults to 0 when never set. This class gives no meaning to specific
         * values.
         */
        private int task_status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public String getTask_desc() {
            return task_desc;
        }

        public void setTask_desc(String task_desc) {
            this.task_desc = task_desc;
        }

        public String getTask_reward() {
            return task_reward;
        }

        public void setTask_reward(String task_reward) {
            this.task_reward = task_reward;
        }

        public int getTask_status() {
            return task_status;
        }

        public void setTask_status(int task_status) {
            this.task_status = task_status;
        }
    }
}
