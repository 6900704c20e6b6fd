/*
 * Adapts one month to a fixed-size grid of day cells, with blank cells ahead of day 1 counted by
 * month.leadingDays for the constraint's first-day setting. getView reuses or inflates a TextView,
 * writes the day number or hides a padding cell, and then hands real days to styleDay. styleDay
 * sets the cell's content description, enabled and selected state, and style from the date
 * selector's ranges and days and the constraint's validity check. updateDayView restyles one
 * on-screen cell for a given instant. The style set is created lazily on the first getView,
 * because it needs a Context.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;

class CalendarAdapter extends BaseAdapter {
    static final int MAX_WEEKS;
    private static final int MAX_POSITIONS;
    final MonthInfo month;
    final DateSelection<?> dateSelector;
    final SdkClickResponseData constraints;
    Collection<Long> selectedDays;
    SdkClickHandler$c styles;
    private SessionResponseData dayViewDecorator;

    @Override
    public Object getItem(int i) {
        return getItemMillis(i);
    }

    static {
        // Field 4 is Calendar.WEEK_OF_MONTH, so MAX_WEEKS is the largest number of week rows a
        // month can span.
        Calendar weekCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        weekCalendar.clear();
        MAX_WEEKS = weekCalendar.getMaximum(4);
        Calendar dayCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        dayCalendar.clear();
        // Field 5 is DAY_OF_MONTH and field 7 is DAY_OF_WEEK; for a Gregorian calendar that is 31
        // + 7 - 1 = 37 positions.
        int maxDays = dayCalendar.getMaximum(5);
        Calendar weekDayCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        weekDayCalendar.clear();
        // Enough cells for the longest month starting on the last day of a week.
        MAX_POSITIONS = maxDays + weekDayCalendar.getMaximum(7) - 1;
    }

    CalendarAdapter(MonthInfo monthInfo, DateSelection<?> dateSelection, SdkClickResponseData sdkclickresponsedata, SessionResponseData sessionResponseData) {
        this.month = monthInfo;
        this.dateSelector = dateSelection;
        this.constraints = sdkclickresponsedata;
        this.dayViewDecorator = sessionResponseData;
        // Held from construction, while styleDay rereads the selector's days on every call.
        this.selectedDays = dateSelection.getSelectedDays();
    }

    /**
     * Maps a grid position to the start-of-day UTC millis of its day, or null for padding. With 3
     * leading cells and 30 days, position 3 gives day 1, position 32 gives day 30, and positions 2
     * and 33 give null.
     */
    public final Long getItemMillis(int i) {
        if (i < this.month.leadingDays(this.constraints.ServiceStartNotAllowedException) || i > this.month.leadingDays(this.constraints.ServiceStartNotAllowedException) + this.month.dayCount - 1) {
            return null;
        }
        MonthInfo monthInfo = this.month;
        Calendar calendar = UtcDates.startOfDay(monthInfo.calendar);
        calendar.set(5, (i - monthInfo.leadingDays(this.constraints.ServiceStartNotAllowedException)) + 1);
        return Long.valueOf(calendar.getTimeInMillis());
    }

    @Override
    public long getItemId(int i) {
        // The id is the row index: with 7 days per week, positions 7 to 13 all get id 1.
        return i / this.month.daysPerWeek;
    }

    @Override
    public int getCount() {
        // The count is the same for every month, so positions past the last day render as hidden
        // padding.
        return MAX_POSITIONS;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Does nothing unless the instant falls in this adapter's month. Otherwise it locates the
     * on-screen child: with 2 leading cells, day 10 and first visible position 0, that is child
     * 11.
     */
    final void updateDayView(CalendarGridView gridView, long j) {
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        instance.clear();
        instance.setTimeInMillis(j);
        if (new MonthInfo(instance).equals(this.month)) {
            Calendar calendar = UtcDates.startOfDay(this.month.calendar);
            calendar.setTimeInMillis(j);
            int i = calendar.get(5);
            CalendarAdapter adapter = gridView.getCalendarAdapter();
            // getChildAt returns null for a cell scrolled off screen, and styleDay then returns at
            // once.
            styleDay((TextView) gridView.getChildAt((adapter.month.leadingDays(adapter.constraints.ServiceStartNotAllowedException) + (i - 1)) - gridView.getFirstVisiblePosition()), j, i);
        }
    }

    private void styleDay(TextView textView, long j, int i) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        // Exact millis comparison, so it only matches a value that is itself the start of today.
        boolean isToday = UtcDates.today().getTimeInMillis() == j;
        // The first loop checks whether any selected range starts exactly at j, and the second
        // checks whether any range ends there. The description uses both flags.
        Iterator<DecoderReuseEvaluation$DecoderReuseResult<Long, Long>> it = this.dateSelector.getSelectedRanges().iterator();
        boolean isRangeStart;
        while (true) {
            if (!it.hasNext()) {
                isRangeStart = false;
                break;
            }
            DecoderReuseEvaluation$DecoderReuseResult range = it.next();
            if (range.SuppressLint != null && ((Long) range.SuppressLint).longValue() == j) {
                isRangeStart = true;
                break;
            }
        }
        Iterator<DecoderReuseEvaluation$DecoderReuseResult<Long, Long>> it2 = this.dateSelector.getSelectedRanges().iterator();
        boolean isRangeEnd;
        while (true) {
            if (!it2.hasNext()) {
                isRangeEnd = false;
                break;
            }
            DecoderReuseEvaluation$DecoderReuseResult range = it2.next();
            if (range.value != null && ((Long) range.value).longValue() == j) {
                isRangeEnd = true;
                break;
            }
        }
        String description = SharedPreferencesManager.ForegroundServiceStartNotAllowedException(context, j, isToday, isRangeStart, isRangeEnd);
        textView.setContentDescription(description);
        SdkClickHandler$e style;
        // Days that fail the constraint's validity check are disabled and get the invalid style,
        // whatever their selection.
        if (this.constraints.getArrayClass.isValid(j)) {
            textView.setEnabled(true);
            Iterator<Long> it3 = this.dateSelector.getSelectedDays().iterator();
            boolean isSelected;
            while (true) {
                if (!it3.hasNext()) {
                    isSelected = false;
                    break;
                }
                // Both instants are truncated to the start of their UTC day, so a selected value
                // at any time of that day marks this cell.
                long longValue = it3.next().longValue();
                Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                instance.clear();
                instance.setTimeInMillis(j);
                long dayStart = UtcDates.startOfDay(instance).getTimeInMillis();
                Calendar selectedInstance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                selectedInstance.clear();
                selectedInstance.setTimeInMillis(longValue);
                if (dayStart == UtcDates.startOfDay(selectedInstance).getTimeInMillis()) {
                    isSelected = true;
                    break;
                }
            }
            textView.setSelected(isSelected);
            // Precedence is selected, then today, then the default style.
            if (isSelected) {
                style = this.styles.SuppressLint;
            } else if (UtcDates.today().getTimeInMillis() == j) {
                style = this.styles.getComponentType;
            } else {
                style = this.styles.ForegroundServiceStartNotAllowedException_3;
            }
        } else {
            textView.setEnabled(false);
            style = this.styles.ServiceStartNotAllowedException;
        }
        // Only real days (i != -1) with a decorator present take this path. It applies the style,
        // then clears compound drawables and sets the description again after styling.
        if (this.dayViewDecorator != null && i != -1) {
            int i2 = this.month.monthNumber;
            int i3 = this.month.yearNumber;
            style.TargetApi(textView, null);
            textView.setCompoundDrawables(null, null, null, null);
            textView.setContentDescription(description);
            return;
        }
        style.TargetApi(textView, null);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Holds the 1-based day number, or -1 for a padding cell.
        int i2;
        Context context = viewGroup.getContext();
        if (this.styles == null) {
            this.styles = new SdkClickHandler$c(context);
        }
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(2131624043, viewGroup, false);
        }
        int offset = i - this.month.leadingDays(this.constraints.ServiceStartNotAllowedException);
        // Cells before day 1 or past the month's last day are set GONE (8) and disabled.
        if (offset < 0 || offset >= this.month.dayCount) {
            textView.setVisibility(8);
            textView.setEnabled(false);
            i2 = -1;
        } else {
            int i3 = offset + 1;
            textView.setTag(this.month);
            // Formats the number in the view's configured locale, so locales with other digit sets
            // show their own digits.
            textView.setText(String.format(textView.getResources().getConfiguration().locale, "%d", Integer.valueOf(i3)));
            textView.setVisibility(0);
            textView.setEnabled(true);
            i2 = i3;
        }
        Long itemMillis = getItemMillis(i);
        // Padding positions have no millis and are returned without styling.
        if (itemMillis == null) {
            return textView;
        }
        styleDay(textView, itemMillis.longValue(), i2);
        return textView;
    }
}
