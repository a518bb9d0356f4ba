package com.tallerix.chat.utils;

import com.tallerix.chat.bean.message.MsgTopBean;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The unread chats that "next unread" walks through.
 */
public class MsgHelper {

    public static CopyOnWriteArrayList<MsgTopBean> mList = new CopyOnWriteArrayList<>();
}
