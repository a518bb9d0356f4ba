/*
 * Formats today's date with a fixed China locale, so the output does not follow the device locale.
 */
package com.tallerix.chat.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * @return today's date as yyyy-MM-dd
     */
    public static String formatTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
