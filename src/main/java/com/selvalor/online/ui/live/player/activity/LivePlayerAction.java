/*
 * Packs many live player callbacks into one Function0 class, picked by a mode fixed at
 * construction. The type of the result depends on the mode. UI actions return Unit, and mode 5
 * returns whatever onPlayerAction gives. Modes 6 and 8 return an int extra, with 0 passed as the
 * default, and mode 7 returns an extra cast to LiveInfoBean. The default branch returns a new
 * helper. DoublePopupCallback and DelegatingFunction call invoke and drop the result.
 */
package com.selvalor.online.ui.live.player.activity;

import com.selvalor.online.bean.LiveInfoBean;
import com.selvalor.online.ui.live.helper.ChatroomStrategyEntranceHelper;

import common.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * mode picks the action. 0 shows the promotion. 1 and 4 leave full screen. 2 asks for picture-in-picture. 3
 * finishes the activity. 5 runs the player action. 6 to 8 read intent extras. Any other value
 * builds a ChatroomStrategyEntranceHelper.
 */
public final class LivePlayerAction implements Function0 {
    // Selects which action this instance performs
    public final int mode;
    public final LivePlayerActivity activity;

    public LivePlayerAction(LivePlayerActivity livePlayerActivity, int mode) {
        this.mode = mode;
        this.activity = livePlayerActivity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        LivePlayerActivity activity = this.activity;
        switch (mode) {
            case 0:
                PromotionDisplayTask.Companion.hidePromotionLayer(activity);
                return Unit.INSTANCE;
            // Modes 1 and 4 make the same call, so either value leaves full screen.
            case 1:
                {
                    KProperty[] propertys = LivePlayerActivity.properties;
                    activity.setFullScreen(false);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    KProperty[] propertys = LivePlayerActivity.properties;
                    // The activity's live status is handed over unchanged as the
                    // picture-in-picture argument.
                    activity.getBinding().liveYoutubeView.requestPipPermission(activity.getLiveStatus());
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    KProperty[] propertys = LivePlayerActivity.properties;
                    activity.finish();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    KProperty[] propertys = LivePlayerActivity.properties;
                    activity.setFullScreen(false);
                    return Unit.INSTANCE;
                }
            case 5:
                return LivePlayerActivity.onPlayerAction(activity);
            case 6:
                {
                    KProperty[] propertys = LivePlayerActivity.properties;
                    return CommonUtils.intExtra(activity, "liveId", 0);
                }
            case 7:
                {
                    KProperty[] propertys = LivePlayerActivity.properties;
                    // The cast throws ClassCastException if the stored extra has another type,
                    // while a null value passes through.
                    return (LiveInfoBean) CommonUtils.serializableExtra(activity, "LiveInfoBean");
                }
            case 8:
                {
                    KProperty[] propertys = LivePlayerActivity.properties;
                    return CommonUtils.intExtra(activity, "activityId", 0);
                }
            default:
                {
                    KProperty[] propertys = LivePlayerActivity.properties;
                    // A fresh helper is built on each invoke, so repeated calls never share one
                    // instance.
                    return new ChatroomStrategyEntranceHelper(activity);
                }
        }
    }
}
