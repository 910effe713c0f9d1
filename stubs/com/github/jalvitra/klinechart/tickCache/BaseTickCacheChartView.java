// Stand-in for the K-line chart library the app names com.github.jalvitra.klinechart (a renamed fork with no
// public artifact; only its R classes are in the tree). Written from the app's callers.
// BaseTickCacheChartView: a tick chart (a line through the closes) that also marks a quiz's closing price.
package com.github.jalvitra.klinechart.tickCache;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.draw.KModel;

public class BaseTickCacheChartView extends KLineChartView {
    private float quizClose;

    public BaseTickCacheChartView(Context context) {
        this(context, null);
    }

    public BaseTickCacheChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMainDrawLine(KModel.LINE);
        hideChildDraw();
    }

    /** The price the quiz closes at, drawn as a line. */
    public void setQuizClose(float price) {
        quizClose = price;
        invalidate();
    }

    @Override
    protected float[] extraMainValues() {
        float[] lines = super.extraMainValues();
        float[] all = java.util.Arrays.copyOf(lines, lines.length + 1);
        all[lines.length] = quizClose;
        return all;
    }

    @Override
    protected void drawOverMain(Canvas canvas, float left, float right) {
        super.drawOverMain(canvas, left, right);
        drawPriceLine(canvas, left, right, quizClose, textPaint.getColor());
    }
}
