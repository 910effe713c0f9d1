// Stand-in for MPAndroidChart 3.0.x (not served by any registry).
// LineChart: a line through each data set's entries (straight or smoothed), optionally filled down
// to the fill line and with circles on the points; value texts above the points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each data set as a path through its entries mapped by px and py, then its fill, its line,
 * its circles and its value texts, in that order for each set.
 */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    /** Default fill line: zero when the data crosses it, else the axis edge nearest the data. */
    private float fillLine(ILineDataSet set) {
        if (set instanceof LineDataSet && ((LineDataSet) set).getFillFormatter() != null) {
            return ((LineDataSet) set).getFillFormatter().getFillLinePosition(set, this);
        }
        if (set.getYMax() > 0f && set.getYMin() < 0f) {
            return 0f;
        }
        return data.getYMin() >= 0f ? axisLeft.getAxisMinimum() : axisLeft.getAxisMaximum();
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            Path path = new Path();
            float[] xs = new float[count];
            float[] ys = new float[count];
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                xs[i] = px(e.getX());
                ys[i] = py(e.getY(), set.getAxisDependency());
            }
            path.moveTo(xs[0], ys[0]);
            boolean cubic = line != null && line.getMode() == LineDataSet.Mode.CUBIC_BEZIER;
            float intensity = line != null ? line.getCubicIntensity() : 0.2f;
            for (int i = 1; i < count; i++) {
                if (cubic) {
                    int prev2 = Math.max(0, i - 2);
                    int next = Math.min(count - 1, i + 1);
                    float c1x = xs[i - 1] + (xs[i] - xs[prev2]) * intensity;
                    float c1y = ys[i - 1] + (ys[i] - ys[prev2]) * intensity;
                    float c2x = xs[i] - (xs[next] - xs[i - 1]) * intensity;
                    float c2y = ys[i] - (ys[next] - ys[i - 1]) * intensity;
                    path.cubicTo(c1x, c1y, c2x, c2y, xs[i], ys[i]);
                } else if (line != null && line.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(xs[i], ys[i - 1]);
                    path.lineTo(xs[i], ys[i]);
                } else {
                    // Any mode other than cubic and stepped gives straight segments here, while
                    // MPAndroidChart also draws its horizontal Bezier mode as a curve.
                    path.lineTo(xs[i], ys[i]);
                }
            }
            if (line != null && line.isDrawFilledEnabled()) {
                float base = py(fillLine(set), set.getAxisDependency());
                Path fill = new Path(path);
                fill.lineTo(xs[count - 1], base);
                fill.lineTo(xs[0], base);
                fill.close();
                Drawable drawable = line.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    shapePaint.setStyle(Paint.Style.FILL);
                    shapePaint.setColor(line.getFillColor());
                    shapePaint.setAlpha(line.getFillAlpha());
                    canvas.drawPath(fill, shapePaint);
                    shapePaint.setAlpha(255);
                }
            }
            shapePaint.setStyle(Paint.Style.STROKE);
            shapePaint.setStrokeWidth(line != null ? line.getLineWidth() : 2f);
            // The whole line takes the set's first color, while MPAndroidChart in linear mode
            // colors each segment from the set's colors when it has more than one.
            shapePaint.setColor(set.getColor(0));
            canvas.drawPath(path, shapePaint);
            if (line != null && line.isDrawCirclesEnabled()) {
                shapePaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < count; i++) {
                    shapePaint.setColor(line.getCircleColor(i));
                    canvas.drawCircle(xs[i], ys[i], line.getCircleRadius(), shapePaint);
                    if (line.isDrawCircleHoleEnabled()) {
                        shapePaint.setColor(line.getCircleHoleColor());
                        canvas.drawCircle(xs[i], ys[i], line.getCircleHoleRadius(), shapePaint);
                    }
                }
            }
            if (set.isDrawValuesEnabled()) {
                applyValueStyle(set);
                for (int i = 0; i < count; i++) {
                    Entry e = set.getEntryForIndex(i);
                    valuePaint.setColor(set.getValueTextColor(i));
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY(), e, s, viewPortHandler),
                            xs[i], ys[i] - valuePaint.getTextSize() / 2f, valuePaint);
                }
            }
        }
    }
}
