/*
 * Confirm handler for a UniversalPopup used in hedging account activation. When the stored
 * response code equals the helper's successResultCode, it opens the recharge details screen from
 * the stored activity; cancel does nothing.
 */
package com.selvalor.online.utils.helper;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.widget.popup.UniversalPopup;

public final class BindingCallback implements UniversalPopup.CallBack {
    public final HedgingAccountActivationHelper $tmp0;
    public final BaseResponseBean $response;
    public final BaseActivity $this_runCatching;

    public BindingCallback(HedgingAccountActivationHelper tmp0, BaseResponseBean baseResponseBean, BaseActivity baseActivity) {
        this.$tmp0 = tmp0;
        this.$response = baseResponseBean;
        this.$this_runCatching = baseActivity;
    }

    @Override
    public final void onConfirm() {
        int successResultCode = this.$tmp0.successResultCode;
        BaseResponseBean response = this.$response;
        // The code is boxed so that a null response reaches toInt as null instead of being
        // dereferenced.
        if (successResultCode == io.reactivex.internal.observers.ValueFormatUtils.toInt(response != null ? Integer.valueOf(response.getCode()) : null)) {
            InternalJumpHelper.openRechargeDetailed(this.$this_runCatching, null, null, null, 0, null, null, 254);
        }
    }

    @Override
    public final void cancel() {
    }
}
