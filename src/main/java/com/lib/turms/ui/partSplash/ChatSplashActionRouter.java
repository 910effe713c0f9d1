package com.lib.turms.ui.partSplash;

import android.view.View;

import com.lib.turms.ui.partGeneral.bean.ChatAccountBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Routes ChatSplashActivity click and request callbacks by selector. */
public final class ChatSplashActionRouter
        implements Function1 {
    public final int selector;

    public final ChatSplashActivity activity_;
    public ChatSplashActionRouter(ChatSplashActivity chatSplashActivity, int selector) {
        this.selector = selector;

        this.activity_ = chatSplashActivity;}

    @Override
    public final Object invoke( Object p0) {
        switch (selector) {
            case 0:
                // The retry tap requests again.
                activity_.initData();
                break;
            case 2:
                activity_.onRequestSuccess((ChatAccountBean) p0);
                break;
            default:
                // 1 (the language pack failed) and 3 (the account request failed) called
                // ChatSplashActivity.onLanguagePackFailed and onRequestFailed, which the activity does
                // not hold (it holds those error lambdas inline): dropped.
                break;
        }
        return Unit.INSTANCE;
    }
}
