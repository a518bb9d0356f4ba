package com.tallerix.chat.bean.message;

/**
 * Posted when the list of unread conversations (MsgHelper.mList) changed.
 */
public class MsgTopEvent {
}
