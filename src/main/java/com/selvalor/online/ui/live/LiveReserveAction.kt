/*
 * Dispatches clicks and callbacks on the live reservation screen to LiveReserveActivity, with the
 * action code given at construction choosing the branch and the type its argument is cast to.
 * Several branches create further LiveReserveAction instances as callbacks: subscribing passes
 * code 2 to receive the result, the portrait history popup passes code 5 and the horizontal one
 * code 3, so the outcome returns here. Code 5 also starts the embedded YouTube player the first
 * time a record is chosen, guarded by the activity's isFirstLoad flag.
 */
package com.selvalor.online.ui.live

import android.content.pm.ActivityInfo
import android.view.View
import appcontext.AppContextHolder
import com.selvalor.online.R
import com.selvalor.online.bean.HistoryRecord
import com.selvalor.online.ui.home.child.YoutubePlayerReadyListener
import com.selvalor.online.ui.live.helper.LiveSubscribeHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.selvalor.online.widget.popup.LiveHistoryHorizontalPopup
import com.selvalor.online.widget.popup.LiveHistoryPopup
import com.meltelor.library_base.utils.CommonUtils
import com.lxj.xpopup.core.BasePopupView
import ext.parseBoolean
import app.util.view.setGone
import app.util.view.show
import utils.ViewUtils
class LiveReserveAction(
    val activity: LiveReserveActivity,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val v = p1 as View
                // Back finishes the screen only in portrait; in landscape it just rotates back.
                if (activity.isPortrait) activity.finish()
                else activity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            1 -> {
                val url = p1 as String
                // The url from the argument is wrapped with an empty second string and run through
                // ViewUtils.execute.
                val action = OpenUriOrWalletTransferAction(activity, url, "")
                ViewUtils.execute(action)
            }

            2 -> {
                // The argument is the subscribe result: 0 marks the live as subscribed, and any
                // other value or null marks it as unsubscribed.
                val action = p1 as Int?
                val button = activity.binding.reserveButton
                // Each branch updates live.subscribe (skipped while live is null) and
                // subscribeCount as side effects, and its last expression becomes the button text.
                button.text = when (action) {
                    0 -> {
                        // Subscribing also shows the bind-phone popup before the state changes.
                        activity.showBindPhonePopup()
                        activity.live?.subscribe = 1
                        activity.subscribeCount =
                            io.reactivex.internal.observers.g_2.y(activity.subscribeCount) + 1
                        com.fasterxml.jackson.annotation.c_2.A(R.string.reserve_cancel)
                    }

                    else -> {
                        CommonUtils.showToastIfNotNull(com.fasterxml.jackson.annotation.c_2.A(R.string.reserve_cancel))
                        activity.live?.subscribe = 0
                        activity.subscribeCount =
                            io.reactivex.internal.observers.g_2.y(activity.subscribeCount) - 1
                        com.fasterxml.jackson.annotation.c_2.A(R.string.reserve_warn)
                    }
                }
                // The people-count label is refreshed from the updated subscribeCount after either
                // branch.
                activity.binding.peopleCount.text =
                    com.fasterxml.jackson.annotation.c_2.B(R.string.quiz_people_count_live, "${activity.subscribeCount}")
            }

            3 -> {
                val item = p1 as HistoryRecord
                // Code 3 comes from the horizontal popup and skips the first-load player setup
                // that code 5 does.
                activity.initTargetLive(item)
            }

            4 -> {
                val v = p1 as View
                activity.shareLive(true)
            }

            5 -> {
                val item = p1 as HistoryRecord
                // On the first pick the placeholder gives way to the player view; a player that
                // already exists is reused, otherwise the view is tied to the activity lifecycle
                // and initialised with a YoutubePlayerReadyListener carrying the record.
                if (activity.isFirstLoad) {
                    activity.binding.placeholderView.setGone()
                    activity.binding.youtubeView.show()
                    if (activity.youTubePlayer != null) {
                        activity.initTargetLive(item)
                    } else {
                        val youtubeView =
                            activity.binding.youtubeView
                        activity.lifecycle.addObserver(youtubeView)
                        val listener =
                            YoutubePlayerReadyListener(activity, item, 1)
                        // The options builder gets the same settings in both branches, plus an
                        // https string built from the package name when the value derived from
                        // R.string.youtube_bug_switch_bd parses as true.
                        val iFramePlayerOptions =
                            if (com.fasterxml.jackson.annotation.c_2.A(R.string.youtube_bug_switch_bd).parseBoolean(false)) {
                                val builder = com.fasterxml.jackson.core.io.a_2(13)
                                builder.e(0, "controls")
                                builder.f("https://" + AppContextHolder.get().packageName)
                                builder.g()
                            } else {
                                val builder = com.fasterxml.jackson.core.io.a_2(13)
                                builder.e(0, "controls")
                                builder.g()
                            }
                        activity.binding.youtubeView.initialize(
                            listener,
                            iFramePlayerOptions
                        )
                    }
                    // Cleared whether or not a player already existed, so every later pick goes
                    // straight to initTargetLive.
                    activity.isFirstLoad = false
                } else {
                    activity.initTargetLive(item)
                }
            }

            6 -> {
                val v = p1 as View
                // subscribeWithLoginCheck gets the current subscribe flag, live id and page type,
                // and reports back through code 2.
                LiveSubscribeHelper(
                    activity
                ).subscribeWithLoginCheck(
                    activity.live?.subscribe,
                    activity.liveId,
                    activity.pageType,
                    LiveReserveAction(activity, 2)
                )
            }

            7 -> {
                val v = p1 as View
                // Codes 7 and 9 both enter the room and finish with the current page type.
                activity.enterRoomAndFinish(activity.pageType)
            }

            8 -> {
                val v = p1 as View
                // Code 8 opens the portrait history list; the chosen record comes back through
                // code 5.
                val info = kotlin.reflect.jvm.internal.a_2.i(v, "it")
                info.isDismissOnBackPressed = true
                info.isDismissOnTouchOutside = true
                info.autoDismiss = true
                info.atView = null
                info.popupAnimation = null
                info.hasBlurBg = false
                info.hasShadowBg = true
                info.popupPosition = null
                info.navigationBarColor = Int.MIN_VALUE
                info.isCenterHorizontal = false
                info.isRequestFocus = true
                info.isDestroyOnDismiss = false
                info.isDarkTheme = false
                info.isViewMode = false
                val popupView: BasePopupView = LiveHistoryPopup(
                    activity,
                    activity.liveId,
                    LiveReserveAction(
                        activity,
                        5
                    )
                )
                popupView.popupInfo = info
                popupView.show()
            }

            9 -> {
                val v = p1 as View
                activity.enterRoomAndFinish(activity.pageType)
            }

            10 -> {
                val v = p1 as View
                // Code 10 opens the horizontal list and routes the choice to code 3.
                val info = kotlin.reflect.jvm.internal.a_2.i(v, "it")
                info.isDismissOnBackPressed = true
                info.isDismissOnTouchOutside = true
                info.autoDismiss = true
                info.atView = null
                info.popupAnimation = null
                info.hasBlurBg = false
                info.hasShadowBg = true
                info.popupPosition = null
                info.navigationBarColor = Int.MIN_VALUE
                info.isCenterHorizontal = false
                info.isRequestFocus = true
                info.isDestroyOnDismiss = false
                info.isDarkTheme = false
                info.isViewMode = false
                val popupView: BasePopupView = LiveHistoryHorizontalPopup(
                    activity,
                    activity.liveId,
                    LiveReserveAction(
                        activity,
                        3
                    )
                )
                popupView.popupInfo = info
                popupView.show()
            }

            else -> {
                val v = p1 as View
                // Code 4 shares with true, and any code outside 0 to 10 shares with false.
                activity.shareLive(false)
            }
        }
    }
}
