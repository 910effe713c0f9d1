/*
 * Packs several zero-argument actions for the chatroom list screen into one Function0, chosen by
 * the index given at construction. Indices 0 and 1 act on the activity and return Unit. Index 2
 * and above build a new adapter, toolbar helper or dialog on every call, so a caller that needs
 * one instance must keep the first result.
 */
package app.chatroom.ui;

import kotlin.Unit;

import com.lib.turms.ui.util.ToolBarUtil;

import com.lib.turms.ui.partMain.adapter.ChatroomAdapter;

import com.lib.turms.ui.partMain.ChatroomListMoreActivity;

import com.lib.turms.ui.partGeneral.dialog.LoadingDialog;

import com.lib.turms.ui.partGeneral.dialog.DefaultDialog;

import com.lib.turms.R;

import android.content.Intent;

import com.lib.turms.ui.partMain.ChatroomListActivity;

import kotlin.jvm.functions.Function0;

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
               activity.onBackPressed();
               return Unit.INSTANCE;

            case 1:
               activity.startActivity(new Intent(activity, ChatroomListMoreActivity.class));
               return Unit.INSTANCE;

            case 2:
               return new ChatroomAdapter(activity);

            case 3:
               return new ToolBarUtil(activity);

            case 4:
               // The title, confirm and cancel strings match the join dialog in
               // ChatroomListHandler; no message is set here.
               return new DefaultDialog(activity, R.string.chat_hint, null, R.string.chat_confirm, R.string.chat_cancel);

            default:
               // Negative indices also end up here, not only 5 and above.
               return new LoadingDialog(activity, false);
        }
    }
}
