/*
 * Holds three task lists, day_task, limit_task and new_task, all sharing the TaskBean shape. Each
 * list stays null until set, and the getters return the stored list itself. TaskBean carries a
 * task's status, counts, reward, gender value, icon, description, mark, id, title and an app URL
 * through plain getters and setters. Its int fields default to 0 and its strings to null when
 * unset.
 */
package com.tallerix.chat.bean.redPack;

import java.util.List;

public class RedPackTaskBean {

    /**
     * The three lists are independent; any of them may be null or empty.
     */
    private List<TaskBean> day_task;
    private List<TaskBean> limit_task;
    private List<TaskBean> new_task;

    public List<TaskBean> getDay_task() {
        return day_task;
    }

    public void setDay_task(List<TaskBean> day_task) {
        this.day_task = day_task;
    }

    public List<TaskBean> getLimit_task() {
        return limit_task;
    }

    public void setLimit_task(List<TaskBean> limit_task) {
        this.limit_task = limit_task;
    }

    public List<TaskBean> getNew_task() {
        return new_task;
    }

    public void setNew_task(List<TaskBean> new_task) {
        this.new_task = new_task;
    }



    /**
     * One task entry. No getter replaces null strings with empty ones, so callers check strings
     * for null before display.
     */
    public static class TaskBean {
        /**
          * status : 1
             * created_at : 2021-09-27 06:34:02
             * updated_at : 2021-09-29 03:11:55
             * task_type : 1
             * task_num : 3
             * reward_type : 1
             * reward_num : 10000
             * task_start_time : null
             * task_end_time : null
             * task_gender : 0
             * task_icon :
             * task_description : 完成3次消息
             * task_status : 0
             * task_mark : message_reply
             * id : 1
          */

        private int status;
        /**
         * Timestamps are kept as raw strings and never parsed here.
         */
        private String created_at;
        private String updated_at;
        /**
         * task_type, task_num, reward_type and reward_num are plain ints with no range check.
         */
        private int task_type;
        private int task_num;
        private int reward_type;
        private int reward_num;
        /**
         * Typed Object so a value of any type, or null as in the sample above, is kept as given;
         * callers must check its type before casting.
         */
        private Object task_start_time;
        private Object task_end_time;
        private int task_gender;
        private String task_icon;
        private String task_description;
        /**
         * task_status is separate from status; this class stores both without giving either a
         * meaning.
         */
        private int task_status;
        private String task_mark;
        /**
         * Defaults to 0 when unset, which a caller cannot tell apart from a real id of 0.
         */
        private int id;
        private String task_title;
        /**
         * Stored as given; nothing here checks or opens it.
         */
        private String app_url;

        public int getStatus() {
            return status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getTask_type() {
            return task_type;
        }

        public int getTask_num() {
            return task_num;
        }

        public int getReward_type() {
            return reward_type;
        }

        public int getReward_num() {
            return reward_num;
        }

        /**
         * Returns Object, so the caller decides how to read it after a type check.
         */
        public Object getTask_start_time() {
            return task_start_time;
        }

        public Object getTask_end_time() {
            return task_end_time;
        }

        public int getTask_gender() {
            return task_gender;
        }

        public String getTask_icon() {
            return task_icon;
        }

        public String getTask_description() {
            return task_description;
        }

        public int getTask_status() {
            return task_status;
        }

        public String getTask_mark() {
            return task_mark;
        }

        public int getId() {
            return id;
        }

        public String getTask_title() {
            return task_title;
        }

        public String getApp_url() {
            return app_url;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setTask_type(int task_type) {
            this.task_type = task_type;
        }

        public void setTask_num(int task_num) {
            this.task_num = task_num;
        }

        public void setReward_type(int reward_type) {
            this.reward_type = reward_type;
        }

        public void setReward_num(int reward_num) {
            this.reward_num = reward_num;
        }

        /**
         * Accepts any object, so the stored type depends entirely on the caller.
         */
        public void setTask_start_time(Object task_start_time) {
            this.task_start_time = task_start_time;
        }

        public void setTask_end_time(Object task_end_time) {
            this.task_end_time = task_end_time;
        }

        public void setTask_gender(int task_gender) {
            this.task_gender = task_gender;
        }

        public void setTask_icon(String task_icon) {
            this.task_icon = task_icon;
        }

        public void setTask_description(String task_description) {
            this.task_description = task_description;
        }

        public void setTask_status(int task_status) {
            this.task_status = task_status;
        }

        public void setTask_mark(String task_mark) {
            this.task_mark = task_mark;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTask_title(String task_title) {
            this.task_title = task_title;
        }

        public void setApp_url(String app_url) {
            this.app_url = app_url;
        }
    }
}
