/*
 * Wraps one of two ChatOfflineBarView event handlers as a Kotlin Function1, chosen by kind, and
 * forwards the bar view and the invoke argument.
 */
package com.lib.turms.ui.view;

import kotlin.jvm.functions.Function1;

public final class OfflineBarFunction1 implements Function1 {
    public final int kind;
    public final ChatOfflineBarView barView;

    public OfflineBarFunction1(ChatOfflineBarView chatOfflineBarView, int i) {
        this.kind = i;
        this.barView = chatOfflineBarView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        ChatOfflineBarView chatOfflineBarView = this.barView;
        // Kind 0 routes to onOnlineEvent; every other kind routes to onOfflineEvent, and the
        // argument is passed without a cast.
        switch (i) {
            case 0:
                return ChatOfflineBarView.onOnlineEvent(chatOfflineBarView, obj);
            default:
                return ChatOfflineBarView.onOfflineEvent(chatOfflineBarView, obj);
        }
    }
}
