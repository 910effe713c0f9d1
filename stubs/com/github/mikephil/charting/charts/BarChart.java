// Stand-in for MPAndroidChart 3.0.x (not served by any registry).
// BarChart: one bar per entry, from zero to its value, barWidth x units wide; value texts above
// (or inside) the bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    @Override
    protected float xSpace() {
        return data != null ? data.getBarWidth() / 2f : 0.5f;
    }

    @Override
    protected boolean yIncludesZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2f;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            applyValueStyle(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = px(e.getX() - half);
                float right = px(e.getX() + half);
                if (drawBarShadow) {
                    shapePaint.setStyle(Paint.Style.FILL);
                    // The shadow color is a fixed gray in this stub, unlike MPAndroidChart, which
                    // takes each data set's bar shadow color.
                    shapePaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, content.top, right, content.bottom, shapePaint);
                }
                float zero = py(0f, set.getAxisDependency());
                float top = py(e.getY(), set.getAxisDependency());
                shapePaint.setStyle(Paint.Style.FILL);
                shapePaint.setColor(set.getColor(i));
                // A stacked entry is drawn as one bar to its total in this stub, unlike
                // MPAndroidChart, which draws each stack segment in its own color.
                canvas.drawRect(left, Math.min(zero, top), right, Math.max(zero, top), shapePaint);
                if (set.isDrawValuesEnabled()) {
                    String text = set.getValueFormatter().getFormattedValue(e.getY(), e, s, viewPortHandler);
                    valuePaint.setColor(set.getValueTextColor(i));
                    float offset = valuePaint.getTextSize() / 2f;
                    boolean negative = e.getY() < 0f;
                    float y;
                    if (drawValueAboveBar) {
                        y = negative ? top + offset + valuePaint.getTextSize() : top - offset;
                    } else {
                        y = negative ? top - offset : top + offset + valuePaint.getTextSize();
                    }
                    canvas.drawText(text, (left + right) / 2f, y, valuePaint);
                }
            }
        }
    }
}
