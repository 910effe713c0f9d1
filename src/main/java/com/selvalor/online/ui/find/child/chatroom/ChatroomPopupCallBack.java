/*
 * Handles the two buttons of a UniversalPopup for a ChatroomActivity: confirming opens the
 * detailed recharge screen through InternalJumpHelper for the activity's liveId, and cancelling
 * does nothing.
 */
package com.selvalor.online.ui.find.child.chatroom;

import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.widget.popup.UniversalPopup;

import com.selvalor.online.utils.ResourceUtils;
public final class ChatroomPopupCallBack implements UniversalPopup.CallBack {
    public final ChatroomActivity activity;

    public ChatroomPopupCallBack(ChatroomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // Both liveId and the clock reading are turned into decimal strings, and the time is read
        // when confirm is pressed, not when the popup opens.
        InternalJumpHelper.openRechargeDetailed(
                activity,
                String.valueOf(activity.liveId),
                String.valueOf(ResourceUtils.currentTime()),
                null,
                0,
                null,
                null,
                248);
    }

    @Override
    public final void cancel() {

    }
}
