package com.lib.turms.ui.partSplash;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Routes the (code, message) callbacks of ChatSplashActivity's start request by selector. */
public final class ChatSplashRequestRouter
        implements Function2 {


    public final int selector;

    public final ChatSplashActivity activity_;

    public ChatSplashRequestRouter(ChatSplashActivity chatSplashActivity, int selector) {
        this.selector = selector;
        this.activity_ = chatSplashActivity;
    }









    @Override
    public final Object invoke( Object   num,  Object   str) {
        // 0 (connect failed) and any other selector (login failed) both go to the activity's
        // failure handling, which retries up to three times; a missing code counts as 0.
        Integer code = (Integer) num;
        this.activity_.onFailed(code != null ? code : 0);
        return Unit.INSTANCE;
    }
}
