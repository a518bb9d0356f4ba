package com.tallerix.chat.bean.message;

/**
 * Answer of the follow-info request; its content is not read.
 */
public class FllowHeartBean {
}
