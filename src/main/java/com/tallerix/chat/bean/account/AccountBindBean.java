/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.tallerix.chat.bean.account;

public class AccountBindBean {
}
