/*
 * Builds display text for calendar dates and years with ICU skeleton formats in UTC. formatDate
 * chooses a format with or without the year by comparing the date's UTC year with the current
 * calendar year, then adds Today, Start date or End date labels. formatYearTitle returns fixed
 * text for the current year and otherwise formats a string resource, which decodeString first
 * decodes when the resource starts with a marker. The static counter fields are read and rewritten
 * by both formatDate and formatYearTitle on each call.
 */
package o;

import android.content.Context;
import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

final class SharedPreferencesManager {
    // Counters feeding the parity checks below.
    private static int counter = 0;
    private static byte xorKey = -2;
    private static int tempCounter = 1;

    /**
     * The skeleton yields the year and the full month name, ordered by locale; with UTC an instant
     * at 00:00 UTC on a month's first day stays in that month even for devices west of UTC.
     */
    static String formatMonthYear(long timeInMillis) {
        DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton("yMMMM", Locale.getDefault());
        instanceForSkeleton.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Standalone capitalization has ICU capitalize the text as it would for a label on its
        // own.
        instanceForSkeleton.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
        return instanceForSkeleton.format(new Date(timeInMillis));
    }

    static String formatDate(Context context, long timeInMillis, boolean isToday, boolean isStart, boolean isEnd) {
        String str;
        int next = counter + 35;
        tempCounter = next % 128;
        int parity = next % 2;
        Calendar today = CalendarUtils.getCurrentCalendar();
        Calendar instance = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        // clear() resets every field before the millis are set, so the UTC year read below depends
        // only on timeInMillis.
        instance.clear();
        instance.setTimeInMillis(timeInMillis);
        // Field 1 is Calendar.YEAR; a date in the current year drops the year from the text and
        // any other year keeps it.
        if (today.get(1) == instance.get(1)) {
            DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton("MMMEd", Locale.getDefault());
            instanceForSkeleton.setTimeZone(TimeZone.getTimeZone("UTC"));
            instanceForSkeleton.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
            str = instanceForSkeleton.format(new Date(timeInMillis));
        } else {
            DateFormat instanceForSkeleton2 = DateFormat.getInstanceForSkeleton("yMMMEd", Locale.getDefault());
            instanceForSkeleton2.setTimeZone(TimeZone.getTimeZone("UTC"));
            instanceForSkeleton2.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
            str = instanceForSkeleton2.format(new Date(timeInMillis));
        }
        // The Today prefix comes before the range labels, so isToday and isStart both true give
        // "Start date Today " plus the date.
        if (isToday) {
            str = String.format("Today %1$s", str);
        }
        // isStart wins over isEnd; with neither set the plain date text is returned.
        if (!isStart) {
            if (isEnd) {
                int endNext = tempCounter + 93;
                counter = endNext % 128;
                if (endNext % 2 != 0) {
                    try {
                        Object[] objects = null;
                        int length = objects.length;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                str = String.format("End date %1$s", str);
            }
            return str;
        }
        String startText = String.format("Start date %1$s", str);
        int startNext = tempCounter + 101;
        counter = startNext % 128;
        int startParity = startNext % 2;
        return startText;
    }

    static String formatYearTitle(Context context, int year) {
        if (CalendarUtils.getCurrentCalendar().get(1) == year) {
            return String.format("Navigate to current year %1$d", Integer.valueOf(year));
        }
        String string = context.getString(2132018072);
        // substring(4) drops exactly the four-character marker before the rest is decoded.
        if (string.startsWith(",'!'")) {
            int next = counter + 55;
            tempCounter = next % 128;
            if ((next % 2 != 0 ? 'Q' : 'S') != 'Q') {
                String substring = string.substring(4);
                Object[] result = new Object[1];
                decodeString(substring, result);
                string = ((String) result[0]).intern();
                try {
                    int quotient = 99 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            } else {
                String substring2 = string.substring(4);
                Object[] result2 = new Object[1];
                decodeString(substring2, result2);
                string = ((String) result2[0]).intern();
            }
        }
        // The text must hold a format specifier for one integer; extra arguments are ignored if it
        // has none.
        return String.format(string, Integer.valueOf(year));
    }

    // Decodes Base64 text whose bytes are stored reversed and XOR-masked.
    private static void decodeString(String encoded, Object[] result) {
        // Base64 flag 0 selects the default alphabet with padding.
        byte[] decode = Base64.decode(encoded, 0);
        byte[] bytes = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            // Output byte i comes from the mirrored input position and is XORed with xorKey; with
            // three bytes, output 0 comes from input 2.
            bytes[i] = (byte) (decode[(decode.length - i) + (-1)] ^ xorKey);
        }
        // The caller reads the decoded text from result[0].
        result[0] = new String(bytes, StandardCharsets.UTF_8);
    }
}
