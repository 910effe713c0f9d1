/*
 * A Function1 that takes a Boolean result and either subscribes or asks the user to bind a phone.
 * On true it cancels the helper's current subscribe job and calls requestSubscribe with the stored
 * type, live id, strategy id and success callback. On false it shows the phone-binding warning
 * with BindPhonePopupAction type 1. It returns Unit either way.
 */
package com.selvalor.online.ui.live.helper;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.widget.popup.LiveDoublePopup;
import com.fasterxml.jackson.annotation.AppRes;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import popup.PopupConfig;
public final class SubscribeResultHandler implements Function1 {

    public final BaseActivity activity;

    public final LiveSubscribeHelper helper;

    public final Integer liveId;

    public final Function1 onSuccess;

    public final Integer strategyId;

    /**
     * Passed to requestSubscribe first, ahead of the live id and strategy id, although the
     * constructor takes it third.
     */
    public final Integer subscribeType;

    public SubscribeResultHandler(LiveSubscribeHelper helper, Integer num, Integer num2, Integer num3, Function1 function1, BaseActivity activity) {
        this.helper = helper;
        this.liveId = num;
        this.strategyId = num2;
        this.subscribeType = num3;
        this.onSuccess = function1;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; anything else fails at the cast or at unboxing.
        if (((Boolean) obj).booleanValue()) {
            LiveSubscribeHelper liveSubscribeHelper = this.helper;
            // The old subscribe job is cancelled before the new request starts, so an earlier
            // request is not left running beside it.
            Job job = liveSubscribeHelper.subscribeJob;
            if (job != null) {
                job.cancel(null);
            }
            liveSubscribeHelper.requestSubscribe(this.subscribeType, this.liveId, this.strategyId, this.onSuccess);
        } else {
            // Same dismissible settings and warning texts as in NotifyPermissionHandler; only the
            // BindPhonePopupAction type differs.
            PopupConfig popupConfig = new PopupConfig();
            Boolean bool = Boolean.TRUE;
            popupConfig.isDismissOnBackPressed = bool;
            popupConfig.isDismissOnTouchOutside = bool;
            popupConfig.autoDismiss = bool;
            Boolean bool2 = Boolean.FALSE;
            popupConfig.atView = null;
            popupConfig.popupAnimation = null;
            popupConfig.hasBlurBg = bool2;
            popupConfig.hasShadowBg = bool;
            popupConfig.popupPosition = null;
            popupConfig.navigationBarColor = Integer.MIN_VALUE;
            popupConfig.isCenterHorizontal = false;
            popupConfig.isRequestFocus = true;
            popupConfig.isDestroyOnDismiss = false;
            popupConfig.isDarkTheme = false;
            popupConfig.isViewMode = false;
            BasePopupView basePopupViewS = new LiveDoublePopup(this.activity, AppRes.getStringById(R.string.phone_binding_warn), AppRes.getStringById(R.string.binding_now), AppRes.getStringById(R.string.later), new BindPhonePopupAction(this.activity, 1));
            basePopupViewS.popupInfo = popupConfig;
            basePopupViewS.show();
        }
        return Unit.INSTANCE;
    }
}
