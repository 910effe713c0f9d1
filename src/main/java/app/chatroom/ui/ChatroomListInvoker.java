package app.chatroom.ui;

import com.lib.turms.ui.partMain.ChatroomListActivity;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback. The index fixed at construction picks which ChatroomListActivity static
 * runs on activity.
 */
public final class ChatroomListInvoker implements Function0 {
    public final int index;

    public final ChatroomListActivity activity;

    public ChatroomListInvoker(ChatroomListActivity activity, 
                               int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
               return ChatroomListActivity.onBackClicked(activity);

            case 1:
               return ChatroomListActivity.openMoreRoom(activity);

            case 2:
               return ChatroomListActivity.createAdapter(activity);

            case 3:
               return ChatroomListActivity.createToolBarUtil(activity);

            case 4:
               return ChatroomListActivity.createDefaultDialog(activity);

            // Any index outside 0 to 4, including negative ones, creates the loading dialog.
            default:
               return ChatroomListActivity.createLoadingDialog(activity);
        }
    }
}
