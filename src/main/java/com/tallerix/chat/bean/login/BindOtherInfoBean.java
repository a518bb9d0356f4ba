/*
 * Wraps the list of third-party accounts, read through its single getter.
 */
package com.tallerix.chat.bean.login;

import java.util.List;

/**
 * The user's third-party accounts.
 */
public class BindOtherInfoBean {

    private List<BindOtherAccountBean> list;

    public List<BindOtherAccountBean> getList() {
        return list;
    }
}
