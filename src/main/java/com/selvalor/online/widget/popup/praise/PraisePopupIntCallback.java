/*
 * Adapts a one-argument Kotlin function taking an Integer into a call to
 * PraiseHelper$showPraisePopup$1.j, together with the stored helper and activity.
 */
package com.selvalor.online.widget.popup.praise;

import com.selvalor.online.base.activity.BaseActivity;

import kotlin.jvm.functions.Function1;

public final class PraisePopupIntCallback implements Function1 {
    public final BaseActivity activity;
    public final PraiseHelper helper;

    public PraisePopupIntCallback(PraiseHelper praiseHelper, BaseActivity baseActivity) {
        this.helper = praiseHelper;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        return PraiseHelper$showPraisePopup$1.j(this.helper, this.activity, intValue);
    }
}
