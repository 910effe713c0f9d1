package app.gravitysnap;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.views.gravitySnapRecyclerView.OrientationAwareRecyclerView;

public final class OrientationScrollListener extends RecyclerView.OnScrollListener {

    public final OrientationAwareRecyclerView view;

    public OrientationScrollListener(OrientationAwareRecyclerView orientationAwareRecyclerView) {
        this.view = orientationAwareRecyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // True for every state except idle, so both dragging and settling count as scrolling.
        this.view.isScrolling = i != RecyclerView.SCROLL_STATE_IDLE;
    }
}
