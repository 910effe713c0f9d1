/*
 * Lazily supplies one of two popup animations for a LiveJoinPopupHolder, loaded with the context
 * of the holder's root view. Type 0 gives the sell-deal entry animation, and every other type
 * gives the exit animation.
 */
package com.selvalor.online.ui.live.helper;

import android.view.animation.AnimationUtils;

import com.selvalor.online.R;

import kotlin.jvm.functions.Function0;

public final class AnimationLoader implements Function0 {
    public final int actionType;
    public final LiveJoinPopupHolder holder;

    public AnimationLoader(LiveJoinPopupHolder liveJoinPopupHolder, int i) {
        this.actionType = i;
        this.holder = liveJoinPopupHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any value other than 0, negatives included, falls through to the exit animation.
        switch (this.actionType) {
            case 0:
                return AnimationUtils.loadAnimation(this.holder.rootView.getContext(), R.anim.popup_in_sell_deal);
            default:
                return AnimationUtils.loadAnimation(this.holder.rootView.getContext(), R.anim.popup_out_deal);
        }
    }
}
