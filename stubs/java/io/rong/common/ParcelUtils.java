/*
 * Stand-in for RongCloud IMLib's io.rong.common.ParcelUtils (not served): null-safe Parcel
 * helpers. Each value is written behind a presence flag, so null comes back as null.
 */
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes each value behind an int flag, 1 present or 0 null, so reads must mirror the write order.
 */
public class ParcelUtils {

    private static final int ABSENT = 0;
    private static final int PRESENT = 1;

    public static void writeToParcel(Parcel out, String value) {
        out.writeInt(value == null ? ABSENT : PRESENT);
        if (value != null) {
            out.writeString(value);
        }
    }

    public static void writeToParcel(Parcel out, Integer value) {
        out.writeInt(value == null ? ABSENT : PRESENT);
        if (value != null) {
            out.writeInt(value);
        }
    }

    public static void writeToParcel(Parcel out, Parcelable value) {
        out.writeInt(value == null ? ABSENT : PRESENT);
        if (value != null) {
            out.writeParcelable(value, 0);
        }
    }

    public static Integer readIntFromParcel(Parcel in) {
        return in.readInt() == PRESENT ? in.readInt() : null;
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == PRESENT ? in.readString() : null;
    }

    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> type) {
        return in.readInt() == PRESENT ? in.readParcelable(type.getClassLoader(), type) : null;
    }
}
