/*
 * Converts between nullable epoch-millisecond Long values and Date objects in both directions,
 * passing null through as null. Both methods also update two static int fields, each derived
 * modulo 128 from the other, so they share state across all callers.
 */
package o;

import java.util.Date;

public final class DateConverter {
    private static int lastIndex = 0;
    private static int state = 1;

    public static Date toDate(Long l) {
        int i = state + 21;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        Date date = null;
        if (l != null) {
            // The Long is unboxed, so the Date holds exactly those milliseconds since the epoch.
            date = new Date(l.longValue());
            int i2 = state + 93;
            lastIndex = i2 % 128;
            int i3 = i2 % 2;
        } else {
            int i2 = state + 25;
            lastIndex = i2 % 128;
            int i3 = i2 % 2;
        }

        int i4 = state + 105;
        lastIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 41 / 0;
        }
        return date;
    }

    public static Long toLong(Date date) {
        Long l = null;
        int i = lastIndex + 37;
        state = i % 128;

        if (i % 2 == 0) {
            int i2 = 3 / 0;
        }

        // A null date leaves l at null, so toLong returns null.
        if (date == null) {
            int i3 = state + 1;
            lastIndex = i3 % 128;
            int i4 = i3 % 2;
        } else {
            int i3 = state + 81;
            lastIndex = i3 % 128;
            if (i3 % 2 != 0) {
                l = date.getTime();
                int length = ((Object[]) null).length;
            } else {
                l = date.getTime();
            }
        }

        int i5 = lastIndex + 65;
        state = i5 % 128;
        int i6 = i5 % 2;
        return l;
    }
}
