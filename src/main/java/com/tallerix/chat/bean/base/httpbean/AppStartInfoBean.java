/*
 * Carries a single public int, result, read and written directly.
 */
package com.tallerix.chat.bean.base.httpbean;

public class AppStartInfoBean {
    public int result;
}
