package com.selvalor.online.ui.find.child.community;

import com.selvalor.online.widget.popup.IsUgcPopup;

/**
 * Only forwards the popup's confirm (a tap on the rules title) to CommunityActivity.openCommunityRules.
 */
public final class CommunityActivityUgcCallback implements IsUgcPopup.CallBack {
    public final CommunityActivity activity;

    public CommunityActivityUgcCallback(CommunityActivity communityActivity) {
        this.activity = communityActivity;
    }

    @Override // com.selvalor.online.widget.popup.IsUgcPopup.CallBack
    public final void onConfirm() {
        this.activity.openCommunityRules();
    }
}
