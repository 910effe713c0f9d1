/*
 * Dispatches clicks for the demo money change popup by a type fixed at construction. Type 0 closes
 * the popup. Any other type hands the popup to its static submitIfValid method and closes nothing
 * here.
 */
package com.selvalor.online.widget.popup;

import android.view.View;

public final class ChangeDemoMoneyPopupClickListener implements View.OnClickListener {
    public final int type;
    public final ChangeDemoMoneyPopup changeDemoMoneyPopup;

    public ChangeDemoMoneyPopupClickListener(ChangeDemoMoneyPopup changeDemoMoneyPopup, int i) {
        this.type = i;
        this.changeDemoMoneyPopup = changeDemoMoneyPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                this.changeDemoMoneyPopup.dismiss();
                break;
            default:
                ChangeDemoMoneyPopup.submitIfValid(this.changeDemoMoneyPopup);
                break;
        }
    }
}
