/*
 * Dispatches one-argument event callbacks to static handlers on RoomInfoPresenter, passing the
 * stored presenter along with the payload. The selector chosen at construction fixes both the
 * handler and the payload type that the cast expects.
 */
package com.lib.turms.ui.partRoomInfo.presenter;

import com.lib.turms.ui.partGeneral.bean.RoomBean;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/* Routes RoomInfoPresenter event callbacks by selector. */
public final class RoomInfoRouter
        implements Function1 {
    public final int selector;
    public final RoomInfoPresenter presenter;

    public RoomInfoRouter(RoomInfoPresenter roomInfoPresenter, int selector) {
        this.selector = selector;
        this.presenter = roomInfoPresenter;
    }

    @Override
    public final Object invoke(Object obj) {

        // 0 expects a RoomBean, 1 a kotlin Pair and any other selector a Long. A payload of
        // another type throws ClassCastException, while null passes the cast. The handler's own
        // return value is handed back unchanged.
        switch (selector) {
            case 0:
                return RoomInfoPresenter.onRoomInfoEvent(
                        presenter,
                        (RoomBean) obj
                );
            case 1:
                return RoomInfoPresenter.onAnnouncementEvent(
                        presenter,
                        (Pair) obj
                );
            default:
                return RoomInfoPresenter.onLeaveGroupEvent(
                        presenter,
                        (Long) obj
                );
        }
    }
}
