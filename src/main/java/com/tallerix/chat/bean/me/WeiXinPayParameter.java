/*
 * Declares a class with no fields or methods, so instances hold no data.
 */
package com.tallerix.chat.bean.me;

public class WeiXinPayParameter
{
}
