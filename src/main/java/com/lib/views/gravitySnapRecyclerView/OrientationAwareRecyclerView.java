package com.lib.views.gravitySnapRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.gravitysnap.OrientationScrollListener;

/**
 * A RecyclerView that takes over a gesture only when it runs along its own orientation, so a
 * horizontal list inside a vertical one leaves vertical drags to its parent (and the other way
 * round). While it is already scrolling it keeps the gesture.
 */
public class OrientationAwareRecyclerView extends RecyclerView {

    /** Set by OrientationScrollListener: true while the list is dragged or settling. */
    public boolean isScrolling;
    private float lastX;
    private float lastY;

    public OrientationAwareRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public OrientationAwareRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrientationAwareRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnScrollListener(new OrientationScrollListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return super.onInterceptTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = e.getX();
                lastY = e.getY();
                if (isScrolling) {
                    // stop the fling and keep the gesture
                    stopScroll();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isScrolling) {
                    float dx = Math.abs(e.getX() - lastX);
                    float dy = Math.abs(e.getY() - lastY);
                    if (layoutManager.canScrollHorizontally() && dy > dx) {
                        return false;
                    }
                    if (layoutManager.canScrollVertically() && dx > dy) {
                        return false;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }
}
