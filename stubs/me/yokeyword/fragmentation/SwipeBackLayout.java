// Stand-in for Fragmentation(X) (me.yokeyword, not served by any registry): a layout around a page
// that can be dragged right from its left edge; let go past a third of the width (or flung) it
// slides out and the activity finishes or the fragment pops.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.FragmentActivity;

public class SwipeBackLayout extends FrameLayout {
    /**
     * A released drag closes the page once it passes this fixed third of the width;
     * Fragmentation's swipe-back layout defaults to 0.4 and lets the threshold be changed.
     */
    private static final float CLOSE_THRESHOLD = 0.33f;

    private final ViewDragHelper mHelper;
    private FragmentActivity mActivity;
    private SupportFragment mFragment;
    private View mContentView;
    private boolean mEnable = true;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = ViewDragHelper.create(this, new DragCallback());
        // Only the left edge is tracked and nothing is drawn beside the dragged page, whereas
        // Fragmentation's layout can track other edges and draws an edge shadow and a dimming
        // scrim behind the page.
        mHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    public void attachToActivity(FragmentActivity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        decor.addView(this);
    }

    public void attachToFragment(SupportFragment fragment, View view) {
        mFragment = fragment;
        addView(view);
        mContentView = view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        try {
            return mHelper.shouldInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return super.onTouchEvent(event);
        }
        mHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private void close() {
        if (mFragment != null) {
            mFragment.pop();
        } else if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
            mActivity.overridePendingTransition(0, 0);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == mContentView && mHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return 1;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int width = releasedChild.getWidth();
            boolean out = xvel > 0 || releasedChild.getLeft() > width * CLOSE_THRESHOLD;
            mHelper.settleCapturedViewAt(out ? width : 0, 0);
            invalidate();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (left >= changedView.getWidth() && changedView.getWidth() > 0) {
                close();
            }
        }
    }
}
