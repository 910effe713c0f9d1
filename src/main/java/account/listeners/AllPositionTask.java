/*
 * A Runnable posted by the position list fragment, with the type choosing the job. Type 0 clears
 * the cached lot size, posts the all-positions change event and refreshes. Type 1 fills the
 * close-success popup with any pending demo close and removes the fragment's demo-close callbacks.
 * Type 2 runs the demo profit check, and any other value just refreshes. Exceptions in branches 0,
 * 2 and the default are logged and swallowed, so a failure does not escape the handler thread.
 */
package account.listeners;

import com.selvalor.online.ui.position.child.AllPositionFragment;
import com.selvalor.online.widget.popup.CloseSuccessPopup;
import com.meltelor.library_base.helper.SymbolCache;
import com.lib.socket.bean.OrdersSubscribeBean;

import app.events.EventDispatcher;
import app.analytics.NamedValue;

public final class AllPositionTask implements Runnable {

    public final AllPositionFragment fragment;
    public final int type;

    public AllPositionTask(AllPositionFragment allPositionFragment, int type) {
        this.fragment = allPositionFragment;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                try {
                    // The reset happens before the event and the refresh, so both run with lotSize
                    // already at 0.0.
                    SymbolCache.lotSize = 0.0;
                    EventDispatcher.post(new NamedValue("event_send_position_order_change_all"));
                    fragment.refreshPositions();
                } catch (Exception e) {
                    com.google.common.base.SharedHelpers.logError("Exception:", e);
                }
                break;
            case 1: {
                // With no pending close, or no popup, the popup update is skipped but the
                // callbacks are still removed. This branch has no try, so an exception here
                // reaches the handler.
                OrdersSubscribeBean pendingDemoClose = fragment.getPendingDemoClose();
                if (pendingDemoClose != null) {
                    CloseSuccessPopup closeSuccessPopup = fragment.getCloseSuccessPopup();
                    if (closeSuccessPopup != null) {
                        closeSuccessPopup.setCloseoutUserInfo(pendingDemoClose);
                    }
                }
                AllPositionFragment.removeCallbacks(fragment.getDemoCloseHandler(), fragment.getDemoCloseTask());
                break;
            }
            case 2:
                try {
                    fragment.checkDemoProfitTask();
                } catch (Exception e) {
                    com.google.common.base.SharedHelpers.logError("Exception:", e);
                }
                break;
            default:
                try {
                    fragment.refreshPositions();
                } catch (Exception e) {
                    com.google.common.base.SharedHelpers.logError("Exception:", e);
                }
                break;
        }
    }
}
