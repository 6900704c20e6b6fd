/*
 * Binds a scrolling list of years for a calendar picker: position 0 shows the start year of the
 * controller's constraints, and each later position shows one year more, up to yearSpan items.
 * Each bound cell gets a styled label and a click listener that moves the controller to the tapped
 * year and back to day selection.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

final class CalendarDayAdapter extends ItemListView.ItemAdapter {
    final CalendarController<?> data;

    public static final class DayViewHolder extends ItemListView.ItemHolder {
        final TextView textView;

        DayViewHolder(TextView itemView) {
            super(itemView);
            this.textView = itemView;
        }
    }

    @Override
    public final void bindHolder(ItemListView.ItemHolder viewHolder, int position) {
        DayViewHolder holder = (DayViewHolder) viewHolder;
        // Position maps to year in a straight line: with a start year Y, position 3 shows Y + 3.
        int year = this.data.constraints.start.year + position;
        holder.textView.setText(String.format(Locale.getDefault(), "%d", new Object[]{Integer.valueOf(year)}));
        holder.textView.setContentDescription(SharedPreferencesManager.yearDescription(holder.textView.getContext(), year));
        CalendarStyles colors = this.data.styles;
        Calendar current = CalendarDates.today();
        // Calendar field 1 is YEAR, so the cell starts with the today style only when it holds the
        // current year, and with the normal style otherwise.
        ItemStyle style = current.get(1) == year ? colors.today : colors.normal;
        // Any selected time that falls in this year overrides that choice with the selected style,
        // so a selection wins over today; the same Calendar object is reused to read each
        // selection's year.
        for (Long timeInMillis : this.data.selection.selectedTimes()) {
            current.setTimeInMillis(timeInMillis.longValue());
            if (current.get(1) == year) {
                style = colors.selected;
            }
        }
        style.applyTo(holder.textView, null);
        // A new listener is made on each bind and carries this year, because holders are reused
        // for other positions.
        holder.textView.setOnClickListener(new CalendarDayClickListener(this, year));
    }

    CalendarDayAdapter(CalendarController<?> data) {
        this.data = data;
    }

    @Override
    public final int itemCount() {
        return this.data.constraints.yearSpan;
    }

    @Override
    public final ItemListView.ItemHolder createHolder(ViewGroup parent) {
        TextView inflate = (TextView) LayoutInflater.from(parent.getContext()).inflate(2131624052, parent, false);
        return new DayViewHolder(inflate);
    }
}
