/*
 * Zero-argument callbacks for LoginHomeActivity, reached through the holder's target, which must
 * be that activity or the cast throws. Type 0 asks the presenter for web content and type 1 asks
 * it to request data. Any other type logs an analytics event and opens chat from the login screen.
 */
package com.selvalor.online.ui.login.helper;

import account.listeners.TypedCallbackHolder;

import com.selvalor.online.bean.request.WebContentRequestBean;
import com.selvalor.online.ui.login.activity.LoginHomeActivity;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.ChatHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginHomeFunction implements Function0 {
    public final int type;
    public final TypedCallbackHolder holder;

    public LoginHomeFunction(TypedCallbackHolder typedCallbackHolder, int type) {
        this.type = type;
        this.holder = typedCallbackHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int currentType = this.type;
        TypedCallbackHolder callbackHolder = this.holder;
        switch (currentType) {
            case 0: {
                WebContentRequestBean webContentRequestBean = new WebContentRequestBean();
                webContentRequestBean.setType("7");
                ((LoginHomeActivity) callbackHolder.target).mPresenter.getWebContent(webContentRequestBean);
                return Unit.INSTANCE;
            }
            case 1:
                ((LoginHomeActivity) callbackHolder.target).mPresenter.requestData();
                return Unit.INSTANCE;
            default:
                // The analytics event is sent before the chat opens; the chat is started with the
                // source "login" and an empty second string.
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "new_start_flow_register_to_help");
                ChatHelper.launchChat((LoginHomeActivity) callbackHolder.target, "login", "");
                return Unit.INSTANCE;
        }
    }
}
