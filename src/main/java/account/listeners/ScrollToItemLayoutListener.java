/*
 * A one-shot layout listener that brings an item view fully into sight in a position list after
 * the next layout pass. Type 0 casts the fragment to AllPositionFragment and uses its
 * all-positions list. Any other value casts to PendingOrderFragment and uses the pending-order
 * list, so the fragment passed must match the type or the cast throws.
 */
package account.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.base.fragment.BaseMvpFragment;
import com.selvalor.online.databinding.FragmentAllPositionBinding;
import com.selvalor.online.databinding.FragmentPendingOrderBinding;
import com.selvalor.online.ui.position.child.AllPositionFragment;
import com.selvalor.online.ui.position.child.PendingOrderFragment;

import app.util.view.RecyclerViewScrollUtils;

public final class ScrollToItemLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final int offset;
    public final int type;
    public final BaseMvpFragment fragment;

    public ScrollToItemLayoutListener(BaseMvpFragment baseMvpFragment, View view, int offset, int type) {
        this.type = type;
        this.fragment = baseMvpFragment;
        this.view = view;
        this.offset = offset;
    }
    @Override
    public final void onGlobalLayout() {
        switch (type){
            case 0:
                AllPositionFragment allPositionFragment = (AllPositionFragment) fragment;
                FragmentAllPositionBinding binding = allPositionFragment.getBinding();
                // Returning before removal leaves the listener registered, so it runs again on a
                // later layout pass.
                if (binding == null) return;
                RecyclerView recyclerView = binding.rvAllPosition;
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The item is clipped at the bottom when its bottom passes the list height, for
                // example height 800 and bottom 950, and the list then scrolls with direction 1. A
                // negative top means it is clipped at the top and gives direction -1. A fully
                // visible item causes no scroll.
                if (recyclerView.getHeight() < this.view.getBottom()) {
                    RecyclerViewScrollUtils.smoothScrollToPosition(recyclerView, offset, 1);
                } else if (this.view.getTop() < 0) {
                    RecyclerViewScrollUtils.smoothScrollToPosition(recyclerView, offset, -1);
                }
                break;
            default:
                PendingOrderFragment pendingOrderFragment = (PendingOrderFragment) fragment;
                FragmentPendingOrderBinding pendingOrderBinding = pendingOrderFragment.getBinding();
                if (pendingOrderBinding == null) return;
                RecyclerView rvPendingOrderRv = pendingOrderBinding.rvPendingOrder;
                this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (rvPendingOrderRv.getHeight() < this.view.getBottom()) {
                    RecyclerViewScrollUtils.smoothScrollToPosition(rvPendingOrderRv, offset, 1);
                } else if (this.view.getTop() < 0) {
                    RecyclerViewScrollUtils.smoothScrollToPosition(rvPendingOrderRv, offset, -1);
                }
        }
    }
}
