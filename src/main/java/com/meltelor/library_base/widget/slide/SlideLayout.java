/*
 * Lays its children side by side in one row and lets the user drag horizontally to scroll between
 * closed, scrollX 0, and open, scrollX contentWidth minus viewWidth, so children beyond the view's
 * width are revealed. onMeasure records viewWidth and onLayout records contentWidth, which slideTo
 * and dragging rely on, so a layout pass must happen first. dispatchTouchEvent records where a
 * gesture started, onInterceptTouchEvent steals mostly horizontal moves from children,
 * onTouchEvent scrolls during the drag and on release picks open or closed, and computeScroll
 * steps the Scroller animation for each frame.
 */
package com.meltelor.library_base.widget.slide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import app.ui.slide.SlideStateListener;

import com.meltelor.library_base.R;

import java.util.ArrayList;

public class SlideLayout extends ViewGroup {

    /**
     * onMeasure and onLayout cast every child's params to this margin type, so the
     * generateLayoutParams overrides must keep producing it.
     */
    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Raw screen coordinates of the gesture start and of the last handled move; downX is also
     * reset when a drag hits either end.
     */
    public float downX, downY, lastX;
    /**
     * Set once a horizontal move passes touchSlop in the current gesture; cleared on each
     * ACTION_DOWN.
     */
    public boolean isDragging;

    /***
     * the right edge of the last child
     */
    public int contentWidth;

    /***
     * the length of viewgroup
     */
    public int viewWidth;

    /****
     *  the states of Expand or Collapsing
     */
    public boolean isOpen;

    /**
     * Animates scrollX for smooth slides; computeScroll advances it each frame.
     */
    public final Scroller scroller;

    /**
     * the default length of slide
     */
    public final int slideSlop;

    /**
     * Length in ms of each smooth slide, from sl_duration with a default of 250.
     */
    public final int duration;

    /***
     * the minimum move distance that counts as a drag
     */
    public final int touchSlop;

    /**
     * When false, interception and touch handling fall back to ViewGroup defaults, so no drag
     * starts; setEnable writes it.
     */
    public boolean enabled;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * slideSlop comes from sl_slideSlop or a 45 dp default converted to pixels and truncated, e.g.
     * 90 at density 2.0; touchSlop is the platform's scaled slop.
     */
    public SlideLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.SlideLayout);
        slideSlop = (int) t.getDimension(R.styleable.SlideLayout_sl_slideSlop,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45.0F, getResources().getDisplayMetrics()));
        duration = t.getInteger(R.styleable.SlideLayout_sl_duration, 250);
        enabled = t.getBoolean(R.styleable.SlideLayout_sl_enable, true);
        t.recycle();

        scroller = new Scroller(context);

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * While the scroller still runs, each call scrolls to its current position and invalidates to
     * get another frame; once computeScrollOffset returns false the loop stops.
     */
    @Override
    public final void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    /**
     * isOpen changes at once, before any animation ends. With contentWidth 400 and viewWidth 300
     * the open target is 100; a smooth slide scrolls by the difference from the current scrollX.
     */
    public final void slideTo(boolean open, boolean smooth) {
        isOpen = open;
        int target = open ? contentWidth - viewWidth : 0;
        if (smooth) {
            scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, duration);
            invalidate();
        } else {
            scrollTo(target, 0);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this layout even
        // when no child consumes the down event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getRawX();
            downX = lastX;
            downY = ev.getRawY();
            isDragging = false;
            super.dispatchTouchEvent(ev);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /**
     * Steals a move whose horizontal distance from the down point exceeds both touchSlop and the
     * vertical distance, e.g. slop 16, dx 20, dy 10 intercepts, while dx 20, dy 25 does not.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enabled) return super.onInterceptTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float x = ev.getRawX();
            float y = ev.getRawY();
            if (Math.abs(x - downX) > touchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Children are placed left to right with paddingLeft and paddingRight added around every
     * child, not only at the ends. With no padding or margins, widths 300 and 100 sit at 0 to 300
     * and 300 to 400, giving contentWidth 400.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = this.getChildCount();
        // With no children contentWidth keeps its previous value.
        if (childCount <= 0) {
            return;
        }
        int width = 0, height = 0;
        int paddingLeft = getPaddingLeft(), paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        // horizontal offset of the next child
        int offset = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();

            int top = paddingTop + lp.topMargin;
            int left = paddingLeft + lp.leftMargin;
            int childLeft = offset + left;
            child.layout(childLeft, top, childLeft + width, top + height);
            offset += left + width + lp.rightMargin + paddingRight;
        }
        contentWidth = getChildAt(childCount - 1).getRight();
    }

    /**
     * Reused on each measure pass to collect match_parent children that need a second measurement.
     */
    public final ArrayList<View> measureList = new ArrayList<View>(1);

    /**
     * The measured size is the largest child plus margins, raised to the suggested minimum and the
     * foreground's minimum. When either spec is not EXACTLY, match_parent children are measured
     * again against the final size, but only if there are more than one of them.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = this.getChildCount();
        int maxWidth = 0, maxHeight = 0;
        int childState = 0;
        boolean measureMatchParentChildren =
                MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY ||
                        MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY;

        measureList.clear();

        for (int i = 0; i < count; ++i) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            // Zero used space means each child is measured against the full spec regardless of its
            // siblings, so side-by-side children may each be as wide as the layout.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);

            MarginLayoutParams lp = (LayoutParams) child.getLayoutParams();
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            childState = combineMeasuredStates(childState, child.getMeasuredState());
            if (measureMatchParentChildren &&
                    (lp.width == LayoutParams.MATCH_PARENT || lp.height == LayoutParams.MATCH_PARENT)) {
                measureList.add(child);
            }
        }

        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());

        // View.getForeground exists only from API 23.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            Drawable drawable = getForeground();
            if (drawable != null) {
                maxHeight = Math.max(maxHeight, drawable.getMinimumHeight());
                maxWidth = Math.max(maxWidth, drawable.getMinimumWidth());
            }
        }

        setMeasuredDimension(resolveSizeAndState(maxWidth, widthMeasureSpec, childState),
                resolveSizeAndState(maxHeight, heightMeasureSpec, childState << MEASURED_HEIGHT_STATE_SHIFT));

        count = measureList.size();
        if (count > 1) {
            for (int i = 0; i < count; i++) {
                View child = measureList.get(i);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // A match_parent dimension becomes exact at the measured size minus margins, e.g.
                // 300 wide with margins 10 and 10 gives 280.
                final int childWidthMeasureSpec = lp.width == LayoutParams.MATCH_PARENT ?
                        MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY)
                        : getChildMeasureSpec(widthMeasureSpec, lp.leftMargin + lp.rightMargin, lp.width);
                final int childHeightMeasureSpec = lp.height == LayoutParams.MATCH_PARENT ?
                        MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY)
                        : getChildMeasureSpec(heightMeasureSpec, lp.topMargin + lp.bottomMargin, lp.height);

                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            }
        }
        // Stored for slideTo and drag clamping.
        viewWidth = getMeasuredWidth();
    }


    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (!enabled) return super.onTouchEvent(ev);
        float x = ev.getRawX(), y = ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The first qualifying move only starts the drag: it stops ancestors intercepting
                // and sets lastX so scrolling starts from here.
                if (!isDragging && Math.abs(x - downX) > touchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
                    requestDisallowInterceptTouchEvent(true);
                    isDragging = true;
                    lastX = x;
                    return super.onTouchEvent(ev);
                }
                if (isDragging) {
                    // Positive when the finger moves left, which raises scrollX toward open, e.g.
                    // lastX 200, x 180 gives 20.
                    int delta = (int) (lastX - x);
                    // A move past either end snaps to that end instead of scrolling, and downX
                    // restarts there so the release distance is measured from the edge.
                    if (getScrollX() + delta < 0) {
                        slideTo(false, false);
                        downX = x;
                    } else if (getScrollX() + delta > contentWidth - viewWidth) {
                        slideTo(true, false);
                        downX = x;
                    } else {
                        scrollBy(delta, 0);
                    }
                    lastX = x;
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    // Net movement from downX decides the result: left by more than slideSlop
                    // opens, right by more closes, anything less returns to the current state;
                    // e.g. slop 90, down at 500, up at 380 gives -120 and opens.
                    if (x - downX < -slideSlop) {
                        slideTo(true, true);
                    } else if (x - downX > slideSlop) {
                        slideTo(false, true);
                    } else {
                        slideTo(isOpen, true);
                    }
                    // Passing the release on as a cancel lets the default handling reset touch
                    // state without treating the drag as a click.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(ev);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Read on the next touch event, so an ongoing gesture changes behaviour from its next move.
     */
    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }


    /**
     * The listener is ignored.
     */
    public void setOnStateChangeListener(SlideStateListener onStateChangeListener) {

    }
}
