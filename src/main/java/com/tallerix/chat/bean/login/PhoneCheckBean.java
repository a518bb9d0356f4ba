/*
 * Single-field bean carrying the int is_register flag, with one plain getter and setter.
 */
package com.tallerix.chat.bean.login;

public class PhoneCheckBean {
    private int is_register;//（业务注册/登录）0：未注册 1：注册

    public int getIs_register() {
        return is_register;
    }

    public void setIs_register(int is_register) {
        this.is_register = is_register;
    }
}
