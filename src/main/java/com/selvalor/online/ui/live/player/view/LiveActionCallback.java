/*
 * Result callback for picture-in-picture prompts whose behaviour is fixed by the constructor that
 * built it. The BaseActivity-first constructor sets kind 1, and the Context-first one sets kind 0.
 * Kind 1 takes a Boolean and either requests PiP or shows a dialog. Kind 0 takes a String and
 * shows the exit-PiP popup.
 */
package com.selvalor.online.ui.live.player.view;

import android.content.Context;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.ui.find.child.chatroom.StringActionFunction;
import com.selvalor.online.ui.live.helper.PipExitHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveActionCallback implements Function1 {
    public final int kind;
    public final Context context;
    public final Integer roomId;
    public final LiveYoutubeView view;

    public LiveActionCallback(BaseActivity baseActivity, LiveYoutubeView liveYoutubeView, Integer num) {
        this.kind = 1;
        this.context = baseActivity;
        this.view = liveYoutubeView;
        this.roomId = num;
    }

    public LiveActionCallback(Context context2, Integer num, LiveYoutubeView liveYoutubeView) {
        this.kind = 0;
        this.context = context2;
        this.roomId = num;
        this.view = liveYoutubeView;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = this.roomId;
        LiveYoutubeView liveYoutubeView = this.view;
        Context context2 = this.context;
        switch (this.kind) {
            case 1:
                BaseActivity context3 = (BaseActivity) context2;
                // Unboxing means a null argument throws NullPointerException. The cast above
                // relies on kind 1 having been built with a BaseActivity.
                boolean booleanValue = (Boolean) obj;
                if (booleanValue) {
                    liveYoutubeView.onPipRequested(num);
                } else {
                    context3.showDialog(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.pip_content_not), false);
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                // The popup's first action is a kind-3 LiveYoutubeViewAction. It falls into that
                // class's default branch and calls onPipRequested with the same room id.
                PipExitHelper.showExitPipPopup(context2, num, new LiveYoutubeViewAction(liveYoutubeView, num, 3), new StringActionFunction(str, 1));
                return Unit.INSTANCE;
        }
    }
}
