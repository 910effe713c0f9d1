// Stand-in for MPAndroidChart 3.0.x (not served by any registry).
// DataSet: a labelled list of entries with its colors and value-text style; knows its min and max.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private static final IValueFormatter DEFAULT_FORMATTER =
            (value, entry, dataSetIndex, viewPortHandler) -> Utils.formatNumber(value);

    protected List<Integer> colors = new ArrayList<>();
    protected List<Integer> valueColors = new ArrayList<>();
    protected final String label;
    protected YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    protected boolean highlightEnabled = true;
    protected IValueFormatter valueFormatter;
    protected Typeface valueTypeface;
    protected boolean drawValues = true;
    protected float valueTextSize = Utils.convertDpToPixel(17f);
    protected List<T> values;
    protected float yMax = -Float.MAX_VALUE;
    protected float yMin = Float.MAX_VALUE;
    protected float xMax = -Float.MAX_VALUE;
    protected float xMin = Float.MAX_VALUE;

    public DataSet(List<T> values, String label) {
        this.values = values != null ? values : new ArrayList<>();
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        valueColors.add(Color.BLACK);
        notifyDataSetChanged();
    }

    public List<T> getValues() {
        return values;
    }

    public void setValues(List<T> values) {
        // A null list is replaced with an empty one here; the library's DataSet stores null as
        // given.
        this.values = values != null ? values : new ArrayList<>();
        notifyDataSetChanged();
    }

    /** Recomputes min and max after the entries changed. */
    public void notifyDataSetChanged() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        for (T e : values) {
            if (e == null) {
                continue;
            }
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
        }
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setColor(int color) {
        if (colors == null) {
            colors = new ArrayList<>();
        }
        colors.clear();
        colors.add(color);
    }

    @Override
    public int getColor(int index) {
        // An empty or null color list gives black here; the library takes the index modulo the
        // list size with no check, so an empty list throws there.
        if (colors == null || colors.isEmpty()) {
            return Color.BLACK;
        }
        Integer color = colors.get(index % colors.size());
        return color != null ? color : Color.BLACK;
    }

    @Override
    public int getValueTextColor(int index) {
        // Same fallback to black; the library indexes the value colors modulo their count with no
        // empty check.
        if (valueColors == null || valueColors.isEmpty()) {
            return Color.BLACK;
        }
        Integer color = valueColors.get(index % valueColors.size());
        return color != null ? color : Color.BLACK;
    }

    @Override
    public void setValueTextColors(List<Integer> colors) {
        valueColors = colors;
    }

    @Override
    public void setValueFormatter(IValueFormatter formatter) {
        // Null here makes getValueFormatter fall back to the default; the library's data set
        // ignores a null formatter and keeps the one it had.
        valueFormatter = formatter;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : DEFAULT_FORMATTER;
    }

    /** Size in dp; kept in pixels. */
    @Override
    public void setValueTextSize(float size) {
        valueTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public void setValueTypeface(Typeface typeface) {
        valueTypeface = typeface;
    }

    @Override
    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }
}
