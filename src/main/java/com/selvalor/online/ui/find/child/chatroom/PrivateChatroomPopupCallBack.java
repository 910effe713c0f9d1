/*
 * Handles the two buttons of a UniversalPopup for a PrivateChatroomActivity: confirming opens the
 * detailed recharge screen through InternalJumpHelper with that activity's liveId, and cancelling
 * does nothing.
 */
package com.selvalor.online.ui.find.child.chatroom;

import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.widget.popup.UniversalPopup;

import com.selvalor.online.utils.ResourceUtils;
public final class PrivateChatroomPopupCallBack implements UniversalPopup.CallBack {
    public final PrivateChatroomActivity activity;

    public PrivateChatroomPopupCallBack(PrivateChatroomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // liveId and the current time are both sent as decimal strings, and the time is read when
        // confirm is pressed.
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
