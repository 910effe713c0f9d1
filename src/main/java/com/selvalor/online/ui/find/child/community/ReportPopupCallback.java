/*
 * Handles the report popup: cancel does nothing, and confirm asks the fragment's presenter to load
 * followers for the fragment's account id.
 */
package com.selvalor.online.ui.find.child.community;

import com.selvalor.online.mvp.presenter.CommunityPresenter;
import com.selvalor.online.widget.popup.UniversalPopup;

public final class ReportPopupCallback implements UniversalPopup.CallBack {
    public final CommunityCenterReportFragment fragment;

    public ReportPopupCallback(CommunityCenterReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void onConfirm() {
        CommunityPresenter communityPresenter = this.fragment.mPresenter;
        if (communityPresenter != null) {
            String accountId = this.fragment.getAccountId();
            // A null account id is sent as the empty string, and a null presenter skips the
            // request.
            communityPresenter.loadFollowers(accountId != null ? accountId : "");
        }
    }
}
