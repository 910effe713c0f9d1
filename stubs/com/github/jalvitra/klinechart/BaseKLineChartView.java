// Stand-in for the K-line chart library the app names com.github.jalvitra.klinechart (a renamed fork with no
// public artifact; only its R classes are in the tree). Written from the app's callers.
// BaseKLineChartView: draws the adapter's bars, newest at the right: a main area (candles or a close
// line, with MA or BOLL lines), an optional child area (MACD, KDJ, RSI or WR), a grid, price labels on
// the right and bar dates along the bottom. Dragging scrolls back in time. The indicators are computed
// from the bars whenever they change (MA 5/10/30, BOLL(20,2), MACD(12,26,9), KDJ(9,3,3), RSI(14),
// WR(14)), and each area's legend shows the values of the selected bar, else of the newest.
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
        computeIndicators();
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

    /** Called when the adapter's bars changed: the indicators are computed anew. */
    protected void onDataChanged() {
        computeIndicators();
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

    /**
     * Unlike View.scrollBy, this leaves the view's own scroll position alone and ignores y: x only
     * moves the chart offset, which setScrollOffset clamps to between 0 and maxScroll.
     */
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

    private float[] mainValues(int i) {
        IKLine k = item(i);
        float[] prices = mainDrawModel == KModel.LINE
                ? new float[]{k.getClosePrice()}
                : new float[]{k.getHighPrice(), k.getLowPrice()};
        switch (mainDrawModel == KModel.LINE ? Status.NONE : status) {
            case MA:
                return concat(prices, value(SERIES_MA5, i), value(SERIES_MA10, i), value(SERIES_MA30, i));
            case BOLL:
                return concat(prices, value(SERIES_BOLL_UP, i), value(SERIES_BOLL_MID, i), value(SERIES_BOLL_DN, i));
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

    /** The series the child area shows. */
    private int[] childSeries() {
        switch (childIndex) {
            case CHILD_KDJ:
                return new int[]{SERIES_K, SERIES_D, SERIES_J};
            case CHILD_RSI:
                return new int[]{SERIES_RSI};
            case CHILD_WR:
                return new int[]{SERIES_WR};
            default:
                return new int[]{SERIES_DIF, SERIES_DEA, SERIES_MACD};
        }
    }

    /** The value of an indicator series at a bar; NaN where it has too few bars before it. */
    protected float value(int series, int index) {
        float[] values = indicators[series];
        return index < values.length ? values[index] : Float.NaN;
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
            for (float v : mainValues(i)) {
                if (v != 0f && !Float.isNaN(v)) {
                    maxValue = Math.max(maxValue, v);
                    minValue = Math.min(minValue, v);
                }
            }
            for (int series : childSeries()) {
                float v = value(series, i);
                if (!Float.isNaN(v)) {
                    childMax = Math.max(childMax, v);
                    childMin = Math.min(childMin, v);
                }
            }
        }
        if (childIndex == CHILD_MACD) {
            childMax = Math.max(childMax, 0f);
            childMin = Math.min(childMin, 0f);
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
        drawLegends(canvas, left, childTop);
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

    private static final int SERIES_MACD = 13;
    private static final String[] SERIES_NAMES = {"MA5", "MA10", "MA30", "UP", "MB", "DN", "DIF", "DEA", "K", "D",
            "J", "RSI", "WR", "MACD"};

    /** Each series' value per bar, computed from the bars by computeIndicators. */
    private float[][] indicators = new float[SERIES_NAMES.length][0];

    /** Computes every indicator from the adapter's bars (closes, highs and lows), oldest first. */
    protected void computeIndicators() {
        int n = count();
        float[][] out = new float[SERIES_NAMES.length][n];
        float[] close = new float[n];
        float[] high = new float[n];
        float[] low = new float[n];
        for (int i = 0; i < n; i++) {
            IKLine k = item(i);
            close[i] = k.getClosePrice();
            high[i] = k.getHighPrice();
            low[i] = k.getLowPrice();
        }
        double ema12 = 0, ema26 = 0, dea = 0, k = 50, d = 50, rise = 0, move = 0;
        for (int i = 0; i < n; i++) {
            out[SERIES_MA5][i] = mean(close, i, 5);
            out[SERIES_MA10][i] = mean(close, i, 10);
            out[SERIES_MA30][i] = mean(close, i, 30);
            float mid = mean(close, i, 20);
            double sum = 0;
            for (int j = i - 19; j <= i && !Float.isNaN(mid); j++) {
                sum += (close[j] - mid) * (close[j] - mid);
            }
            float band = 2f * (float) Math.sqrt(sum / 20);
            out[SERIES_BOLL_MID][i] = mid;
            out[SERIES_BOLL_UP][i] = mid + band;
            out[SERIES_BOLL_DN][i] = mid - band;
            ema12 = i == 0 ? close[0] : ema12 + (close[i] - ema12) * 2 / 13;
            ema26 = i == 0 ? close[0] : ema26 + (close[i] - ema26) * 2 / 27;
            double dif = ema12 - ema26;
            dea = dea + (dif - dea) * 2 / 10;
            out[SERIES_DIF][i] = (float) dif;
            out[SERIES_DEA][i] = (float) dea;
            out[SERIES_MACD][i] = (float) ((dif - dea) * 2);
            float highest = -Float.MAX_VALUE;
            float lowest = Float.MAX_VALUE;
            for (int j = Math.max(0, i - 8); j <= i; j++) {
                highest = Math.max(highest, high[j]);
                lowest = Math.min(lowest, low[j]);
            }
            double rsv = highest == lowest ? 0 : (close[i] - lowest) * 100.0 / (highest - lowest);
            k = (2 * k + rsv) / 3;
            d = (2 * d + k) / 3;
            out[SERIES_K][i] = (float) k;
            out[SERIES_D][i] = (float) d;
            out[SERIES_J][i] = (float) (3 * k - 2 * d);
            if (i > 0) {
                double change = close[i] - close[i - 1];
                rise = (Math.max(change, 0) + 13 * rise) / 14;
                move = (Math.abs(change) + 13 * move) / 14;
            }
            out[SERIES_RSI][i] = i == 0 ? Float.NaN : move == 0 ? 0f : (float) (rise * 100 / move);
            highest = -Float.MAX_VALUE;
            lowest = Float.MAX_VALUE;
            for (int j = i - 13; j <= i && i >= 13; j++) {
                highest = Math.max(highest, high[j]);
                lowest = Math.min(lowest, low[j]);
            }
            out[SERIES_WR][i] = i < 13 ? Float.NaN : highest == lowest ? 0f : (highest - close[i]) * 100f / (highest - lowest);
        }
        indicators = out;
    }

    /** The mean of the [count] values up to [index]; NaN before there are that many. */
    private static float mean(float[] values, int index, int count) {
        if (index < count - 1) {
            return Float.NaN;
        }
        double sum = 0;
        for (int j = index - count + 1; j <= index; j++) {
            sum += values[j];
        }
        return (float) (sum / count);
    }

    /** The bar whose values the legends show: the newest. */
    protected int legendIndex() {
        return count() - 1;
    }

    /** The legends: the main indicator's values at the top of the main area, the child's at the top of its area. */
    private void drawLegends(Canvas canvas, float left, float childTop) {
        int i = legendIndex();
        if (i < 0) {
            return;
        }
        int[] main = status == Status.MA && mainDrawModel != KModel.LINE ? new int[]{SERIES_MA5, SERIES_MA10, SERIES_MA30}
                : status == Status.BOLL && mainDrawModel != KModel.LINE ? new int[]{SERIES_BOLL_MID, SERIES_BOLL_UP, SERIES_BOLL_DN}
                : new int[0];
        String[] title = {status == Status.BOLL ? "BOLL(20,2)" : "", childIndex == CHILD_KDJ ? "KDJ(9,3,3)"
                : childIndex == CHILD_RSI ? "RSI(14)" : childIndex == CHILD_WR ? "WR(14)" : "MACD(12,26,9)"};
        drawLegend(canvas, left, top - dp(2f), title[0], main, i);
        if (childShown) {
            drawLegend(canvas, left, childTop - dp(2f), title[1], childSeries(), i);
        }
    }

    /** One legend: its title, then each series as NAME:value, in the series' colors. */
    private void drawLegend(Canvas canvas, float x, float y, String title, int[] series, int index) {
        int[] colors = {mainDraw.ma5Color, mainDraw.ma10Color, mainDraw.ma30Color};
        int old = textPaint.getColor();
        textPaint.setTextAlign(Paint.Align.LEFT);
        if (!title.isEmpty()) {
            canvas.drawText(title, x, y, textPaint);
            x += textPaint.measureText(title) + dp(6f);
        }
        for (int s = 0; s < series.length; s++) {
            float v = value(series[s], index);
            String text = SERIES_NAMES[series[s]] + ":" + (Float.isNaN(v) ? "--" : formatPrice(v));
            textPaint.setColor(colors[s % colors.length]);
            canvas.drawText(text, x, y, textPaint);
            x += textPaint.measureText(text) + dp(6f);
        }
        textPaint.setColor(old);
    }

    /** A line through one indicator's values; bars without a value (too few bars before them) are skipped. */
    private void drawSeries(Canvas canvas, int first, int last, int color, float areaTop, float areaBottom,
                            float max, float min, int series) {
        Path path = new Path();
        boolean started = false;
        for (int i = first; i <= last; i++) {
            float v = value(series, i);
            if (Float.isNaN(v)) {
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
                    float macd = value(SERIES_MACD, i);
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
