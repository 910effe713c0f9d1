package com.lib.turms.ui.partRoomInfo.presenter;

import com.lib.turms.ui.base.mvp.BasePresenter;

import com.lib.turms.ui.base.mvp.RequestErrors;

import kotlin.Unit;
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
        switch (selector) {
            case 0:
                // The banned-member list error, shown on the page.
                RequestErrors.show(((RoomMemberBannedPresenter) presenter).getView(), (Integer) obj, (String) obj2);
                break;
            case 1:
                // The move-out error, toasted.
                RequestErrors.toast(((RoomMemberBannedPresenter) presenter).getView(), (Integer) obj, (String) obj2);
                break;
            default:
                ((MemberMutePresenter) this.presenter).onMuteError((Integer) obj, (String) obj2);
                break;
        }
        return Unit.INSTANCE;
    }
}
