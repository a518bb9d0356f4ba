/*
 * Class with no fields or methods, usable as a type where no data is read.
 */
package com.tallerix.chat.bean.me;

public class BaseEmptyBean {
}
