/*
 * Implements a function object that takes one untyped argument and picks its behaviour from the
 * integer kind fixed when the handler is built, so one class can serve as many different
 * single-argument callbacks. Most kinds cast the argument to a view and change its visibility or
 * text, and some pull a field out of a data object. Other kinds handle a Firebase push message or
 * a new device token, decide whether to send the app to its main screen, or format a list as text.
 * Kinds 18 and 28 attach new handlers of kinds 19 and 27 as click callbacks. The handler keeps no
 * state of its own beyond kind, but it reads and changes shared objects such as AppState,
 * ChatroomNotificationHelper and ActivityStack.
 */
package account.listeners

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.callbacks.SwitchRunnable
import com.selvalor.libframework.extraFunction.value.copyToClipboard
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.app.AppHelper
import com.selvalor.online.app.AppState
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.ItemBackground
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.receiver.LinkActivity
import com.selvalor.online.ui.community.bean.CommunityPostsList
import com.selvalor.online.ui.community.bean.ImageUrlJson
import com.selvalor.online.ui.home.child.CountryForbiddenActivity
import com.selvalor.online.ui.home.child.SplashActivity
import com.selvalor.online.ui.live.helper.ChatroomNotificationHelper
import com.selvalor.online.ui.mine.child.AppLockActivity
import com.selvalor.online.utils.ActivityStack
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.widget.FollowButton
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.ActivityUtils
import com.meltelor.library_base.utils.CommonUtils
import com.selvalor.online.utils.extra.getStringById
import com.google.common.base.postEvent
import com.google.firebase.messaging.RemoteMessage
import com.lib.turms.ui.partGeneral.bean.MessagePart
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
import com.selvalor.libframework.extraFunction.view.toBooleanOrDefault
import io.reactivex.internal.observers.parseLongOrDefault
import io.reactivex.internal.observers.logI
import io.reactivex.internal.observers.logE
import logging.Logger
import app.prefs.AppUtils

/** Runs one of several small callbacks, selected by [kind]. */
class ActionHandler(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * The caller must pass the type each kind casts to: a non-null cast of a value of the wrong
     * type throws ClassCastException, and a non-null cast of null throws NullPointerException.
     * Kinds 9, 11, 12 and 13 cast to nullable types, so they also accept null.
     */
    override fun invoke(value: Any?): Any? {
        // Kinds that only act return Unit, and kinds that extract something return that value, so
        // callers must know which kind they built.
        return when (kind) {
            0 -> {
                val view = value as TextView
                view.show()
                Unit
            }
            1 -> {
                val view = value as View
                view.show()
                Unit
            }

            2 -> {
                val view = value as View
                view.show()
                Unit
            }
            // Returns the part's contentString, or an empty string when it is null, so the result
            // is never null.
            3 -> {
                (value as MessagePart).contentString ?: ""
            }
            4 -> {
                // Handles a push message; returns true when it carries no notification payload.
                val remoteMessage = value as RemoteMessage
                // The branch is chosen by the data entry "type", and a missing or unlisted type
                // matches no branch. The channelId check and the returned value below still run in
                // every case.
                when (remoteMessage.data["type"]) {
                    "delete_two_relationship" -> {
                        val data = remoteMessage.data
                        if (data["type"] == "delete_two_relationship") {
                            val targetId = data["targetId"]
                            val senderId = data["senderId"]
                            val systemTime = data["systemTime"]
                            // Refreshes only for a message newer than the last one seen, with 0L
                            // as the fallback argument. For example, systemTime "1700" against a
                            // lastTimestamp of 1500 refreshes, while "1500" against 1500 does not.
                            if (systemTime.parseLongOrDefault(0L) > ChatroomNotificationHelper.lastTimestamp) {
                                ChatroomNotificationHelper.refresh()
                            }
                        }
                    }
                    "update_message" -> {
                        val data = remoteMessage.data
                        if (data["type"] == "update_message") {
                            val targetId = data["targetId"]
                            val senderId = data["senderId"]
                            val messageType = data["messageType"]
                            val updateType = data["updateType"]
                            val systemTime = data["systemTime"]
                            // All three conditions must hold. messageType "1" with updateType "2"
                            // never refreshes, whatever the time.
                            if (messageType == "1" && updateType == "1" && systemTime.parseLongOrDefault(0L) > ChatroomNotificationHelper.lastTimestamp) {
                                ChatroomNotificationHelper.refresh()
                            }
                        }
                    }
                    "group_mention_message" -> {
                        // From here the name remoteMessage refers to the data map, not the
                        // RemoteMessage.
                        val remoteMessage = remoteMessage.data
                        if (remoteMessage["type"] == "group_mention_message") {
                            val targetId = remoteMessage["targetId"]
                            val roomId = remoteMessage["roomId"]
                            val content = remoteMessage["content"]
                            val url = remoteMessage["url"]
                            // The arguments go in the order targetId, content, roomId, url, and
                            // any of them may be null if the key is absent.
                            ChatroomNotificationHelper.sendVipGroupMentions(targetId, content, roomId, url)
                        }
                    }
                    "create_two_relationship" -> {
                        val data = remoteMessage.data
                        if (data["type"] == "create_two_relationship") {
                            val targetId = data["targetId"]
                            val senderId = data["senderId"]
                            val systemTime = data["systemTime"]
                            if (systemTime.parseLongOrDefault(0L) > ChatroomNotificationHelper.lastTimestamp) {
                                ChatroomNotificationHelper.refresh()
                            }
                        }
                    }
                    "privateChat" -> {
                        val data = remoteMessage.data
                        if (data["type"] == "privateChat") {
                            val content = data["content"]
                            val targetId = data["targetId"]
                            val senderId = data["senderId"]
                            val roomId = data["roomId"]
                            val role = data["role"]
                            val systemTime = data["systemTime"]
                            val createTime = data["createTime"]
                            // The order differs from the data keys read above: targetId, senderId,
                            // roomId, content, systemTime, createTime.
                            ChatroomNotificationHelper.sendNotification(
                                targetId, senderId, roomId, content, systemTime, createTime
                            )
                        }
                    }
                }
                // This check runs whatever the type branch did.
                if (remoteMessage.data["channelId"] == "10004") {
                    "event_push_living".postEvent()
                }
                !(remoteMessage.notification != null)
            }
            // The token is written to storage before the comparison below.
            5 -> {
                val stringValue = value as String
                AppUtils.saveToMmkv(stringValue, "device_token")
                // The token is stored first. The event fires only when the new token differs from
                // the value from getMigratedValue.
                if (stringValue != AppUtils.getMigratedValue("", "device_token") as? String) {
                    "event_token_refresh".postEvent()
                }
                Logger.log("firebase token $stringValue")
                Unit
            }
            6 -> {
                ("RxJavaError" + (value as Throwable).message).logI("throw test")
                Unit
            }
            7 -> {
                val baseActivity = value as BaseActivity
                AppState.application
                // Acts only when all of these hold: debug mode is on; it is not the case that the
                // first switch string reads true while the app is not ready; no activity is
                // starting; and the activity is none of the six excluded screens.
                if (AppState.isDebugMode && (!(R.string.application_anr_app_foreground_switch.getStringById().toBooleanOrDefault(false) && !AppState.isReady) && !BaseActivity.isAnyActivityStarting) && baseActivity !is MainActivity && baseActivity !is ProMainActivity && baseActivity !is SplashActivity && baseActivity !is CountryForbiddenActivity && baseActivity !is LinkActivity && baseActivity !is AppLockActivity) {
                    // The second switch string picks the path. When it reads true, a
                    // SwitchRunnable is posted. Otherwise the main screen is opened directly.
                    if (R.string.application_anr_app_foreground_second_switch.getStringById().toBooleanOrDefault(false)) {
                        val activity = ActivityStack.getTopActivity(false)
                        if (activity == null || activity == baseActivity) {
                            // Both paths require at most one activity on the stack. With two
                            // activities, nothing happens.
                            if (ActivityStack.activities.size <= 1) {
                                val switchRunnable = SwitchRunnable(baseActivity)
                                // The decor view is used to queue the runnable when the window has
                                // one. Without a window or decor view, it goes to the main looper
                                // instead.
                                val decorView = baseActivity.window?.decorView
                                if (decorView == null) {
                                    Handler(Looper.getMainLooper()).post(switchRunnable)
                                } else {
                                    decorView.post(switchRunnable)
                                }
                            }
                        }
                    } else if ((ActivityUtils.getTopActivityComponent(AppHelper.application) == null || baseActivity.getComponentName() == null || ActivityUtils.getTopActivityComponent(AppHelper.application)!!.className == baseActivity.getComponentName().getClassName()) && ActivityStack.activities.size <= 1) {
                        NavigationHelper.openMain(baseActivity)
                        // Clearing debug mode makes the first condition above false, so later
                        // calls do nothing until something sets it again.
                        AppState.isDebugMode = false
                    }
                }
                Unit
            }
            8 -> {
                val view = value as View
                view.show()
                Unit
            }
            9 -> {
                "abTest ${value as String?}".logE()
                Unit
            }
            10 -> {
                (value as SuperTextView).text = R.string.wallet_mt5_title.getStringById()
                Unit
            }
            11 -> {
                (value as ImageUrlJson?)?.imgUrl
            }
            12 -> {
                (value as CommunityPostsList?)?.data
            }
            13 -> {
                (value as ImageUrlJson?)?.imgUrl
            }
            14 -> {
                val string = value as String
                Unit
            }
            15 -> {
                val image = value as ImageView
                // INVISIBLE hides the image but keeps its layout space, unlike the GONE set by
                // kinds such as 25.
                image.visibility = View.INVISIBLE
                Unit
            }
            16 -> {
                val btn = value as FollowButton
                btn.setGone()
                Unit
            }
            17 -> {
                val name = value as AppCompatTextView
                name.show()
                // The text is built from whatever UserHelper.getUid returns at this moment. A null
                // uid gives "ID:null".
                name.text = "ID:${UserHelper.getUid()}"
                Unit
            }
            18 -> {
                val iv = value as ImageView
                iv.show()
                // The click callback is a new handler of kind 19, which copies the uid.
                iv.setClick(ActionHandler(19))
                Unit
            }
            19 -> {
                val iv = value as View
                // When the uid is null the copy is skipped, but the toast below is still shown.
                UserHelper.getUid()?.copyToClipboard()
                CommonUtils.showToastIfNotNull(R.string.id_copy_success.getStringById())
                Unit
            }
            20 -> {
                val followBtn = value as View
                followBtn.show()
                Unit
            }
            21 -> {
                val line = value as View
                line.setGone()
                Unit
            }
            22 -> {
                val iv = value as View
                iv.setGone()
                Unit
            }
            23 -> {
                val _data = value as ItemBackground
                // Returns the item's bgImg directly, so the value must be a non-null
                // ItemBackground.
                _data.bgImg
            }
            24 -> {
                val view = value as View
                view.setGone()
                Unit
            }
            25 -> {
                val view = value as View
                view.visibility = View.GONE
                Unit
            }
            26 -> {
                val followBtn = value as View
                followBtn.setGone()
                Unit
            }
            27 -> {
                val iv = value as View
                // Same behaviour as kind 19: the uid is copied only when non-null, and the toast
                // is always requested.
                UserHelper.getUid()?.copyToClipboard()
                CommonUtils.showToastIfNotNull(R.string.id_copy_success.getStringById())
                Unit
            }
            28 -> {
                val iv = value as View
                // The click callback is a new handler of kind 27.
                iv.setClick(ActionHandler(27))
                Unit
            }
            else -> {
                // Each element is wrapped in quotes as given, so a null element becomes "null"
                // with quotes, and [1, null] becomes ["1","null"].
                val list = value as List<*>
                // Any kind outside 0 to 28 expects a List. For example, ["a", "b"] becomes
                // ["a","b"] and an empty list becomes [].
                list.joinToString(",", "[", "]") { "\"$it\"" }
            }
        }
    }
}
