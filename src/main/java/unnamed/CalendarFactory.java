/*
 * Returns a new UTC calendar at the same instant as source; for null, all of its fields are
 * cleared.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarFactory {
    public static Calendar create(Calendar source) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (source == null) {
            calendar.clear();
        } else {
            calendar.setTimeInMillis(source.getTimeInMillis());
        }
        return calendar;
    }
}
