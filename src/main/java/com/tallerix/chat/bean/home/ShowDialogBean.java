package com.tallerix.chat.bean.home;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public class ShowDialogBean {
}
