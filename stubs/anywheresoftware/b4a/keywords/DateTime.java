// Replacement of the B4A keyword class DateTime: ticks (milliseconds since 1970) and the process-wide date format.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTime {
    /** One format for the whole process: setDateFormat("ddMMyy") in one module changes Date() everywhere. */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

    public static void setDateFormat(String pattern) {
        dateFormat = new SimpleDateFormat(pattern, Locale.US);
    }

    /** The ticks as text in the current date format, with English digits. */
    public static String Date(long ticks) {
        return dateFormat.format(new Date(ticks));
    }

    public static long getNow() {
        return System.currentTimeMillis();
    }

    /** The hour of the day (0-23) of the ticks, in the default time zone. */
    public static int GetHour(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(Calendar.HOUR_OF_DAY);
    }
}
