/*
 * Groups LiveRewardActivity's lazy values and one layout action behind a single Function0 chosen
 * by kind. Kind 0 reorders the reward container and kind 1 builds the binding through the
 * activity's static helper. Kind 2 reads the liveId extra with 0 as the default, and any other
 * kind reads the uuid string extra.
 */
package com.selvalor.online.ui.live;

import android.view.View;

import com.selvalor.online.R;

import extras.IntentExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveRewardLambda implements Function0 {
    public final int kind;
    public final LiveRewardActivity activity;

    public LiveRewardLambda(LiveRewardActivity liveRewardActivity, int i) {
        this.kind = i;
        this.activity = liveRewardActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Moves the recharge view from the front of the container to its end
                if (this.activity.getBinding().rewardContainer.getChildCount() > 0) {
                    View childAt = this.activity.getBinding().rewardContainer.getChildAt(0);
                    // Acts only when the first child is the recharge view; any other first child
                    // leaves the order as it is. For example, children [recharge, a, b] become [a,
                    // b, recharge].
                    if (childAt == null || childAt.getId() != R.id.clLiveRewardRecharge) {
                        return Unit.INSTANCE;
                    }
                    // The view must be removed before addView, because Android throws when a view
                    // that already has a parent is added again.
                    this.activity.getBinding().rewardContainer.removeViewAt(0);
                    this.activity.getBinding().rewardContainer.addView(childAt);
                }
                return Unit.INSTANCE;
            case 1:
                return LiveRewardActivity.binding_delegate$lambda$0(this.activity);
            case 2:
                return IntentExtras.getInt(this.activity, "liveId", 0);
            default:
                return IntentExtras.getString(this.activity, "uuid", "");
        }
    }
}
