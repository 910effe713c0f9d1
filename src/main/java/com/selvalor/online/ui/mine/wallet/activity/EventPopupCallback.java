/*
 * When the popup is confirmed, this posts a NamedValue called event_assets_switch with the value 0
 * on the app event bus.
 */
package com.selvalor.online.ui.mine.wallet.activity;

import com.selvalor.online.widget.popup.UniversalPopup;

import app.events.EventBus;
import app.analytics.NamedValue;

public final class EventPopupCallback implements UniversalPopup.CallBack {

    @Override // com.selvalor.online.widget.popup.UniversalPopup.CallBack
    public final void onConfirm() {
        EventBus.post(new NamedValue("event_assets_switch", Integer.valueOf(0)));
    }

    @Override // com.selvalor.online.widget.popup.UniversalPopup.CallBack
    public final void cancel() {
    }
}
