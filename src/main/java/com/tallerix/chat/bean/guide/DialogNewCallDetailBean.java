package com.tallerix.chat.bean.guide;

/**
 * Contents of the new-user free call dialog.
 */
public class DialogNewCallDetailBean {
}
