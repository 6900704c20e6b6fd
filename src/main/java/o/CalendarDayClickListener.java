/*
 * Handles a tap on a year cell. It keeps the month index the controller currently shows and moves
 * it into the tapped year. It then clamps the result to the constraints' start and end months,
 * stores it as the current month and switches the picker to day selection.
 */
package o;

import android.view.View;

final class CalendarDayClickListener implements View.OnClickListener {
    private CalendarDayAdapter adapter;
    /**
     * Holds the year passed in by CalendarDayAdapter.
     */
    private int day;

    CalendarDayClickListener(CalendarDayAdapter adapter, int day) {
        this.adapter = adapter;
        this.day = day;
    }

    @Override
    public final void onClick(View view) {
        // For example, with month index M showing and year Y tapped, this builds month M of Y; if
        // that lies before constraints.start, the start month is used instead.
        MonthInfo month = MonthInfo.of(this.day, this.adapter.data.currentMonth.month);
        SdkClickResponseData constraints = this.adapter.data.constraints;
        // Clamp the chosen month into the allowed range.
        if (month.date.compareTo(constraints.start.date) < 0) {
            month = constraints.start;
        } else if (month.date.compareTo(constraints.end.date) > 0) {
            month = constraints.end;
        }
        this.adapter.data.setCurrentMonth(month);
        this.adapter.data.setSelectionMode(CalendarController.SelectionMode.DAY);
    }
}
