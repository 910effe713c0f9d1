/*
 * Scroll callback for one VisibleItemTracker. It maps scroll states to a scrolling flag for the
 * tracker's listener. On each scroll it reads the first and last visible positions from a
 * LinearLayoutManager and passes them to VisibleItemTracker.updateRange.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class VisibilityScrollListener extends RecyclerView.OnScrollListener {

    public final VisibleItemTracker owner;

    public VisibilityScrollListener(VisibleItemTracker visibleItemTracker) {
        this.owner = visibleItemTracker;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        VisibleItemTracker visibleItemTracker = this.owner;
        // Idle and dragging count as not scrolling; only settling does
        if (newState == RecyclerView.SCROLL_STATE_IDLE || RecyclerView.SCROLL_STATE_DRAGGING == newState) {
            visibleItemTracker.listener.onScrollStatusChanged(false);
        } else {
            visibleItemTracker.listener.onScrollStatusChanged(true);
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast assumes a LinearLayoutManager or a subclass of it; with no layout manager set,
        // nothing is reported.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager != null) {
            int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            int span = findLastVisibleItemPosition - findFirstVisibleItemPosition;
            VisibleItemTracker visibleItemTracker = this.owner;
            // When the last visible item is position 0, the range 0 to 1 is reported. On a first
            // call this enters both positions 0 and 1, even though one visible item alone would be
            // skipped.
            if (findLastVisibleItemPosition == 0) {
                VisibleItemTracker.updateRange(visibleItemTracker, 0, 1);
            }
            // With one visible item, such as positions 5 to 5, span is 0 and no update is made;
            // positions 3 to 7 give span 4 and updateRange(3, 7).
            if (span == 0) {
                return;
            }
            VisibleItemTracker.updateRange(visibleItemTracker, findFirstVisibleItemPosition, findLastVisibleItemPosition);
        }
    }
}
