/*
 * Checks the format, the month and day of the birth date, and the ISO 7064 MOD 11-2 check
 * character of an 18-character ID number.
 */
package com.tallerix.chat.utils;

import android.text.TextUtils;

/**
 * Checks an 18-digit resident identity card number: format, birth date and the ISO 7064 check
 * character.
 */
public class IdCardUtils {

    /**
     * WEIGHTS[i] equals 2^(17-i) mod 11; for example, 2^17 = 131072, and 131072 mod 11 is 7.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isIdCardNum(String card) {
        if (TextUtils.isEmpty(card)) {
            return false;
        }
        String id = card.trim().toUpperCase();
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        // Characters 11–14 hold the month and day. The year is not checked, and the day limit is
        // 31 whatever the month.
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: a weighted sum of 189 gives 189 % 11 = 2, so the last character must be 'X'.
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }
}
