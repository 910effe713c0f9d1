/*
 * Row-tap callback for the second chatroom list screen. It forwards to
 * ChatroomListHandler.onRoomItem, so index 0 opens a room and any other index asks to join one.
 */
package app.chatroom.ui;

import kotlin.Unit;




import com.lib.turms.ui.partMain.ChatroomListMoreActivity;

import kotlin.jvm.functions.Function2;

public final class ChatroomListMoreHandler implements Function2 {
    public final int index;

    public final ChatroomListMoreActivity activity;

    public ChatroomListMoreHandler(ChatroomListMoreActivity activity, 
                                   int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object position, Object item) {
        // As in ChatroomListHandler, the position is ignored.
        return ChatroomListHandler.onRoomItem(activity, index, item);
    }
}
