/*
 * Models one calendar month by year and zero-based month, pinned to its first day, with cached
 * values for laying out its days. of builds a cleared UTC calendar for the constructor, which
 * derives month length, week size and start time; equality and hashing use only year and month,
 * and parceling round-trips through those two values.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class CalendarMonth implements Comparable, Parcelable {
    public static final Parcelable.Creator<CalendarMonth> CREATOR = new Parcelable.Creator<CalendarMonth>() {
        @Override
        public final CalendarMonth createFromParcel(Parcel parcel) {
            // Reads year then month, the same order writeToParcel writes them.
            return CalendarMonth.of(parcel.readInt(), parcel.readInt());
        }

        @Override
        public final CalendarMonth[] newArray(int i) {
            return new CalendarMonth[i];
        }
    };
    final Calendar calendar;
    final int daysInMonth;
    final int daysInWeek;
    String label;
    final int month;
    final long timeInMillis;
    final int year;

    @Override
    public final int compareTo(Object obj) {
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        return this.calendar.compareTo(calendarMonth.calendar);
    }

    CalendarMonth(Calendar calendar) {
        // This mutates the caller's calendar before it is copied.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        this.calendar = CalendarUtils.copyOf(calendar);
        // MONTH is zero-based.
        this.month = this.calendar.get(Calendar.MONTH);
        this.year = this.calendar.get(Calendar.YEAR);
        this.daysInWeek = this.calendar.getMaximum(Calendar.DAY_OF_WEEK);
        // getActualMaximum gives this month's real length, such as 29 for a leap-year February in
        // a Gregorian calendar.
        this.daysInMonth = this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        this.timeInMillis = this.calendar.getTimeInMillis();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static CalendarMonth of(int i, int i2) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Clearing unsets every field, so the month starts at midnight UTC on day one.
        calendar.clear();
        calendar.set(Calendar.YEAR, i);
        calendar.set(Calendar.MONTH, i2);
        return new CalendarMonth(calendar);
    }

    final int dayOfWeekOffset(int i) {
        // Counts blank cells before day one for a week starting on day i, or on the calendar's own
        // first day when i is zero or less; e.g. a month starting on Wednesday (4) with i = 7
        // gives 4 - 7 = -3, wrapped to 4.
        int i2 = this.calendar.get(Calendar.DAY_OF_WEEK) - (i <= 0 ? this.calendar.getFirstDayOfWeek() : i);
        return i2 < 0 ? i2 + this.daysInWeek : i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        return this.month == calendarMonth.month && this.year == calendarMonth.year;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.month), Integer.valueOf(this.year)});
    }

    final int monthsUntil(CalendarMonth calendarMonth) {
        if (this.calendar instanceof GregorianCalendar) {
            // e.g. from month 10 of one year to month 1 of the next gives 12 + (1 - 10) = 3.
            return ((calendarMonth.year - this.year) * 12) + (calendarMonth.month - this.month);
        }
        throw new IllegalArgumentException("Only Gregorian calendars are supported.");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
    }
}
