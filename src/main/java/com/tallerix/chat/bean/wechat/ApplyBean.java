/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.tallerix.chat.bean.wechat;

public class ApplyBean {
}
