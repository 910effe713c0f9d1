package app.callbacks

import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.widget.TextView

import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.constraintlayout.helper.widget.Carousel
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.room.InvalidationTracker

import cn.hutool.core.text.csv.CsvReader

import com.adjust.sdk.ActivityHandler
import com.selvalor.online.R
import com.selvalor.online.app.AppState
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityDealChartBinding
import com.selvalor.online.databinding.ActivityMessageContentBinding
import com.selvalor.online.mvp.presenter.ActionDispatcher
import com.selvalor.online.ui.community.fragment.CommunityPostsFragment
import com.selvalor.online.ui.home.child.BusinessFragment
import com.selvalor.online.ui.home.child.DealChartActivity
import com.selvalor.online.ui.home.child.SplashActivity
import com.selvalor.online.ui.login.fragment.ForgotPsdFragment
import com.selvalor.online.ui.login.fragment.LinkEmailThirdFragment
import com.selvalor.online.ui.mine.child.CertificationActivity
import com.selvalor.online.ui.mine.child.LanguageSelectActivity
import com.selvalor.online.ui.mine.child.message.MessageContentActivity
import com.selvalor.online.ui.mine.network.test.NetworkTestActivity
import com.selvalor.online.ui.position.child.OrderDetailActivity
import com.selvalor.online.ui.position.child.OrderDetailsActivity
import com.selvalor.online.ui.position.child.PendingOrderFragment
import com.selvalor.online.utils.ActivityStack
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.widget.dialog.DealSuccessPopup
import com.selvalor.online.widget.popup.OpenOrderTimeoutPopup
import com.coorchice.library.SuperTextView
import common.CommonUtils
import com.meltelor.library_base.utils.DensityUtil
import com.facebook.GraphRequest
import com.facebook.internal.FacebookWebFallbackDialog
import com.google.common.util.concurrent.ListenableFuture
import com.lxj.xpopup.core.BasePopupView

import animation.SizeAnimator
import popup.PopupConfig
import com.selvalor.online.utils.ResourceHelper
import task.TaskDispatcher

/**
 * Runnable whose body is selected by [take2]; [take1] is the object the body works on.
 */
class SwitchRunnable(val take1: Any?, val take2: Int) : Runnable {

    /**
     * Always selects body 17. AppState.application is only read here, and its value is discarded.
     */
    constructor(t1: BaseActivity) : this(t1, 17) {
        AppState.application
    }

    /**
     * Always selects body 28. current and total are not stored.
     */
    constructor(t1: GraphRequest.Callback, current: Long, total: Long) : this(t1, 28)

    /**
     * Each body casts take1 to its own type, so a take1 that doesn't match take2 throws
     * ClassCastException. Any take2 outside 0..28 runs the FacebookWebFallbackDialog body.
     */
    override fun run() {
        when (take2) {
            0 -> {
                val activity = take1 as MessageContentActivity
                val binding: ActivityMessageContentBinding? = activity.binding
                // Does nothing while the binding or its title view is null.
                if (binding != null) {
                    val tvTitle: TextView? = binding.tvTitle
                    if (tvTitle != null) {
                        tvTitle.isSelected = true
                    }
                }
            }
            1 -> (take1 as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            2 -> DeferrableSurfaces.d(take1 as ListenableFuture<*>)
            3 -> RippleHostView.a(take1 as RippleHostView)
            4 -> AndroidContentCaptureManager.b(take1 as AndroidContentCaptureManager)
            5 -> TextInputServiceAndroid.a(take1 as TextInputServiceAndroid)
            6 -> Carousel.a(take1 as Carousel)
            7 -> DefaultAnalyticsCollector.Q(take1 as DefaultAnalyticsCollector)
            8 -> InvalidationTracker.a(take1 as InvalidationTracker)
            9 -> {
                val activity = take1 as OrderDetailActivity
                // Refreshes only when an order detail is loaded and refresh is enabled.
                if (activity.orderDetail != null && activity.isRefreshEnabled) {
                    activity.refreshOrder()
                }
            }
            10 -> {
                val activity = take1 as OrderDetailsActivity
                activity.refreshOrder()
            }
            11 -> PendingOrderFragment.onPendingTimeout(take1 as PendingOrderFragment)
            12 -> {
                val dispatcher = take1 as TaskDispatcher
                // Does not run the work on the calling thread; it posts it to the dispatcher's
                // worker handler.
                dispatcher.worker.post(androidx.camera.core.impl.e(dispatcher, 18))
            }
            13 -> {
                val stopWatch = take1 as cn.hutool.core.date.h_2
                // Stores the current wall-clock time, in milliseconds since the epoch, in field a.
                stopWatch.a = System.currentTimeMillis()
            }
            14 -> CsvReader.n(take1 as CsvReader)
            15 -> ActivityHandler.b(take1 as ActivityHandler)
            16 -> {
                val textView = take1 as SuperTextView
                // Two or more lines shrink the text to 11. Otherwise it uses 13, which includes 0
                // lines before layout.
                textView.setTextSize(if (textView.lineCount >= 2) 11.0f else 13.0f)
            }
            17 -> {
                val activity = take1 as BaseActivity
                // Opens main only in debug mode and when at most one activity is on the stack.
                // Clearing the flag afterwards stops this from happening again.
                if (AppState.isDebugMode && ActivityStack.activities.size <= 1) {
                    NavigationHelper.openMain(activity)
                    AppState.isDebugMode = false
                }
            }
            18 -> {
                val fragment = take1 as CommunityPostsFragment
                val type = fragment.type
                // Only type 3 refreshes; a null type does nothing.
                if (type != null && type == 3) {
                    fragment.refreshPosts(true)
                }
            }
            19 -> {
                val fragment = take1 as BusinessFragment
                // Any success popup is dismissed before the timeout popup is shown.
                val successPopup: DealSuccessPopup? = fragment.dealSuccessPopup
                if (successPopup != null) {
                    successPopup.dismiss()
                }
                // Without a host activity, no popup is shown and the stored timeout runnable stays
                // posted.
                if (BusinessFragment.hostActivity != null) {
                    val config = PopupConfig()
                    config.autoDismiss = true
                    config.atView = null
                    config.watchView = null
                    config.hasBlurBg = false
                    config.hasShadowBg = true
                    config.popupAnimation = null
                    config.shadowBgColor = Int.MIN_VALUE
                    config.isCenterHorizontal = false
                    config.isRequestFocus = true
                    config.isDarkTheme = false
                    config.isClickThrough = false
                    config.isLightNavigationBar = false
                    config.dismissOnBackPressed = false
                    config.dismissOnTouchOutside = false
                    val view: BasePopupView = OpenOrderTimeoutPopup(BusinessFragment.hostActivity, ActionDispatcher(fragment, 1))
                    // The config is assigned before s() is called.
                    view.popupInfo = config
                    view.show()
                    val handler: Handler? = fragment.timeoutHandler
                    if (handler != null) {
                        val runnable: SwitchRunnable? = fragment.timeoutRunnable
                        if (runnable != null) {
                            // Removes pending posts of the stored timeout runnable from the
                            // fragment's handler.
                            handler.removeCallbacks(runnable)
                        }
                    }
                }
            }
            20 -> {
                val activity = take1 as DealChartActivity
                val binding: ActivityDealChartBinding? = activity.binding
                if (binding != null) {
                    val view: SuperTextView = binding.stvTip
                    val animator = SizeAnimator(view, 500L)
                    animator.setStartSize(DensityUtil.dp2px(14.0f), DensityUtil.dp2px(12.0f))
                    animator.setEndSize(DensityUtil.dp2px(14.0f), DensityUtil.dp2px(12.0f))
                    // 6dp is converted to pixels for the corner radius.
                    view.setCorner(DensityUtil.dp2px(6.0f).toFloat())
                    animator.start()
                    val handler: Handler? = activity.tipHandler
                    if (handler != null) {
                        val runnable: SwitchRunnable? = activity.tipRunnable
                        if (runnable != null) {
                            // Removes pending posts of the stored tip runnable, so they no longer
                            // run after this body.
                            handler.removeCallbacks(runnable)
                        }
                    }
                }
            }
            21 -> {
                val activity = take1 as SplashActivity
                // Only a non-empty address is logged and stored. A null or empty result leaves
                // ipAddress unchanged.
                val ip = CommonUtils.getIpAddress(0, activity)
                if (!TextUtils.isEmpty(ip)) {
                    Log.d("\u4e0a\u4f20IP\u4e3a\uff1a", "\u5916\u7f51IP" + ip)
                    activity.ipAddress = ip
                }
            }
            22 -> ForgotPsdFragment.onDelayedTask(take1 as ForgotPsdFragment)
            23 -> {
                val fragment = take1 as LinkEmailThirdFragment
                val ip = CommonUtils.getIpAddress(0, fragment.context)
                if (!TextUtils.isEmpty(ip)) {
                    Log.d("\u4e0a\u4f20IP\u4e3a\uff1a", "\u5916\u7f51IP" + ip)
                    // TextUtils.isEmpty is true for null, so ip is non-null here and !! cannot
                    // throw.
                    fragment.ipAddress = ip!!
                }
            }
            24 -> (take1 as CertificationActivity).finish()
            25 -> (take1 as LanguageSelectActivity).finish()
            26 -> {
                val activity = take1 as NetworkTestActivity
                // Progress is pinned at 100 and the timer is cancelled so it stops ticking.
                activity.progress = 100
                activity.countDownTimer.cancel()
                val tvProgress: TextView? = activity.requireBinding().tvProgress
                if (tvProgress != null) {
                    tvProgress.text = activity.progress.toString()
                }
                activity.requireBinding().stvStatus.setSolid(ResourceHelper.getColor(activity, R.color.colorPrimaryBlue))
            }
            27 -> (take1 as com.facebook.g_2).a()
            28 -> (take1 as GraphRequest.OnProgressCallback).b()
            else -> FacebookWebFallbackDialog.g(take1 as FacebookWebFallbackDialog)
        }
    }
}
