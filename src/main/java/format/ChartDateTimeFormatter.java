package format;

import com.github.jalvitra.klinechart.formatter.IDateTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time labels of the K-line chart: month-day and time of day.
 */
public final class ChartDateTimeFormatter implements IDateTimeFormatter {

    private final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

    @Override
    public String format(Date date) {
        return date == null ? "" : format.format(date);
    }
}
