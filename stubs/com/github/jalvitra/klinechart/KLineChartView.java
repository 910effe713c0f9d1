// Stand-in for the K-line chart library the app names com.github.jalvitra.klinechart (a renamed fork with no
// public artifact; only its R classes are in the tree). Written from the app's callers.
// KLineChartView: the K-line chart with its colors, load-more of older bars when scrolled to the
// oldest one, long-press selection, and the price lines of an order (open, take profit, stop loss)
// and of the last price.
package com.github.jalvitra.klinechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.Date;

public class KLineChartView extends BaseKLineChartView {

    /** Asked for older bars when the oldest shown bar is scrolled into view. */
    public interface KChartRefreshListener {
        void onLoadMoreBegin(KLineChartView chart);
    }

    /** Told which bar a long press selected (index -1: none). */
    public interface OnSelectedChangedListener {
        void onSelectedChanged(KLineChartView view, Object point, int index);
    }

    /** Draws a dashed line at the last bar's close. */
    public boolean showLastPriceLine;
    public OnSelectedChangedListener selectedChangedListener;
    /** Time (seconds) and price of an order's opening, 0 when there is none; openIsBuy picks its color. */
    public long openTime;
    public float openPrice;
    public boolean openIsBuy;

    private KChartRefreshListener refreshListener;
    private boolean loadMoreEnabled;
    private float takeProfitPrice;
    private float stopLossPrice;
    private int selectedIndex = -1;
    private final GestureDetector gestureDetector;

    public KLineChartView(Context context) {
        this(context, null);
    }

    public KLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                select(e.getX());
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (selectedIndex >= 0) {
                    clearSelection();
                    invalidate();
                }
                return false;
            }
        });
    }

    public void setRefreshListener(KChartRefreshListener listener) {
        refreshListener = listener;
    }

    /** After a load that may have more history, lets the next scroll to the oldest bar ask again. */
    public void setLoadSuccess(boolean success) {
        loadMoreEnabled = success;
    }

    @Override
    protected void onScrolledToOldest() {
        if (loadMoreEnabled && refreshListener != null) {
            loadMoreEnabled = false;
            refreshListener.onLoadMoreBegin(this);
        }
    }

    public void setMa5Color(int color) {
        mainDraw.ma5Color = color;
        invalidate();
    }

    public void setMa10Color(int color) {
        mainDraw.ma10Color = color;
        invalidate();
    }

    public void setMa30Color(int color) {
        mainDraw.ma30Color = color;
        invalidate();
    }

    /** Candle colors for the rise/fall setting (1: rising green, 0: rising red) and theme. */
    public void setMainDrawColors(int redGreen, boolean dark) {
        int green = dark ? Color.rgb(0x03, 0xC0, 0x87) : Color.rgb(0x00, 0xB0, 0x7A);
        int red = dark ? Color.rgb(0xFF, 0x50, 0x63) : Color.rgb(0xF6, 0x46, 0x5D);
        mainDraw.increaseColor = redGreen == 0 ? red : green;
        mainDraw.decreaseColor = redGreen == 0 ? green : red;
        invalidate();
    }

    /** Grid, label and indicator-bar colors for the rise/fall setting and theme. */
    public void setChildDrawColors(int redGreen, boolean dark) {
        gridPaint.setColor(dark ? Color.rgb(0x2A, 0x2E, 0x39) : Color.rgb(0xE5, 0xE5, 0xE5));
        textPaint.setColor(dark ? Color.rgb(0x8A, 0x8D, 0x96) : Color.rgb(0x7A, 0x7A, 0x7A));
        setMainDrawColors(redGreen, dark);
    }

    public void setTpLine(float price) {
        takeProfitPrice = price;
        invalidate();
    }

    public void setSlLine(float price) {
        stopLossPrice = price;
        invalidate();
    }

    /** Drops a long-press selection (done before the chart is reloaded for another period). */
    public void clearSelection() {
        if (selectedIndex >= 0) {
            selectedIndex = -1;
            notifySelected();
        }
    }

    private void select(float x) {
        int n = count();
        if (n == 0) {
            return;
        }
        float right = getWidth() - getPaddingRight();
        int index = Math.round(n - 0.5f - (right + scrollOffset - x) / getPointWidth());
        selectedIndex = Math.max(0, Math.min(n - 1, index));
        notifySelected();
        invalidate();
    }

    private void notifySelected() {
        if (selectedChangedListener != null) {
            selectedChangedListener.onSelectedChanged(this,
                    selectedIndex >= 0 ? adapter.getItem(selectedIndex) : null, selectedIndex);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    protected int legendIndex() {
        return selectedIndex >= 0 && selectedIndex < count() ? selectedIndex : super.legendIndex();
    }

    @Override
    protected float[] extraMainValues() {
        return new float[]{takeProfitPrice, stopLossPrice, openPrice};
    }

    @Override
    protected void drawOverMain(Canvas canvas, float left, float right) {
        drawPriceLine(canvas, left, right, takeProfitPrice, mainDraw.increaseColor);
        drawPriceLine(canvas, left, right, stopLossPrice, mainDraw.decreaseColor);
        int n = count();
        if (showLastPriceLine && n > 0) {
            drawPriceLine(canvas, left, right, item(n - 1).getClosePrice(), textPaint.getColor());
        }
        if (openTime > 0 && openPrice > 0f && n > 0) {
            int color = openIsBuy ? mainDraw.increaseColor : mainDraw.decreaseColor;
            drawPriceLine(canvas, left, right, openPrice, color);
            int bar = -1;
            for (int i = 0; i < n; i++) {
                Date date = adapter.getDate(i);
                if (date != null && date.getTime() <= openTime * 1000L) {
                    bar = i;
                }
            }
            if (bar >= 0 && openPrice <= maxValue && openPrice >= minValue) {
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(color);
                canvas.drawCircle(xOf(bar), yMain(openPrice), dp(3f), fillPaint);
            }
        }
        if (selectedIndex >= 0 && selectedIndex < n) {
            float x = xOf(selectedIndex);
            linePaint.setColor(textPaint.getColor());
            linePaint.setStrokeWidth(dp(1f));
            canvas.drawLine(x, top, x, getHeight() - getPaddingBottom(), linePaint);
        }
    }
}
