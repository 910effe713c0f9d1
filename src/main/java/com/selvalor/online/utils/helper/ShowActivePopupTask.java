/*
 * A deferred task that shows an ActivePopup for a banner unless the owning NewPopupListHelper
 * already has one on screen. The constructor only captures its arguments. invoke builds a
 * PopupConfig and gives the popup the image path, prompt mode and configure id. Everything else
 * goes to a PopupCloseCallback. invoke then shows the popup and records it as the helper's
 * activePopup, so the next run sees it.
 */
package com.selvalor.online.utils.helper;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.bean.Banner;
import com.selvalor.online.bean.Config;
import com.selvalor.online.widget.popup.ActivePopup;
import com.lxj.xpopup.core.BasePopupView;

import app.util.view.ViewExtensions;
import io.reactivex.internal.observers.ValueFormatUtils;
import popup.PopupConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowActivePopupTask implements Function0 {
    public final NewPopupListHelper popupListHelper;
    public final BaseActivity activity;
    public final Banner banner;
    public final Config config;
    public final int positionType;
    public final int pageIndex;
    public final String title;
    public final int type;
    public final List items;
    public final NewPopupListHelper.DismissCallBack dismissCallback;

    public ShowActivePopupTask(NewPopupListHelper popupListHelper, BaseActivity activity, Banner banner, Config config, int positionType, int pageIndex, String title, int type, List items, NewPopupListHelper.DismissCallBack dismissCallback) {
        this.popupListHelper = popupListHelper;
        this.activity = activity;
        this.banner = banner;
        this.config = config;
        this.positionType = positionType;
        this.pageIndex = pageIndex;
        this.title = title;
        this.type = type;
        this.items = items;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final Object invoke() {
        NewPopupListHelper popupListHelper = this.popupListHelper;
        BasePopupView activePopup = popupListHelper.activePopup;
        // If the previous popup reports isShow, nothing new is shown; Unit is returned either way
        // because Function0 must return a value.
        if (ViewExtensions.isTrue(activePopup != null ? Boolean.valueOf(activePopup.isShow()) : null)) {
            return Unit.INSTANCE;
        }
        PopupConfig popupConfig = new PopupConfig();
        // Shadowed background and focus requested, while back presses and outside touches are set
        // not to dismiss the popup.
        popupConfig.autoDismiss = true;
        popupConfig.atView = null;
        popupConfig.popupAnimation = null;
        popupConfig.hasBlurBg = false;
        popupConfig.hasShadowBg = true;
        popupConfig.customAnimator = null;
        popupConfig.maxWidth = Integer.MIN_VALUE;
        popupConfig.isCenterHorizontal = false;
        popupConfig.isRequestFocus = true;
        popupConfig.isClickThrough = false;
        popupConfig.isDarkTheme = false;
        popupConfig.isDestroyOnDismiss = false;
        popupConfig.isDismissOnBackPressed = false;
        popupConfig.isDismissOnTouchOutside = false;

        Banner banner = this.banner;
        String picPath = (banner != null) ? banner.getPicPath() : null;
        Config config = this.config;
        // Config and banner may be null, so their values are read through null checks before
        // conversion by ValueFormatUtils.toInt.
        int notHintMode = ValueFormatUtils.toInt((config != null ? config.isPrompt() : null));
        int popupId = ValueFormatUtils.toInt((banner != null ? banner.getConfigureId() : null));
        int positionType = this.positionType;
        int pageIndex = this.pageIndex;
        String title = this.title;
        BaseActivity activity = this.activity;
        int type = this.type;
        List items = this.items;
        NewPopupListHelper.DismissCallBack dismissCallback = this.dismissCallback;

        // The close callback receives every captured value plus the dismiss callback, while the
        // popup itself gets only the image, prompt mode and id.
        PopupCloseCallback callback = new PopupCloseCallback(positionType, pageIndex, title, banner, activity, type, items, config, dismissCallback);

        ActivePopup popup = new ActivePopup(activity, 0);
        popup.context = activity;
        popup.imageUrl = picPath;
        popup.notHintMode = notHintMode;
        popup.popupId = popupId;
        popup.popupInfo = callback;
        ((BasePopupView) popup).popupInfo = popupConfig;
        popup.show();

        // Recorded after show, so a later invoke returns early while this popup is still showing.
        popupListHelper.activePopup = popup;
        return Unit.INSTANCE;
    }
}
