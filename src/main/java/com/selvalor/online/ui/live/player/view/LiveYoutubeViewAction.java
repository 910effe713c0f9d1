/*
 * Deferred PiP request for a LiveYoutubeView. Every kind, including the 3 used by
 * LiveActionCallback, calls onPipRequested with the stored room id, so the kind does not change
 * the result.
 */
package com.selvalor.online.ui.live.player.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveYoutubeViewAction implements Function0 {
    public final int kind;
    public final LiveYoutubeView view;

    public LiveYoutubeViewAction(LiveYoutubeView liveYoutubeView, Integer num, int i) {
        this.kind = i;
        this.view = liveYoutubeView;
        this.roomId = num;
    }

    /**
     * Declared after the constructor but still assigned in it, because a final field may be set
     * anywhere in the constructor.
     */
    public final Integer roomId;

    @Override
    public final Object invoke() {
        Integer num = this.roomId;
        LiveYoutubeView liveYoutubeView = this.view;
        switch (this.kind) {
            case 0:
                liveYoutubeView.onPipRequested(num);
                return Unit.INSTANCE;
            case 1:
                liveYoutubeView.onPipRequested(num);
                return Unit.INSTANCE;
            case 2:
                liveYoutubeView.onPipRequested(num);
                return Unit.INSTANCE;
            default:
                liveYoutubeView.onPipRequested(num);
                return Unit.INSTANCE;
        }
    }
}
