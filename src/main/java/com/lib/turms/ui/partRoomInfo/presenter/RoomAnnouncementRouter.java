/*
 * One Function2 class stands in for three error callbacks of a single RoomAnnouncementPresenter.
 * The selector fixed at construction decides which presenter error handler receives each (code,
 * message) pair, so one instance is built per callback.
 */
package com.lib.turms.ui.partRoomInfo.presenter;

import com.lib.turms.ui.base.mvp.RequestErrors;

import kotlin.Unit;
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
        // 0 goes to the room-member error handler and 1 to the room-info one; every other value
        // falls to the announcement handler. A code that is not an Integer throws
        // ClassCastException, while null passes the cast.
        switch (selector) {
            case 0:
                presenter.onRoomMemberError((Integer) obj, (String) obj2);
                break;
            case 1:
                presenter.onRoomInfoError((Integer) obj, (String) obj2);
                break;
            default:
                presenter.onAnnouncementError((Integer) obj, (String) obj2);
                break;
        }
        // Unit is returned because a Kotlin function type with no result still yields
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
