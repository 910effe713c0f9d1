/*
 * Popup callback for RedEnvelopeFragment whose confirm opens the account security certification
 * page and then finishes the host activity; cancel does nothing.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.widget.popup.CouponResponsePopup;

public final class RedEnvelopeCouponExitCallback implements CouponResponsePopup.CallBack{

    public final RedEnvelopeFragment fragment;

    public RedEnvelopeCouponExitCallback(RedEnvelopeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void cancel() {

    }

    @Override
    public final void onConfirm() {
        // The cast requires the fragment's _mActivity to be a BaseActivity.
        InternalJumpHelper.openAccountSafeCertification((BaseActivity) fragment._mActivity);
        fragment._mActivity.finish();
    }

}
