package app.chatroom.ui;

import kotlin.Unit;

import com.lib.turms.ui.util.JumpTo;

import com.lib.turms.ui.partGeneral.dialog.DefaultDialog;

import com.lib.turms.R;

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
               {
                   ChatroomListBean bean = (ChatroomListBean) item;
                   JumpTo.INSTANCE.chat(activity, bean.getId(), bean.getName(), bean.getIcon());
                   return Unit.INSTANCE;
               }

            // Every index except 0 is a join click. item must then be a ChatroomJoinBean or the
            // cast throws.
            default:
               {
                   ChatroomJoinBean bean = (ChatroomJoinBean) item;
                   // The join request is only sent after the user confirms.
                   new DefaultDialog(activity, R.string.chat_hint, null, R.string.chat_confirm, R.string.chat_cancel)
                           .showWithMessage(R.string.chat_roomJoinDialog, () -> {
                               activity.getPresenter().joinRoom(bean.getId() != null ? bean.getId() : 0L);
                               return Unit.INSTANCE;
                           });
                   return Unit.INSTANCE;
               }
        }
    }
}
