/*
 * Mutable holder pairing a swipe-back activity with its swipe-back layout.
 */
package swipeback;

import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

public final class SwipeBackHolder {

    public SwipeBackActivity activity;

    public SwipeBackLayout layout;


}
