/*
 * Handles the clicks of a tutorial popup that has option buttons and close buttons, chosen by
 * type. Types 0 to 4 report a selection and move to the final step. Type 5 logs the guide end and
 * closes without a callback. Higher types call onFinish and close. The callback is optional and is
 * fetched again on every click, so it can be set or replaced after the listener is built.
 */
package com.selvalor.online.widget.popup;

import android.view.View;

import com.selvalor.online.utils.helper.AnalyticsEvents;

public final class NoviceTutorial3PopupClickListener implements View.OnClickListener {
    public final int type;
    public final NoviceTutorial3Popup noviceTutorial3Popup;

    public NoviceTutorial3PopupClickListener(NoviceTutorial3Popup noviceTutorial3Popup, int i) {
        this.type = i;
        this.noviceTutorial3Popup = noviceTutorial3Popup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        NoviceTutorial3Popup noviceTutorial3Popup = this.noviceTutorial3Popup;
        // Each option type passes its own value, 0 to 4, to onSelect when a callback is
        // set. It then shows the final step without closing. The type must therefore equal the
        // option position expected by the callback.
        switch (i) {
            case 0:
                NoviceTutorial3Popup.CallBack callBack = noviceTutorial3Popup.getMCallBack();
                if (callBack != null) {
                    // For example, a listener built with type 2 reports onSelect(2) through the
                    // matching case below.
                    callBack.onSelect(0);
                }
                // showFinalStep runs even with no callback, so the screen advances either way.
                noviceTutorial3Popup.showFinalStep();
                return;
            case 1:
                NoviceTutorial3Popup.CallBack callBack2 = noviceTutorial3Popup.getMCallBack();
                if (callBack2 != null) {
                    callBack2.onSelect(1);
                }
                noviceTutorial3Popup.showFinalStep();
                return;
            case 2:
                NoviceTutorial3Popup.CallBack callBack3 = noviceTutorial3Popup.getMCallBack();
                if (callBack3 != null) {
                    callBack3.onSelect(2);
                }
                noviceTutorial3Popup.showFinalStep();
                return;
            case 3:
                NoviceTutorial3Popup.CallBack callBack4 = noviceTutorial3Popup.getMCallBack();
                if (callBack4 != null) {
                    callBack4.onSelect(3);
                }
                noviceTutorial3Popup.showFinalStep();
                return;
            case 4:
                NoviceTutorial3Popup.CallBack callBack5 = noviceTutorial3Popup.getMCallBack();
                if (callBack5 != null) {
                    callBack5.onSelect(4);
                }
                noviceTutorial3Popup.showFinalStep();
                return;
            case 5:
                // Type 5 never looks at the callback, unlike the option types and the default
                // branch.
                AnalyticsEvents.logDemoGuideEnd();
                noviceTutorial3Popup.dismiss();
                return;
            // Any type above 5 calls onFinish when a callback is set, then closes.
            default:
                NoviceTutorial3Popup.CallBack callBack6 = noviceTutorial3Popup.getMCallBack();
                if (callBack6 != null) {
                    callBack6.onFinish();
                }
                // dismiss() runs whether or not a callback was found.
                noviceTutorial3Popup.dismiss();
                return;
        }
    }
}
