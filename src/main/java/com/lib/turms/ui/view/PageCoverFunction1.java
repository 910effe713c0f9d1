/*
 * Wraps one of two ChatPageCoverView retry handlers as a Kotlin Function1, carrying the cover view
 * and a caller-supplied Function1 so each invocation passes both along with the clicked View.
 */
package com.lib.turms.ui.view;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PageCoverFunction1 implements Function1 {
    public final int kind;
    public final ChatPageCoverView coverView;
    public final Function1 handler;

    public PageCoverFunction1(ChatPageCoverView chatPageCoverView, Function1 function1, int i) {
        this.kind = i;
        this.coverView = chatPageCoverView;
        this.handler = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function1 function1 = this.handler;
        ChatPageCoverView chatPageCoverView = this.coverView;
        // Kind 0 selects onErrorWithoutImgRetry and any other kind selects onErrorRetry; the
        // argument is cast to View, so a non-View throws ClassCastException.
        switch (i) {
            case 0:
                return ChatPageCoverView.onErrorWithoutImgRetry(chatPageCoverView, function1, (View) obj);
            default:
                return ChatPageCoverView.onErrorRetry(chatPageCoverView, function1, (View) obj);
        }
    }
}
