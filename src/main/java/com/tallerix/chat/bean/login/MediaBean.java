/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.tallerix.chat.bean.login;

public class MediaBean {
}
