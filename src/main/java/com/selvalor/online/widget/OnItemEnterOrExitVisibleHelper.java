package com.selvalor.online.widget;

/**
 * Visibility reports for the rows of a list: VisibleItemTracker follows the visible range while the
 * list scrolls and tells its listener each position that comes into view or leaves it, and
 * whether the list is settling.
 */
public class OnItemEnterOrExitVisibleHelper {

    public interface OnScrollStatusListener {

        void onItemEnter(int position);

        void onItemExit(int position);

        /** True while the list settles after a fling, false when it is idle or dragged. */
        void onScrollStatusChanged(boolean scrolling);
    }
}
