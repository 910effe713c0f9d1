/*
 * Handles the error of a message-list query, given as an Integer code and a String message. Type 0
 * sends it to the chatroom list presenter's error toast, type 1 to the private-chat list
 * presenter's, and every other type drops it; Unit is returned in each case.
 */
package com.lib.turms.ui.partMain.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListMessageQueryCallback implements Function2 {
    public final int type;

    public ListMessageQueryCallback(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        Integer code = (Integer) obj;
        String msg = (String) obj2;
        switch (i) {
            case 0:
                ChatroomListPresenter.showErrorToast(code, msg);
                break;
            case 1:
                PrivateChatListPresenter.showErrorToast(code, msg);
                break;
            default:
                // The private-chat refresh ignores its list-message error.
                break;
        }
        return Unit.INSTANCE;
    }
}
