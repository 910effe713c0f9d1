/*
 * Reacts to an amount entered in the demo-money popup by restarting the helper's gold retrieval
 * for that amount and logging the revision.
 */
package com.selvalor.online.utils.helper;

import com.selvalor.online.widget.popup.ChangeDemoMoneyPopup;

import kotlinx.coroutines.Job;

public final class DemoMoneyChangeCallback implements ChangeDemoMoneyPopup.CallBack {
    public final RetrieveGoldHelper helper;

    public DemoMoneyChangeCallback(RetrieveGoldHelper retrieveGoldHelper) {
        this.helper = retrieveGoldHelper;
    }

    @Override // com.selvalor.online.widget.popup.ChangeDemoMoneyPopup.CallBack
    public final void onAmountEntered(String amount) {
        RetrieveGoldHelper retrieveGoldHelper = this.helper;
        Job job = retrieveGoldHelper.job;
        // The previous retrieval is cancelled before the new job takes over the shared field, so a
        // request for an earlier amount does not keep running alongside it.
        if (job != null) {
            job.cancel(null);
        }
        retrieveGoldHelper.job = retrieveGoldHelper.retrieveGoldData(amount);
        AnalyticsEvents.logDemoRevise(amount);
    }
}
