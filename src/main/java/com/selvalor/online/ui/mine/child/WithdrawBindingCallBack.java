/*
 * On confirm of a withdraw popup, opens AccountBindingActivity with a bundle from intBundle(0,
 * "register_type"), then finishes the fragment's host activity through _mActivity; cancel does
 * nothing.
 */
package com.selvalor.online.ui.mine.child;

import android.os.Bundle;

import com.selvalor.online.widget.popup.UniversalPopup;

public final class WithdrawBindingCallBack implements UniversalPopup.CallBack {
    public final WithdrawFragment fragment;

    public WithdrawBindingCallBack(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        Bundle bundle = android.support.v4.media.TextHelper.intBundle(0, "register_type");
        this.fragment.startActivity(AccountBindingActivity.class, bundle);
        this.fragment._mActivity.finish();
    }

    @Override
    public final void cancel() {
    }
}
