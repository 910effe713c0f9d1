// Stand-in for WheelView of Android-PickerView 4.x (not served by any registry).
// WheelView: a vertical wheel of the adapter's items; drag, fling and settle on one item, which is
// drawn in the center color between two divider lines and reported to the item-selected listener.
// The timed scroll steps are the app's wheel.WheelScrollTask and wheel.WheelFlingTask.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import wheel.WheelFlingTask;
import wheel.WheelScrollTask;

public class WheelView extends View {
    public enum DividerType { FILL, WRAP }

    /** Messages the scroll steps send: redraw, settle after a fling, settled. */
    private static final int WHAT_INVALIDATE = 1000;
    private static final int WHAT_SMOOTH_SCROLL = 2000;
    private static final int WHAT_ITEM_SELECTED = 3000;

    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_INVALIDATE:
                    invalidate();
                    break;
                case WHAT_SMOOTH_SCROLL:
                    smoothScroll();
                    break;
                case WHAT_ITEM_SELECTED:
                    onItemSelected();
                    break;
                default:
                    break;
            }
        }
    };
    private final GestureDetector gestureDetector;
    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScheduledFuture<?> future;

    public OnItemSelectedListener onItemSelectedListener;
    public boolean isLoop;

    private WheelAdapter<?> adapter;
    private String label;
    private float textSize;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 7;
    private float itemHeight;
    private volatile float totalScrollY;
    private int initPosition;
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 20 * context.getResources().getDisplayMetrics().scaledDensity;
        paintIndicator.setStrokeWidth(1f);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                future = EXECUTOR.scheduleWithFixedDelay(new WheelFlingTask(WheelView.this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
    }

    /**
     * Unlike View.getHandler, which gives null while the view is not attached to a window, this
     * always returns the view's own main-looper handler.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    public void cancelFuture() {
        ScheduledFuture<?> running = future;
        if (running != null && !running.isCancelled()) {
            running.cancel(true);
            future = null;
        }
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
        invalidate();
    }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        if (size > 0f) {
            textSize = size * getResources().getDisplayMetrics().scaledDensity;
            requestLayout();
        }
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier != 0f) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    public void setItemsVisibleCount(int count) {
        // An odd count keeps one item in the middle.
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public final void setCurrentItem(int currentItem) {
        initPosition = currentItem;
        totalScrollY = 0f;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int change = itemHeight > 0f ? Math.round(totalScrollY / itemHeight) : 0;
        int index = initPosition + change;
        if (isLoop) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /** Moves the wheel so that the nearest item sits exactly in the middle. */
    private void smoothScroll() {
        cancelFuture();
        if (itemHeight <= 0f) {
            return;
        }
        int offset = (int) (((totalScrollY % itemHeight) + itemHeight) % itemHeight);
        offset = offset > itemHeight / 2f ? (int) (itemHeight - offset) : -offset;
        future = EXECUTOR.scheduleWithFixedDelay(new WheelScrollTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    private void onItemSelected() {
        OnItemSelectedListener listener = onItemSelectedListener;
        if (listener != null) {
            postDelayed(() -> listener.onItemSelected(getCurrentItem()), 200L);
        }
    }

    private String textAt(int index) {
        int count = getItemsCount();
        if (isLoop && count > 0) {
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return "";
        }
        Object item = adapter.getItem(index);
        String text = item == null ? "" : item.toString();
        return label != null ? text + label : text;
    }

    private void applyPaints() {
        paintOuterText.setTextSize(textSize);
        paintOuterText.setColor(textColorOut);
        paintOuterText.setTextAlign(Paint.Align.CENTER);
        paintCenterText.setTextSize(textSize);
        paintCenterText.setColor(textColorCenter);
        paintCenterText.setTextAlign(Paint.Align.CENTER);
        paintIndicator.setColor(dividerColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        applyPaints();
        Paint.FontMetrics fm = paintCenterText.getFontMetrics();
        itemHeight = (fm.descent - fm.ascent) * lineSpacingMultiplier;
        int height = (int) (itemHeight * itemsVisibleCount);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            float widest = 0f;
            for (int i = 0; i < getItemsCount(); i++) {
                widest = Math.max(widest, paintCenterText.measureText(textAt(i)));
            }
            width = (int) widest + getPaddingLeft() + getPaddingRight();
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    /**
     * Items are drawn here as flat, evenly spaced rows, and the label is appended to every row;
     * the library draws them on a curved wheel, squeezing rows toward the top and bottom, and by
     * default shows the label only once, beside the centered item.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || itemHeight <= 0f) {
            return;
        }
        applyPaints();
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - change * itemHeight;
        int first = initPosition + change;
        if (!isLoop && count > 0) {
            // Without looping the wheel stops at either end.
            first = Math.max(-1, Math.min(count, first));
        }
        int half = itemsVisibleCount / 2 + 1;
        Paint.FontMetrics fm = paintCenterText.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        float widest = 0f;
        for (int i = -half; i <= half; i++) {
            float y = centerY + i * itemHeight - offset;
            String text = textAt(first + i);
            boolean center = Math.abs(y - centerY) < itemHeight / 2f;
            Paint paint = center ? paintCenterText : paintOuterText;
            canvas.drawText(text, getWidth() / 2f, y + baselineShift, paint);
            widest = Math.max(widest, paint.measureText(text));
        }
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        float left = 0f;
        float right = getWidth();
        if (dividerType == DividerType.WRAP) {
            left = Math.max(0f, (getWidth() - widest) / 2f - 12f);
            right = Math.min(getWidth(), (getWidth() + widest) / 2f + 12f);
        }
        canvas.drawLine(left, top, right, top, paintIndicator);
        canvas.drawLine(left, bottom, right, bottom, paintIndicator);
    }

    /**
     * A short tap here only settles on the nearest item; in the library, a tap on a row scrolls
     * that row to the center.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                float next = totalScrollY + dy;
                if (!isLoop) {
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    next = Math.max(top, Math.min(bottom, next));
                }
                totalScrollY = next;
                invalidate();
                break;
            }
            default:
                if (!flung) {
                    smoothScroll();
                }
                break;
        }
        return true;
    }
}
