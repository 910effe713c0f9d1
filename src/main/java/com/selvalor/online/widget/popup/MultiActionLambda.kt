/*
 * One click or callback function whose behaviour is chosen by type, with four untyped slots that
 * each branch casts back to the values it needs. Type 0 builds a share link for a closed order and
 * replaces the close-success popup with a share popup. Type 1 logs a live-push click, opens its
 * URL and joins the live. Types 2 and 3 return Unit, and every other type runs the support-chat
 * login for a ZendeskUser. Branches 0, 1 and the last cast p1 and the slots, so a wrong argument
 * type throws ClassCastException, and every branch returns Unit.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import android.support.v4.media.TextHelper
import popup.PopupConfig
import app.prefs.AppUtils
import utils.ViewUtils
import app.zendesk2.ZendeskHelper
import com.selvalor.online.R
import com.selvalor.online.databinding.ViewMainPushLivingViewBinding
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.selvalor.online.widget.MainPushLivingView
import com.meltelor.library_base.bean.TaskBanner
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lib.service.ZendeskErrType
import com.lib.socket.bean.OrdersSubscribeBean
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.jvm.internal.Ref
import java.lang.ref.WeakReference
import zendesk.android.ZendeskUser
import zendesk.conversationkit.android.model.MessageContent
import zendesk.messaging.android.internal.UriHandler
import zendesk.messaging.android.internal.conversationscreen.delegates.ImageMessageContainerAdapterDelegate

class MultiActionLambda(
    private val type: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : (Any) -> Any {
    /**
     * Builds the support-chat action: type 4 falls into the else branch, which reads channelKey
     * from first, activityRef from second, callback from third and appId from fourth, so this slot
     * order must match those casts.
     */
    constructor(
        activityRef: WeakReference<*>,
        callback: (ZendeskErrType, Throwable) -> Unit,
        channelKey: String,
        appId: String
    ) : this(4, channelKey, activityRef, callback, appId)

    override fun invoke(p1: Any): Any =
        when (type) {
            0 -> {
                val defaultText = first as String
                val symbol = second as Ref.ObjectRef<*>
                val order = third as OrdersSubscribeBean
                val popup = fourth as CloseSuccessPopup
                // Only checks that the argument is a View; its value is not used.
                p1 as View
                val trackedPopup = popup
                val trackedProfit = defaultText
                val trackedSymbol = symbol
                val trackedOrder = order
                // Share payload. The dollar sign is stripped from profit, and the ValueFormatUtils.toInt volume is
                // divided by 100, so 250 becomes "2.5". A missing invite code becomes an empty
                // string.
                val trackedEvent = mapOf(
                    "profit" to trackedProfit.replace("$", ""),
                    "symbol" to trackedSymbol.element,
                    "symbolKey" to trackedOrder.symbol,
                    "volume" to (ValueFormatUtils.toInt(trackedOrder.volume) / 100.0).toString(),
                    "type" to trackedOrder.type.toString(),
                    "inviteCode" to ((UserHelper.getMyInviteCode()) ?: "")
                )
                // Language code put into the share URL; the cast throws if the stored value is not
                // a String.
                val language = AppUtils.getMigratedValue(LanguageUtils.matchSupportedLanguage(), "language") as String
                val context = trackedPopup.mContext
                // Settings for the share popup, assigned to popupInfo before show() so that it
                // opens with them.
                val config = PopupConfig()
                    .apply {
                        isDismissOnBackPressed = true
                        isDismissOnTouchOutside = true
                        this.isEnableDrag = true
                        animationSource = null
                        animationSourceView = null
                        hasShadowBg = false
                        isAutoOpenSoftInput = true
                        customAnimator = null
                        shadowColor = Int.MIN_VALUE
                        isLightStatusBar = false
                        isDestroyOnDismiss = true
                        isViewMode = false
                        isForceCreate = false
                        isAutoFocus = false
                    }
                // The payload map becomes a JSON object, then Base64 text, which is appended to
                // the language-specific share URL; a volume of 300 is sent as "3.0".
                val shareParam = CommonUtils.base64Encode(org.json.JSONObject(trackedEvent).toString())
                val sharePopup: BasePopupView = DefaultSharePopup(context,
                    AppRes.getStringById(R.string.close_share_title),
                    TextHelper.concat(AppRes.getFormattedString(R.string.close_share_url, language), shareParam),
                    null)
                sharePopup.popupInfo = config
                sharePopup.show()
                // The close-success popup is dismissed only after the share popup is shown, and
                // the context used for the share popup was read from it beforehand.
                trackedPopup.dismiss()
                Unit
            }
            1 -> {
                val data = first as TaskBanner
                val mActivity = second as ProMainActivity
                val binding = third as MainPushLivingView
                val mViewBinding = fourth as ViewMainPushLivingViewBinding
                p1 as View
                val trackedThis = binding
                val trackedData = data
                val trackedActivity = mActivity
                val trackedViewBinding = mViewBinding
                (AnalyticsEvents.buildCommonBundle().apply {
                    this.putString("url", trackedData.clickUrl)
                }).let { _statAttr ->
                    AnalyticsEvents.trackEvent(_statAttr, "live_push_click")
                    ViewUtils.execute(
                        OpenUriOrWalletTransferAction(trackedActivity,
                            trackedData.clickUrl,
                            "")
                    )
                    trackedThis.joinLiveAndRefresh(trackedViewBinding, trackedData)
                }
                Unit
            }
            // Branches 2 and 3 (the support chat's file and image message handlers) called
            // FileMessageContainerAdapterDelegate.ViewHolder.d and ImageMessageContainerAdapterDelegate.ViewHolder.d,
            // Zendesk internals the tree does not hold: dropped.
            2, 3 -> Unit
            else -> {
                // Slots as filled by the secondary constructor; the generic parameter types of the
                // casts are not checked at run time, so a callback with other parameter types
                // fails only when it is invoked.
                val activityRef = second as WeakReference<Context>
                val error = third as (ZendeskErrType, Throwable) -> Unit
                val channelKey = first as String
                val appId = fourth as String
                p1 as ZendeskUser
                // Without a JWT no login starts and the callback gets a LOGIN error carrying an
                // IllegalArgumentException.
                if (ZendeskHelper.hasJwt) {
                    // If the referenced context has already been collected, nothing runs and the
                    // callback is not called.
                    activityRef.get()?.let { context ->
                        ZendeskHelper.initOrLogin(context, channelKey, appId, error)
                    }
                } else {
                    error.invoke(ZendeskErrType.LOGIN, IllegalArgumentException())
                }
                Unit
            }
        }
}
