/*
 * Bundles an int index, an AccountInfoBean and a userName String, all set together by the
 * constructor, and each replaceable through its own setter.
 */
package com.tallerix.chat.event;

import com.tallerix.chat.bean.account.AccountInfoBean;

public class ShowCardEvent {
    /**
     * No bounds check is applied, so any int, including a negative one, is stored as given.
     */
    private int index;
    private AccountInfoBean bean;
    private String userName;

    public ShowCardEvent(int index, AccountInfoBean bean, String userName) {
        this.index = index;
        this.bean = bean;
        this.userName = userName;
    }

    public AccountInfoBean getBean() {
        return bean;
    }

    public int getIndex() {
        return index;
    }

    public String getUserName() {
        return userName;
    }

    public void setBean(AccountInfoBean bean) {
        this.bean = bean;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
