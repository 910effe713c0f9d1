/*
 * Zero-argument factory for the more-chatrooms screen. The index fixed at construction picks
 * whether it builds a toolbar helper, a ChatroomMoreAdapter or a LoadingDialog.
 */
package app.chatroom.ui;

import com.lib.turms.ui.util.ToolBarUtil;

import com.lib.turms.ui.partMain.adapter.ChatroomMoreAdapter;

import com.lib.turms.ui.partGeneral.dialog.LoadingDialog;

import com.lib.turms.ui.partMain.ChatroomListMoreActivity;

import kotlin.jvm.functions.Function0;

public final class ChatroomListMoreInvoker implements Function0 {
    public final int index;

    public final ChatroomListMoreActivity activity;

    public ChatroomListMoreInvoker(ChatroomListMoreActivity activity, 
                                   int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each call creates a new object, so callers that need one shared instance must keep the
        // result.
        switch (index) {
            case 0:
               return new ToolBarUtil(activity);

            case 1:
               return new ChatroomMoreAdapter(activity);

            default:
               // Covers every index except 0 and 1, negative ones included.
               return new LoadingDialog(activity, false);
        }
    }
}
