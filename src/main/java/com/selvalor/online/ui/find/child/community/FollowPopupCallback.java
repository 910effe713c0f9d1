/*
 * Confirms a follow from the follow popup by sending the user's sid and numeric uid to the
 * presenter of the community fragment that opened the popup.
 */
package com.selvalor.online.ui.find.child.community;

import com.selvalor.online.bean.User;
import com.selvalor.online.bean.request.FollowRequestBean;
import com.selvalor.online.mvp.presenter.CommunityPresenter;
import com.selvalor.online.widget.popup.FollowPopup;

public final class FollowPopupCallback implements FollowPopup.CallBack {
    public final CommunityComplexFragment fragment;
    public final User user;

    public FollowPopupCallback(CommunityComplexFragment communityComplexFragment, User user) {
        this.fragment = communityComplexFragment;
        this.user = user;
    }

    @Override
    public final void onConfirm() {
        CommunityPresenter mPresenter = fragment.mPresenter;
        if (mPresenter != null) {
            String sid = user.getSid();
            // A user without a sid still triggers the call, with a null request, rather than
            // skipping it.
            mPresenter.followUser(sid != null
                    ? new FollowRequestBean(sid, io.reactivex.internal.observers.ValueFormatUtils.toInt(user.getUid()))
                    : null);
        }
    }
}
