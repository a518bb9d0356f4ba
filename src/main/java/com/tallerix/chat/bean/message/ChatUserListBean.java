/*
 * Holds a list of ConversationBean conversations behind a getter and setter. The list is kept by
 * reference and stays null until set.
 */
package com.tallerix.chat.bean.message;

import com.tallerix.chat.bean.db.ConversationBean;

import java.util.List;

public class ChatUserListBean {
    private List<ConversationBean> list;         //会话列表

    /**
     * 获取会话列表
     * @return list
     */
    public List<ConversationBean> getList() {
        return list;
    }

    /**
     * 设置会话列表
     * @param list 会话列表
     */
    public void setList(List<ConversationBean> list) {
        this.list = list;
    }
}
