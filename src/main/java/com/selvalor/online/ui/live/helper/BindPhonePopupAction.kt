/*
 * Handles a click on the live-room popup that asks the user to bind a phone. It logs an analytics
 * event, then passes a binding action carrying register_type 0 to the binding-record check for the
 * activity.
 */
package com.selvalor.online.ui.live.helper

import android.os.Bundle
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.BindingActionFunction
import com.selvalor.online.utils.helper.BindingRecordHelper

/**
 * Both fields are captured at construction, so the action can be handed around as a plain function
 * and run later.
 */
class BindPhonePopupAction(
    private val activity: BaseActivity,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        if (kind == 0) {
            AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_bind_phone_popup_click")
            val bundle = Bundle().apply { putInt("register_type", 0) }
            // The check receives the action built with code 1, the activity and the bundle, and
            // decides there whether and how to run it.
            BindingRecordHelper.checkBindingRecord(activity, BindingActionFunction(1, activity, bundle))
        } else {
            AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_bind_phone_popup_click")
            val bundle = Bundle().apply { putInt("register_type", 0) }
            BindingRecordHelper.checkBindingRecord(activity, BindingActionFunction(1, activity, bundle))
        }
    }
}
