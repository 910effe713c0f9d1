/*
 * Stateless one-argument Kotlin function that casts its argument to RoomBean and returns a new
 * ChatroomListBean built from it.
 */
package com.lib.turms.ui.partChat.presenter;

import com.lib.turms.ui.partGeneral.bean.ChatroomListBean;
import com.lib.turms.ui.partGeneral.bean.RoomBean;

import kotlin.jvm.functions.Function1;

public final class ChatroomListAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return new ChatroomListBean((RoomBean) obj);
    }
}
