/*
 * Reacts to a UniversalPopup on CommunityDetailsActivity. Confirming reloads the reward setting
 * through the activity's presenter and posts a refresh event, while cancelling does nothing.
 */
package com.selvalor.online.ui.find.child.community;

import com.selvalor.online.mvp.presenter.CommunityDetailsPresenter;
import com.selvalor.online.widget.popup.UniversalPopup;

public final class CommunityDetailsPopupCallback implements UniversalPopup.CallBack {
    public final CommunityDetailsActivity activity;

    public CommunityDetailsPopupCallback(CommunityDetailsActivity communityDetailsActivity) {
        this.activity = communityDetailsActivity;
    }

    @Override // com.selvalor.online.widget.popup.UniversalPopup.CallBack
    public final void cancel() {
    }

    @Override // com.selvalor.online.widget.popup.UniversalPopup.CallBack
    public final void onConfirm() {
        CommunityDetailsPresenter mPresenter = this.activity.mPresenter;
        if (mPresenter != null) {
            mPresenter.loadRewardSetting();
        }
        // The event is posted whether or not the presenter exists.
        com.google.common.base.SharedHelpers.postEvent("event_refresh_reward");
    }
}
