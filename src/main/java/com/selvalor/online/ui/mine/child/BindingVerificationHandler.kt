/*
 * Turns a click on the binding-verification screen into navigation to the next binding step; the
 * integer action fixed at construction picks the branch. Action 0 reads the activity's bindingType
 * to choose one of three change screens. Any other action handles the phone case: it opens the
 * safe-change screen directly when a phone is bound, and otherwise hands the bundle to
 * BindingRecordHelper. All state comes from the activity, and when finishAfterJump is set the
 * activity is finished right after each launch or hand-off.
 */
package com.selvalor.online.ui.mine.child

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.selvalor.online.utils.helper.BindingActionFunction
import com.selvalor.online.utils.helper.BindingRecordHelper

class BindingVerificationHandler(
    private val activity: BindingVerificationActivity,
    private val action: Int
) : (Any?) -> Any {

    override fun invoke(param: Any?): Any {
        // The parameter must be the clicked View; any other type throws ClassCastException before
        // anything else runs.
        val v = param as View
        when (action) {
            0 -> {
                // A bindingType other than 0, 1 or 2 matches no branch, so the click then does
                // nothing.
                when (activity.bindingType) {
                    0 -> {
                        val extras = Bundle()
                        extras.putInt("register_type", 1)
                        activity.startActivity(ChangeBindingVerifyActivity::class.java, extras)
                        if (activity.finishAfterJump) {
                            activity.finish()
                        }
                    }
                    1 -> {
                        val extras = android.support.v4.media.TextHelper.intBundle(2, "register_type")
                        // The email extra is added only when the activity holds a non-empty email,
                        // so the target screen may receive the bundle without it.
                        if (!TextUtils.isEmpty(activity.email)) {
                            extras.putString("event_binding_email", activity.email)
                        }
                        activity.startActivity(ChangeBindingActivity::class.java, extras)
                        if (activity.finishAfterJump) {
                            activity.finish()
                        }
                    }
                    2 -> {
                        val extras = Bundle()
                        if (!TextUtils.isEmpty(activity.email)) {
                            extras.putString("event_binding_email", activity.email)
                        }
                        extras.putInt("register_type", 1)
                        activity.startActivity(ChangeBindingSafeActivity::class.java, extras)
                        if (activity.finishAfterJump) {
                            activity.finish()
                        }
                    }
                }
            }
            else -> {
                val extras = Bundle()
                extras.putInt("register_type", 0)
                if (activity.phoneBound) {
                    // Phone and area code are added together and only when the phone is non-empty;
                    // the safe-change screen still opens without them.
                    if (!TextUtils.isEmpty(activity.phone)) {
                        extras.putString("event_binding_phone", activity.phone)
                        extras.putString("event_binding_area_code", activity.areaCode)
                    }
                    activity.startActivity(ChangeBindingSafeActivity::class.java, extras)
                    if (activity.finishAfterJump) {
                        activity.finish()
                    }
                } else {
                    if (!activity.source.isNullOrEmpty()) {
                        extras.putString("source", activity.source)
                    }
                    extras.putInt("register_type", 0)
                    BindingRecordHelper.checkBindingRecord(
                        activity,
                        BindingActionFunction(1, activity, extras)
                    )
                    // The activity finishes as soon as checkBindingRecord returns, whatever that
                    // check goes on to do with the bundle.
                    if (activity.finishAfterJump) {
                        activity.finish()
                    }
                }
            }
        }
        return Unit
    }
}
