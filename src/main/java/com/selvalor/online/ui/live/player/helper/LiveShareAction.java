/*
 * Shares a live room in two steps, each run by its own instance of this class. The activity-first
 * constructor builds mode 0, which creates a LiveLoginHelper for the first id. Through
 * runAfterLogin, that helper either runs a mode 1 instance right away or sends a signed-out viewer
 * to login. Mode 1 takes the share image, link and theme from the live, and the avatar and name
 * from the anchor. It then opens LiveShareRewardHelper's share popup with a SwitchFunction1 as the
 * result callback. Nothing is shown if the live or the anchor is null.
 */
package com.selvalor.online.ui.live.player.helper;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.bean.Anchor;
import com.selvalor.online.bean.Live;
import com.selvalor.online.bean.LiveInfoBean;
import com.selvalor.online.databinding.ActivityLivePlayerBinding;
import com.selvalor.online.ui.live.redPacket.helper.LiveShareRewardHelper;

import app.callbacks.SwitchFunction1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveShareAction implements Function0 {
    // 0 checks the login first, 1 opens the share dialog
    public final int mode;
    public final BaseActivity activity;
    public final Integer firstId;
    public final ActivityLivePlayerBinding binding;
    public final LiveInfoBean liveInfo;
    public final Integer secondId;
    public final Integer thirdId;

    public LiveShareAction(BaseActivity baseActivity, Integer num, ActivityLivePlayerBinding activityLivePlayerBinding, LiveInfoBean liveInfoBean, Integer num2, Integer num3) {
        // The activity-first signature always yields mode 0, so the login check comes before
        // sharing.
        this.mode = 0;
        this.activity = baseActivity;
        this.firstId = num;
        this.binding = activityLivePlayerBinding;
        this.liveInfo = liveInfoBean;
        this.secondId = num2;
        this.thirdId = num3;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    Integer firstId = this.firstId;
                    // A null first id becomes the text "null", and that is the live id the helper
                    // stores.
                    String liveIdText = String.valueOf(firstId);
                    BaseActivity activity = this.activity;
                    // A new helper is made on every invoke, and each one registers its own destroy
                    // hook in its constructor.
                    LiveLoginHelper loginHelper = new LiveLoginHelper(activity, liveIdText);
                    ActivityLivePlayerBinding binding = this.binding;
                    LiveInfoBean liveInfo = this.liveInfo;
                    Integer secondId = this.secondId;
                    Integer thirdId = this.thirdId;
                    // The share action receives the first two ids in swapped order
                    loginHelper.runAfterLogin(new LiveShareAction(binding, activity, liveInfo, secondId, firstId, thirdId));
                    return Unit.INSTANCE;
                }
            default:
                {
                    LiveInfoBean liveInfo = this.liveInfo;
                    Live live = liveInfo.getLive();
                    if (live != null) {
                        Anchor anchor = liveInfo.getAnchor();
                        if (anchor != null) {
                            String shareImgUrl = live.getShareImgUrl();
                            String shareUrl = live.getShareUrl();
                            String shareTheme = live.getShareTheme();
                            String avatar = anchor.getAvatar();
                            String name = anchor.getName();
                            BaseActivity activity = this.activity;
                            LiveShareRewardHelper shareHelper = new LiveShareRewardHelper(activity);
                            // The watch count is converted to an int before it is passed to the
                            // popup.
                            int watchCount = io.reactivex.internal.observers.ValueFormatUtils.toInt(live.getWatchCount());
                            Integer firstId = this.firstId;
                            ActivityLivePlayerBinding binding = this.binding;
                            // The reward callback gets this instance's firstId, which is the
                            // second id of the mode 0 instance that created it.
                            SwitchFunction1 rewardAction = new SwitchFunction1(activity, 3, firstId, binding);
                            shareHelper.showLiveSharePopup(true, shareImgUrl, shareUrl, watchCount, shareTheme, avatar, name, this.secondId, this.thirdId, (kotlin.jvm.functions.Function1) rewardAction);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds mode 1, with the ids stored in the order received. Mode 0 passes its first two ids
     * swapped, so a mode 0 instance holding ids 7, 8, 9 produces one holding 8, 7, 9. The popup
     * then gets 7 and 9, and the reward callback gets 8.
     */
    public LiveShareAction(ActivityLivePlayerBinding activityLivePlayerBinding, BaseActivity baseActivity, LiveInfoBean liveInfoBean, Integer num, Integer num2, Integer num3) {
        this.mode = 1;
        this.binding = activityLivePlayerBinding;
        this.activity = baseActivity;
        this.liveInfo = liveInfoBean;
        this.firstId = num;
        this.secondId = num2;
        this.thirdId = num3;
    }
}
