package com.lib.turms.ui.partSplash;

import android.view.View;

import com.lib.turms.ui.partGeneral.bean.ChatAccountBean;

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
        // The argument type depends on the selector: View for 0, ChatAccountBean for 2, and
        // Integer for 1 and every other value. Passing the wrong one throws ClassCastException
        // only when invoked.
        switch (selector) {
            case 0:
                return ChatSplashActivity.onRetryClick((ChatSplashActivity) activity_,
                        (View) p0);
            case 1:
                return ChatSplashActivity.onLanguagePackFailed((ChatSplashActivity) activity_,
                       (Integer) p0);
            case 2:
                return ChatSplashActivity.onRequestSucceeded((ChatSplashActivity) activity_,
                        ( ChatAccountBean) p0);
            default:
                return ChatSplashActivity.onRequestFailed(
                        (ChatSplashActivity) activity_,
                        (Integer) p0);}
    }
}
