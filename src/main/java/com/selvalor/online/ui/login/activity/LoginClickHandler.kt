/*
 * Handles taps on the LoginActivity screen, with the constructor index choosing the action: open
 * password recovery, close login, post the email or phone login event, switch to registration, or
 * open chat. The argument must be a View, because it is cast before the index is checked.
 */
package com.selvalor.online.ui.login.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.selvalor.online.ui.login.helper.IInputInfoAction
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.ChatHelper
import app.events.EventDispatcher
import app.analytics.NamedValue

class LoginClickHandler(
    val activity: LoginActivity,
    val index: Int
) : (Any?) -> Unit {
    
    override fun invoke(p: Any?) {
        val v = p as View
        when (index) {

            0 -> {
                AnalyticsEvents.trackEvent(
                    AnalyticsEvents.buildCommonBundle(),
                    "new_start_flow_forget_pwd"
                )
                val bundle = Bundle()
                // activity.index serves as both the register_type passed on and the key into
                // activity.fragments. The forgot-password screen therefore gets the current tab's
                // type, plus that tab's typed account text when its fragment implements
                // IInputInfoAction.
                val registerType = activity.index
                bundle.putInt("register_type", registerType)
                val fragment = activity.fragments.get(activity.index) as Fragment
                if (fragment is IInputInfoAction) {
                    bundle.putString("register_data_account", fragment.getInputText())
                }
                activity.startActivity(
                    ForgotPsdActivity::class.java,
                    bundle
                )
                // The activity finishes after starting ForgotPsdActivity, so pressing back there
                // does not return to this screen.
                activity.finish()
                return Unit
            }

            1 -> {
                // Screens listening for EVENT_FINISH_LOGIN are notified through EventDispatcher
                // before this activity closes.
                EventDispatcher.post(NamedValue("EVENT_FINISH_LOGIN"))
                activity.finish()
                return Unit
            }

            2 -> {
                val registerType = activity.index
                // A value of 0 posts the email event and 1 posts the phone event. Any other value
                // posts nothing and just returns.
                when (registerType) {
                    0 -> {
                        com.google.common.base.SharedHelpers.postEvent("EVENT_LOGIN_EMAIL")
                        return Unit
                    }

                    1 -> {
                        com.google.common.base.SharedHelpers.postEvent("EVENT_LOGIN_PHONE")
                        return Unit
                    }

                    else -> return Unit
                }
            }

            3 -> {
                // finish() only marks the activity to close, so the lazy extras below can still be
                // read from it afterwards.
                activity.finish()
                val bundle = Bundle()
                // RegisterActivity receives the same three source extras this activity was opened
                // with.
                val stringValue = activity.userSourceLazy.value
                bundle.putString("userSource", stringValue)
                val stringValue1 = activity.activityIdLazy.value
                bundle.putString("activityId", stringValue1)
                val stringValue2 = activity.liveIdLazy.value
                bundle.putString("liveId", stringValue2)
                activity.startActivity(
                    RegisterActivity::class.java,
                    bundle
                )
                return Unit
            }

            else -> {
                // Every index not matched above opens chat with the "Login" label and an empty
                // second argument.
                ChatHelper.launchChat(
                    activity,
                    "Login",
                    ""
                )
                return Unit
            }
        }
    }
}
