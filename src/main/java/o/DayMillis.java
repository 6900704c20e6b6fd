/*
 * Holds one day's length in milliseconds, 86,400,000, computed once via TimeUnit.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class DayMillis {
    private static final long oneDayMillis = TimeUnit.DAYS.toMillis(1);

    public static final long oneDayMillis() {
        return oneDayMillis;
    }
}
