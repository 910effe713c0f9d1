package com.lib.turms.ui.partUserDetail.presenter;

import kotlin.jvm.functions.Function2;

/* Routes the (code, message) callbacks of RoomUserDetailPresenter requests by selector. */
public final class RoomUserDetailRouter
        implements Function2 {

    /**
     * Fixed at construction, so one instance routes only one request kind.
     */
    public final int selector;

    public final RoomUserDetailPresenter presenter;
    public RoomUserDetailRouter(RoomUserDetailPresenter roomUserDetailPresenter, int selector) {
    this.selector = selector;
        this.presenter = roomUserDetailPresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selectors 0 to 5 are role, member info, inactive room, removal, mute and private chat.
        // Any other value, negatives included, gives the inactive private chat result. Every
        // target takes the same presenter, Integer and String arguments, so a wrong selector still
        // casts cleanly and reaches the wrong handler.
        switch (selector) {
            case 0:
                return RoomUserDetailPresenter$getMyRole$1.onResult(
                        presenter,
                        (Integer) obj,
                        (String) obj2
                );
            case 1:
                return RoomUserDetailPresenter$getRoomMemberInfo$1.
                onResult(presenter,
                (Integer) obj,
                        (String) obj2
                );
            case 2:
                return RoomUserDetailPresenter$inactiveRoom$1.onResult(
                        presenter,
                       (Integer) obj,
                        (String) obj2
                );
            case 3:
                return RoomUserDetailPresenter$removeUser$1.onResult(
                        presenter,
                        (Integer) obj,(String) obj2);
            case 4:
                return  RoomUserDetailPresenter$setMuteUser$1.onResult(
                        presenter,
                         (Integer) obj,
                        (String) obj2
                );
            case 5:
                return  RoomUserDetailPresenter$startPrivateChat$1.onResult(presenter,
                        (Integer) obj,
                        (String) obj2);
            default:
                return RoomUserDetailPresenter$startPrivateChatInactive$1.onResult(
                        presenter,
                         (Integer) obj,
                        (String) obj2
                );
        }
    }
}
