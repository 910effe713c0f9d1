/*
 * On confirm of a withdraw popup, closes the activity hosting WithdrawFragment through its
 * _mActivity field; cancel does nothing and leaves the screen open.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.widget.popup.UniversalPopup;

public final class WithdrawDismissCallBack implements UniversalPopup.CallBack {
    public final WithdrawFragment fragment;

    public WithdrawDismissCallBack(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        this.fragment._mActivity.finish();
    }

    @Override
    public final void cancel() {
    }
}
