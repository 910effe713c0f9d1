/*
 * Popup callback for WithdrawFragment: confirming opens the account security certification page
 * from the fragment's _mActivity, and cancelling takes no action.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.widget.popup.UniversalPopup;

public final class WithdrawUniversalCallback implements UniversalPopup.CallBack{

    public final WithdrawFragment fragment;

    public WithdrawUniversalCallback(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void cancel() {

    }

    @Override
    public final void onConfirm() {
        InternalJumpHelper.openAccountSafeCertification(fragment._mActivity);
    }
}
