package com.tallerix.chat.bean.guide;

import java.util.List;

/**
 * Contents of the video call guide dialog: its title and the users offered.
 */
public class DialogVideoCallDetailBean {

    private String text;
    private List<DialogVideoCallListBean> list;

    public String getText() {
        return text;
    }

    public List<DialogVideoCallListBean> getList() {
        return list;
    }
}
