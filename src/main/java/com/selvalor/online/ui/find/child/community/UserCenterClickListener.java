/*
 * On a click in the user center, builds a LiveFollowHelper for the shown user's name, sid and uid,
 * then toggles following using the follow button's current state, the activity's live-follow flag
 * and whether the profile is the user's own.
 */
package com.selvalor.online.ui.find.child.community;

import android.view.View;

import com.selvalor.online.bean.UserCenterInfoBean;
import com.selvalor.online.ui.live.helper.LiveFollowHelper;

public final class UserCenterClickListener implements View.OnClickListener {
    public final CommunityCenterActivity activity;
    public final UserCenterInfoBean userInfo;
    public final boolean isSelf;

    public UserCenterClickListener(CommunityCenterActivity activity, UserCenterInfoBean userInfo, boolean isSelf) {
        this.activity = activity;
        this.userInfo = userInfo;
        this.isSelf = isSelf;
    }

    @Override
    public final void onClick(View view) {
        // A new helper is built on every click, so nothing carries over from one click to the
        // next.
        LiveFollowHelper liveFollowHelper = new LiveFollowHelper(this.activity, this.userInfo.getName(), this.userInfo.getSid(), this.userInfo.getUid());
        liveFollowHelper.toggleFollow(this.activity.getBinding().followButton.getFollowed(), this.activity.getLiveFollowed(), this.isSelf);
    }
}
