/*
 * Converts dates and the current time to fractional seconds since the Unix epoch.
 */
package o;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    static {
        new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    public static final double toEpochSeconds(Date date) {
        // A `Date` of 1500 ms gives 1.5.
        return ((double) date.getTime()) / 1000.0d;
    }

    public static final double nowEpochSeconds() {
        Instant now = Instant.now();
        // Adds the nanosecond part as a fraction, so the value keeps sub-second precision.
        return ((double) now.getEpochSecond()) + (((double) now.getNano()) / 1.0E9d);
    }
}
