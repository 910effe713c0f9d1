package com.lib.turms.ui.partRoomInfo.presenter;

import com.lib.turms.ui.base.mvp.RequestErrors;

import kotlin.Unit;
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
        // 0 and 1 are the my-role and member-info errors, shown on the page; 2 (remove member) and
        // any other selector (start private chat) are toasted.
        if (selector == 0 || selector == 1) {
            RequestErrors.show(presenter.getView(), (Integer) obj, (String) obj2);
        } else {
            RequestErrors.toast(presenter.getView(), (Integer) obj, (String) obj2);
        }
        return Unit.INSTANCE;
    }
}
