/*
 * Routes chat-room taps to the matching screen, popup or event-bus message, along with their
 * parameters. The Turms chat library hands each tap over as a StartType plus a string map, and
 * TurmsInitializer registers an instance through the builder's startActivity. Several branches
 * first record an analytics event tagged with the live room id from TurmsInitializer.liveId. Both
 * chart branches switch SocketData to the real socket before opening the deal chart. The activity,
 * strategy and packages branches do not navigate; they hand off to listeners through
 * EventDispatcher.
 */
package com.selvalor.online.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.ChatClickActivityBean
import com.selvalor.online.bean.ChatClickPackagesBean
import com.selvalor.online.ui.find.child.chatroom.PlayVideoActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.selvalor.online.widget.popup.PhotoBrowserPopup
import com.selvalor.online.widget.web.PhotoBrowserActivity
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.lib.socket.base.SocketType
import com.lib.socket.data.SocketData
import com.lib.turms.result.StartType
import com.lxj.xpopup.core.BasePopupView
import tools.FunctionRunner
import com.selvalor.online.utils.ResourceUtils
import app.util.view.ViewExtensions as BooleanConverter
import app.events.EventDispatcher
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.base.bean.Event as BusEvent
import popup.PopupConfig

/**
 * Live chat action handler
 * This file consolidates all chat actions used in chat room
 */
class ChatActionHandler : (Context, StartType, Map<String, String?>) -> Unit {
    /**
     * Every value in map is a nullable string, so each branch casts the keys it needs. Numeric
     * fields are parsed with explicit fallbacks, and a missing key arrives as null.
     */
    override fun invoke(context: Context, type: StartType, map: Map<String, String?>) {
        // debug text; it is built but never printed
        val isBuyValue = map["isBuy"]
        val isBuy = BooleanConverter.toBoolean(map["isBuy"] as CharSequence?, true)
        "isBuy $isBuyValue $isBuy"
        when (type) {
            StartType.TradeShare -> {
                val symbol = map["symbol"] as String?
                val liveId = ValueFormatUtils.toInt(TurmsInitializer.liveId)
                // Whether the viewer is logged in decides only the event name. Both variants carry
                // the same symbol name and live id.
                if (UserHelper.isLoggedIn()) {
                    AnalyticsEvents.trackEvent(
                        AnalyticsEvents.buildCommonBundle().apply {
                            putString("name", symbol)
                            putInt("liveId", liveId)
                        },
                        "live_symbol_click",
                    )
                } else {
                    AnalyticsEvents.trackEvent(
                        AnalyticsEvents.buildCommonBundle().apply {
                            putString("name", symbol)
                            putInt("liveId", liveId)
                        },
                        "live_symbol_click_invalid",
                    )
                }
                val bundle =
                    Bundle().apply {
                        putParcelable(
                            "symbol_list",
                            SymbolCache.getSymbol(map["symbol"] as String?),
                        )
                        // The socket switch runs while the bundle is being filled, so the real
                        // socket is already selected when openDealChart runs.
                        SocketData.switchSocketType(SocketType.REAL)
                        putInt("symbol_from", 1)
                        putInt("symbol_live_id", ValueFormatUtils.toInt(TurmsInitializer.liveId))
                        putString("source", "ChartRoom")
                    }
                // The context must be a BaseActivity here; any other Context fails the cast with
                // ClassCastException.
                NavigationHelper.openDealChart(context as BaseActivity, bundle)
            }

            StartType.SymbolChart -> {
                val activity = context as BaseActivity
                val symbol = map["symbol"] as String? ?: ""
                val socketType = SocketType.REAL
                val bundle =
                    Bundle().apply {
                        // With no symbol in the map, the chart falls back to the last opened
                        // symbol from AppCacheKeys. If that is empty too, it uses the
                        // default_symbol_name string, so an empty symbol with an empty cache opens
                        // the default symbol.
                        val symbolKey =
                            if (symbol.isNullOrEmpty()) {
                                val cached = AppCacheKeys.lastOpenSymbol.getValue()
                                cached.ifEmpty { ResourceUtils.getString(R.string.default_symbol_name) }
                            } else {
                                symbol
                            }
                        putParcelable("symbol_list", SymbolCache.getSymbol(symbolKey))
                        putString("source", "InternalJumpHelper")
                        SocketData.switchSocketType(socketType)
                        // Navigation runs inside apply, after the symbol and source are in the
                        // bundle and the socket type is switched, so this branch builds and
                        // consumes the bundle in one step.
                        NavigationHelper.openDealChart(activity, this)
                    }
            }

            StartType.Gallery -> {
                val configuration = context.resources.configuration
                // Portrait shows the image in an in-place popup. Landscape, or a null
                // configuration, opens PhotoBrowserActivity instead, which needs a BaseActivity
                // context.
                if (configuration != null && configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    val popupConfig =
                        PopupConfig().apply {
                            isDismissOnBackPressed = true
                            isDismissOnTouchOutside = true
                            autoDismiss = true
                            atView = null
                            watchView = null
                            hasShadowBg = false
                            animationEnabled = true
                            popupAnimation = null
                            maxWidth = Int.MIN_VALUE
                            isDestroyOnDismiss = false
                            isRequestFocus = true
                            autoFocusEditText = false
                            isClickThrough = false
                            isLightStatusBar = false
                        }
                    // The single url is both the current image and the only entry in the image
                    // list, so the browser shows exactly one picture.
                    val popup: BasePopupView =
                        PhotoBrowserPopup(
                            context,
                            map["url"] as String?,
                            arrayOf(map["url"] as String?),
                        )
                    popup.popupInfo = popupConfig
                    popup.show()
                } else {
                    val activity = context as BaseActivity
                    val bundle =
                        Bundle().apply {
                            putStringArray("imageUrls", arrayOf(map["url"] as String?))
                            putString("curImageUrl", map["url"] as String?)
                        }
                    activity.startActivity(PhotoBrowserActivity::class.java, bundle)
                }
            }

            StartType.Video -> {
                val url = map["url"] as String?
                val header = map["header"] as String?
                if (url.isNullOrEmpty()) return
                // This point is reached only with a non-empty url, since an empty one ends the tap
                // with nothing opened. The context must be an Activity, and header may be null and
                // is passed on as is.
                val activity = context as Activity
                val intent = Intent(activity, PlayVideoActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("header", header)
                activity.startActivity(intent)
                // This must follow startActivity so the fade-in applies to the player screen's
                // opening transition.
                activity.overridePendingTransition(R.anim.gallery_fade_in, R.anim.no_anim_150)
            }

            StartType.Activity -> {
                val liveId = ValueFormatUtils.toInt(TurmsInitializer.liveId)
                AnalyticsEvents.trackEvent(
                    AnalyticsEvents.buildCommonBundle().apply { putInt("liveId", liveId) },
                    "live_activity_click",
                )
                val url = map["activityUrl"] as String?
                val type = ValueFormatUtils.parseIntOrDefault(map["activityType"] as CharSequence?, 0)
                // activityType is parsed with 0 as its fallback. The recharge listener receives
                // the url and the type together in a ChatClickActivityBean.
                EventDispatcher.post(
                    BusEvent(
                        "event_chat_click_recharge",
                        ChatClickActivityBean(
                            url,
                            type,
                        ),
                    ),
                )
            }

            StartType.Strategy -> {
                val liveId = ValueFormatUtils.toInt(TurmsInitializer.liveId)
                AnalyticsEvents.trackEvent(
                    AnalyticsEvents.buildCommonBundle().apply { putInt("liveId", liveId) },
                    "live_strategy_click",
                )
                // The strategy event carries no payload, so listeners learn only that the strategy
                // entry was tapped.
                EventDispatcher.post(BusEvent<Any>("event_chat_click_strategy"))
            }

            StartType.Packages -> {
                val liveId = ValueFormatUtils.toInt(TurmsInitializer.liveId)
                AnalyticsEvents.trackEvent(
                    AnalyticsEvents.buildCommonBundle().apply { putInt("liveId", liveId) },
                    "live_packages_click",
                )
                val id = map["id"] as String?
                val startTime = ValueFormatUtils.parseLongOrDefault(map["startTime"] as CharSequence?, 0L)
                // The bean gets the time left until startTime, not startTime itself. For example,
                // startTime 1000 with a current time of 400 gives 600, while a missing startTime
                // parsed as 0 gives a negative value.
                EventDispatcher.post(
                    BusEvent(
                        "event_chat_click_packages",
                        ChatClickPackagesBean(
                            id,
                            startTime - ResourceUtils.currentTime(),
                        ),
                    ),
                )
            }

            StartType.TextLink -> {
                val liveId = ValueFormatUtils.toInt(TurmsInitializer.liveId)
                AnalyticsEvents.trackEvent(
                    AnalyticsEvents.buildCommonBundle().apply { putInt("liveId", liveId) },
                    "live_text_link_click",
                )
                val url = map["textLink"] as String?
                val isPrivate =
                    if (url
                            ?.contains(
                                "PrivateChatroom",
                            ) == true
                    ) {
                        true
                    } else {
                        false
                    }
                // Links containing PrivateChatroom are dropped after the analytics event is
                // recorded. Any other link, including a null one, goes to
                // OpenUriOrWalletTransferAction with an empty third argument.
                if (!isPrivate) {
                    val transaction = OpenUriOrWalletTransferAction(context, url, "")
                    FunctionRunner.invokeSafely(transaction)
                }
            }

            StartType.ServerRoute -> {
                // Server routes skip analytics and the private-room check and go straight to the
                // same URI action that text links use.
                val route = map["route"] as String?
                val transaction = OpenUriOrWalletTransferAction(context, route, "")
                FunctionRunner.invokeSafely(transaction)
            }
        }
    }
}
