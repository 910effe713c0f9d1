/*
 * Zero-argument factory that builds parts of a ChatSplashActivity on demand by calling the
 * activity's static create methods with the stored activity. The selector picks which part is
 * built.
 */
package com.lib.turms.ui.partSplash;

import kotlin.jvm.functions.Function0;

/* Supplies the lazily created parts of ChatSplashActivity by selector. */
public final class ChatSplashSupplier
        implements Function0 {

    public final int selector;
    public final ChatSplashActivity activity_;
    public ChatSplashSupplier(ChatSplashActivity chatSplashActivity, int selector) {
        this.selector = selector;
        this.activity_ = chatSplashActivity;
     }
    @Override
    public final Object invoke() {
        // 0 yields the helper and 1 the chatroom info; any other selector, not only 2, yields the
        // loading animation. The factory's result is returned as is.
        switch (selector) {
            case 0:
                return
                        ChatSplashActivity.
                                createHelper((ChatSplashActivity) activity_);

            case 1:
                return

                        ChatSplashActivity.
                                        createChatroomInfo((ChatSplashActivity) activity_);

            default:
                return

                        ChatSplashActivity.
                                        createLoadingAnimation((ChatSplashActivity) activity_);
        }
    }
}
