package o;

import java.util.Calendar;
import java.util.TimeZone;

/** Calendar helpers of the date picker; its calendars are in UTC. */
public final class CalendarUtils {
    /** A UTC calendar at the start of the given calendar's day. */
    public static Calendar copyOf(Calendar calendar) {
        Calendar copy = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        copy.clear();
        copy.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return copy;
    }
}
