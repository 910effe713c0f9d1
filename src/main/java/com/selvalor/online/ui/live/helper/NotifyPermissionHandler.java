package com.selvalor.online.ui.live.helper;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.widget.popup.LiveDoublePopup;
import com.fasterxml.jackson.annotation.c_2;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import popup.PopupConfig;
/**
 * Takes a Boolean. False shows the phone-binding prompt; true shows the notify-open prompt naming
 * data.userName.
 */
public final class NotifyPermissionHandler implements Function1 {
    public final BaseActivity activity;
    public final LiveFollowHelper data;

    public NotifyPermissionHandler(BaseActivity activity, LiveFollowHelper data) {
        this.activity = activity;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; anything else fails on the cast or unboxing.
        if (!((Boolean) obj).booleanValue()) {
            // Both branches build the same config values separately, so changing one does not
            // change the other.
            PopupConfig popupConfig = new PopupConfig();
            Boolean bool = Boolean.TRUE;
            popupConfig.a = bool;
            popupConfig.b = bool;
            popupConfig.c = bool;
            Boolean bool2 = Boolean.FALSE;
            popupConfig.d = null;
            popupConfig.e = null;
            popupConfig.h = bool2;
            popupConfig.j = bool;
            popupConfig.k = null;
            popupConfig.l = Integer.MIN_VALUE;
            popupConfig.o = false;
            popupConfig.p = true;
            popupConfig.q = false;
            popupConfig.r = false;
            popupConfig.s = false;
            // Uses binding action type 0, where SubscribeResultHandler passes 1 for the same
            // prompt.
            BasePopupView basePopupViewS = new LiveDoublePopup(this.activity, c_2.A(R.string.phone_binding_warn), c_2.A(R.string.binding_now), c_2.A(R.string.later), new BindPhonePopupAction(this.activity, 0));
            basePopupViewS.popupInfo = popupConfig;
            basePopupViewS.show();
        } else {
            PopupConfig popupConfig2 = new PopupConfig();
            Boolean bool3 = Boolean.TRUE;
            popupConfig2.a = bool3;
            popupConfig2.b = bool3;
            popupConfig2.c = bool3;
            Boolean bool4 = Boolean.FALSE;
            popupConfig2.d = null;
            popupConfig2.e = null;
            popupConfig2.h = bool4;
            popupConfig2.j = bool3;
            popupConfig2.k = null;
            popupConfig2.l = Integer.MIN_VALUE;
            popupConfig2.o = false;
            popupConfig2.p = true;
            popupConfig2.q = false;
            popupConfig2.r = false;
            popupConfig2.s = false;
            String userName = this.data.userName;
            // A null userName is passed as an empty string rather than null. Confirming runs
            // FollowTaskAction type 1, which restarts the refresh job.
            BasePopupView basePopupViewS2 = new LiveDoublePopup(this.activity, c_2.B(R.string.live_notify_open, userName == null ? "" : userName), c_2.A(R.string.confirm), c_2.A(R.string.later), new FollowTaskAction(this.data, 1));
            basePopupViewS2.popupInfo = popupConfig2;
            basePopupViewS2.show();
        }
        return Unit.INSTANCE;
    }
}
