package com.tallerix.chat.bean.identity;

/**
 * Answer of a manual real-name submission.
 */
public class ManMadeBean {
}
