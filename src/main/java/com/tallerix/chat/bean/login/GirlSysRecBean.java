package com.tallerix.chat.bean.login;

/**
 * Answer of the system-recommendation switch.
 */
public class GirlSysRecBean {
}
