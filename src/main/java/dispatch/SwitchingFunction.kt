package dispatch

import android.view.View
import com.selvalor.online.utils.ToastHelper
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
import kotlin.jvm.internal.Ref

/**
 * One function type serves many callbacks: kind picks the branch, first and second are captured
 * values, and p1 is the call argument. Each branch casts blindly, so a kind paired with the wrong
 * values throws ClassCastException only when invoked. A kind with no branch returns Unit.
 */
class SwitchingFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0 to 5, 15 to 22 and the old last branch called members of Zendesk's messaging,
            // storage and UI internals (the adapter delegates' ViewHolders, BasicStorage.c,
            // GuideArticleViewerBottomSheetFragment, MessageLogView, FormView and others), which the
            // tree does not hold (no registry serves Zendesk's library): dropped.
            6 -> {
                val popup = first as RedPacketShareSuccessPopup
                val bean = second as LiveShareRewardBean
                // The clicked view is only cast, and a null p1 throws here. The URL callback runs
                // before the popup is dismissed.
                p1 as View
                popup.onUrlClick?.invoke(bean.clickUrl.orEmpty())
                popup.dismiss()
                Unit
            }
            7 -> {
                val activity = first as CommunityPersonalProfileActivity
                val binding = second as ActivityCommunityPersonalProfileBinding
                p1 as View
                (activity.mPresenter as CommunityPostsPresenter?)?.let { presenter ->
                    presenter.setMood(binding.etPersonalProfile.text?.toString()?.trim())
                }
                Unit
            }
            // Kind 8 (the bonus event's pay channel pick) called BonusEventActivity.refreshPayChannelView,
            // which that screen does not hold (BonusEventOrderClickHandler now does the pick): dropped.
            9 -> {
                val ref = first as Ref.IntRef
                val activity = second as RechargePlusActivity
                val bean = p1 as PaymentChannelBean.PayBean.PayListBean?
                ref.element = bean?.payId ?: -1
                if (bean != null) {
                    activity.rechargeChannel = bean
                    activity.bindChannelInfo()
                    activity.updateChannel()
                    val binding = activity.binding
                    // This reads rechargeChannel back, which was just set to bean.
                    ToastHelper.bindLimitWarn(binding, activity.rechargeChannel?.rechargeMax, activity.payLimitWarn)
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
                activity.mPresenter?.hedgingTransfer(activity.withdrawType, activity.rechargeType, amount)
                Unit
            }
            // Kind 13 (a wallet row click) called TradingWalletAdapter.onItemClick, which that adapter
            // does not hold (it holds the click inline): dropped.
            14 -> {
                val fragment = first as Mt5WalletAccountFragment
                val bean = second as WalletMt5AccountBean
                p1 as View
                // The fragment keeps a reference to the dialog before it is shown.
                val dialog = WalletMt5AccountInfoDialog(bean).also { fragment.infoDialog = it }
                dialog.show(fragment.childFragmentManager, "Mt5WalletAccountFragment@showMt5InfoDialog")
                Unit
            }
            else -> Unit
        }
    }
}
