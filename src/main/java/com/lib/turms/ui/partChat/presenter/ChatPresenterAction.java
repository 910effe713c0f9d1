/*
 * One-argument Kotlin event callback bound to a ChatPresenter. The type code picks which room
 * event the argument carries and which presenter handler receives it, and Unit is always returned.
 */
package com.lib.turms.ui.partChat.presenter;

import kotlin.Unit;

import com.lib.turms.ui.partGeneral.bean.EditMessageBean;
import com.lib.turms.ui.partGeneral.bean.MessageBean;
import com.lib.turms.ui.partGeneral.bean.RoomBean;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ChatPresenterAction implements Function1 {
    public final int type;
    public final ChatPresenter presenter;

    public ChatPresenterAction(ChatPresenter chatPresenter, int i) {
        this.type = i;
        this.presenter = chatPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast depends on the type. Codes 0, 3 and the default expect a Long, 1 a RoomBean, 2
        // a MessageBean, 4 an EditMessageBean, and 5 and 6 a Pair. An argument of the wrong type
        // throws ClassCastException at the cast.
        switch (this.type) {
            case 0:
                this.presenter.onLeaveGroup((Long) obj);
                return Unit.INSTANCE;
            case 1:
                this.presenter.onRoomInfo((RoomBean) obj);
                return Unit.INSTANCE;
            case 2:
                this.presenter.onNewMessage((MessageBean) obj);
                return Unit.INSTANCE;
            case 3:
                this.presenter.onMessageRevoke((Long) obj);
                return Unit.INSTANCE;
            case 4:
                this.presenter.onMessageEdit((EditMessageBean) obj);
                return Unit.INSTANCE;
            case 5:
                this.presenter.onRoomMuteAll((Pair) obj);
                return Unit.INSTANCE;
            case 6:
                this.presenter.onRoomAnnouncement((Pair) obj);
                return Unit.INSTANCE;
            // Every code outside 0 to 6, negatives included, passes its Long to onJoinRoom.
            default:
                this.presenter.onJoinRoom((Long) obj);
                return Unit.INSTANCE;
        }
    }
}
