package com.lib.turms.ui.partRoomInfo.presenter;

import com.lib.turms.ui.base.mvp.RequestErrors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Routes the (code, message) callbacks of RoomInfoPresenter requests by selector. */
public final class RoomInfoSessionRouter
        implements Function2 {

    public final int selector;
    public final RoomInfoPresenter presenter;

    public RoomInfoSessionRouter(RoomInfoPresenter roomInfoPresenter, int selector) {
        this.selector = selector;

        this.presenter = roomInfoPresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 and 1 are the room-info and member-info errors of initRoom, shown on the page; any
        // other selector is the leave-group error, toasted.
        if (selector == 0 || selector == 1) {
            RequestErrors.show(presenter.getView(), (Integer) obj, (String) obj2);
        } else {
            RequestErrors.toast(presenter.getView(), (Integer) obj, (String) obj2);
        }
        return Unit.INSTANCE;
    }
}
