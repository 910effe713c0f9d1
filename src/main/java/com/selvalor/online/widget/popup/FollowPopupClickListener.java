/*
 * Handles the follow popup's two click roles by type. Type 0 only closes it. Any other type closes
 * it and then calls the confirm callback if one is set.
 */
package com.selvalor.online.widget.popup;

import android.view.View;

public final class FollowPopupClickListener implements View.OnClickListener {
    public final int type;
    public final FollowPopup followPopup;

    public FollowPopupClickListener(FollowPopup followPopup, int i) {
        this.type = i;
        this.followPopup = followPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        FollowPopup followPopup = this.followPopup;
        switch (i) {
            case 0:
                followPopup.dismiss();
                return;
            default:
                // Closing comes first, so the callback runs after dismiss() has already been
                // called.
                followPopup.dismiss();
                FollowPopup.CallBack callBack = followPopup.getCallBack();
                if (callBack != null) {
                    callBack.onConfirm();
                    return;
                }
                return;
        }
    }
}
