/*
 * Carries a task title, an app URL string and a nested UserInfoBean through plain accessors.
 * UserInfoBean in turn holds a TaskProfileBean under task_profile, so parsed data can nest the two
 * inside each other.
 */
package com.tallerix.chat.bean.login;

public class TaskProfileBean {
    private LoginBean.UserInfoBean bean;
    private String app_url;
    private String task_title; // 任务标题

    public String getApp_url() {
        return app_url;
    }

    public LoginBean.UserInfoBean getBean() {
        return bean;
    }

    public String getTask_title() {
        return task_title;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public void setBean(LoginBean.UserInfoBean bean) {
        this.bean = bean;
    }

    public void setTask_title(String task_title) {
        this.task_title = task_title;
    }
}
