/*
 * Type 0 runs the popup's confirm callback and then closes it; any other type only closes it.
 */
package com.selvalor.online.widget.popup;

import android.view.View;

public final class NewDefaultPopupClickListener implements View.OnClickListener {
    public final int type;
    public final NewDefaultPopup newDefaultPopup;

    public NewDefaultPopupClickListener(NewDefaultPopup newDefaultPopup, int i) {
        this.type = i;
        this.newDefaultPopup = newDefaultPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        NewDefaultPopup newDefaultPopup = this.newDefaultPopup;
        switch (i) {
            case 0:
                // callBack is read with no null check, so type 0 needs a callback set on the popup
                // before the click.
                newDefaultPopup.callBack.onConfirm();
                newDefaultPopup.dismiss();
                return;
            // Every other type just calls d().
            default:
                newDefaultPopup.dismiss();
                return;
        }
    }
}
