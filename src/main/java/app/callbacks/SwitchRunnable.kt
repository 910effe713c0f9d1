package app.callbacks

import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.widget.TextView

import com.selvalor.online.ui.home.child.SplashActivity
import com.selvalor.online.R
import com.selvalor.online.app.AppState
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityDealChartBinding
import com.selvalor.online.databinding.ActivityMessageContentBinding
import com.selvalor.online.mvp.presenter.ActionDispatcher
import com.selvalor.online.ui.community.fragment.CommunityPostsFragment
import com.selvalor.online.ui.home.child.BusinessFragment
import com.selvalor.online.ui.home.child.DealChartActivity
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
import com.lxj.xpopup.core.BasePopupView

import animation.SizeAnimator
import popup.PopupConfig
import com.selvalor.online.utils.ResourceHelper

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
     * Always selects kind 28, which has no body. current and total are not stored.
     */
    constructor(t1: GraphRequest.Callback, current: Long, total: Long) : this(t1, 28)

    /**
     * Each body casts take1 to its own type, so a take1 that doesn't match take2 throws
     * ClassCastException. A take2 with no body does nothing.
     */
    override fun run() {
        when (take2) {
            0 -> {
                val activity = take1 as MessageContentActivity
                val binding: ActivityMessageContentBinding? = activity.binding
                // Does nothing while the binding or its title view is null.
                if (binding != null) {
                    val tvTitle: TextView? = binding.toolbarText
                    if (tvTitle != null) {
                        tvTitle.isSelected = true
                    }
                }
            }
            // Kinds 1 to 8, 12 to 15, 27, 28 and the else branch called shrunk members of the first
            // commit's library copies (DeferrableSurfaces.d, RippleHostView.a, AndroidContentCaptureManager.b,
            // TextInputServiceAndroid.a, Carousel.a, DefaultAnalyticsCollector.Q, InvalidationTracker.a,
            // CsvReader.n, ActivityHandler.b, com.facebook.g_2.a, FacebookWebFallbackDialog.g, hutool's h_2)
            // and task.TaskDispatcher, which the served libraries and the tree do not hold: dropped.
            9 -> {
                val activity = take1 as OrderDetailActivity
                // Shares only when an order is loaded and sharing is enabled.
                if (activity.trade != null && activity.canShare) {
                    activity.shareOrder()
                }
            }
            10 -> {
                val activity = take1 as OrderDetailsActivity
                activity.refreshOrder()
            }
            11 -> PendingOrderFragment.onOrderTimeout(take1 as PendingOrderFragment)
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
                    fragment.loadData(true)
                }
            }
            19 -> {
                val fragment = take1 as BusinessFragment
                // Any success popup is dismissed before the timeout popup is shown.
                val successPopup: DealSuccessPopup? = fragment.dealDialog
                if (successPopup != null) {
                    successPopup.dismissDialog()
                }
                // Without a host activity, no popup is shown and the stored timeout runnable stays
                // posted.
                if (BusinessFragment.getHostActivity(fragment) != null) {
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
                    val view: BasePopupView = OpenOrderTimeoutPopup(BusinessFragment.getHostActivity(fragment), ActionDispatcher(fragment, 1))
                    // The config is assigned before s() is called.
                    view.popupInfo = config
                    view.show()
                    val handler: Handler? = fragment.delayHandler
                    if (handler != null) {
                        val runnable: SwitchRunnable? = fragment.dismissTask
                        if (runnable != null) {
                            // Removes pending posts of the stored timeout runnable from the
                            // fragment's handler.
                            handler.removeCallbacks(runnable)
                        }
                    }
                }
            }
            // Dropped, each naming what the tree does not hold in that form: kind 20 (the chart screen's tip
            // animation) read DealChartActivity's binding.stvTip, tipHandler and tipRunnable; 22 called
            // ForgotPsdFragment.onDelayedTask; 26 (the network test's finish) read NetworkTestActivity's
            // countDownTimer, requireBinding and its private progress.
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
        }
    }
}
