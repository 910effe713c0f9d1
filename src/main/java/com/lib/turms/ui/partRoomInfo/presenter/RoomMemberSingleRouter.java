/*
 * Turns one-argument room-member callbacks into Event objects fed to a presenter's eventReceived,
 * so the presenters handle them through their usual event path. The selector decides both the
 * event code and the presenter class the stored BasePresenter is cast to, so the presenter passed
 * in must match the selector.
 */
package com.lib.turms.ui.partRoomInfo.presenter;

import com.lib.turms.ui.base.mvp.BasePresenter;
import com.lib.turms.ui.event.EventCode;
import com.lib.turms.ui.util.Event;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Routes room member event callbacks of the member list and banned member presenters by selector. */
public final class RoomMemberSingleRouter
        implements Function1 {
    public final int selector;
    public final BasePresenter presenter_;



    public RoomMemberSingleRouter(BasePresenter basePresenter, int selector) {
        this.selector = selector;
        this.presenter_ = basePresenter;

    }
    @Override
    public final Object invoke(Object obj) {
        // 0 wraps a Pair as a remove-from-room event for the member list presenter. 1 and every
        // other selector wrap a Long as a refresh-member-list event, sent to the member list
        // presenter for 1 and to the banned member presenter otherwise. A presenter of the wrong
        // class throws ClassCastException.
        switch (selector) {

            case 0:
                ((RoomMemberListPresenter) presenter_).eventReceived(new Event(
                        EventCode.INSTANCE.getEVENT_REMOVE_FROM_ROOM().getCode(),

                        (Pair) obj
                ));
                return Unit.INSTANCE;
            case 1:
                ((RoomMemberListPresenter) presenter_).eventReceived(new Event(
                        EventCode.INSTANCE.getEVENT_REFRESH_MEMBER_LIST().getCode(),
                         (Long) obj))
                        ;
                return Unit.INSTANCE;
            default:
                ((RoomMemberBannedPresenter) presenter_).eventReceived(new Event(
                        EventCode.INSTANCE.getEVENT_REFRESH_MEMBER_LIST().getCode(),
                       (Long) obj
                ));
                return Unit.INSTANCE;


        }
    }
}
