package com.lib.turms.ui.partRoomInfo.presenter;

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

        // Only selector 0 is the init error. Every other value, negatives included, goes to the
        // general member error handler.
        switch (selector) {
            case 0:

                // The cast matches the field type and cannot fail.
                return RoomMemberListPresenter$init$1.onInitError(((RoomMemberListPresenter) this.presenter_),
                        (Integer) obj,
                        (String) obj2
                );
            default:

                return RoomMemberListPresenter.onMemberError(((RoomMemberListPresenter) this.presenter_),
                        (Integer) obj,
                        (String) obj2
                );







        }
    }
}
