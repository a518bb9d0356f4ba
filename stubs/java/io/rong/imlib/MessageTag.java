/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.MessageTag (not served): names a message type
 * (its object name, e.g. "RC:TxtMsg") and how the store treats it (flag bits below).
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Bit of flag: the message is kept in the local store. */
    int ISPERSISTED = 1;
    /** Bit of flag: the message counts as unread. */
    int ISCOUNTED = 2;

    String value();

    int flag() default 0;
}
