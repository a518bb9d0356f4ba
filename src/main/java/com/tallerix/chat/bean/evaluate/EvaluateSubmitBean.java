/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.tallerix.chat.bean.evaluate;

public class EvaluateSubmitBean {
}
