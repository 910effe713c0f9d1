/*
 * Restores the business popup's volume add and volume less buttons when the long-touch holder asks
 * for a reset. It sets the popup's flags to 0 and repaints both buttons with one shared color. The
 * callback keeps no state of its own; every field it changes belongs to the popup passed in.
 */
package com.selvalor.online.widget.popup;

import com.selvalor.online.R;
import com.selvalor.online.ui.home.child.DealChartActivity;
import com.selvalor.online.widget.LetLongTouchHolder;
import com.coorchice.library.SuperTextView;

import com.selvalor.online.utils.ResourceUtils;

public final class BusinessPopupLongTouchCallback implements LetLongTouchHolder.CallBack {
    public final BusinessPopup businessPopup;

    public BusinessPopupLongTouchCallback(BusinessPopup businessPopup) {
        this.businessPopup = businessPopup;
    }

    @Override // com.selvalor.online.widget.LetLongTouchHolder.CallBack
    public final void resetSolidColors() {
        BusinessPopup businessPopup = this.businessPopup;
        businessPopup.flags = 0;
        SuperTextView superTextView = businessPopup.volumesAddView;
        DealChartActivity dealChartActivity = businessPopup.dealChartActivity;
        // One color resource serves both buttons, resolved against the popup's activity each time.
        int i = R.color.colorAddLess;
        superTextView.setSolid(ResourceUtils.getResourceColor(i, dealChartActivity));
        SuperTextView superTextView2 = businessPopup.volumesLessView;
        superTextView2.setSolid(ResourceUtils.getResourceColor(i, businessPopup.dealChartActivity));
    }
}
