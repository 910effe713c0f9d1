/*
 * Routes many click and setup callbacks through one class: each instance keeps an integer type and
 * two captured values, and invoke casts those values and its single argument to the types that
 * branch expects. Branches open the photo browser on one image, fill the live banner and
 * friend-invitation views, open links or live chat, move an invite page indicator, forward adapter
 * header clicks, fill popup options, or check an edited invite code. Any type value with no branch
 * of its own, negatives included, reaches the invite-code branch. A type paired with the wrong
 * captured values throws ClassCastException at the first non-nullable cast.
 */
package com.lib.turms.ui.partChat

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import app.analytics.NamedValue
import app.events.EventBus
import app.invite.InviteDependencyFactory
import com.selvalor.online.utils.ResourceUtils as AppResources
import utils.ViewUtils
import app.util.view.ViewExtensions
import app.util2.AppUtils
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.EconomicTradeNewsListBean
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.bean.ItemInviteActivityRecordSummaryBean
import com.selvalor.online.bean.ItemInviteRewardsSummeryBean
import com.selvalor.online.bean.ItemInviteUserBean
import com.selvalor.online.bean.ItemInviteUserSummaryBean
import com.selvalor.online.bean.MediaBean
import com.selvalor.online.bean.PageJumpItemBean
import com.selvalor.online.databinding.DialogInviteCodeEditBinding
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.pro.home.PrileVexFragment
import com.selvalor.online.ui.find.child.community.detail.CommunityDetailManager
import com.selvalor.online.ui.find.child.economic.EconomicArticleActivity
import com.selvalor.online.ui.find.child.economic.EconomicTradeNewsFragment
import com.selvalor.online.ui.home.HomeFragment
import com.selvalor.online.ui.home.child.invitation.bean.HomeFriendInvitationBean
import com.selvalor.online.ui.home.child.invitation.view.HomeFriendInvitationView
import com.selvalor.online.ui.live.liveChat.bean.AssignLiveChatBean
import com.selvalor.online.ui.live.liveChat.view.LiveChatFloatView
import com.selvalor.online.ui.mine.invite.activity.InviteActivity
import com.selvalor.online.ui.mine.invite.adapter.InviteOrderListAdapter
import com.selvalor.online.ui.mine.invite.dialog.InviteCodeEditDialog
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.selvalor.online.widget.MainPushLivingView
import com.selvalor.online.widget.popup.MultiActionLambda
import com.selvalor.online.widget.web.PhotoBrowserActivity
import com.meltelor.library_base.bean.TaskBanner
import com.meltelor.library_base.bean.TaskBannerBean
import com.meltelor.library_base.ext.PopupOptions
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.language.LanguageUtils
import common.CommonUtils
import com.meltelor.module_security.R as SecurityR
import com.meltelor.module_security.ui.kyc.level2.KycUploadIdPhotoActivity
import com.lib.turms.ui.partChat.adapter.EmojiAdapter
import com.lib.turms.ui.partChat.adapter.EmojiItemBean
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.adapter.RecentlyEmojiAdapter
import com.lib.turms.ui.partChat.adapter.type.builder.AudioMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.TurmsLanguagePackBean
import com.lib.turms.ui.partRoomInfo.presenter.RoomMemberBannedPresenter
import com.lib.turms.ui.partSplash.ChatSplashActivity
import com.lib.turms.ui.partUserDetail.fragment.ChatroomUserDetailFragment
import com.lib.turms.ui.util.Event
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback whose behaviour is selected by [type]; [first] and [second]
 * are the values captured for the selected callback.
 */
class DispatchClickAction(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Unit {

    /**
     * Fixes the type at 26 and stores the text as first and the activity as second, the order the
     * type 26 branch reads them back in.
     */
    constructor(activity: KycUploadIdPhotoActivity, content: String) : this(26, content, activity)

    /**
     * The result is Unit in every branch; branches 13, 27 and 28 return what the fragment call
     * returns, so those calls must return Unit for this override to compile.
     */
    override fun invoke(obj: Any?) {
        when (this.type) {
            // Types 0 to 8 called ChatFragment, PrivateChatFragment, PrivateChatListFragment and
            // ChatSplashActivity.applyLanguagePack, EmojiAdapter and RecentlyEmojiAdapter.onEmojiClick,
            // MessageAdapter2.filterMessage, AudioMsgItem.onAudioClick and
            // RoomMemberBannedPresenter.onRemoveMemberResult, which those classes do not hold (they hold
            // those lambdas inline): dropped.
            9 -> {
                // Type 9 shows the article's single media URL in the photo browser; first is the
                // detail manager and second a possibly null activity.
                val manager = this.first as CommunityDetailManager
                // With a null activity the safe call at the end skips the launch, so the click
                // does nothing.
                val baseActivity = this.second as BaseActivity?
                val view = obj as View
                val bundle = Bundle()
                val article = manager.articleList
                // When articleList is null the array still has one element, a null string, because
                // arrayOf wraps the null result of the safe call.
                bundle.putStringArray("imageUrls", arrayOf(article?.media))
                val article2 = manager.articleList
                var media: String? = null
                if (article2 != null) {
                    media = article2.media
                }
                // curImageUrl holds the same media value as the lone array entry, so the browser
                // starts on that image.
                bundle.putString("curImageUrl", media)
                baseActivity?.startActivity(PhotoBrowserActivity::class.java, bundle)
                return Unit
            }
            10 -> {
                // Type 10 reads the MediaBean through an ObjectRef, the holder Kotlin uses for a
                // captured var, so the click sees the value assigned last rather than the value at
                // construction.
                val objectRef = this.first as Ref.ObjectRef<*>
                // Unlike type 9, the activity is cast as non-null here, so a null second throws
                // instead of doing nothing.
                val baseActivity = this.second as BaseActivity
                val view = obj as View
                val bundle = Bundle()
                // A null element passes the nullable cast and yields the same one-null array as in
                // type 9.
                val mediaBean = objectRef.element as MediaBean?
                bundle.putStringArray("imageUrls", arrayOf(mediaBean?.media))
                val mediaBean2 = objectRef.element as MediaBean?
                var media: String? = null
                if (mediaBean2 != null) {
                    media = mediaBean2.media
                }
                bundle.putString("curImageUrl", media)
                baseActivity.startActivity(PhotoBrowserActivity::class.java, bundle)
                return Unit
            }
            // Type 11 called ChatroomUserDetailFragment.onMessageClick, which that fragment does not hold:
            // dropped.
            12 -> {
                val objectRef = this.first as Ref.ObjectRef<*>
                // Type 12 repeats type 10 but requires the activity to be an
                // EconomicArticleActivity.
                val baseActivity = this.second as EconomicArticleActivity
                val view = obj as View
                val bundle = Bundle()
                val mediaBean = objectRef.element as MediaBean?
                bundle.putStringArray("imageUrls", arrayOf(mediaBean?.media))
                val mediaBean2 = objectRef.element as MediaBean?
                var media: String? = null
                if (mediaBean2 != null) {
                    media = mediaBean2.media
                }
                bundle.putString("curImageUrl", media)
                baseActivity.startActivity(PhotoBrowserActivity::class.java, bundle)
                return Unit
            }
            13 -> {
                // Type 13 hands the news item, the fragment and the clicked view to the fragment's
                // share popup.
                return EconomicTradeNewsFragment.showSharePopup(this.first as EconomicTradeNewsListBean, this.second as EconomicTradeNewsFragment, obj as View)
            }
            14 -> {
                // Type 14 runs when task banner data arrives: first is the floating live view,
                // second the main activity, and the argument the banner bean, which may be null.
                val livingView = this.first as MainPushLivingView
                val activity = this.second as ProMainActivity
                val bean = obj as TaskBannerBean?
                EventBus.post(NamedValue("event_center_task_banner", bean))
                var banner: TaskBanner? = null
                if (bean != null) {
                    val list = bean.list
                    if (list != null) {
                        // First live banner (type 0) that has not been closed before
                        for (item in list) {
                            // An item is skipped when it is null or when its liveId, converted to
                            // an int, is in the cached list of closed live popups; e.g. with items
                            // of type 1, type 0 with a closed liveId, and type 0 with an open one,
                            // the third is picked.
                            if (AppCacheKeys.homeCloseLivePopupList.list
                                    .contains(io.reactivex.internal.observers.ValueFormatUtils.toInt(item?.liveId)) || item == null
                            ) {
                                continue
                            }
                            val itemType = item.type
                            // Only type 0 stops the search; a null or other type moves on, so at
                            // most the first match is kept.
                            if (itemType != null && itemType == 0) {
                                banner = item
                                break
                            }
                        }
                    }
                }
                // pushBanner is assigned even when null, so the view's stored banner is cleared
                // when nothing qualifies.
                livingView.pushBanner = banner
                val binding = livingView.binding
                if (banner == null) {
                    // Both outcomes post the community live refresh event; only the found case
                    // records the banner in SymbolCache first.
                    com.google.common.base.SharedHelpers.postEvent("event_refresh_community_live")
                    ViewExtensions.gone(binding.llPushLiving)
                } else {
                    SymbolCache.currentBanner = banner
                    com.google.common.base.SharedHelpers.postEvent("event_refresh_community_live")
                    val tabIndex: Int = activity.currentTabIndex
                    // The banner is hidden while tab 2 or 3 is selected and shown on any other
                    // tab, e.g. index 0 shows it.
                    val visible = !(tabIndex == 2 || tabIndex == 3)
                    val container = binding.llPushLiving
                    container.visibility = if (!visible) View.GONE else View.VISIBLE
                    // The same placeholder drawable is passed for both image slots of the load
                    // call.
                    val placeholder = R.drawable.ic_head_pro
                    com.fasterxml.jackson.annotation.AppRes.loadUrl(activity, banner.imgUrl, binding.rivPushLiving, placeholder, placeholder, 152)
                    binding.tvPushLivingContent.text = banner.name
                    // Tapping the container runs MultiActionLambda type 1 with the banner,
                    // activity, view and binding; tapping close calls joinLiveAndRefresh with the
                    // same banner.
                    ViewExtensions.setOnClick(binding.llPushLiving, MultiActionLambda(1, banner, activity, livingView, binding))
                    ViewExtensions.setOnClick(binding.ivClose) { livingView.joinLiveAndRefresh(binding, banner) }
                }
                return Unit
            }
            // Type 15 called HomeFragment.onPageJumpClick, which that fragment does not hold (it holds the
            // page-jump click inline): dropped.
            16 -> {
                // Type 16 fills the friend invitation card, shown only when the bean is non-null,
                // its enabled value converts to a non-zero int and the scaled countdown is
                // positive; any other case hides it.
                val invitationView = this.first as HomeFriendInvitationView
                val context = this.second as Context
                val bean = obj as HomeFriendInvitationBean?
                if (bean != null && io.reactivex.internal.observers.ValueFormatUtils.toInt(bean.enabled) != 0) {
                    // The countdown value is multiplied by 1000 before reaching the timer, e.g. 90
                    // becomes 90000; zero or a negative result hides the card.
                    val countdown = io.reactivex.internal.observers.ValueFormatUtils.toLong(bean.countdown) * 1000L
                    if (countdown <= 0L) {
                        ViewExtensions.gone(invitationView)
                    } else {
                        ViewExtensions.visible(invitationView)
                        val binding = invitationView.binding
                        val cashText = binding.tvFriendInvitationMoney
                        val depositText = binding.stvFriendInvitationDeposit
                        val countDownView = binding.cdvFriendInvitation
                        val cash = bean.cash
                        // Missing cash, name or button text shows as empty, though cash keeps its
                        // dollar prefix, so null cash displays a lone $.
                        cashText.text = "\$" + (cash ?: "")
                        val nameText = binding.tvFriendInvitation
                        val name = bean.name
                        nameText.text = name ?: ""
                        val button = bean.button
                        depositText.text = button ?: ""
                        // The card and the deposit text run the same action with the bean's
                        // clickUrl, using an empty title when the bean has none.
                        ViewUtils.setOnClickListeners(arrayOf<View>(invitationView, depositText)) { ViewUtils.runAction(OpenUriOrWalletTransferAction(context, bean.clickUrl, bean.title ?: "")) }
                        countDownView.setTimeDiff(countdown)
                        val typeface = Typeface.createFromAsset(AppResources.assets(), "fonts/DIN-Medium.ttf")
                        countDownView.setFont(typeface)
                        // The time difference and font are set before startTimer; the finish
                        // listener is attached afterwards and hides the card when time runs out.
                        countDownView.startTimer()
                        countDownView.setTimeOverListener { ViewExtensions.gone(invitationView) }
                    }
                } else {
                    ViewExtensions.gone(invitationView)
                }
                return Unit
            }
            17 -> {
                // Type 17 logs the bottom popup analytics event, then opens the banner's
                // androidUrl with an empty title when the name is null.
                val context = this.first as Context
                val banner = this.second as IndexBanner
                val view = obj as View
                AnalyticsEvents.logEvent(AnalyticsEvents.getDefault(), "send_positon_main_bottom_popup")
                val androidUrl = banner.androidUrl
                val name = banner.name
                val action = OpenUriOrWalletTransferAction(context, androidUrl, name ?: "")
                ViewUtils.runActions(action)
                return Unit
            }
            18 -> {
                val floatView = this.first as LiveChatFloatView
                val bean = this.second as AssignLiveChatBean
                val view = obj as View
                val context = floatView.context
                // Type 18 opens live chat from the float view's context, with clickUrl parsed as
                // the live id and 0 given as the default.
                val liveId = io.reactivex.internal.observers.ValueFormatUtils.parseLongOrDefault(bean.clickUrl, 0L)
                val whatsApp = bean.whatsApp
                val whatsAppFormat = bean.whatsAppFormat
                val title = bean.title
                val chatType = bean.type
                // Two flags come from the bean type: type 2 sets the first, type 1 the second, and
                // a null or any other value leaves both false.
                val isTypeTwo = chatType != null && chatType == 2
                val chatType2 = bean.type
                InternalJumpHelper.openLiveChat(
                    context,
                    liveId,
                    whatsApp,
                    whatsAppFormat,
                    title,
                    isTypeTwo,
                    chatType2 != null && chatType2 == 1
                )
                // The analytics event is logged only after the chat open call returns.
                AnalyticsEvents.logEvent(AnalyticsEvents.getDefault(), "live_chat_float_assets")
                return Unit
            }
            // Types 19 and 20 called SequencesKt___SequencesKt$minus$1.a and HandlerContext.c0, shrunk names
            // the served Kotlin libraries do not have: dropped.
            21 -> {
                // Type 21 reacts to a page change: the argument is the page position and second
                // the banner list.
                val inviteActivity = this.first as InviteActivity
                val list = this.second as List<*>
                val position = obj as Int
                val indicator = inviteActivity.requireBinding().indicator
                // The modulo wraps positions beyond the list, e.g. position 7 with 3 items selects
                // 1; an empty list throws ArithmeticException.
                indicator.selected = position % list.size
                // invalidate makes the indicator redraw with the new selection.
                indicator.invalidate()
                return Unit
            }
            22 -> {
                // Types 22 to 24 forward a header click to the adapter's onHeadClickListener with
                // the summary bean captured at construction; a null listener makes the click do
                // nothing.
                val inviteOrderListAdapter = this.first as InviteOrderListAdapter
                val itemInviteRewardsSummeryBean = this.second as ItemInviteRewardsSummeryBean
                val view = obj as View
                inviteOrderListAdapter.onHeadClickListener?.invoke(itemInviteRewardsSummeryBean)
                return Unit
            }
            23 -> {
                val inviteOrderListAdapter2 = this.first as InviteOrderListAdapter
                val itemInviteUserSummaryBean = this.second as ItemInviteUserSummaryBean
                val view = obj as View
                inviteOrderListAdapter2.onHeadClickListener?.invoke(itemInviteUserSummaryBean)
                return Unit
            }
            24 -> {
                val inviteOrderListAdapter3 = this.first as InviteOrderListAdapter
                val itemInviteActivityRecordSummaryBean = this.second as ItemInviteActivityRecordSummaryBean
                val view = obj as View
                inviteOrderListAdapter3.onHeadClickListener?.invoke(itemInviteActivityRecordSummaryBean)
                return Unit
            }
            // Type 25 invoked InviteOrderListAdapter.onHeadLongClickListener with an ItemInviteUserBean; that
            // listener now takes a position and a view: dropped.
            26 -> {
                // Type 26 fills popup options rather than handling a click: the title is localised
                // for the activity, the content is the captured text and onConfirm is an empty
                // lambda.
                val kycUploadIdPhotoActivity = this.second as KycUploadIdPhotoActivity
                val content = this.first as String
                val options = obj as PopupOptions
                options.title = LanguageUtils.getLocalizedStringForActivity(kycUploadIdPhotoActivity, SecurityR.string.kyc_upload_tip_title)
                options.content = content
                val action: () -> Unit = {}
                options.onConfirm = action
                return Unit
            }
            27 -> {
                // Types 27 and 28 pass the fragment, banner and view to PrileVexFragment's
                // handlers, but in different argument orders, with 28 taking the banner first.
                return PrileVexFragment.onCenterBannerClick(this.first as PrileVexFragment, this.second as IndexBanner, obj as View)
            }
            28 -> {
                return PrileVexFragment.onTaskBannerClick(this.first as TaskBanner, this.second as PrileVexFragment, obj as View)
            }
            else -> {
                // Checks the code typed into the invite code edit dialog, after AppUtils.trimText
                // has processed it.
                val dialogInviteCodeEditBinding = this.first as DialogInviteCodeEditBinding
                val inviteCodeEditDialog = this.second as InviteCodeEditDialog
                val view2 = obj as View
                val valueOf = AppUtils.trimText(dialogInviteCodeEditBinding.etInput.text)
                // The code must be 5 to 20 ASCII letters or digits with at least one of each, e.g.
                // abc12 passes while abcde and 1234 fail.
                if (valueOf.matches(Regex("^(?=.*[a-zA-Z])(?=.*\\d)[a-zA-Z\\d]{5,20}$"))) {
                    // The dialog is dismissed before onConfirm receives the code.
                    inviteCodeEditDialog.dismiss()
                    inviteCodeEditDialog.onConfirm.invoke(valueOf)
                    return Unit
                }
                // Any failing input, empty text included, leaves the dialog open and shows the
                // error toast.
                CommonUtils.showShortToast(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.invite_edit_popup_edit_code_change_error))
                return Unit
            }
        }
    }
}
