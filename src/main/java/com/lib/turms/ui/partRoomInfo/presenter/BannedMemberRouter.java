package com.lib.turms.ui.partRoomInfo.presenter;

import com.lib.turms.ui.base.mvp.BasePresenter;

import kotlin.jvm.functions.Function2;

/* Routes the (code, message) callbacks of banned-member and mute requests by selector. */
public final class BannedMemberRouter
        implements Function2 {
    public final int selector;
    /**
     * Held as BasePresenter because one router serves two presenter types. The cast in each case
     * decides which type it must be.
     */
    public final BasePresenter presenter;

    public BannedMemberRouter(BasePresenter basePresenter, int selector) {
        this.selector = selector;
        this.presenter = basePresenter;


    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selectors 0 and 1 need a RoomMemberBannedPresenter and any other value a
        // MemberMutePresenter. A mismatched pair only throws ClassCastException when the callback
        // fires, not at construction.
        switch (selector) {
            case 0:
                return RoomMemberBannedPresenter$getMemberList$1.showMemberListError(
                        (RoomMemberBannedPresenter) presenter,
                        (Integer) obj,
                        (String) obj2
                );
            case 1:
                return RoomMemberBannedPresenter$sendMoveOut$1.showMoveOutError(
                        (RoomMemberBannedPresenter) presenter,
                        (Integer) obj,
                        (String) obj2
                );
            default:
                return MemberMutePresenter$setMuteUser$1.onMuteError(
                        ((MemberMutePresenter) this.presenter),
                        (Integer) obj,
                        (String) obj2
                );
        }
    }
}
