package com.lib.turms.ui.partChat.presenter;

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
        // Event callbacks for ChatPresenter, where the type fixes the payload class: Long ids for
        // leave, revoke and join, and Pairs for mute and announcement.
        switch (this.type) {
            case 0:
                return ChatPresenter.leaveRoomEvent(this.presenter, (Long) obj);
            case 1:
                return ChatPresenter.roomInfoEvent(this.presenter, (RoomBean) obj);
            case 2:
                return ChatPresenter.newMessageEvent(this.presenter, (MessageBean) obj);
            case 3:
                return ChatPresenter.revokeMessageEvent(this.presenter, (Long) obj);
            case 4:
                return ChatPresenter.updateMessageEvent(this.presenter, (EditMessageBean) obj);
            case 5:
                return ChatPresenter.muteEvent(this.presenter, (Pair) obj);
            case 6:
                return ChatPresenter.announcementEvent(this.presenter, (Pair) obj);
            // Type 7 and any value outside 0 to 6 join a room with a Long payload, so an unknown
            // type acts as a join.
            default:
                return ChatPresenter.joinRoomEvent(this.presenter, (Long) obj);
        }
    }
}
