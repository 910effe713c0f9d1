/*
 * Routes clicks from the business popup's views by a type code fixed at construction. Type 0
 * closes the popup, and type 1 hands off to its deal-click handler. Any other type opens a total
 * payment amount popup over the same activity. That third path builds a fresh popup configuration
 * on every click, so no settings carry over from one opening to the next.
 */
package com.selvalor.online.widget.popup;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

import popup.PopupConfig;
public final class BusinessPopupClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own cases; every other value falls to the default branch.
     */
    public final int type;
    public final BusinessPopup businessPopup;

    public BusinessPopupClickListener(BusinessPopup businessPopup, int i) {
        this.type = i;
        this.businessPopup = businessPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        BusinessPopup businessPopup = this.businessPopup;
        switch (i) {
            case 0:
                businessPopup.dismiss();
                return;
            case 1:
                businessPopup.onDealClick();
                return;
            default:
                // With no margin text the click does nothing, because the payment popup is built
                // from that text.
                if (businessPopup.marginText != null) {
                    PopupConfig mPopupConfig = new PopupConfig();
                    Boolean enabled = Boolean.TRUE;
                    mPopupConfig.isDismissOnBackPressed = enabled;
                    mPopupConfig.isDismissOnTouchOutside = enabled;
                    mPopupConfig.autoDismiss = enabled;
                    Boolean disabled = Boolean.FALSE;
                    mPopupConfig.atView = null;
                    mPopupConfig.watchView = null;
                    mPopupConfig.autoOpenSoftInput = disabled;
                    mPopupConfig.isMoveUpToKeyboard = enabled;
                    mPopupConfig.popupPosition = null;
                    mPopupConfig.navigationBarColor = Integer.MIN_VALUE;
                    mPopupConfig.isCenterHorizontal = false;
                    mPopupConfig.isRequestFocus = true;
                    mPopupConfig.isLightStatusBar = false;
                    mPopupConfig.isLightNavigationBar = false;
                    mPopupConfig.isViewMode = false;
                    BasePopupView popup = new TotalPaymentAmountPopup(businessPopup.dealChartActivity, businessPopup.socketType, businessPopup.marginText);
                    // The configuration is attached before show() so it is already in place when
                    // the popup is displayed.
                    popup.popupInfo = mPopupConfig;
                    popup.show();
                }
                return;
        }
    }
}
