/*
 * Handles confirm from two popups on LanguageSelectActivity. Index 0 simply closes the activity.
 * Any other index also closes it unless its popup is showing; in that case it dismisses the popup
 * and posts a SwitchRunnable on the activity's handler after 100 ms.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.widget.popup.DealSuccessLanguagePopup;
import com.selvalor.online.widget.popup.SinglePopupListener;
import com.lxj.xpopup.core.BasePopupView;

import app.callbacks.SwitchRunnable;

public final class LanguageSelectCallBack implements SinglePopupListener.CallBack, DealSuccessLanguagePopup.CallBack {
    public final int index;
    public final LanguageSelectActivity activity;

    public LanguageSelectCallBack(LanguageSelectActivity languageSelectActivity, int index) {
        this.index = index;
        this.activity = languageSelectActivity;
    }

    @Override
    public final void onConfirm() {
        switch (this.index) {
            case 0:
                this.activity.finish();
                return;
            default:
                LanguageSelectActivity languageSelectActivity = this.activity;
                BasePopupView basePopupView = languageSelectActivity.popup;
                // A popup that exists but is hidden counts the same as no popup.
                if (basePopupView == null || !basePopupView.isShow()) {
                    languageSelectActivity.finish();
                    return;
                }
                languageSelectActivity.popup.dismiss();
                // Clearing the field means a later confirm sees no popup and takes the finish
                // path.
                languageSelectActivity.popup = null;
                languageSelectActivity.handler.postDelayed(new SwitchRunnable(languageSelectActivity, 25), 100);
                return;
        }
    }
}
