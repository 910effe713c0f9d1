package com.lib.turms.ui.partRoomInfo.presenter;

import com.lib.turms.ui.base.mvp.RequestErrors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Routes the (code, message) callbacks of RoomMemberListPresenter requests by selector. */
public final class RoomMemberListSessionRouter
        implements Function2 {


    public final int selector;

    public final RoomMemberListPresenter presenter_;

    public RoomMemberListSessionRouter(RoomMemberListPresenter roomMemberListPresenter, int selector) {
        this.selector = selector;

        this.presenter_ = roomMemberListPresenter;

    }





    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 is the init (my role) error and any other selector the member-list error; both are
        // shown on the page.
        RequestErrors.show(presenter_.getView(), (Integer) obj, (String) obj2);
        return Unit.INSTANCE;
    }
}
