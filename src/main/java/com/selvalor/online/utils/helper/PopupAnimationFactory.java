/*
 * Supplies Animation objects for an OrderPopupHolder through Function0. Each animation is loaded
 * from the context of the holder's root view, so that view must exist when invoke runs.
 */
package com.selvalor.online.utils.helper;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.selvalor.online.R;

import kotlin.jvm.functions.Function0;

public final class PopupAnimationFactory implements Function0<Animation> {
    public final int $type;
    public final OrderPopupHolder popup;

    public PopupAnimationFactory(OrderPopupHolder orderPopupHolder, int i) {
        this.$type = i;
        this.popup = orderPopupHolder;
    }

    // Type 0 builds the enter animation for the order side, any other type the exit animation
    @Override
    public final Animation invoke() {
        switch (this.$type) {
            case 0:
                {
                    OrderPopupHolder popup = this.popup;
                    // Side 0 picks the sell-side enter animation; every other side value, not just
                    // 1, picks the buy-side one.
                    return AnimationUtils.loadAnimation(popup.getRootView().getContext(),
                            popup.getSide() == 0 ? R.anim.popup_in_sell_deal : R.anim.popup_in_buy_deal);
                }
            default:
                return AnimationUtils.loadAnimation(this.popup.getRootView().getContext(), R.anim.popup_out_deal);
        }
    }
}
