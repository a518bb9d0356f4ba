/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.tallerix.chat.bean.message;

public class WelfareBean {
}
