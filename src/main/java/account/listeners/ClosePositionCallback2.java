package account.listeners;

import com.selvalor.online.ui.position.child.PendingOrderFragment;
import com.selvalor.online.widget.popup.ClosePositionPopup;
import com.meltelor.library_base.utils.DateUtils;

/**
 * Confirm of the cancel popup of a pending order: cancels the order at the list position, at most
 * once a second (the fragment's lastRequestTime).
 */
public final class ClosePositionCallback2 implements ClosePositionPopup.CallBack {
    public final PendingOrderFragment fragment;
    public final int position;

    public ClosePositionCallback2(PendingOrderFragment pendingOrderFragment, int position) {
        this.fragment = pendingOrderFragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        long currentTime = DateUtils.getCurrentTime();
        if (currentTime - this.fragment.lastRequestTime > 1000) {
            this.fragment.lastRequestTime = currentTime;
            this.fragment.closePendingOrder(this.position);
        }
    }
}
