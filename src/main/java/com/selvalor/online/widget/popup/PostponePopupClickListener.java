/*
 * Maps postpone popup clicks to callback methods by type: 0 onPostpone, 1 onVerifyEmail, 2
 * onCompleteActivation and 3 onAuthenticate. Each is called only when a callback is set. Types 4
 * and above only close the popup, and every type closes it at the end.
 */
package com.selvalor.online.widget.popup;

import android.view.View;

public final class PostponePopupClickListener implements View.OnClickListener {
    public final int type;
    public final PostponePopup postponePopup;

    public PostponePopupClickListener(PostponePopup postponePopup, int i) {
        this.type = i;
        this.postponePopup = postponePopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        PostponePopup postponePopup = this.postponePopup;
        switch (i) {
            case 0:
                PostponePopup.CallBack callBack = postponePopup.getCallBack();
                if (callBack != null) {
                    callBack.onPostpone();
                }
                // The callback runs before dismiss() is called here.
                postponePopup.dismiss();
                return;
            case 1:
                PostponePopup.CallBack callBack2 = postponePopup.getCallBack();
                if (callBack2 != null) {
                    callBack2.onVerifyEmail();
                }
                postponePopup.dismiss();
                return;
            case 2:
                PostponePopup.CallBack callBack3 = postponePopup.getCallBack();
                if (callBack3 != null) {
                    callBack3.onCompleteActivation();
                }
                postponePopup.dismiss();
                return;
            case 3:
                PostponePopup.CallBack callBack4 = postponePopup.getCallBack();
                if (callBack4 != null) {
                    callBack4.onAuthenticate();
                }
                postponePopup.dismiss();
                return;
            // Type 4 and the default branch behave the same.
            case 4:
                postponePopup.dismiss();
                return;
            default:
                postponePopup.dismiss();
                return;
        }
    }
}
