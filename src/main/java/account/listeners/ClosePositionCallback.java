/*
 * Closes one trade when the close-position popup is confirmed, with a one-second guard against
 * repeated taps.
 */
package account.listeners;

import com.selvalor.online.ui.position.child.AllPositionFragment;
import com.selvalor.online.widget.popup.ClosePositionPopup;
import com.meltelor.library_base.utils.DateUtils;
import com.lib.socket.bean.TradeBean;

public final class ClosePositionCallback implements ClosePositionPopup.CallBack {
    public final AllPositionFragment fragment;
    public final TradeBean tradeBean;

    public ClosePositionCallback(AllPositionFragment allPositionFragment, TradeBean tradeBean) {
        this.fragment = allPositionFragment;
        this.tradeBean = tradeBean;
    }
    @Override
    public final void onConfirm() {
        long currentTime = DateUtils.getCurrentTime();
        // This throttles against the fragment's lastRefreshTime. With a last value of 10,000 ms, a
        // confirm at 10,800 is ignored, while one at 11,001 records 11,001 and closes the trade.
        if (currentTime - this.fragment.getLastRefreshTime() > 1000) {
            this.fragment.setLastRefreshTime(currentTime);
            this.fragment.closeTrade(this.tradeBean);
        }
    }
}
