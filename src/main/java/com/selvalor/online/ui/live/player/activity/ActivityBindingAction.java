/*
 * A no-argument Kotlin callback bound to the live player's view binding: invoking it re-shows the
 * bottom view and returns Unit, so it fits any Function0 slot, such as the runAfterLayout call
 * made when the keyboard hides.
 */
package com.selvalor.online.ui.live.player.activity;

import com.selvalor.online.databinding.ActivityLivePlayerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util.view.ViewExtensions;

/**
 * Makes liveActivityBottomView visible again. Every mode value, including 0, does the same thing.
 */
public final class ActivityBindingAction implements Function0 {
    public final int mode;
    public final ActivityLivePlayerBinding binding;

    public ActivityBindingAction(ActivityLivePlayerBinding activityLivePlayerBinding, int mode) {
        this.mode = mode;
        this.binding = activityLivePlayerBinding;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                ViewExtensions.show(binding.liveActivityBottomView);
                // Unit.INSTANCE is returned because Kotlin callers of a Function0 expect a Unit
                // result.
                return Unit.INSTANCE;
            default:
                ViewExtensions.show(binding.liveActivityBottomView);
                return Unit.INSTANCE;
        }
    }
}
