// Stand-in for MPAndroidChart 3.0.x (not served by any registry).
// BarLineChartBase: a chart over an x axis and a left and right y axis; draws the grid, zero line,
// axis lines and axis labels, then the data in the area between the axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Lays out and draws a bar or line chart. notifyDataSetChanged sets the x range from the data,
 * widened by xSpace on each side, and sets each y axis from the data that depends on it. drawChart
 * then shrinks the base area by the y label widths and the x label height, and draws the grid,
 * zero line, axis lines and labels. Last, it clips to the content columns and calls drawData. px
 * and py map data values into that content rect, and return its center when an axis range is zero.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean pinchZoom;
    protected boolean drawGridBackground;
    protected final RectF content = new RectF();
    private final Paint gridBackgroundPaint = new Paint();

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The stub only stores this flag and handles no touches at all. MPAndroidChart's bar and line
     * charts drag, zoom and highlight a tapped value, and zoom both axes at once when this flag is
     * set.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Extra x room on each side of the data (half a bar for bar charts). */
    protected float xSpace() {
        return 0f;
    }

    /** Whether the y range must reach zero (bars grow from zero). */
    protected boolean yIncludesZero() {
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        xAxis.calculate(data.getXMin() - xSpace(), data.getXMax() + xSpace());
        calculateY(axisLeft);
        calculateY(axisRight);
    }

    private void calculateY(YAxis axis) {
        float min = data.getYMin(axis.getAxisDependency());
        float max = data.getYMax(axis.getAxisDependency());
        if (yIncludesZero()) {
            min = Math.min(0f, min);
            max = Math.max(0f, max);
        }
        axis.calculate(min, max);
    }

    protected float px(float x) {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        if (range == 0f) {
            return content.centerX();
        }
        return content.left + (x - xAxis.getAxisMinimum()) / range * content.width();
    }

    protected float py(float y, YAxis.AxisDependency dependency) {
        YAxis axis = dependency == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        if (range == 0f) {
            return content.centerY();
        }
        return content.bottom - (y - axis.getAxisMinimum()) / range * content.height();
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        styleText(axis);
        float widest = 0f;
        for (float v : axis.computeLabelValues()) {
            widest = Math.max(widest, textPaint.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
        }
        return widest + axis.getXOffset() * 2f;
    }

    private void styleText(AxisBase axis) {
        textPaint.setTypeface(axis.getTypeface());
        textPaint.setTextSize(axis.getTextSize());
        textPaint.setColor(axis.getTextColor());
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF base = baseContentRect();
        float xLabelHeight = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()
                ? xAxis.getTextSize() + xAxis.getYOffset() * 2f : 0f;
        boolean xAtTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xAtBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        content.set(base.left + labelWidth(axisLeft), base.top + (xAtTop ? xLabelHeight : 0f),
                base.right - labelWidth(axisRight), base.bottom - (xAtBottom ? xLabelHeight : 0f));
        viewPortHandler.setContentRect(content.left, content.top, content.right, content.bottom);
        if (drawGridBackground) {
            canvas.drawRect(content, gridBackgroundPaint);
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas, xAtTop, xAtBottom);
        canvas.save();
        canvas.clipRect(content.left, base.top, content.right, base.bottom);
        drawData(canvas);
        canvas.restore();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] values = axis.computeLabelValues();
        shapePaint.setStyle(Paint.Style.STROKE);
        if (axis.isDrawGridLinesEnabled()) {
            shapePaint.setColor(axis.getGridColor());
            shapePaint.setStrokeWidth(axis.getGridLineWidth());
            for (float v : values) {
                float y = py(v, axis.getAxisDependency());
                canvas.drawLine(content.left, y, content.right, y, shapePaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && axis.getAxisMinimum() <= 0f && axis.getAxisMaximum() >= 0f) {
            shapePaint.setColor(axis.getZeroLineColor());
            shapePaint.setStrokeWidth(axis.getZeroLineWidth());
            float y = py(0f, axis.getAxisDependency());
            canvas.drawLine(content.left, y, content.right, y, shapePaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            shapePaint.setColor(axis.getAxisLineColor());
            shapePaint.setStrokeWidth(axis.getAxisLineWidth());
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, shapePaint);
        }
        if (axis.isDrawLabelsEnabled()) {
            styleText(axis);
            textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? content.left - axis.getXOffset() : content.right + axis.getXOffset();
            for (float v : values) {
                float y = py(v, axis.getAxisDependency()) + axis.getTextSize() / 3f;
                canvas.drawText(axis.getValueFormatter().getFormattedValue(v, axis), x, y, textPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, boolean top, boolean bottom) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float[] values = xAxis.computeLabelValues();
        shapePaint.setStyle(Paint.Style.STROKE);
        if (xAxis.isDrawGridLinesEnabled()) {
            shapePaint.setColor(xAxis.getGridColor());
            shapePaint.setStrokeWidth(xAxis.getGridLineWidth());
            for (float v : values) {
                float x = px(v);
                canvas.drawLine(x, content.top, x, content.bottom, shapePaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            shapePaint.setColor(xAxis.getAxisLineColor());
            shapePaint.setStrokeWidth(xAxis.getAxisLineWidth());
            if (top) {
                canvas.drawLine(content.left, content.top, content.right, content.top, shapePaint);
            }
            if (bottom) {
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, shapePaint);
            }
        }
        if (xAxis.isDrawLabelsEnabled()) {
            styleText(xAxis);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float step = values.length > 1 ? values[1] - values[0] : 0f;
            for (float v : values) {
                float at = xAxis.isCenterAxisLabelsEnabled() ? v + step / 2f : v;
                if (at > xAxis.getAxisMaximum()) {
                    continue;
                }
                String label = xAxis.getValueFormatter().getFormattedValue(at, xAxis);
                if (top) {
                    canvas.drawText(label, px(at), content.top - xAxis.getYOffset(), textPaint);
                }
                if (bottom) {
                    canvas.drawText(label, px(at), content.bottom + xAxis.getYOffset() + xAxis.getTextSize(), textPaint);
                }
            }
        }
    }

    protected abstract void drawData(Canvas canvas);
}
