/*
 * Packs many small callbacks into one Function1, which picks its body from the integer kind in
 * take1. The other constructor values are captured as it was built, and p1 is the value passed
 * when it is invoked. Kinds 3, 6, 8 and 9 read p1. Kind 8 also creates a new SwitchFunction1 of
 * kind 9 as the click handler for the chat card it fills in, so one callback can install another.
 * Every body returns Unit except kind 6, which returns whatever the link-click handler returns,
 * and any kind without a body also returns Unit.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.selvalor.online.R
import com.selvalor.online.app.AppIdentifier
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.Anchor
import com.selvalor.online.databinding.ActivityLivePlayerBinding
import com.selvalor.online.databinding.DialogBdcExchangeBinding
import com.selvalor.online.databinding.ViewLiveChatCardBinding
import com.selvalor.online.databinding.ViewMainPushLivingViewBinding
import com.selvalor.online.ui.find.child.community.CommunityDetailsActivity
import com.selvalor.online.ui.home.child.SwitchFunction2
import com.selvalor.online.ui.live.helper.LiveFollowHelper
import com.selvalor.online.ui.live.helper.PipExitHelper
import com.selvalor.online.ui.live.liveChat.bean.AssignLiveChatBean
import com.selvalor.online.ui.live.liveChat.view.LiveChatCardView
import com.selvalor.online.ui.live.player.activity.LivePlayerActivity
import com.selvalor.online.ui.live.player.helper.ActionInvoker
import com.selvalor.online.ui.live.player.helper.IntegerViewAction
import com.selvalor.online.ui.live.player.helper.LiveLoginHelper
import com.selvalor.online.ui.mine.child.message.MessageContentActivity
import com.selvalor.online.ui.mine.wallet.helper.WalletDispatchFunction
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.MainPushLivingView
import com.selvalor.online.widget.dialog.BDCExchangeDialog
import com.meltelor.library_base.bean.CommonBean
import com.meltelor.library_base.bean.TaskBanner
import com.meltelor.library_base.helper.CommonConfigCache
import com.meltelor.library_base.helper.UserHelper
import common.CommonUtils
import com.lib.turms.ui.util.FileDownloadManager
import com.lib.turms.ui.view.PostContentTextView
import com.makeramen.roundedimageview.RoundedImageView


import kotlin.jvm.internal.Ref

import okhttp3.ResponseBody

import org.json.JSONObject


import app.util.view.ViewExtensions
import com.selvalor.online.utils.SpUtil as PreferenceStore
import utils.ViewUtils
/**
 * Function whose body is selected by [take1]; [take2], [take3] and [take4] are the captured values.
 */
class SwitchFunction1(val take2: Any?, val take1: Int, val take3: Any?, val take4: Any?) : Function1<Any?, Any?> {

    /**
     * Moves the arguments into the primary order. For example, SwitchFunction1(9, source, view,
     * bean) gives take2 = view, take1 = 9, take3 = source and take4 = bean, which is the layout
     * kind 9 casts.
     */
    constructor(take1: Int, take3: String?, take2: Any?, take4: Any?) : this(take2, take1, take3, take4)

    /**
     * Every cast is unchecked against the kind, so captured values of the wrong type throw
     * ClassCastException only when the function is invoked, not when it is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (take1) {
            0 -> {
                val activity = take2 as MessageContentActivity
                val link = take3 as String?
                val title = take4 as String?
                if (!TextUtils.isEmpty(link)) {
                    val data: String
                    // The invite-code payload is appended only when both a user and a token are
                    // present; otherwise data is empty and the URL ends right after the app name.
                    if (UserHelper.getUser() != null && UserHelper.getToken() != null) {
                        val map = HashMap<String, Any?>()
                        map["inviteCode"] = UserHelper.getMyInviteCode()
                        data = "&data=" + CommonUtils.encode(JSONObject(map).toString())
                    } else {
                        data = ""
                    }
                    // A link containing "http" is used as it is; any other link is treated as
                    // relative and prefixed with the stored base_url. For example, link "/s?id=7"
                    // becomes base_url + "/s?id=7&name=" + appName + data.
                    if (link!!.contains("http")) {
                        activity.showSharePopup(title,
                            android.support.v4.media.TextHelper.builderOf(link, "&name=").append(AppIdentifier.appName)
                                .append(data).toString())
                    } else {
                        activity.showSharePopup(title,
                            (PreferenceStore.get("", "base_url") as String?) + link + "&name=" + AppIdentifier.appName + data)
                    }
                } else {
                    // On this fallback path no popup is shown when the config, its commonData or
                    // its shareUrl is missing or empty, and no invite data is appended.
                    val bean: CommonBean? = CommonConfigCache.getCommon()
                    if (bean != null && bean.commonData != null) {
                        val shareUrl = bean.commonData.control.shareUrl
                        if (!TextUtils.isEmpty(shareUrl)) {
                            if (shareUrl.contains("http")) {
                                activity.showSharePopup(title, shareUrl)
                            } else {
                                activity.showSharePopup(title, (PreferenceStore.get("", "base_url") as String?) + shareUrl)
                            }
                        }
                    }
                }
                Unit
            }
            1 -> {
                val context: Context = take2 as CommunityDetailsActivity
                val appLink = take3 as String?
                val webLink = take4 as String?
                var canOpenApp = false
                val intent: Intent?
                if (appLink != null && appLink.length != 0) {
                    intent = Intent("android.intent.action.VIEW", Uri.parse(appLink))
                    // The app link counts as openable only if at least one activity resolves it,
                    // which avoids starting an intent that nothing handles.
                    val list: List<ResolveInfo> = context.packageManager.queryIntentActivities(intent, 0)
                    if (!list.isEmpty()) {
                        canOpenApp = true
                    }
                } else {
                    intent = null
                }
                // When neither link can be used, nothing is started. Any exception from
                // startActivity is caught and printed, so the caller never sees it.
                try {
                    if (canOpenApp) {
                        context.startActivity(intent)
                    } else if (webLink != null && webLink.length != 0) {
                        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(webLink))
                            .addCategory("android.intent.category.BROWSABLE"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }
            2 -> {
                val activity = take2 as LivePlayerActivity
                val anchor = take3 as Anchor
                val binding = take4 as ActivityLivePlayerBinding
                // The login helper is built on every call but is only used when the user is not
                // logged in.
                val loginHelper = LiveLoginHelper(activity, activity.roomId.toString())
                if (UserHelper.isLogin()) {
                    val followHelper = LiveFollowHelper(activity, anchor.name, anchor.sid, anchor.uid)
                    val followed = binding.stvFollow.followed
                    val liveFollow = anchor.liveFollow
                    // Passes the button's current followed state and whether the anchor's
                    // liveFollow equals 1; a null liveFollow counts as not 1.
                    followHelper.toggleFollow(followed, liveFollow != null && liveFollow == 1, true)
                } else {
                    loginHelper.gotoLogin()
                }
                Unit
            }
            3 -> {
                val activity = take2 as BaseActivity
                val liveType = take3 as Int?
                val binding = take4 as ActivityLivePlayerBinding
                // The text arrives as the invocation argument p1, not as a captured value.
                val text = p1 as String?
                PipExitHelper.showExitPipPopup(activity, liveType, IntegerViewAction(binding, liveType, 1),
                    ActionInvoker(text, 1))
                Unit
            }
            // Body 4 (the BDC exchange dialog's confirm) called BDCExchangeDialog.getExchangePoints and
            // read the binding's etAmount, which that dialog and its layout do not hold; body 5 called
            // FileDownloadManager.updateProgress, which that object does not hold: dropped.
            6 -> PostContentTextView.Companion.onTextMessageLinkClick(take2 as Context, take4 as Pair<Int, Int>,
                take3 as String, p1 as View)
            // Body 7 (a click on the home push-living banner) called MainPushLivingView.onBannerClick, which
            // that view does not hold (DispatchClickAction kind 14 sets the banner's clicks inline): dropped.
            8 -> {
                val view = take2 as LiveChatCardView
                val callback = take4 as Function1<Any?, Any?>?
                val source = take3 as String?
                val bean = p1 as AssignLiveChatBean?
                val cardBinding: ViewLiveChatCardBinding = view.binding
                // With no bean, the card is hidden and the callback, if any, receives false.
                if (bean == null) {
                    ViewExtensions.gone(view)
                    if (callback != null) {
                        callback.invoke(false)
                    }
                } else {
                    val type = bean.type
                    val visible: Boolean
                    // The card is hidden only when type is exactly 0; a null type or any other
                    // value shows it. For example, type 0 gives GONE and callback(false), while
                    // type 2 gives VISIBLE.
                    if (type == null || type != 0) {
                        visible = true
                    } else {
                        visible = false
                    }
                    view.visibility = if (visible) View.VISIBLE else View.GONE
                    // The callback receives the same visibility that was just applied to the view.
                    if (callback != null) {
                        callback.invoke(visible)
                    }
                    if (visible) {
                        val type1 = bean.type
                        val headRes: Int
                        // Type 1 picks the sale head drawable; every other value, including 2 and
                        // null, picks the customer-service drawable, because both inner branches
                        // choose the same one.
                        if (type1 == null || type1 != 1) {
                            if (type1 == null || type1 != 2) {
                                headRes = R.drawable.ic_live_chat_head_customer_service
                            } else {
                                headRes = R.drawable.ic_live_chat_head_customer_service
                            }
                        } else {
                            headRes = R.drawable.ic_live_chat_head_sale
                        }
                        val context = view.context
                        val avatar = bean.avatar
                        val ivAvatar: RoundedImageView = cardBinding.rivHead
                        val tvWhatsApp: TextView = cardBinding.tvWhatsApp
                        // The chosen head drawable is passed twice alongside the avatar URL and
                        // the target image view.
                        com.fasterxml.jackson.annotation.AppRes.loadUrl(context, avatar, ivAvatar, headRes, headRes, 152)
                        cardBinding.tvName.text = bean.title
                        val ivWhatsApp: ImageView = cardBinding.ivWhatsApp
                        ViewUtils.setOnClickListeners(arrayOf<View>(tvWhatsApp, ivWhatsApp), WalletDispatchFunction(bean, 29))
                        tvWhatsApp.text = bean.whatsAppFormat
                        // The content click is wired as kind 9 through the reordering constructor,
                        // so the view, source and bean travel with it; this happens only when the
                        // card is visible.
                        ViewExtensions.setClick(cardBinding.contentView, SwitchFunction1(9, source, view, bean))
                    }
                }
                Unit
            }
            9 -> {
                val view: View = take2 as LiveChatCardView
                val bean = take4 as AssignLiveChatBean
                val source = take3 as String?
                val context = view.context
                // clickUrl is converted to the Long clickId by parseLongOrDefault, with 0L passed
                // as the default.
                val clickId: Long? = io.reactivex.internal.observers.ValueFormatUtils.parseLongOrDefault(bean.clickUrl, 0L)
                val whatsApp = bean.whatsApp
                val whatsAppFormat = bean.whatsAppFormat
                val title = bean.title
                val type = bean.type
                // The two flags passed to openLiveChat are whether type equals 2 and whether type
                // equals 1; a null type makes both false.
                val isType2 = type != null && type == 2
                val type1 = bean.type
                InternalJumpHelper.openLiveChat(context, clickId, whatsApp, whatsAppFormat, title, isType2,
                    type1 != null && type1 == 1)
                // The source is appended as it is, so source "room" gives "live_chat_card_room",
                // and a null source gives "live_chat_card_null".
                val eventName = "live_chat_card_" + source
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), eventName)
                Unit
            }
            // Kinds 10 to 13 and the old else branch called the Zendesk adapter delegates' ViewHolder.l, a
            // and i, ComplexStorage.a and ConversationsListScreenView.e, Zendesk internals the tree does not
            // hold (no registry serves Zendesk's library): dropped.
            else -> Unit
        }
    }
}
