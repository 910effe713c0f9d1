/*
 * Routes monitoring popup clicks by type. Type 0 switches the popup to its connecting state and
 * keeps it open. Type 1 calls onRetry and type 2 calls onClose, each only when a callback is set,
 * and both then close the popup. Any other type just closes it.
 */
package com.selvalor.online.widget.popup;

import android.view.View;

public final class MonitoringPopupClickListener implements View.OnClickListener {
    public final int type;
    public final MonitoringPopup monitoringPopup;

    public MonitoringPopupClickListener(MonitoringPopup monitoringPopup, int i) {
        this.type = i;
        this.monitoringPopup = monitoringPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        MonitoringPopup monitoringPopup = this.monitoringPopup;
        switch (i) {
            case 0:
                monitoringPopup.applyConnectingState();
                return;
            case 1:
                MonitoringPopup.CallBack callBack = monitoringPopup.getMCallBack();
                if (callBack != null) {
                    callBack.onRetry();
                }
                // dismiss() runs even when no callback is set, so the retry click closes the popup
                // in every case.
                monitoringPopup.dismiss();
                return;
            case 2:
                MonitoringPopup.CallBack callBack2 = monitoringPopup.getMCallBack();
                if (callBack2 != null) {
                    callBack2.onClose();
                }
                monitoringPopup.dismiss();
                return;
            default:
                monitoringPopup.dismiss();
                return;
        }
    }
}
