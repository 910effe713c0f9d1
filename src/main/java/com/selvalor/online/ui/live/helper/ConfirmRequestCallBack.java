/*
 * A DoublePopup callback. On confirm it runs a picture-in-picture check with two follow-ups built
 * from the stored context, navigator and action. On cancel it just runs the action.
 */
package com.selvalor.online.ui.live.helper;

import android.content.Context;

import com.selvalor.online.ui.live.LiveActionLambda;
import com.selvalor.online.ui.live.LiveHistoryNavigator;
import com.selvalor.online.widget.popup.DoublePopup;

public final class ConfirmRequestCallBack implements DoublePopup.CallBack {
    public final Context context;
    public final LiveHistoryNavigator navigator;
    public final LiveActionLambda action;

    public ConfirmRequestCallBack(Context context, LiveHistoryNavigator liveHistoryNavigator, LiveActionLambda liveActionLambda) {
        this.context = context;
        this.navigator = liveHistoryNavigator;
        this.action = liveActionLambda;
    }

    @Override // com.selvalor.online.widget.popup.DoublePopup.CallBack
    public final void onConfirm() {
        Context context = this.context;
        LiveHistoryNavigator liveHistoryNavigator = this.navigator;
        LiveActionLambda liveActionLambda = this.action;
        // ChatroomActionCallback type 1 gets the navigator, context and action. CancelJobsAction
        // type 2 only invokes the action. PipHelper.checkPictureInPicture decides which one runs.
        ChatroomActionCallback chatroomActionCallback = new ChatroomActionCallback(liveHistoryNavigator, 1, context, liveActionLambda);
        PipHelper.checkPictureInPicture(context, new CancelJobsAction(liveActionLambda, 2), chatroomActionCallback);
    }

    @Override // com.selvalor.online.widget.popup.DoublePopup.CallBack
    public final void cancel() {
        // No PiP check happens on this path, and the action is not null-checked, so it must be
        // supplied.
        this.action.invoke();
    }
}
