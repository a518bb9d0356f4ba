package com.tallerix.chat.bean.guide;

/**
 * Contents of the new-user recharge dialog.
 */
public class DialogNewRechargeBean {
}
