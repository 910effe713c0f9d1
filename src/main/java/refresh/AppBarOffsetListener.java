/*
 * On every offset change, copies the AppBarLayout's vertical offset into two flags on a
 * RefreshContentWrapper.
 */
package refresh;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshContentWrapper;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final RefreshContentWrapper wrapper;

    public AppBarOffsetListener(final RefreshContentWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, final int n) {
        final RefreshContentWrapper wrapper = this.wrapper;
        boolean g = false;
        // g is set when the offset is 0 or more; h is set when offset plus total scroll range is 0
        // or less, e.g. range 300 with offset -300.
        wrapper.g = (n >= 0);
        if (appBarLayout.getTotalScrollRange() + n <= 0) {
            g = true;
        }
        wrapper.h = g;
    }
}
