package com.selvalor.online.widget.popup;

import android.view.View;

import com.selvalor.online.utils.helper.AnalyticsEvents;

/**
 * Click handler for the second novice tutorial popup, with the step action chosen by type.
 */
public final class NoviceTutorial2PopupClickListener implements View.OnClickListener {
    public final int type;
    public final NoviceTutorial2Popup noviceTutorial2Popup;

    public NoviceTutorial2PopupClickListener(NoviceTutorial2Popup noviceTutorial2Popup, int i) {
        this.type = i;
        this.noviceTutorial2Popup = noviceTutorial2Popup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        NoviceTutorial2Popup noviceTutorial2Popup = this.noviceTutorial2Popup;
        // Types 0 and 1 both advance without closing. Type 2 logs the guide end and closes with no
        // callback. Type 3 and any higher type notify onNext or onFinish when a
        // callback is set, then close via d().
        switch (i) {
            case 0:
                noviceTutorial2Popup.showNextStep();
                return;
            case 1:
                noviceTutorial2Popup.showNextStep();
                return;
            case 2:
                AnalyticsEvents.logDemoGuideEnd();
                noviceTutorial2Popup.dismiss();
                return;
            case 3:
                NoviceTutorial2Popup.CallBack callBack = noviceTutorial2Popup.getMCallBack();
                if (callBack != null) {
                    callBack.onNext();
                }
                noviceTutorial2Popup.dismiss();
                return;
            default:
                NoviceTutorial2Popup.CallBack callBack2 = noviceTutorial2Popup.getMCallBack();
                if (callBack2 != null) {
                    callBack2.onFinish();
                }
                noviceTutorial2Popup.dismiss();
                return;
        }
    }
}
