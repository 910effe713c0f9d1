package com.lib.turms.ui.partRoomInfo.presenter;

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
        // The order differs from RoomAnnouncementRouter: here 0 is room info and 1 is room member.
        // Selector values do not carry over between the two routers.
        switch (selector) {
            case 0:

                return RoomInfoPresenter$initRoom$1.onRoomInfoError(

                        presenter,
                        (Integer) obj,
                        (String) obj2);
            case 1:

                return RoomInfoPresenter$initRoom$1.onRoomMemberError(

                        presenter,
                        (Integer) obj,
                        (String) obj2);

            default:
                // Every selector other than 0 or 1 is treated as a leave-group error.
                return RoomInfoPresenter$leaveGroup$1.onLeaveGroupError(
                        presenter,
                        (Integer) obj,
                        (String) obj2);
        }


    }




}
