/*
 * Handles taps on rows of a chatroom list as a two-argument Kotlin callback. invoke ignores the
 * position and passes the row object to onRoomItem. onRoomItem uses the index fixed at
 * construction to decide whether the row is a room to open or a room to join.
 * ChatroomListMoreHandler calls the same onRoomItem, so both list screens behave alike.
 */
package app.chatroom.ui;

import com.lib.turms.ui.partMain.contract.ChatroomListContract;

import com.lib.turms.ui.base.mvp.BaseMvpVbActivity;

import kotlin.Unit;

import com.lib.turms.ui.util.JumpTo;

import com.lib.turms.ui.partGeneral.dialog.DefaultDialog;

import com.lib.turms.R;

import com.lib.turms.ui.partGeneral.bean.ChatroomJoinBean;
import com.lib.turms.ui.partGeneral.bean.ChatroomListBean;
import com.lib.turms.ui.partMain.ChatroomListActivity;

import kotlin.jvm.functions.Function2;

public final class ChatroomListHandler implements Function2 {
    /**
     * With index 0 the items must be ChatroomListBean; with any other value they must be
     * ChatroomJoinBean. A mismatch throws ClassCastException.
     */
    public final int index;

    public final ChatroomListActivity activity;

    public ChatroomListHandler(ChatroomListActivity activity, 
                               int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object position, Object item) {
        // The position argument is never used.
        return onRoomItem(activity, index, item);
    }

    /**
     * What both room lists do with a tapped row: index 0 opens the room; any other index is a join
     * click, and the join request is only sent after the user confirms.
     */
    static Object onRoomItem(BaseMvpVbActivity<ChatroomListContract.Presenter, ?> activity, int index, Object item) {
        if (index == 0) {
            ChatroomListBean bean = (ChatroomListBean) item;
            JumpTo.INSTANCE.chat(activity, bean.getId(), bean.getName(), bean.getIcon());
            return Unit.INSTANCE;
        }
        // This method only shows the dialog and then returns Unit at once. The join request is
        // sent later, from the confirm callback.
        ChatroomJoinBean bean = (ChatroomJoinBean) item;
        new DefaultDialog(activity, R.string.chat_hint, null, R.string.chat_confirm, R.string.chat_cancel)
                .showWithMessage(R.string.chat_roomJoinDialog, () -> {
                    // A null room id is sent as 0L instead of unboxing null.
                    activity.getPresenter().joinRoom(bean.getId() != null ? bean.getId() : 0L);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
