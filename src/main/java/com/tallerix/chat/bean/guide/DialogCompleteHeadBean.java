package com.tallerix.chat.bean.guide;

/**
 * Contents of the "complete your avatar" dialog.
 */
public class DialogCompleteHeadBean {
}
