/*
 * Has no fields or methods; an instance holds no data.
 */
package com.tallerix.chat.bean.base;

public class CallAnswerBean {
}
