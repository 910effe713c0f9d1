package com.selvalor.online.ui.find.child.community;

import com.selvalor.online.adapter.CommunityPublishImageAdapter;
import com.selvalor.online.widget.popup.SinglePopupListener;

import app.events.EventBusHelper;
import app.analytics.NamedValue;

/**
 * When the publish popup is confirmed, both community events are posted and then the activity is
 * closed.
 */
public final class PublishImageCallback implements CommunityPublishImageAdapter.OnAddPicClickListener, SinglePopupListener.CallBack {
    public final CommunityPublishActivity activity;

    public PublishImageCallback(CommunityPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Both events go out before finish(), while the activity is still alive.
        EventBusHelper.post(new NamedValue("event_community_publish"));
        EventBusHelper.post(new NamedValue("event_refresh_community"));
        this.activity.finish();
    }
}
