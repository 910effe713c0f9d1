/*
 * Gives LiveTranslucentActivity one image-pick action and one lazily read intent value through a
 * single Function0. Kind 0 opens the image picker through the activity's image selector. Any other
 * kind returns the type extra, with 0 as its default.
 */
package com.selvalor.online.ui.live.activity;

import com.selvalor.online.utils.helper.PicSelectHelper;
import com.meltelor.library_base.file.MediaPickerManager;

import extras.IntentExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveTranslucentLambda implements Function0 {
    public final int kind;
    public final LiveTranslucentActivity activity;

    public LiveTranslucentLambda(LiveTranslucentActivity liveTranslucentActivity, int i) {
        this.kind = i;
        this.activity = liveTranslucentActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PicSelectHelper helper = this.activity.getImageSelector();
                // A missing selector or a missing file helper makes the pick do nothing, and Unit
                // is still returned.
                if (helper != null) {
                    MediaPickerManager manager = helper.getFileHelper();
                    if (manager != null) {
                        manager.pickImage(this.activity);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                return IntentExtras.getInt(this.activity, "type", 0);
        }
    }
}
