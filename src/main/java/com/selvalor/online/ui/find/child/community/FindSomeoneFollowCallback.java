/*
 * Handles confirmation of a follow popup for one user captured at construction, asking
 * FindSomeoneFragment's presenter to unfollow that user. The request carries the user's sid and
 * the uid converted with ValueFormatUtils.toInt. Nothing is sent when the fragment has no
 * presenter.
 */
package com.selvalor.online.ui.find.child.community;

import com.selvalor.online.bean.User;
import com.selvalor.online.bean.request.FollowRequestBean;
import com.selvalor.online.mvp.presenter.CommunityPresenter;
import com.selvalor.online.widget.popup.FollowPopup;

public final class FindSomeoneFollowCallback implements FollowPopup.CallBack {
    public final FindSomeoneFragment fragment;
    public final User user;

    public FindSomeoneFollowCallback(FindSomeoneFragment findSomeoneFragment, User user) {
        this.fragment = findSomeoneFragment;
        this.user = user;
    }

    @Override // com.selvalor.online.widget.popup.FollowPopup.CallBack
    public final void onConfirm() {
        CommunityPresenter mPresenter = this.fragment.mPresenter;
        if (mPresenter != null) {
            User user = this.user;
            String sid = user.getSid();
            // Confirming the unfollow popup sends the unfollow request. A null sid passes null
            // instead of a request bean.
            mPresenter.unfollowUser(sid != null ? new FollowRequestBean(sid, io.reactivex.internal.observers.ValueFormatUtils.toInt(user.getUid()))
                    : null);
        }
    }
}
