/*
 * Supplies weekday header cells, starting the week at a chosen day. getItem and getView both turn
 * a position into a Calendar DAY_OF_WEEK value by adding firstDayOffset and wrapping past
 * dayCount, and getView fills a TextView with that day's narrow name and a spoken description
 * built from its long name.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

final class DaysOfWeekAdapter extends BaseAdapter {
    private static final int NARROW_FORMAT = 4;
    private final Calendar calendar;
    private final int dayCount;
    private final int firstDayOffset;

    public DaysOfWeekAdapter(int firstDayOfWeek) {
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        this.calendar = instance;
        instance.clear();
        // Day values run from 1 to dayCount (7 in a Gregorian calendar).
        this.dayCount = instance.getMaximum(Calendar.DAY_OF_WEEK);
        this.firstDayOffset = firstDayOfWeek;
    }

    public DaysOfWeekAdapter() {
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        this.calendar = instance;
        instance.clear();
        this.dayCount = instance.getMaximum(Calendar.DAY_OF_WEEK);
        // Without an argument the week starts where the default locale's calendar starts it.
        this.firstDayOffset = this.calendar.getFirstDayOfWeek();
    }

    @Override
    public final int getCount() {
        return this.dayCount;
    }

    @Override
    public final Object getItem(int position) {
        // Positions at or beyond dayCount have no day and yield null.
        if (position >= this.dayCount) {
            return null;
        }
        position += this.firstDayOffset;
        // Example with dayCount 7 and firstDayOffset 2: position 0 gives 2, position 5 gives 7,
        // and position 6 gives 8, which wraps to 1.
        if (position > this.dayCount) {
            position -= this.dayCount;
        }
        return Integer.valueOf(position);
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.days_of_week_item, viewGroup, false);
        }
        position += this.firstDayOffset;
        if (position > this.dayCount) {
            position -= this.dayCount;
        }
        this.calendar.set(Calendar.DAY_OF_WEEK, position);
        // The visible text follows the view's resource locale, while the content description below
        // uses the default locale.
        Locale locale = textView.getResources().getConfiguration().locale;
        textView.setText(this.calendar.getDisplayName(Calendar.DAY_OF_WEEK, NARROW_FORMAT, locale));
        textView.setContentDescription(String.format(viewGroup.getContext().getString(R.string.day_of_week_format), new Object[]{this.calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())}));
        return textView;
    }
}
