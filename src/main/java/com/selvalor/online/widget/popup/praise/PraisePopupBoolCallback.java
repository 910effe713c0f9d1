/*
 * Adapts a one-argument Kotlin function taking a Boolean into a call to
 * PraiseHelper$showPraisePopup$1$1$1$1.i. The call carries the stored helper, activity and
 * position, and position may be null.
 */
package com.selvalor.online.widget.popup.praise;

import com.selvalor.online.base.activity.BaseActivity;

import kotlin.jvm.functions.Function1;

public final class PraisePopupBoolCallback implements Function1 {
    public final BaseActivity activity;
    public final PraiseHelper helper;
    public final Integer position;

    public PraisePopupBoolCallback(PraiseHelper praiseHelper, BaseActivity baseActivity, Integer num) {
        this.helper = praiseHelper;
        this.activity = baseActivity;
        this.position = num;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast and unboxed, so anything other than a non-null Boolean throws here.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return PraiseHelper$showPraisePopup$1$1$1$1.i(this.helper, this.activity, this.position, booleanValue);
    }
}
