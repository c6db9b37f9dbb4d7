/*
 * Supplies one weekday label per column for a calendar header, with the week rotated to start at a
 * chosen first day. Each position maps to a Calendar DAY_OF_WEEK value by adding the first day and
 * wrapping past the week length. getItem returns that number, and getView shows its narrow name
 * with the long name as the content description. The shared Calendar is changed on every getView
 * call.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lingqing.trustattestor.R;

import java.util.Calendar;
import java.util.Locale;

public final class DaysOfWeekAdapter extends BaseAdapter {
    public final Calendar calendar;
    public final int daysInWeek;
    public final int firstDayOfWeek;

    public DaysOfWeekAdapter(int firstDayOfWeek) {
        Calendar calendar = CalendarFactory.create(null);
        this.calendar = calendar;
        // The DAY_OF_WEEK maximum is 7 for a Gregorian calendar.
        this.daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override
    public final int getCount() {
        return this.daysInWeek;
    }

    @Override
    public final Object getItem(int position) {
        int daysInWeek = this.daysInWeek;
        // A position past the week returns null rather than wrapping a second time.
        if (position >= daysInWeek) {
            return null;
        }
        // For example, first day 2 (Monday) and position 6 give 8, which wraps to 1 (Sunday).
        int day = position + this.firstDayOfWeek;
        return Integer.valueOf(day > daysInWeek ? day - daysInWeek : day);
    }

    @Override
    public final long getItemId(int position) {
        // Every item shares id 0, and hasStableIds is not overridden.
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        // A recycled view is reused as is, on the assumption that it is a TextView this method
        // inflated earlier.
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
        }
        int day = position + this.firstDayOfWeek;
        int daysInWeek = this.daysInWeek;
        if (day > daysInWeek) {
            day -= daysInWeek;
        }
        Calendar calendar = this.calendar;
        calendar.set(Calendar.DAY_OF_WEEK, day);
        // The narrow label uses the locale from the resources' configuration, while the
        // description uses the default locale.
        textView.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.NARROW_FORMAT, textView.getResources().getConfiguration().locale));
        textView.setContentDescription(String.format(parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
        return textView;
    }

    /**
     * Without an argument, the week starts at the calendar's own first day.
     */
    public DaysOfWeekAdapter() {
        Calendar calendar = CalendarFactory.create(null);
        this.calendar = calendar;
        this.daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
        this.firstDayOfWeek = calendar.getFirstDayOfWeek();
    }
}
