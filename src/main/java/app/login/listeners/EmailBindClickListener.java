/*
 * Handles clicks on the email-binding screen. Action 0 records the named analytics event, built on
 * the common bundle, and only then calls finish. Any other action forwards the view to the
 * activity's onViewClicked.
 */
package app.login.listeners;

import android.view.View;

import com.selvalor.online.ui.mine.child.login.EmailBindActivity;
import com.selvalor.online.utils.helper.AnalyticsEvents;

public final class EmailBindClickListener implements View.OnClickListener {
    public final int action;
    public final EmailBindActivity activity;

    public EmailBindClickListener(EmailBindActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "new_start_flow_register_select_region_back");
            activity.finish();
            return;
        }
        activity.onViewClicked(view);
    }
}
