/*
 * Holds a tip string and a list of AuthorDetailBean entries; getList returns the stored list
 * reference, which is null until setList is called.
 */
package com.tallerix.chat.bean.account;

import java.util.List;

public class AccountAuthorBean{


    /**
     * tip : 您是最有才华的创作者，请升级Vip成为芳心模特，将自我推广到上千万的用户
     */

    private String tip;
    private List<AuthorDetailBean> list;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public List<AuthorDetailBean> getList() {
        return list;
    }

    public void setList(List<AuthorDetailBean> list) {
        this.list = list;
    }



}
