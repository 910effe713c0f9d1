/*
 * Click handler for the photo browser's buttons, with the action chosen by type: 0 for the close
 * icon, 1 for confirm and 2 for the save bar's close icon.
 */
package com.selvalor.online.widget.web;

import android.view.View;

import app.analytics.NamedValue;
import app.events.EventBusUtils;
public final class PhotoBrowserClickListener implements View.OnClickListener {
    public final PhotoBrowserActivity activity;
    public final int type;

    public PhotoBrowserClickListener(PhotoBrowserActivity photoBrowserActivity, int i) {
        this.type = i;
        this.activity = photoBrowserActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                PhotoBrowserActivity photoBrowserActivity = this.activity;
                PhotoThumbnailAdapter adapter = photoBrowserActivity.adapter;
                // Confirm posts the highlighted thumbnail URL under event_change_community_bg and
                // then finishes; without a thumbnail adapter the click is ignored and the screen
                // stays open.
                if (adapter != null) {
                    EventBusUtils.post(new NamedValue("event_change_community_bg", adapter.currentUrl));
                    photoBrowserActivity.finish();
                    return;
                }
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
