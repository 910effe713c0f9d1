/*
 * On confirm of a withdraw popup, opens BindingVerificationActivity from WithdrawFragment, then
 * finishes the host activity held in _mActivity; cancel leaves everything as it is.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.widget.popup.UniversalPopup;

public final class WithdrawVerificationCallBack implements UniversalPopup.CallBack {
    public final WithdrawFragment fragment;

    public WithdrawVerificationCallBack(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        this.fragment.startActivity(BindingVerificationActivity.class);
        this.fragment._mActivity.finish();
    }

    @Override
    public final void cancel() {
    }
}
