/*
 * A Function1 that takes a Boolean result and shows one of two LiveDoublePopup dialogs over the
 * activity. False shows the phone-binding warning. True shows a prompt naming the followed user,
 * whose action is FollowTaskAction type 1. Both popups share the same dismissible configuration,
 * and the method always returns Unit.
 */
package com.selvalor.online.ui.live.helper;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.widget.popup.LiveDoublePopup;
import com.fasterxml.jackson.annotation.AppRes;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import popup.PopupConfig;
public final class NotifyPermissionHandler implements Function1 {
    public final BaseActivity activity;
    public final LiveFollowHelper data;

    public NotifyPermissionHandler(BaseActivity activity, LiveFollowHelper data) {
        this.activity = activity;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; anything else fails at the cast or at unboxing.
        if (!((Boolean) obj).booleanValue()) {
            PopupConfig popupConfig = new PopupConfig();
            Boolean bool = Boolean.TRUE;
            // Back press, outside touch and auto dismiss are all enabled, and the popup has a
            // shadow but no blur behind it.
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
            // BindPhonePopupAction with type 0 is this popup's action. SubscribeResultHandler
            // builds the same warning with type 1.
            BasePopupView basePopupViewS = new LiveDoublePopup(this.activity, AppRes.getStringById(R.string.phone_binding_warn), AppRes.getStringById(R.string.binding_now), AppRes.getStringById(R.string.later), new BindPhonePopupAction(this.activity, 0));
            basePopupViewS.popupInfo = popupConfig;
            basePopupViewS.show();
        } else {
            PopupConfig popupConfig2 = new PopupConfig();
            Boolean bool3 = Boolean.TRUE;
            popupConfig2.isDismissOnBackPressed = bool3;
            popupConfig2.isDismissOnTouchOutside = bool3;
            popupConfig2.autoDismiss = bool3;
            Boolean bool4 = Boolean.FALSE;
            popupConfig2.atView = null;
            popupConfig2.popupAnimation = null;
            popupConfig2.hasBlurBg = bool4;
            popupConfig2.hasShadowBg = bool3;
            popupConfig2.popupPosition = null;
            popupConfig2.navigationBarColor = Integer.MIN_VALUE;
            popupConfig2.isCenterHorizontal = false;
            popupConfig2.isRequestFocus = true;
            popupConfig2.isDestroyOnDismiss = false;
            popupConfig2.isDarkTheme = false;
            popupConfig2.isViewMode = false;
            // A null user name becomes an empty string before it is formatted into the message.
            String userName = this.data.userName;
            // FollowTaskAction type 1 cancels any running refresh job and relaunches it with the
            // switch set to true.
            BasePopupView basePopupViewS2 = new LiveDoublePopup(this.activity, AppRes.getFormattedString(R.string.live_notify_open, userName == null ? "" : userName), AppRes.getStringById(R.string.confirm), AppRes.getStringById(R.string.later), new FollowTaskAction(this.data, 1));
            basePopupViewS2.popupInfo = popupConfig2;
            basePopupViewS2.show();
        }
        return Unit.INSTANCE;
    }
}
