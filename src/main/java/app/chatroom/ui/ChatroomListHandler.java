package app.chatroom.ui;

import com.lib.turms.ui.partGeneral.bean.ChatroomJoinBean;
import com.lib.turms.ui.partGeneral.bean.ChatroomListBean;
import com.lib.turms.ui.partMain.ChatroomListActivity;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback. position must be a non-null Integer, and the expected item type depends
 * on index.
 */
public final class ChatroomListHandler implements Function2 {
    public final int index;

    public final ChatroomListActivity activity;

    public ChatroomListHandler(ChatroomListActivity activity, 
                               int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object position, Object item) {
        switch (index) {
            case 0:
               return ChatroomListActivity.onRoomClicked
               (activity, ((Integer) position).intValue(), 
                          (ChatroomListBean) item);

            // Every index except 0 is handled as a join click. item must then be a
            // ChatroomJoinBean or the cast throws.
            default:
               return ChatroomListActivity.onJoinClicked
               (activity, ((Integer) position).intValue(), 
                          (ChatroomJoinBean) item);
        }
    }
}
