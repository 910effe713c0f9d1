package app.chatroom.ui;

import com.lib.turms.ui.partGeneral.bean.ChatroomJoinBean;
import com.lib.turms.ui.partGeneral.bean.ChatroomListBean;
import com.lib.turms.ui.partMain.ChatroomListMoreActivity;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback. position must be a non-null Integer, and index decides the expected item
 * type.
 */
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
        switch (index) {
            case 0:
               return ChatroomListMoreActivity.onRoomClicked
               (activity, ((Integer) position).intValue(), 
                          (ChatroomListBean) item);

            // Every index except 0 is a join click. item must then be a ChatroomJoinBean or the
            // cast throws.
            default:
               return ChatroomListMoreActivity.onJoinClicked
               (activity, ((Integer) position).intValue(), 
                          (ChatroomJoinBean) item);
        }
    }
}
