package com.lib.turms.ui.partSplash;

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
        // Selector 0 reports a connect failure. Every other value is taken as a login failure, so
        // a third failure kind needs its own case.
        switch (selector) {

            case 0:
                // ChatSplashRequestRouter.this.activity_ is the same field as activity_.
                return
                        ChatSplashActivity$startRequest$1.onConnectFailed((ChatSplashActivity) ChatSplashRequestRouter.this.activity_,
                        (Integer) num, (String) str);
            default:
                return   ChatSplashActivity$startRequest$1.onLoginFailed((ChatSplashActivity) ChatSplashRequestRouter.this.activity_,
                       (Integer)  num, (String) str);


        }

        }





}
