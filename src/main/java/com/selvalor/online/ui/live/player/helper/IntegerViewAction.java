package com.selvalor.online.ui.live.player.helper;

import com.selvalor.online.databinding.ActivityLivePlayerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 shows the reward with value. Any other mode updates the reward already shown. value is
 * passed on unchecked and may be null.
 */
public final class IntegerViewAction implements Function0 {
    public final int mode;
    public final ActivityLivePlayerBinding binding;
    public final Integer value;

    public IntegerViewAction(ActivityLivePlayerBinding activityLivePlayerBinding, Integer num, int mode) {
        this.mode = mode;
        this.binding = activityLivePlayerBinding;
        this.value = num;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    Integer value = this.value;
                    binding.rewardView.showReward(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer value = this.value;
                    binding.rewardView.updateReward(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
