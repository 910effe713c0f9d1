/*
 * Handles clicks for the close-out confirm popup, where type 0 confirms and any other type toggles
 * the tip flag. Confirming closes the popup, saves the current tip flag under
 * "close_position_popup", then runs the confirm function if one is present. Toggling flips showTip
 * and redraws its icon, so the value saved on confirm is whatever the user last toggled to.
 */
package com.selvalor.online.widget.popup;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.prefs.AppUtils;

public final class HorizontalDealCloseOutConfirmPopupClickListener implements View.OnClickListener {
    public final int type;
    public final HorizontalDealCloseOutConfirmPopup horizontalDealCloseOutConfirmPopup;

    public HorizontalDealCloseOutConfirmPopupClickListener(HorizontalDealCloseOutConfirmPopup horizontalDealCloseOutConfirmPopup, int i) {
        this.type = i;
        this.horizontalDealCloseOutConfirmPopup = horizontalDealCloseOutConfirmPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        HorizontalDealCloseOutConfirmPopup horizontalDealCloseOutConfirmPopup = this.horizontalDealCloseOutConfirmPopup;
        switch (i) {
            case 0:
                horizontalDealCloseOutConfirmPopup.dismiss();
                // The flag is saved before the confirm function runs, so that function already
                // sees the stored value.
                AppUtils.INSTANCE.saveToMmkv(horizontalDealCloseOutConfirmPopup.showTip, "close_position_popup");
                Function0 function0 = horizontalDealCloseOutConfirmPopup.getOnConfirm();
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                // Toggling does not save anything; the flag is stored only when the confirm branch
                // runs.
                horizontalDealCloseOutConfirmPopup.showTip = !horizontalDealCloseOutConfirmPopup.showTip;
                horizontalDealCloseOutConfirmPopup.refreshTipIcon();
                return;
        }
    }
}
