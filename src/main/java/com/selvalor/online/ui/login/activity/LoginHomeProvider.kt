/*
 * Runs one action or lookup for LoginHomeActivity, chosen by the constructor index. The options
 * are: build a code helper, start Google or Facebook sign-in, route to the login form, return the
 * binding, or read the userSource, activityId and liveId extras. Sign-in and routing branches
 * return Unit. Lookups return their value, and extras default to an empty string.
 */
package com.selvalor.online.ui.login.activity

import android.os.Bundle
import com.selvalor.online.utils.helper.GetCodeHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import common.CommonUtils as IntentExtras
import app.prefs.AppUtils
import app.util.TaggedHolder

class LoginHomeProvider(
    val activity: LoginHomeActivity,
    val index: Int
) : () -> Any? {
    
    override fun invoke(): Any? {
        when (index) {

            // Each call returns a newly built GetCodeHelper whose codeListener is a TaggedHolder
            // wrapping that same helper. LoginHomeResultHandler's index 2 calls this for every
            // WhatsApp check.
            0 -> {
                val callback = GetCodeHelper(activity, 9)
                val success = TaggedHolder(9, callback, activity)
                callback.codeListener = success
                return callback
            }

            1 -> {
                // Loading stays up after sign-in starts. In the shown code, dismissLoading is
                // called only by LoginHomeResultHandler's indices 1 and 3.
                activity.showLoading()
                activity.getLoginHelper().startGoogleLogin()
                return Unit
            }

            2 -> {
                activity.showLoading()
                activity.getLoginHelper().startFacebookLogin()
                return Unit
            }

            3 -> {
                val liveId = activity.liveId
                val activityId = activity.activityId
                val userSource = activity.userSource
                // The stored last_login value, read with 0 as its default, must be a Number
                // because it is cast before toInt. A value of 3 opens LoginActivity directly with
                // index 1 in the bundle. Any other value, including the default 0, goes through
                // InternalJumpHelper with the same three extras.
                val debugManagerClassValue = (AppUtils.getMigratedValue(0, "last_login") as Number).toInt()
                if (debugManagerClassValue == 3) {
                    val bundle = Bundle()
                    val userSourceValue = userSource
                    bundle.putString("userSource", userSourceValue)
                    val activityIdValue = activityId
                    bundle.putString("activityId", activityIdValue)
                    val liveIdValue = liveId
                    bundle.putString("liveId", liveIdValue)
                    bundle.putInt("index", 1)
                    activity.startActivity(
                        LoginActivity::class.java,
                        bundle
                    )
                } else {
                    InternalJumpHelper.openLoginActivity(
                        activity,
                        userSource,
                        activityId,
                        liveId
                    )
                }
                return Unit
            }

            4 -> {
                return activity.binding
            }

            5 -> {
                val event = IntentExtras.getStringExtra(
                    activity,
                    "userSource",
                    ""
                )
                return event
            }

            6 -> {
                val event = IntentExtras.getStringExtra(
                    activity,
                    "activityId",
                    ""
                )
                return event
            }

            else -> {
                // The else branch covers index 7 as well as any larger or negative index, so an
                // out-of-range index reads liveId instead of failing.
                val event = IntentExtras.getStringExtra(
                    activity,
                    "liveId",
                    ""
                )
                return event
            }
        }
    }
}
