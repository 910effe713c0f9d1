package com.selvalor.online.ui.live.player.activity;

import com.selvalor.online.databinding.ActivityLivePlayerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import app.util.view.ViewExtensions;

/**
 * Mode 0 updates the promotion view. Any other mode moves rvLiveDanmaku and liveActivityBottomView
 * according to the flag.
 */
public final class BindingBooleanAction implements Function1 {
    public final int mode;
    public final ActivityLivePlayerBinding binding;

    public BindingBooleanAction(ActivityLivePlayerBinding activityLivePlayerBinding, int mode) {
        this.mode = mode;
        this.binding = activityLivePlayerBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        ActivityLivePlayerBinding binding = this.binding;
        // Unboxing means a null argument throws NullPointerException.
        boolean booleanValue = (Boolean) obj;
        switch (mode) {
            case 0:
                PromotionDisplayTask.Companion.updateIconVisibility(binding, booleanValue);
                return Unit.INSTANCE;
            default:
                {
                    KProperty[] kPropertyArr = LivePlayerActivity.properties;
                    // The flag selects 101 or 63 for the list and 75 or 37 for the bottom view.
                    // Both differ by 38, so the two layouts shift by the same amount.
                    ViewExtensions.updateMargins(binding.rvLiveDanmaku, null, null, io.reactivex.internal.observers.ValueFormatUtils.dp2px(booleanValue ? 101 : 63), null, 11);
                    ViewExtensions.updateMargins(binding.liveActivityBottomView, null, null, io.reactivex.internal.observers.ValueFormatUtils.dp2px(booleanValue ? 75 : 37), null, 11);
                    return Unit.INSTANCE;
                }
        }
    }
}
