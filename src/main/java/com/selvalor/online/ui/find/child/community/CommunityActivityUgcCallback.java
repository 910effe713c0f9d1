package com.selvalor.online.ui.find.child.community;

import com.selvalor.online.widget.popup.IsUgcPopup;

/**
 * Only forwards the popup's confirm to CommunityActivity.onUgcConfirm.
 */
public final class CommunityActivityUgcCallback implements IsUgcPopup.CallBack {
    public final CommunityActivity activity;

    public CommunityActivityUgcCallback(CommunityActivity communityActivity) {
        this.activity = communityActivity;
    }

    @Override // com.selvalor.online.widget.popup.IsUgcPopup.CallBack
    public final void onConfirm() {
        CommunityActivity.onUgcConfirm(this.activity);
    }
}
