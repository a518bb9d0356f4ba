package com.tallerix.chat.bean.home;

/**
 * Answer of a social-profile edit.
 */
public class EditSocialBean {
}
