/*
 * Handles clicks for the order confirm popup. Type 0 toggles the check through the popup's static
 * helper. Any other type closes the popup, stores its showHint value in the shared config cache,
 * then runs confirmCallback if it is set.
 */
package com.selvalor.online.widget.popup;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.util.ConfigCacheHolder;

public final class HorizontalDealOrderConfirmPopupClickListener implements View.OnClickListener {
    public final int type;
    public final HorizontalDealOrderConfirmPopup horizontalDealOrderConfirmPopup;

    public HorizontalDealOrderConfirmPopupClickListener(HorizontalDealOrderConfirmPopup horizontalDealOrderConfirmPopup, int i) {
        this.type = i;
        this.horizontalDealOrderConfirmPopup = horizontalDealOrderConfirmPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        HorizontalDealOrderConfirmPopup horizontalDealOrderConfirmPopup = this.horizontalDealOrderConfirmPopup;
        switch (i) {
            case 0:
                HorizontalDealOrderConfirmPopup.toggleCheck(horizontalDealOrderConfirmPopup);
                return;
            default:
                horizontalDealOrderConfirmPopup.dismiss();
                // The stored value is whatever showHint holds at the moment of this click; the
                // toggle branch itself writes nothing to the cache.
                ConfigCacheHolder.instance.saveShowHint(horizontalDealOrderConfirmPopup.showHint);
                Function0 function0 = horizontalDealOrderConfirmPopup.confirmCallback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
