package com.selvalor.online.ui.live.player.helper;

import com.selvalor.online.databinding.ActivityLivePlayerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 asks for picture-in-picture of type value (the permission is checked first). Any other
 * mode enters it directly. value is passed on unchecked and may be null.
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
                    binding.liveYoutubeView.requestPipPermission(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer value = this.value;
                    binding.liveYoutubeView.onPipRequested(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
