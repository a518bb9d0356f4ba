package com.tallerix.chat.bean.account;

/**
 * Account card shown on request (ShowCardEvent).
 */
public class AccountInfoBean {
}
