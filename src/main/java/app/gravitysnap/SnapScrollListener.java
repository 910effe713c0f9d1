/*
 * Reports finished snaps by calling the helper's snapListener when scrolling comes to rest after a
 * scroll. It also copies each new scroll state into the helper's isScrolling flag.
 */
package app.gravitysnap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.views.gravitySnapRecyclerView.GravitySnapHelper;

public final class SnapScrollListener extends RecyclerView.OnScrollListener {

    public final GravitySnapHelper helper;

    public SnapScrollListener(GravitySnapHelper gravitySnapHelper) {
        this.helper = gravitySnapHelper;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        if (i == RecyclerView.SCROLL_STATE_IDLE) {
            GravitySnapHelper.SnapListener snapListener = this.helper.snapListener;
            // isScrolling still holds the previous state here because the flag is updated only at
            // the end; moving that update earlier would make this test fail on every idle event.
            if (snapListener != null && this.helper.isScrolling) {
                // A pending position other than -1 is reported at once; otherwise onSnap fires
                // only if a snap view exists and still has an adapter position.
                if (this.helper.pendingSnapPosition != -1) {
                    snapListener.onSnap();
                } else {
                    RecyclerView.LayoutManager layoutManager = this.helper.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        View snapView = this.helper.findSnapViewInternal(layoutManager, false);
                        if (!(snapView == null || this.helper.recyclerView.getChildAdapterPosition(snapView) == -1)) {
                            this.helper.snapListener.onSnap();
                        }
                    }
                }
            }
        }
        this.helper.isScrolling = i != 0;
    }
}
