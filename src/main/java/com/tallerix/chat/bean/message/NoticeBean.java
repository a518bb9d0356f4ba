package com.tallerix.chat.bean.message;

/**
 * Notice kept by the application; held but not read yet.
 */
public class NoticeBean {
}
