/*
 * Serves the position screen as the callback for three popups: a notice, a guide and a socket-mode
 * switch. A notice click opens a position tab chosen by the kind passed in. Choosing a socket type
 * posts two loading events, switches the socket type and reports the choice. The generic callback
 * closes the fragment's balance popup.
 */
package app.position;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.ui.position.PositionFragment;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.DataReportHelper;
import com.selvalor.online.widget.popup.GuidePostionPopup;
import com.selvalor.online.widget.popup.SwitchSocketModePopup;
import com.lib.socket.base.SocketType;
import com.lib.socket.data.SocketData;
import com.lxj.xpopup.core.BasePopupView;

import app.analytics.NamedValue;
import app.events.EventBus;

public final class PositionPopupCallback implements BaseActivity.NoticeCallBack, GuidePostionPopup.CallBack, SwitchSocketModePopup.CallBack {
    /**
     * Read only by onNoticeClick; the other callbacks ignore it.
     */
    public final int kind;
    public final PositionFragment fragment;

    public PositionPopupCallback(PositionFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public void onCallback() {
        BasePopupView basePopupView = this.fragment.balancePopup;
        if (basePopupView != null) {
            basePopupView.dismiss();
        }
    }

    @Override
    public void onTypeSelected(SocketType type) {
        // Both loading events are posted before switchSocketType is called.
        EventBus.post(new NamedValue("EVENT_CHANGE_TAB_POSITION_LOADING"));
        EventBus.post(new NamedValue("EVENT_CHANGE_TAB_PENDING_LOADING"));
        SocketData.switchSocketType(type);
        // The report names the fragment's runtime class, so a subclass would be reported under its
        // own name.
        DataReportHelper.reportSocketType(type.value(), this.fragment.getClass().getSimpleName());
        AnalyticsEvents.logEvent(AnalyticsEvents.buildCommonBundle(), "Trading_toggle");
    }

    @Override
    public void onNoticeClick() {
        // Kind 0 runs openPositionTab. Every other kind value runs openPositionTabAgain.
        switch (this.kind) {
            case 0:
                PositionFragment.openPositionTab(this.fragment);
                return;
            default:
                PositionFragment.openPositionTabAgain(this.fragment);
                return;
        }
    }
}
