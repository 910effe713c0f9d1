/*
 * Click handler whose type picks the action: type 0 opens the activity's monitoring popup through
 * BaseActivity.showMonitoringPopup, and any other type finishes the activity with its exit
 * transition.
 */
package com.selvalor.online.base.activity;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int type;

    public ActivityClickListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                BaseActivity.showMonitoringPopup(activity);
                return;
            default:
                activity.finishAfterTransition();
                return;
        }
    }
}
