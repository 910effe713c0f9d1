package com.lib.turms.ui.partUserDetail.presenter;

import com.lib.turms.ui.base.mvp.RequestErrors;

import kotlin.Unit;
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
        Integer code = (Integer) obj;
        String reason = (String) obj2;
        switch (selector) {
            case 0:
                // getMyRole: shown on the page.
                RequestErrors.show(presenter.getView(), code, reason);
                break;
            case 1:
                // getRoomMemberInfo: shown, and the screen switches to the inactive room view.
                RequestErrors.show(presenter.getView(), code, reason);
                presenter.inactiveRoom();
                break;
            case 2:
                // inactiveRoom's room info: shown on the page.
                RequestErrors.show(presenter.getView(), code, reason);
                break;
            default:
                // removeUser, setMuteUser, startPrivateChat and startPrivateChatInactive: toasted.
                RequestErrors.toast(presenter.getView(), code, reason);
                break;
        }
        return Unit.INSTANCE;
    }
}
