/*
 * Routes single-argument events to PrivateChatListPresenter's static notify methods. The type
 * fixed at construction picks the method, and the argument is cast to the bean or Pair that method
 * takes. The method's own return value is handed back instead of Unit, so what invoke returns
 * depends on the chosen method.
 */
package com.lib.turms.ui.partMain.presenter;

import com.lib.turms.ui.partGeneral.bean.MessageBean;
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean;
import com.lib.turms.ui.partGeneral.bean.RoomBean;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PrivateChatListPresenterCallback implements Function1 {
    public final int type;
    public final PrivateChatListPresenter presenter;

    public PrivateChatListPresenterCallback(PrivateChatListPresenter privateChatListPresenter, int i) {
        this.type = i;
        this.presenter = privateChatListPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        PrivateChatListPresenter privateChatListPresenter = this.presenter;
        switch (i) {
            case 0:
                return PrivateChatListPresenter.notifyRoomInfoChanged(privateChatListPresenter, (RoomBean) obj);
            case 1:
                return PrivateChatListPresenter.notifyMyNewMessage(privateChatListPresenter, (MessageBean) obj);
            case 2:
                return PrivateChatListPresenter.notifyNewMessage(privateChatListPresenter, (MessageBean) obj);
            case 3:
                // Read-time updates, and leave events in case 6, arrive as a kotlin Pair rather
                // than a bean. The cast checks only that the argument is a Pair, not its element
                // types.
                return PrivateChatListPresenter.notifyPrivateReadTimeUpdated(privateChatListPresenter, (Pair) obj);
            case 4:
                return PrivateChatListPresenter.notifyMentioned(privateChatListPresenter, (MessageBean) obj);
            case 5:
                return PrivateChatListPresenter.notifyPrivateChatInfoChanged(privateChatListPresenter, (PrivateChatBean) obj);
            case 6:
                return PrivateChatListPresenter.notifyLeaveChat(privateChatListPresenter, (Pair) obj);
            // Any type other than 0 to 6 is treated as a join event.
            default:
                return PrivateChatListPresenter.notifyJoinPrivateChat(privateChatListPresenter, (PrivateChatBean) obj);
        }
    }
}
