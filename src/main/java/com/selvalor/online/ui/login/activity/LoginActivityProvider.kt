/*
 * Supplies LoginActivity with a value or an action, chosen by the index fixed at construction.
 * Indices 0 to 3 are lookups: the login binding, then the userSource, activityId and liveId intent
 * extras, each defaulting to an empty string. Index 4 builds a wired code helper. Any other index
 * scrolls the login content and returns Unit.
 */
package com.selvalor.online.ui.login.activity

import com.selvalor.online.utils.helper.GetCodeHelper
import common.CommonUtils as IntentExtras
import app.util.TaggedHolder

class LoginActivityProvider(
    val activity: LoginActivity,
    val index: Int
) : () -> Any? {
    
    override fun invoke(): Any? {
        when (index) {

            0 -> {
                return activity.loginBinding
            }

            1 -> {
                val event = IntentExtras.getStringExtra(
                    activity,
                    "userSource",
                    ""
                )
                return event
            }

            2-> {
                val event = IntentExtras.getStringExtra(
                    activity,
                    "activityId",
                    ""
                )
                return event
            }

            3 -> {
                val event = IntentExtras.getStringExtra(
                    activity,
                    "liveId",
                    ""
                )
                return event
            }

            4 -> {
                // Every call builds a new pair. The TaggedHolder is built around the helper and
                // then becomes that helper's codeListener, so the returned helper is already wired
                // to it.
                val callback = GetCodeHelper(activity, 9)
                val success = TaggedHolder(8, callback, activity)
                callback.codeListener = success
                return callback
            }

            else -> {
                // scroll to the bottom of the content
                val scrollView = activity.loginBinding.totalNestedScrollView
                // The target y is the first child's height and x stays 0, so a child 1200 px tall
                // scrolls to y = 1200. LoginIpTask reaches this branch by posting index 5 through
                // ViewUtils.runOnUiThread.
                scrollView.smoothScrollTo(0, scrollView.getChildAt(0).height)
                return Unit
            }
        }
    }
}
