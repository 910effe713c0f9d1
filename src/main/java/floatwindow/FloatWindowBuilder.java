package floatwindow;

import com.github.jalvitra.klinechart.BaseKLineChartAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import app.chart2.KLineEntry;

/**
 * The bars of the deal chart (normal and pro), oldest first. The charts read them through the
 * K-line adapter; the chart fragments' consumers hand over a new list with setItems and then
 * notify the observers through the inherited observable.
 */
public class FloatWindowBuilder extends BaseKLineChartAdapter {
    /** Which of the chart adapters this is; the deal charts build theirs with 2. */
    public final int kind;
    public final ArrayList<Object> items = new ArrayList<>();

    public FloatWindowBuilder(int kind) {
        this.kind = kind;
    }

    /** Replaces the bars; the caller notifies the change. */
    public void setItems(Collection<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /** The bar's start: the entries keep it as epoch seconds in their name. */
    @Override
    public Date getDate(int position) {
        Object item = items.get(position);
        if (item instanceof KLineEntry) {
            try {
                return new Date(Long.parseLong(((KLineEntry) item).getName()) * 1000L);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
