/*
 * Sends like and dislike taps from the comment list to the fragment's presenter as setFollowState
 * calls, with true for a like and false for a dislike; both strings are passed on unchanged.
 */
package com.selvalor.online.ui.find.child.community;

import com.selvalor.online.adapter.CommentAdapter;
import com.selvalor.online.mvp.presenter.CommunityPresenter;

public final class CommentLikeCallback implements CommentAdapter.LikeCallBack {
    public final CommunityCommentFragment fragment;

    public CommentLikeCallback(CommunityCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCommentDislike(String str, String str2) {
        CommunityPresenter communityPresenter = this.fragment.mPresenter;
        // The presenter is read when the tap happens and may be null, in which case the tap is
        // dropped without a request.
        if (communityPresenter != null) {
            communityPresenter.setFollowState(str, str2, false);
        }
    }

    @Override
    public final void onCommentLike(String str, String str2) {
        CommunityPresenter communityPresenter = this.fragment.mPresenter;
        if (communityPresenter != null) {
            communityPresenter.setFollowState(str, str2, true);
        }
    }
}
