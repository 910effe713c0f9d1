/*
 * Turns one list element into another value for the chatroom and private-chat list presenters. The
 * type fixed at construction picks which static conversion each invoke runs, and the argument is
 * cast to the bean that conversion takes. The caller must pair each type with the matching bean,
 * or the cast throws a ClassCastException.
 */
package com.lib.turms.ui.partMain.presenter;

import com.lib.turms.ui.partGeneral.bean.PrivateChatBean;
import com.lib.turms.ui.partGeneral.bean.RoomBean;

import kotlin.jvm.functions.Function1;

public final class ChatroomListItemCallback implements Function1 {
    public final int type;

    public ChatroomListItemCallback(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        switch (i) {
            case 0:
                return ChatroomListMorePresenter$getChatroomList$1.toJoinBean((RoomBean) obj);
            case 1:
                return ChatroomListPresenter$getChatroomList$1.toChatroomListBean((RoomBean) obj);
            case 2:
                return ChatroomListPresenter$getChatroomList$1.toChatroomJoinBean((RoomBean) obj);
            case 3:
                return PrivateChatListPresenter$getChatroomList$1.extractChatId((PrivateChatBean) obj);
            case 4:
                return PrivateChatListPresenter$getChatroomList$1.toPrivateChatListBean((PrivateChatBean) obj);
            case 5:
                return PrivateChatListPresenter$refreshPrivateChat$1.toPrivateChatListBean((PrivateChatBean) obj);
            // Any type outside 0 to 5, negatives included, lands here and casts the argument to
            // PrivateChatBean.
            default:
                return PrivateChatListPresenter$refreshPrivateChat$1.extractChatId((PrivateChatBean) obj);
        }
    }
}
