package com.lib.turms.ui.partRoomInfo.presenter;

import kotlin.jvm.functions.Function2;

/* Routes the (code, message) callbacks of RoomAnnouncementPresenter requests by selector. */
public final class RoomAnnouncementRouter
        implements Function2 {
    public final int selector;
    public final RoomAnnouncementPresenter presenter;

    public RoomAnnouncementRouter(RoomAnnouncementPresenter roomAnnouncementPresenter, int selector) {
        this.selector = selector;
        this.presenter = roomAnnouncementPresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any selector other than 0 or 1 falls to the announcement error path, so a new callback
        // kind needs its own case before the default.
        switch (selector) {
            case 0:
                // The casts throw ClassCastException if the caller passes other types. A null code
                // or message passes the cast unchanged.
                return RoomAnnouncementPresenter$initRoom$1.onRoomMemberError(presenter,
                        (Integer) obj,
                        (String) obj2);
            case 1:
                return RoomAnnouncementPresenter$initRoom$1.onRoomInfoError(presenter,
                        (Integer) obj,
                        (String) obj2);
            default:

                return RoomAnnouncementPresenter$setAnnouncement$1.onSetAnnouncementError(
                        presenter,
                        (Integer) obj,
                        (String) obj2
                );
        }
    }

}
