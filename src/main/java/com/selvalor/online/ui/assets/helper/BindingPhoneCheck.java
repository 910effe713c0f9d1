/*
 * Decides whether to prompt the user to bind a phone, given a Boolean as the single argument. The
 * time of the last prompt is kept in AppCacheKeys.assetsBindingPhoneTimeMap. The minimum gap comes
 * from a string resource read as milliseconds, so the popup appears at most once per gap. Once the
 * gap has passed, the current time is stored first, and then a BindingPhonePopup is built and
 * shown on the given activity.
 */
package com.selvalor.online.ui.assets.helper;

import com.selvalor.online.R;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.widget.popup.BindingPhonePopup;
import com.fasterxml.jackson.annotation.AppRes;
import com.lxj.xpopup.core.BasePopupView;

import app.util.TaggedHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import popup.PopupConfig;

import io.reactivex.internal.observers.ValueFormatUtils;

import com.selvalor.online.utils.ResourceUtils;
public final class BindingPhoneCheck implements Function1 {
    public final BaseActivity activity;

    public BindingPhoneCheck(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A true argument returns before any timing check and leaves the stored time unchanged.
        if (((Boolean) obj).booleanValue()) {
            return Unit.INSTANCE;
        }
        long hourMillis = 3600000;
        long now = ResourceUtils.currentTimeMillis();
        TaggedHolder taggedHolder = AppCacheKeys.assetsBindingPhoneTimeMap;
        Number number = taggedHolder.getNumber();
        long lastShownTime = number.longValue();
        String intervalText = AppRes.getStringById(R.string.assets_binding_phone_time);
        // The resource text is parsed as a count of milliseconds. If it does not parse, 6 *
        // 3600000 = 21600000 ms is used.
        long interval = ValueFormatUtils.parseLongOrDefault(intervalText, 6 * hourMillis);
        // Show the binding popup at most once per configured interval (6 hours by default).
        if (now - lastShownTime < interval) {
            return Unit.INSTANCE;
        }
        // The time is saved before the popup is shown, so a popup the user dismisses still starts
        // a new gap. With the default gap, a prompt stored at time t blocks any other until t +
        // 21600000.
        taggedHolder.putNumber(Long.valueOf(ResourceUtils.currentTimeMillis()));
        PopupConfig popupConfig = new PopupConfig();
        popupConfig.isDismissOnBackPressed = Boolean.TRUE;
        popupConfig.isDismissOnTouchOutside = Boolean.TRUE;
        popupConfig.autoDismiss = Boolean.TRUE;
        Boolean bool = Boolean.FALSE;
        popupConfig.atView = null;
        popupConfig.watchView = null;
        popupConfig.hasBlurBg = bool;
        popupConfig.isRequestFocus = Boolean.TRUE;
        popupConfig.touchPoint = null;
        popupConfig.maxHeight = Integer.MIN_VALUE;
        popupConfig.isDestroyOnDismiss = false;
        popupConfig.enableDrag = true;
        popupConfig.isCenterHorizontal = false;
        popupConfig.keepScreenOn = false;
        popupConfig.isLightStatusBar = false;
        BindingPhonePopup bindingPhonePopup = new BindingPhonePopup(this.activity);
        ((BasePopupView) bindingPhonePopup).popupInfo = popupConfig;
        bindingPhonePopup.show();
        return Unit.INSTANCE;
    }
}
