// Stand-in for the K-line chart library the app names com.github.jalvitra.klinechart (a renamed fork with no
// public artifact; only its R classes are in the tree). Written from the app's callers.
// BaseKLineChartView: draws the adapter's bars, newest at the right: a main area (candles or a close
// line, with MA or BOLL lines), an optional child area (MACD, KDJ, RSI or WR), a grid, price labels on
// the right and bar dates along the bottom. Dragging scrolls back in time.
package com.github.jalvitra.klinechart;

import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.jalvitra.klinechart.base.IAdapter;
import com.github.jalvitra.klinechart.draw.KModel;
import com.github.jalvitra.klinechart.draw.MainDraw;
import com.github.jalvitra.klinechart.draw.Status;
import com.github.jalvitra.klinechart.entity.IKLine;
import com.github.jalvitra.klinechart.formatter.IDateTimeFormatter;

import java.text.DecimalFormat;
import java.util.Date;

public abstract class BaseKLineChartView extends View {
    public static final int CHILD_MACD = 0;
    public static final int CHILD_KDJ = 1;
    public static final int CHILD_RSI = 2;
    public static final int CHILD_WR = 3;

    /** Main-area look and the time zone bar times are shown in. */
    public final MainDraw mainDraw = new MainDraw();

    protected IAdapter adapter;
    protected IDateTimeFormatter dateTimeFormatter;
    protected final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float top;
    protected float mainBottom;
    protected float maxValue;
    protected float minValue;
    private final DecimalFormat priceFormat = new DecimalFormat("0.#####");
    private int gridRows = 4;
    private int gridColumns = 4;
    private float pointWidth = dp(6f);
    private float candleWidth = dp(4.5f);
    private float lineWidth = dp(1f);
    private KModel mainDrawModel = KModel.CANDLE;
    private Status status = Status.MA;
    private int childIndex = CHILD_MACD;
    private boolean childShown = true;
    /** Pixels the newest bar is moved left of the right edge. */
    protected float scrollOffset;
    private float lastTouchX;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            invalidate();
        }
    };

    public BaseKLineChartView(Context context) {
        this(context, null);
    }

    public BaseKLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(Color.rgb(0xE5, 0xE5, 0xE5));
        gridPaint.setStrokeWidth(1f);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(dp(10f));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
    }

    protected static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    public void setAdapter(IAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        scrollOffset = 0f;
        invalidate();
    }

    public IAdapter getAdapter() {
        return adapter;
    }

    public void setDateTimeFormatter(IDateTimeFormatter formatter) {
        dateTimeFormatter = formatter;
        invalidate();
    }

    /** The zone bar times are shown in, by id (e.g. "GMT+2"); null: the device's. */
    public void setTimeZone(String timeZoneId) {
        mainDraw.timeZone = timeZoneId == null ? null : java.util.TimeZone.getTimeZone(timeZoneId);
        invalidate();
    }

    public void setGridRows(int rows) {
        gridRows = Math.max(1, rows);
    }

    public void setGridColumns(int columns) {
        gridColumns = Math.max(1, columns);
    }

    public void setGridLineColor(int color) {
        gridPaint.setColor(color);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    /** Width of the close line, in pixels. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    /** Horizontal room per bar, in pixels. */
    public void setPointWidth(int width) {
        pointWidth = Math.max(1f, width);
        invalidate();
    }

    /** Width of a candle body, in pixels. */
    public void setCandleWidth(int width) {
        candleWidth = width;
        invalidate();
    }

    public void setMainDrawLine(KModel model) {
        mainDrawModel = model;
        invalidate();
    }

    /** Chooses the indicator drawn over the main area. */
    public void changeMainDrawType(Status status) {
        this.status = status;
        invalidate();
    }

    /** Shows the child area with MACD (0), KDJ (1), RSI (2) or WR (3). */
    public void setChildDraw(int index) {
        childIndex = index;
        childShown = true;
        invalidate();
    }

    public void hideChildDraw() {
        childShown = false;
        invalidate();
    }

    /** Called when the adapter's bars changed. */
    protected void onDataChanged() {
    }

    protected int count() {
        return adapter != null ? adapter.getCount() : 0;
    }

    protected IKLine item(int index) {
        return (IKLine) adapter.getItem(index);
    }

    /** Horizontal room per bar, in pixels. */
    protected float getPointWidth() {
        return pointWidth;
    }

    /** Largest scroll: the oldest bar at the left edge. */
    protected float maxScroll() {
        return Math.max(0f, count() * pointWidth - chartWidth());
    }

    protected float chartWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /** Called once the oldest bar has been scrolled into view. */
    protected void onScrolledToOldest() {
    }

    protected void setScrollOffset(float offset) {
        float max = maxScroll();
        scrollOffset = Math.max(0f, Math.min(max, offset));
        if (count() > 0 && scrollOffset >= max) {
            onScrolledToOldest();
        }
        invalidate();
    }

    @Override
    public void scrollBy(int x, int y) {
        setScrollOffset(scrollOffset + x);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                setScrollOffset(scrollOffset + event.getX() - lastTouchX);
                lastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** x of a bar's center. */
    protected float xOf(int index) {
        float right = getWidth() - getPaddingRight();
        return right + scrollOffset - (count() - index - 0.5f) * pointWidth;
    }

    protected float yOf(float value, float areaTop, float areaBottom, float max, float min) {
        if (max == min) {
            return (areaTop + areaBottom) / 2f;
        }
        return areaBottom - (value - min) / (max - min) * (areaBottom - areaTop);
    }

    protected float yMain(float value) {
        return yOf(value, top, mainBottom, maxValue, minValue);
    }

    protected String formatPrice(float value) {
        return priceFormat.format(value);
    }

    private float[] mainValues(IKLine k) {
        float[] prices = mainDrawModel == KModel.LINE
                ? new float[]{k.getClosePrice()}
                : new float[]{k.getHighPrice(), k.getLowPrice()};
        switch (mainDrawModel == KModel.LINE ? Status.NONE : status) {
            case MA:
                return concat(prices, k.getMA5Price(), k.getMA10Price(), k.getMA30Price());
            case BOLL:
                return concat(prices, k.getBollUpper(), k.getBollMid(), k.getBollLower());
            default:
                return prices;
        }
    }

    private static float[] concat(float[] a, float... b) {
        float[] out = new float[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private float[] childValues(IKLine k) {
        switch (childIndex) {
            case CHILD_KDJ:
                return new float[]{k.getK(), k.getD(), k.getJ()};
            case CHILD_RSI:
                return new float[]{k.getRsi()};
            case CHILD_WR:
                return new float[]{k.getWR()};
            default:
                return new float[]{k.getDif(), k.getDea(), k.getMacd(), 0f};
        }
    }

    /** Extra prices the main area must show (order and price lines). */
    protected float[] extraMainValues() {
        return new float[0];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = count();
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float dateHeight = textPaint.getTextSize() * 1.6f;
        float bottom = getHeight() - getPaddingBottom() - dateHeight;
        top = getPaddingTop() + textPaint.getTextSize();
        float childTop = childShown ? top + (bottom - top) * 0.75f : bottom;
        mainBottom = childShown ? childTop - textPaint.getTextSize() : bottom;
        for (int r = 0; r <= gridRows; r++) {
            float y = top + (bottom - top) * r / gridRows;
            canvas.drawLine(left, y, right, y, gridPaint);
        }
        for (int c = 0; c <= gridColumns; c++) {
            float x = left + (right - left) * c / gridColumns;
            canvas.drawLine(x, top, x, bottom, gridPaint);
        }
        if (n == 0 || getWidth() == 0) {
            return;
        }
        int first = Math.max(0, (int) Math.floor(n - (chartWidth() + scrollOffset) / pointWidth) - 1);
        int last = Math.min(n - 1, (int) Math.ceil(n - scrollOffset / pointWidth));
        maxValue = -Float.MAX_VALUE;
        minValue = Float.MAX_VALUE;
        float childMax = -Float.MAX_VALUE;
        float childMin = Float.MAX_VALUE;
        for (int i = first; i <= last; i++) {
            IKLine k = item(i);
            for (float v : mainValues(k)) {
                if (v != 0f && !Float.isNaN(v)) {
                    maxValue = Math.max(maxValue, v);
                    minValue = Math.min(minValue, v);
                }
            }
            for (float v : childValues(k)) {
                if (!Float.isNaN(v)) {
                    childMax = Math.max(childMax, v);
                    childMin = Math.min(childMin, v);
                }
            }
        }
        for (float v : extraMainValues()) {
            if (v > 0f && maxValue != -Float.MAX_VALUE && v < maxValue * 1.2f && v > minValue * 0.8f) {
                maxValue = Math.max(maxValue, v);
                minValue = Math.min(minValue, v);
            }
        }
        if (maxValue == -Float.MAX_VALUE) {
            return;
        }
        float pad = (maxValue - minValue) * 0.05f;
        maxValue += pad;
        minValue -= pad;
        canvas.save();
        canvas.clipRect(left, getPaddingTop(), right, getHeight() - getPaddingBottom());
        drawMain(canvas, first, last);
        if (childShown) {
            drawChild(canvas, first, last, childTop, bottom, childMax, childMin);
        }
        drawOverMain(canvas, left, right);
        canvas.restore();
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int r = 0; r <= gridRows; r++) {
            float y = top + (bottom - top) * r / gridRows;
            if (y > mainBottom) {
                break;
            }
            float value = maxValue - (maxValue - minValue) * (y - top) / (mainBottom - top);
            canvas.drawText(formatPrice(value), right - dp(2f), y - dp(2f), textPaint);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int c = 0; c <= gridColumns; c++) {
            float x = left + (right - left) * c / gridColumns;
            int index = Math.round(n - (right + scrollOffset - x) / pointWidth - 0.5f);
            if (index < 0 || index >= n) {
                continue;
            }
            String label = dateLabel(index);
            float half = textPaint.measureText(label) / 2f;
            float at = Math.max(left + half, Math.min(right - half, x));
            canvas.drawText(label, at, bottom + textPaint.getTextSize() * 1.2f, textPaint);
        }
    }

    private String dateLabel(int index) {
        Date date = adapter.getDate(index);
        if (date != null && dateTimeFormatter != null) {
            return dateTimeFormatter.format(mainDraw.toDisplayTime(date));
        }
        String text = item(index).getDate();
        return text != null ? text : "";
    }

    private void drawMain(Canvas canvas, int first, int last) {
        if (mainDrawModel == KModel.LINE) {
            Path line = new Path();
            Path fill = new Path();
            for (int i = first; i <= last; i++) {
                float x = xOf(i);
                float y = yMain(item(i).getClosePrice());
                if (i == first) {
                    line.moveTo(x, y);
                    fill.moveTo(x, mainBottom);
                } else {
                    line.lineTo(x, y);
                }
                fill.lineTo(x, y);
            }
            fill.lineTo(xOf(last), mainBottom);
            fill.close();
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(mainDraw.ma10Color);
            fillPaint.setAlpha(40);
            canvas.drawPath(fill, fillPaint);
            linePaint.setStrokeWidth(lineWidth);
            linePaint.setColor(mainDraw.ma10Color);
            canvas.drawPath(line, linePaint);
            return;
        }
        fillPaint.setStyle(Paint.Style.FILL);
        for (int i = first; i <= last; i++) {
            IKLine k = item(i);
            float x = xOf(i);
            boolean up = k.getClosePrice() >= k.getOpenPrice();
            fillPaint.setColor(up ? mainDraw.increaseColor : mainDraw.decreaseColor);
            fillPaint.setAlpha(255);
            float bodyTop = yMain(Math.max(k.getOpenPrice(), k.getClosePrice()));
            float bodyBottom = yMain(Math.min(k.getOpenPrice(), k.getClosePrice()));
            canvas.drawRect(x - candleWidth / 2f, bodyTop, x + candleWidth / 2f, Math.max(bodyBottom, bodyTop + 1f), fillPaint);
            float wick = Math.max(1f, candleWidth / 8f);
            canvas.drawRect(x - wick / 2f, yMain(k.getHighPrice()), x + wick / 2f, yMain(k.getLowPrice()), fillPaint);
        }
        if (status == Status.MA) {
            drawSeries(canvas, first, last, mainDraw.ma5Color, top, mainBottom, maxValue, minValue, SERIES_MA5);
            drawSeries(canvas, first, last, mainDraw.ma10Color, top, mainBottom, maxValue, minValue, SERIES_MA10);
            drawSeries(canvas, first, last, mainDraw.ma30Color, top, mainBottom, maxValue, minValue, SERIES_MA30);
        } else if (status == Status.BOLL) {
            drawSeries(canvas, first, last, mainDraw.ma5Color, top, mainBottom, maxValue, minValue, SERIES_BOLL_UP);
            drawSeries(canvas, first, last, mainDraw.ma10Color, top, mainBottom, maxValue, minValue, SERIES_BOLL_MID);
            drawSeries(canvas, first, last, mainDraw.ma30Color, top, mainBottom, maxValue, minValue, SERIES_BOLL_DN);
        }
    }

    private static final int SERIES_MA5 = 0;
    private static final int SERIES_MA10 = 1;
    private static final int SERIES_MA30 = 2;
    private static final int SERIES_BOLL_UP = 3;
    private static final int SERIES_BOLL_MID = 4;
    private static final int SERIES_BOLL_DN = 5;
    private static final int SERIES_DIF = 6;
    private static final int SERIES_DEA = 7;
    private static final int SERIES_K = 8;
    private static final int SERIES_D = 9;
    private static final int SERIES_J = 10;
    private static final int SERIES_RSI = 11;
    private static final int SERIES_WR = 12;

    private static float seriesValue(IKLine k, int series) {
        switch (series) {
            case SERIES_MA5: return k.getMA5Price();
            case SERIES_MA10: return k.getMA10Price();
            case SERIES_MA30: return k.getMA30Price();
            case SERIES_BOLL_UP: return k.getBollUpper();
            case SERIES_BOLL_MID: return k.getBollMid();
            case SERIES_BOLL_DN: return k.getBollLower();
            case SERIES_DIF: return k.getDif();
            case SERIES_DEA: return k.getDea();
            case SERIES_K: return k.getK();
            case SERIES_D: return k.getD();
            case SERIES_J: return k.getJ();
            case SERIES_RSI: return k.getRsi();
            default: return k.getWR();
        }
    }

    /** A line through one indicator's values; bars whose value is 0 (not computed yet) are skipped. */
    private void drawSeries(Canvas canvas, int first, int last, int color, float areaTop, float areaBottom,
                            float max, float min, int series) {
        Path path = new Path();
        boolean started = false;
        for (int i = first; i <= last; i++) {
            float v = seriesValue(item(i), series);
            if (v == 0f && series <= SERIES_BOLL_DN) {
                started = false;
                continue;
            }
            float x = xOf(i);
            float y = yOf(v, areaTop, areaBottom, max, min);
            if (started) {
                path.lineTo(x, y);
            } else {
                path.moveTo(x, y);
                started = true;
            }
        }
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(color);
        canvas.drawPath(path, linePaint);
    }

    private void drawChild(Canvas canvas, int first, int last, float areaTop, float areaBottom, float max, float min) {
        if (max == -Float.MAX_VALUE) {
            return;
        }
        switch (childIndex) {
            case CHILD_KDJ:
                drawSeries(canvas, first, last, mainDraw.ma5Color, areaTop, areaBottom, max, min, SERIES_K);
                drawSeries(canvas, first, last, mainDraw.ma10Color, areaTop, areaBottom, max, min, SERIES_D);
                drawSeries(canvas, first, last, mainDraw.ma30Color, areaTop, areaBottom, max, min, SERIES_J);
                break;
            case CHILD_RSI:
                drawSeries(canvas, first, last, mainDraw.ma5Color, areaTop, areaBottom, max, min, SERIES_RSI);
                break;
            case CHILD_WR:
                drawSeries(canvas, first, last, mainDraw.ma5Color, areaTop, areaBottom, max, min, SERIES_WR);
                break;
            default: {
                float zero = yOf(0f, areaTop, areaBottom, max, min);
                fillPaint.setStyle(Paint.Style.FILL);
                for (int i = first; i <= last; i++) {
                    float macd = item(i).getMacd();
                    float x = xOf(i);
                    float y = yOf(macd, areaTop, areaBottom, max, min);
                    fillPaint.setColor(macd >= 0f ? mainDraw.increaseColor : mainDraw.decreaseColor);
                    canvas.drawRect(x - candleWidth / 4f, Math.min(y, zero), x + candleWidth / 4f, Math.max(y, zero), fillPaint);
                }
                drawSeries(canvas, first, last, mainDraw.ma5Color, areaTop, areaBottom, max, min, SERIES_DIF);
                drawSeries(canvas, first, last, mainDraw.ma10Color, areaTop, areaBottom, max, min, SERIES_DEA);
                break;
            }
        }
    }

    /** Lines drawn over the main area after the bars (price and order lines). */
    protected void drawOverMain(Canvas canvas, float left, float right) {
    }

    /** A dashed horizontal line at a price in the main area, with the price at the right. */
    protected void drawPriceLine(Canvas canvas, float left, float right, float price, int color) {
        if (price <= 0f || price > maxValue || price < minValue) {
            return;
        }
        float y = yMain(price);
        linePaint.setColor(color);
        linePaint.setStrokeWidth(dp(1f));
        float dash = dp(4f);
        for (float x = left; x < right; x += dash * 2f) {
            canvas.drawLine(x, y, Math.min(right, x + dash), y, linePaint);
        }
        int old = textPaint.getColor();
        textPaint.setColor(color);
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(formatPrice(price), left + dp(2f), y - dp(2f), textPaint);
        textPaint.setColor(old);
    }
}
