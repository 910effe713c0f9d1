/*
 * Aligns the items of a LinearLayoutManager list with a chosen edge when a drag or fling ends.
 * attachToRecyclerView hooks the helper to a list and remembers that list and its layout
 * direction. The SnapHelper base then asks findSnapView for the item nearest that edge and
 * calculateDistanceToFinalSnap for the pixels still to scroll; both use OrientationHelpers cached
 * per layout manager. CENTER goes to LinearSnapHelper unchanged. calculateScrollDistance can cap a
 * fling, and smoothScrollToPosition records its target in pendingSnapPosition before starting a
 * scroller from createScroller.
 */
package com.lib.views.gravitySnapRecyclerView;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.gravitysnap.SnapScrollListener;
import app.gravitysnap.SnapSmoothScroller;

/**
 * Snaps the items of a LinearLayoutManager list to a gravity: START/END (LEFT/RIGHT), TOP/BOTTOM
 * or CENTER, optionally measured inside the list's padding.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    public interface SnapListener {
        void onSnap();
    }

    public final int gravity;
    /**
     * When false, findEdgeView gives no snap view once the list has reached the end it scrolls
     * towards, so the last items are not pulled to the snap edge.
     */
    public boolean snapLastItem;
    /**
     * When true, edges are measured from inside the list's padding rather than from its outer
     * bounds.
     */
    public boolean snapToPadding;
    /**
     * Zero or below, as with the default -1, leaves flings uncapped.
     */
    public float maxFlingSizeFraction = -1f;
    public float scrollMsPerInch = 100f;
    public SnapListener snapListener;
    public boolean isScrolling;
    /**
     * -1 until smoothScrollToPosition stores the position it scrolls to.
     */
    public int pendingSnapPosition = -1;
    public RecyclerView recyclerView;
    /**
     * Read only when the helper is attached.
     */
    private boolean isRtl;
    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;
    private final SnapScrollListener scrollListener = new SnapScrollListener(this);

    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // Takes the scroll listener off a previous list so it is not left there or added twice.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        if (recyclerView != null) {
            // The base SnapHelper throws IllegalStateException if the list already has a fling
            // listener, so any existing one is cleared first.
            recyclerView.setOnFlingListener(null);
            isRtl = recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            recyclerView.addOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (gravity == Gravity.CENTER) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        int[] out = new int[2];
        // A layout manager that is not linear gets {0, 0}, so no snap scroll happens.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return out;
        }
        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        if (lm.canScrollHorizontally()) {
            OrientationHelper helper = horizontalHelper(lm);
            // Gravities that mean the left side (START left-to-right, END right-to-left, or LEFT)
            // measure from the left edge; RIGHT and any other gravity measure from the right.
            boolean start = (gravity == Gravity.START && !isRtl) || (gravity == Gravity.END && isRtl) || gravity == Gravity.LEFT;
            // Example: with start gravity, no padding snapping and the target's decorated start at
            // 120 px, the list scrolls 120 px forward. With end gravity, a decorated end at 900
            // and a list end at 1000 give -100.
            out[0] = start ? distanceToStart(targetView, helper) : distanceToEnd(targetView, helper);
        } else if (lm.canScrollVertically()) {
            OrientationHelper helper = verticalHelper(lm);
            // In vertical lists only TOP counts as the start; BOTTOM and every other gravity align
            // the bottom edge.
            out[1] = gravity == Gravity.TOP ? distanceToStart(targetView, helper) : distanceToEnd(targetView, helper);
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Passes true, so snapping stops at the end of the list unless snapLastItem is set.
        return findSnapViewInternal(layoutManager, true);
    }

    /**
     * The view to snap to; with checkEdgeOfList, none once the list has reached the end it
     * scrolls towards (unless snapLastItem).
     */
    @Nullable
    public View findSnapViewInternal(RecyclerView.LayoutManager layoutManager, boolean checkEdgeOfList) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }
        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        if (gravity == Gravity.CENTER) {
            return super.findSnapView(lm);
        }
        OrientationHelper helper = lm.canScrollHorizontally() ? horizontalHelper(lm) : verticalHelper(lm);
        boolean toStart = lm.canScrollHorizontally()
                ? (gravity == Gravity.START && !isRtl) || (gravity == Gravity.END && isRtl) || gravity == Gravity.LEFT
                : gravity == Gravity.TOP;
        return toStart ? findEdgeView(lm, helper, true, checkEdgeOfList) : findEdgeView(lm, helper, false, checkEdgeOfList);
    }

    private View findEdgeView(LinearLayoutManager lm, OrientationHelper helper, boolean start, boolean checkEdgeOfList) {
        if (lm.getChildCount() == 0) {
            return null;
        }
        // With start gravity, a fully visible last item means the list cannot scroll further; with
        // end gravity, a fully visible first item means the same. In that case no view is
        // returned, except in reverse layouts.
        if (checkEdgeOfList && !snapLastItem) {
            boolean atEdge = start
                    ? lm.findLastCompletelyVisibleItemPosition() == lm.getItemCount() - 1
                    : lm.findFirstCompletelyVisibleItemPosition() == 0;
            if (atEdge && !lm.getReverseLayout()) {
                return null;
            }
        }
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        // The reference is the list's start (0 or the padded start) or its end (getEnd or the
        // padded end), the same as in distanceToStart and distanceToEnd.
        int reference = start
                ? (snapToPadding ? helper.getStartAfterPadding() : 0)
                : (snapToPadding ? helper.getEndAfterPadding() : helper.getEnd());
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            int edge = start ? helper.getDecoratedStart(child) : helper.getDecoratedEnd(child);
            int distance = Math.abs(edge - reference);
            // The strict comparison keeps the earlier child when two edges are equally near.
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        int start = snapToPadding ? helper.getStartAfterPadding() : 0;
        return helper.getDecoratedStart(targetView) - start;
    }

    private int distanceToEnd(View targetView, OrientationHelper helper) {
        int end = snapToPadding ? helper.getEndAfterPadding() : helper.getEnd();
        return helper.getDecoratedEnd(targetView) - end;
    }

    @Override
    public int[] calculateScrollDistance(int velocityX, int velocityY) {
        int[] distance = super.calculateScrollDistance(velocityX, velocityY);
        // With no attached list, or a fraction of 0 or below, the distance from LinearSnapHelper
        // is returned as is.
        if (recyclerView == null || maxFlingSizeFraction <= 0f) {
            return distance;
        }
        int maxX = (int) (recyclerView.getWidth() * maxFlingSizeFraction);
        int maxY = (int) (recyclerView.getHeight() * maxFlingSizeFraction);
        // Example: a width of 1000 and a fraction of 0.5 cap the horizontal distance at ±500, so
        // 1800 becomes 500 and -1800 becomes -500.
        distance[0] = Math.max(-maxX, Math.min(maxX, distance[0]));
        distance[1] = Math.max(-maxY, Math.min(maxY, distance[1]));
        return distance;
    }

    @Nullable
    @Override
    protected RecyclerView.SmoothScroller createScroller(@NonNull RecyclerView.LayoutManager layoutManager) {
        // Gives null, and so no smooth snap, unless a list is attached and its layout manager can
        // report scroll vectors, as LinearLayoutManager does.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) || recyclerView == null) {
            return null;
        }
        return new SnapSmoothScroller(this, recyclerView.getContext());
    }

    /** Scrolls smoothly so that the item at position snaps; false if there is nothing to scroll. */
    public boolean smoothScrollToPosition(int position) {
        if (position == RecyclerView.NO_POSITION || recyclerView == null || recyclerView.getLayoutManager() == null) {
            return false;
        }
        RecyclerView.SmoothScroller scroller = createScroller(recyclerView.getLayoutManager());
        if (scroller == null) {
            return false;
        }
        // Never -1 here, since NO_POSITION has already returned false above.
        pendingSnapPosition = position;
        scroller.setTargetPosition(position);
        recyclerView.getLayoutManager().startSmoothScroll(scroller);
        return true;
    }

    private OrientationHelper verticalHelper(RecyclerView.LayoutManager layoutManager) {
        // A cached helper belongs to one layout manager, so it is replaced when the list gets a
        // different one.
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private OrientationHelper horizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
