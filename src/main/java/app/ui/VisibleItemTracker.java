/*
 * Tracks which adapter positions are visible and tells listener as positions enter or leave that
 * range. The scroll listener feeds inclusive first and last positions into updateRange.
 * updateRange compares them with the stored range and calls onItemEnter or onItemExit for each
 * position that crossed an edge, then stores the new edges.
 */
package app.ui;

import com.selvalor.online.widget.OnItemEnterOrExitVisibleHelper;

public final class VisibleItemTracker {

    public OnItemEnterOrExitVisibleHelper.OnScrollStatusListener listener;
    /**
     * -1 marks that no range is stored yet, so updateRange treats its next call as the first.
     */
    public int firstVisible = -1;
    /**
     * Inclusive last visible position; it means something only once firstVisible is no longer -1.
     */
    public int lastVisible;
    /**
     * Built with this tracker; it does nothing until it is added to a RecyclerView.
     */
    public final VisibilityScrollListener scrollListener = new VisibilityScrollListener(this);

    // Reports the positions that entered or left the visible range since the last update
    public static void updateRange(VisibleItemTracker visibleItemTracker, int first, int visible) {
        // Ranges of one item or fewer are ignored, so a stored range always spans at least two
        // positions.
        if (visible - first <= 0) {
            return;
        }
        int previousFirst = visibleItemTracker.firstVisible;
        // First range: every position from first to visible, both ends included, enters. For
        // example, updateRange(2, 5) enters 2, 3, 4 and 5.
        if (previousFirst == -1) {
            visibleItemTracker.firstVisible = first;
            visibleItemTracker.lastVisible = visible;
            for (int position = first; position < visibleItemTracker.lastVisible + 1; position++) {
                // With no listener set, callbacks are skipped but the stored range is still
                // updated.
                OnItemEnterOrExitVisibleHelper.OnScrollStatusListener statusListener = visibleItemTracker.listener;
                if (statusListener != null) {
                    statusListener.onItemEnter(position);
                }
            }
            return;
        }
        // Top edge moved: going from 2 to 4 exits 2 and 3; going from 2 to 0 enters 0 and 1.
        if (first != previousFirst) {
            if (first > previousFirst) {
                int position = previousFirst;
                while (position < first) {
                    OnItemEnterOrExitVisibleHelper.OnScrollStatusListener statusListener = visibleItemTracker.listener;
                    if (statusListener != null) {
                        statusListener.onItemExit(position);
                    }
                    position++;
                }
            } else {
                for (int position = first; position < visibleItemTracker.firstVisible; position++) {
                    OnItemEnterOrExitVisibleHelper.OnScrollStatusListener statusListener = visibleItemTracker.listener;
                    if (statusListener != null) {
                        statusListener.onItemEnter(position);
                    }
                }
            }
            visibleItemTracker.firstVisible = first;
        }
        // The bottom edge is compared with the stored last position, hence the +1 offsets. Going
        // from 5 to 7 enters 6 and 7; going from 5 to 3 exits 4 and 5.
        int previousLast = visibleItemTracker.lastVisible;
        if (visible != previousLast) {
            if (visible > previousLast) {
                for (int position = previousLast; position < visible; position++) {
                    OnItemEnterOrExitVisibleHelper.OnScrollStatusListener statusListener = visibleItemTracker.listener;
                    if (statusListener != null) {
                        statusListener.onItemEnter(position + 1);
                    }
                }
            } else {
                for (int position = visible; position < visibleItemTracker.lastVisible; position++) {
                    OnItemEnterOrExitVisibleHelper.OnScrollStatusListener statusListener = visibleItemTracker.listener;
                    if (statusListener != null) {
                        statusListener.onItemExit(position + 1);
                    }
                }
            }
            visibleItemTracker.lastVisible = visible;
        }
    }
}
