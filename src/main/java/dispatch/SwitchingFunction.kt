package dispatch

import android.content.SharedPreferences
import android.view.View
import app.helper.ToastHelper
import app.transfer.TransferParamUtils
import com.selvalor.online.bean.AccountDetailsListBean
import com.selvalor.online.bean.PageJumpItemBean
import com.selvalor.online.bean.PaymentChannelBean
import com.selvalor.online.bean.WalletMt5AccountBean
import com.selvalor.online.ui.community.activity.CommunityPersonalProfileActivity
import com.selvalor.online.databinding.ActivityCommunityPersonalProfileBinding
import com.selvalor.online.ui.community.mvp.presenter.CommunityPostsPresenter
import com.selvalor.online.ui.discover.fragment.DiscoverFragment
import com.selvalor.online.ui.find.FindFragment
import com.selvalor.online.ui.live.redPacket.bean.LiveShareRewardBean
import com.selvalor.online.ui.live.redPacket.popup.RedPacketShareSuccessPopup
import com.selvalor.online.ui.mine.bonus.activity.BonusEventActivity
import com.selvalor.online.ui.mine.child.hedging.transfer.HedgingTransferActivity
import com.selvalor.online.ui.mine.recharge.activity.RechargePlusActivity
import com.selvalor.online.ui.mine.wallet.adapter.TradingWalletAdapter
import com.selvalor.online.ui.mine.wallet.dialog.WalletMt5AccountInfoDialog
import com.selvalor.online.ui.mine.wallet.fragment.Mt5WalletAccountFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import zendesk.conversationkit.android.model.MessageContent
import zendesk.core.ui.android.internal.model.ConversationEntry
import zendesk.messaging.android.internal.UriHandler
import zendesk.messaging.android.internal.conversationscreen.delegates.FileMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.delegates.ImageMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.delegates.MessageLoadMoreAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.delegates.QuickReplyAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.guidearticleviewer.GuideArticleViewerBottomSheetFragment
import zendesk.messaging.android.internal.conversationscreen.guidearticleviewer.GuideArticleViewerState
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListLoadMoreViewHolder
import zendesk.messaging.android.internal.model.MessageLogEntry
import zendesk.storage.android.internal.BasicStorage
import zendesk.ui.android.common.button.ButtonRendering
import zendesk.ui.android.common.buttonbanner.ButtonBannerRendering
import zendesk.ui.android.common.loadmore.LoadMoreRendering
import zendesk.ui.android.common.retryerror.RetryErrorState
import zendesk.ui.android.conversation.articleviewer.ArticleViewerRendering
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentView
import zendesk.ui.android.conversation.composer.MessageComposerView
import zendesk.ui.android.conversation.conversationextension.ConversationExtensionView
import zendesk.ui.android.conversation.form.FieldRendering
import zendesk.ui.android.conversation.form.FormView
import zendesk.ui.android.conversation.form.FormViewKt
import zendesk.ui.android.conversation.quickreply.QuickReplyOption
import zendesk.ui.android.conversation.quickreply.QuickReplyState

/**
 * One function type serves many callbacks: kind picks the branch, first and second are captured
 * values, and p1 is the call argument. Each branch casts blindly, so a kind paired with the wrong
 * values throws ClassCastException only when invoked. Kind 23 and up, and negative kinds, fall
 * into the last branch.
 */
class SwitchingFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> FileMessageContainerAdapterDelegate.ViewHolder.a(first as (Any?) -> Unit, second as MessageLogEntry.FileMessageContainer, p1 as String)
            1 -> ImageMessageContainerAdapterDelegate.ViewHolder.b(first as UriHandler, second as MessageContent.Image, p1 as String)
            2 -> MessageLoadMoreAdapterDelegate.ViewHolder.a(first as MessageLoadMoreAdapterDelegate.ViewHolder, second as MessageLogEntry.LoadMore, p1 as LoadMoreRendering)
            3 -> QuickReplyAdapterDelegate.ViewHolder.b(first as MessageLogEntry.QuickReply, second as QuickReplyAdapterDelegate.ViewHolder, p1 as QuickReplyState)
            4 -> QuickReplyAdapterDelegate.ViewHolder.c(first as (Any?) -> Unit, second as MessageLogEntry.QuickReply, p1 as QuickReplyOption)
            5 -> BasicStorage.c(first, second as String, p1 as SharedPreferences.Editor)
            6 -> {
                val popup = first as RedPacketShareSuccessPopup
                val bean = second as LiveShareRewardBean
                // The clicked view is only cast, and a null p1 throws here. The URL callback runs
                // before the popup is dismissed.
                p1 as View
                popup.onUrlClick?.invoke(bean.clickUrl)
                popup.dismiss()
                Unit
            }
            7 -> {
                val activity = first as CommunityPersonalProfileActivity
                val binding = second as ActivityCommunityPersonalProfileBinding
                p1 as View
                (activity.mPresenter as CommunityPostsPresenter?)?.let { presenter ->
                    presenter.submit(binding.etContent.text?.toString()?.trim())
                }
                Unit
            }
            8 -> {
                val activity = first as BonusEventActivity
                val ref = second as Ref.IntRef
                // Unlike the View casts, a null bean is accepted here.
                val bean = p1 as PaymentChannelBean.PayBean.PayListBean?
                activity.selectedPayChannel = bean
                // The selection is stored even when null, and -1 in the shared ref marks no pay
                // channel.
                ref.element = bean?.payId ?: -1
                activity.refreshPayChannelView()
                Unit
            }
            9 -> {
                val ref = first as Ref.IntRef
                val activity = second as RechargePlusActivity
                val bean = p1 as PaymentChannelBean.PayBean.PayListBean?
                ref.element = bean?.payId ?: -1
                if (bean != null) {
                    activity.selectedPayChannel = bean
                    activity.refreshPayChannelView()
                    activity.refreshAmountView()
                    val binding = activity.binding
                    // This reads selectedPayChannel back, which was just set to bean.
                    ToastHelper.showRechargeLimit(binding, activity.selectedPayChannel?.rechargeMax, activity.rechargeConfig)
                }
                Unit
            }
            10 -> DiscoverFragment.onIndexChanged(first as DiscoverFragment, second as Ref.IntRef, p1 as Int?)
            11 -> FindFragment.onJumpItemClick(first as FindFragment, second as PageJumpItemBean, p1 as View)
            12 -> {
                val activity = first as HedgingTransferActivity
                val amount = second as String
                // p1 must be a String or null, but the transfer uses the captured amount instead.
                p1 as String?
                val fromParam = TransferParamUtils.toTransferParam(activity.fromAccount)
                val toParam = TransferParamUtils.toTransferParam(activity.toAccount)
                // The last transfer argument is always null from this path.
                activity.mPresenter.transfer(amount, fromParam, toParam, null)
                Unit
            }
            13 -> {
                val adapter = first as TradingWalletAdapter
                val bean = second as AccountDetailsListBean.FundListBean
                p1 as View
                adapter.onItemClick?.invoke(bean)
                Unit
            }
            14 -> {
                val fragment = first as Mt5WalletAccountFragment
                val bean = second as WalletMt5AccountBean
                p1 as View
                // The fragment keeps a reference to the dialog before it is shown.
                val dialog = WalletMt5AccountInfoDialog(bean).also { fragment.infoDialog = it }
                dialog.show(fragment.childFragmentManager, "Mt5WalletAccountFragment@showMt5InfoDialog")
                Unit
            }
            15 -> GuideArticleViewerBottomSheetFragment.j4(first as GuideArticleViewerBottomSheetFragment, second as GuideArticleViewerState.Loading, p1 as ArticleViewerRendering)
            16 -> GuideArticleViewerBottomSheetFragment.r4(first as GuideArticleViewerBottomSheetFragment, second as GuideArticleViewerState.Error, p1 as ArticleViewerRendering)
            17 -> MessageLogView.b(first as MessageLogView, second as List<MessageLogEntry>, p1 as ButtonBannerRendering)
            18 -> ConversationsListLoadMoreViewHolder.a(first as ConversationsListLoadMoreViewHolder, second as ConversationEntry.LoadMore, p1 as LoadMoreRendering)
            19 -> ArticleContentView.d(first as ArticleContentView, second as String, p1 as RetryErrorState)
            20 -> MessageComposerView.g(first as MessageComposerView, second as BottomSheetDialog, p1 as Int?)
            21 -> ConversationExtensionView.j(first as ConversationExtensionView, second as String, p1 as RetryErrorState)
            22 -> FormView.b(first as FormView, second as () -> Unit, p1 as ButtonRendering)
            else -> FormViewKt.b(first as (Any?) -> Unit, second as FieldRendering.Select, p1 as List<*>)
        }
    }
}
