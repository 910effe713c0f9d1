package com.lib.turms.ui.partRoomInfo.presenter;

import kotlin.jvm.functions.Function2;

/* Routes the (code, message) callbacks of RoomMemberDetailPresenter requests by selector. */
public final class RoomMemberDetailRouter
        implements Function2 {

    public final int selector;

    public final RoomMemberDetailPresenter presenter;

    public RoomMemberDetailRouter(RoomMemberDetailPresenter roomMemberDetailPresenter, int selector) {
        this.selector = selector;

        this.presenter = roomMemberDetailPresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

                // Selectors 0 and 1 go to handleError for the role and member-info requests.
                // Selectors 2 and above go to showErrorToast for removal and private chat. Any
                // selector outside 0 to 2, negatives included, reaches the private chat path.
                switch (selector) {
                    case 0:
                        // The presenter cast repeats the field's declared type, so it never fails.
                        return RoomMemberDetailPresenter$getMyRole$1.
                                handleError((RoomMemberDetailPresenter) presenter,
                                        (Integer) obj,
                                        (String) obj2);
                    case 1:
                        return RoomMemberDetailPresenter$getRoomMemberInfo$1.
                                 handleError(((RoomMemberDetailPresenter) presenter),
                                        (Integer) obj,
                                        (String) obj2);
                    case 2:
                        return RoomMemberDetailPresenter$removeUser$1.showErrorToast(
                                ((RoomMemberDetailPresenter) presenter),
                         (Integer) obj,
                                (String) obj2);
                    default:
                        return RoomMemberDetailPresenter$startPrivateChat$1.showErrorToast(
                                ((RoomMemberDetailPresenter) presenter),
                        (Integer) obj,
                                (String) obj2);
                }

    }


}
