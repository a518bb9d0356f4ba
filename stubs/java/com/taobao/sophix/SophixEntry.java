// Stand-in for Sophix's com.taobao.sophix.SophixEntry: names, on a nested class of the
// SophixApplication subclass, the application class that SophixApplication hands the app on to.
package com.taobao.sophix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SophixEntry {
    Class<?> value();
}
