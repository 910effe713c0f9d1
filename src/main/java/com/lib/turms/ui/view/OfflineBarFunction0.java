/*
 * Wraps one of two ChatOfflineBarView static callbacks as a Kotlin Function0, picked by the
 * integer kind fixed at construction.
 */
package com.lib.turms.ui.view;

import kotlin.jvm.functions.Function0;

public final class OfflineBarFunction0 implements Function0 {
    public final int kind;
    public final ChatOfflineBarView barView;

    public OfflineBarFunction0(ChatOfflineBarView chatOfflineBarView, int i) {
        this.kind = i;
        this.barView = chatOfflineBarView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ChatOfflineBarView chatOfflineBarView = this.barView;
        // Only kind 0 reaches visibleView; any other value, not just 1, falls to goneView.
        switch (i) {
            case 0:
                return ChatOfflineBarView.visibleView(chatOfflineBarView);
            default:
                return ChatOfflineBarView.goneView(chatOfflineBarView);
        }
    }
}
