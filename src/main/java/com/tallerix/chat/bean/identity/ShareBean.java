package com.tallerix.chat.bean.identity;

/**
 * Answer of the avatar-verification share.
 */
public class ShareBean {
}
