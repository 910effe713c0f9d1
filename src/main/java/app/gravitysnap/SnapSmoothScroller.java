/*
 * Smooth scroller that stops on the snap point computed by GravitySnapHelper and takes its
 * scrolling speed from the helper's scrollMsPerInch.
 */
package app.gravitysnap;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.views.gravitySnapRecyclerView.GravitySnapHelper;

public final class SnapSmoothScroller extends LinearSmoothScroller {

    public final GravitySnapHelper helper;

    public SnapSmoothScroller(GravitySnapHelper gravitySnapHelper, Context context) {
        super(context);
        this.helper = gravitySnapHelper;
    }

    @Override
    public void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        if (this.helper.recyclerView != null && this.helper.recyclerView.getLayoutManager() != null) {
            // Scrolls by the distance the helper computes to snap this view and times the scroll
            // by the longer axis, so a distance of {120, -300} is timed for 300 pixels. A zero
            // time leaves the action unchanged, as does a missing RecyclerView or layout manager.
            int[] distance = this.helper.calculateDistanceToFinalSnap(this.helper.recyclerView.getLayoutManager(), view);
            int i = distance[0];
            int i2 = distance[1];
            int calculateTimeForDeceleration = calculateTimeForDeceleration(Math.max(Math.abs(i), Math.abs(i2)));
            if (calculateTimeForDeceleration > 0) {
                action.update(i, i2, calculateTimeForDeceleration, this.mDecelerateInterpolator);
            }
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per inch divided by dots per inch gives milliseconds per pixel, so 100 ms
        // per inch at 400 dpi is 0.25 ms per pixel.
        return this.helper.scrollMsPerInch / ((float) displayMetrics.densityDpi);
    }
}
