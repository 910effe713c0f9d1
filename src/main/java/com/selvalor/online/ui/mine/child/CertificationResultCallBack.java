/*
 * Reacts to the dismissal of an IdentifyWaitPopup or ChangeBankcardSuccessPopup on
 * UpdateCertificationActivity. Index 0 and 1 behave the same: they broadcast
 * EVENT_CERTIFICATION_SUCCESS through EventPoster and close the activity. Any other index keeps
 * the activity open and asks it to fetch the certification status again.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.widget.popup.ChangeBankcardSuccessPopup;
import com.selvalor.online.widget.popup.IdentifyWaitPopup;

import app.events.EventPoster;
import app.analytics.NamedValue;

public final class CertificationResultCallBack implements IdentifyWaitPopup.CallBack, ChangeBankcardSuccessPopup.CallBack {
    public final int index;
    public final UpdateCertificationActivity activity;

    public CertificationResultCallBack(UpdateCertificationActivity updateCertificationActivity, int index) {
        this.index = index;
        this.activity = updateCertificationActivity;
    }

    @Override
    public final void onDismiss() {
        int index = this.index;
        UpdateCertificationActivity updateCertificationActivity = this.activity;
        switch (index) {
            case 0: {
                EventPoster.post(new NamedValue("EVENT_CERTIFICATION_SUCCESS"));
                updateCertificationActivity.finish();
                return;
            }
            case 1: {
                EventPoster.post(new NamedValue("EVENT_CERTIFICATION_SUCCESS"));
                updateCertificationActivity.finish();
                return;
            }
            default: {
                // No event is sent on this path; the activity stays open and refreshes its status
                // instead.
                updateCertificationActivity.fetchCertificationStatus();
                return;
            }
        }
    }
}
