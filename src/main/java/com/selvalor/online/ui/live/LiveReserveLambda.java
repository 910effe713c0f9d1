/*
 * Supplies LiveReserveActivity's lazy values and two actions through one Function0 chosen by kind.
 * Kinds 0 to 3 return the binding, the activityId and liveId extras (each with 0 as the default)
 * and the LiveInfoBean extra. Kind 4 switches the screen from the reserve row to the enter-live
 * button and posts a group refresh event. Any higher kind reloads live info for the activity's
 * current live id.
 */
package com.selvalor.online.ui.live;

import com.selvalor.online.R;
import com.selvalor.online.bean.LiveInfoBean;

import event.EventMessage;
import app.events.EventBusUtils;
import extras.IntentExtras;
import com.selvalor.online.utils.ResourceUtils;
import app.util.view.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveReserveLambda implements Function0 {
    public final int kind;
    public final LiveReserveActivity activity;

    public LiveReserveLambda(LiveReserveActivity liveReserveActivity, int i) {
        this.kind = i;
        this.activity = liveReserveActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getBinding();
            case 1:
                return IntentExtras.getInt(this.activity, "activityId", 0);
            case 2:
                return IntentExtras.getInt(this.activity, "liveId", 0);
            case 3:
                return (LiveInfoBean) IntentExtras.getExtra(this.activity, "LiveInfoBean");
            case 4:
                // The enter button is shown and the reserve row hidden, then the button gets its
                // label and event_live_group_refresh goes out to the other listeners.
                ViewExtensions.show(this.activity.getBinding().stvEnterLive);
                ViewExtensions.hide(this.activity.getBinding().llReserveNow);
                this.activity.getBinding().stvEnterLive.setText(ResourceUtils.getString(R.string.enter_live));
                EventBusUtils.post(new EventMessage("event_live_group_refresh"));
                return Unit.INSTANCE;
            default:
                this.activity.requestLiveInfo(this.activity.getLiveId());
                return Unit.INSTANCE;
        }
    }
}
