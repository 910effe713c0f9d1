/*
 * Mutable holder grouping a swipe-back layout with a swipe-back fragment and its parent fragment.
 */
package swipeback;

import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

public final class SwipeBackFragmentHolder {

    public SwipeBackLayout layout;

    public SwipeBackFragment parent;

    public SwipeBackFragment fragment;


}
