/*
 * Builds the lazily created pieces of CommunityDetailsActivity through one Function0, with $case
 * choosing each one. Case 0 gives the binding, 1 and 2 the tool bar show and dismiss animations, 3
 * a refresh-and-close action, 4 the comment image adapter, and 5 and 6 the saved avatar and name.
 * Any other value gives a phone binding check helper tied to the activity's lifecycle. Each invoke
 * builds a new object, so the caller must cache it to keep a single instance.
 */
package com.selvalor.online.ui.find.child.community;

import android.view.animation.AnimationUtils;

import com.selvalor.online.R;
import com.selvalor.online.adapter.CommentImageAdapter;
import com.selvalor.online.utils.helper.PhoneBindCheckHelper;

import app.events.EventBus;
import events.MessageEvent;
import prefs.PreferenceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommunityDetailsLazyProvider implements Function0 {
    public final int $case;
    public final CommunityDetailsActivity activity;

    public CommunityDetailsLazyProvider(CommunityDetailsActivity communityDetailsActivity, int i) {
        this.$case = i;
        this.activity = communityDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                return CommunityDetailsActivity.createBinding(this.activity);
            case 1:
                return AnimationUtils.loadAnimation(this.activity, R.anim.activity_community_tool_show);
            case 2:
                return AnimationUtils.loadAnimation(this.activity, R.anim.activity_community_tool_dismiss);
            case 3:
                // Refresh the community list, close the center page and leave the details page
                EventBus.post(new MessageEvent("event_refresh_community"));
                EventBus.post(new MessageEvent("EVENT_COMMUNITY_FINISH_CENTER"));
                this.activity.finish();
                return Unit.INSTANCE;
            case 4:
                return new CommentImageAdapter(this.activity);
            case 5:
                // Both preference reads pass an empty string as the default value.
                return PreferenceUtils.getString(this.activity, "avatar", "");
            case 6:
                return PreferenceUtils.getString(this.activity, "name", "");
            default:
                return new PhoneBindCheckHelper(this.activity, this.activity.getLifecycle());
        }
    }
}
