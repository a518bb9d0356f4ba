package com.tallerix.chat.bean.message;

/**
 * Read state of the conversation list; held but not read yet.
 */
public class MessageReadBean {
}
