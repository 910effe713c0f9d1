/*
 * Routes one shared callback object to many UI handlers. The constructor fixes a captured target
 * and an integer kind, and invoke picks a branch by kind, casting the target and the argument to
 * that branch's types. Most branches treat the argument as a View and then dismiss a popup or
 * dialog, finish an activity or fire a stored callback. Others bind a live-chat float view, save
 * selected symbols to MMKV, open a rules popup, check a calculator button, match fund rows by
 * order id or open order details. Branches return Unit, except kind 26, which returns a Boolean,
 * and kind 23, which returns whatever FindFragment.onFindClick returns.
 */
package app.dispatch2

import actions.DispatchAction
import android.view.View
import androidx.core.os.bundleOf
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.bean.AccountDetailsListBean
import com.selvalor.online.bean.OrderDetailsBundleBean
import com.selvalor.online.databinding.DialogInviteCodeEditBinding
import com.selvalor.online.databinding.FragmentCalculatorFinancialRangeGroupBinding
import com.selvalor.online.pro.chart.popup.SymbolBottomPopup
import com.selvalor.online.ui.community.activity.CommunityPersonalProfileActivity
import com.selvalor.online.ui.community.popup.GuideCommunityLikePopup
import com.selvalor.online.ui.discover.fragment.DiscoverFragment
import com.selvalor.online.ui.find.FindFragment
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialRangeGroupFragment
import com.selvalor.online.ui.live.liveChat.bean.AssignLiveChatBean
import com.selvalor.online.ui.live.liveChat.view.LiveChatFloatView
import com.selvalor.online.ui.live.redPacket.popup.RedPacketBottomPopup
import com.selvalor.online.ui.live.redPacket.popup.RedPacketShareFailPopup
import com.selvalor.online.ui.live.redPacket.popup.RedPacketShareSuccessPopup
import com.selvalor.online.ui.mine.bonus.activity.BonusEventActivity
import com.selvalor.online.ui.mine.bonus.bean.BonusEventBean
import com.selvalor.online.ui.mine.bonus.popup.BonusEventGearsPopup
import com.selvalor.online.ui.mine.bonus.popup.BonusEventRulePopup
import com.selvalor.online.ui.mine.child.login.ChangePsdActivity
import com.selvalor.online.ui.mine.invite.dialog.InviteCodeEditDialog
import com.selvalor.online.ui.mine.invite.dialog.InviteDetailDialog
import com.selvalor.online.ui.mine.invite.dialog.InviteRuleDialog
import com.selvalor.online.ui.mine.invite.fragment.InviteFriendsFragment
import com.selvalor.online.ui.mine.recharge.popup.RechargeChannelBottomPopup
import com.selvalor.online.ui.mine.wallet.fragment.TradingWalletFragment
import com.selvalor.online.ui.position.child.OrderDetailsActivity
import com.selvalor.online.utils.extra.LoginGate
import com.meltelor.library_base.cache.DataStringList
import com.meltelor.module_settings.update.ForcedUpdatePopup
import com.lib.socket.base.SocketType
import com.lib.socket.data.SocketData
import com.lib.turms.ui.partChat.DispatchClickAction
import popup.PopupConfig
import app.storage.MmkvProvider
import app.util.view.ViewExtensions

// Shared one-argument callback: [kind] selects the behaviour, [target] is the captured object.
class DispatchLambda(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Each kind casts target and p1 to the types its branch expects. A mismatched pair throws
     * ClassCastException, and any kind not listed does nothing.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
            // A null chat bean makes the branch call ViewExtensions.gone on the float view;
            // otherwise its visibility and head image depend on the bean's type.
            0 -> { val self = target as LiveChatFloatView; val assignLiveChat = p1 as AssignLiveChatBean?
                if (assignLiveChat == null) { ViewExtensions.gone(self) }
                else { val b = self.binding
                    // Only type 0 hides the view, while null, 1, 2 or any other value keeps it
                    // visible; for example, type 5 gives VISIBLE with the customer service head.
                    val isVisible = assignLiveChat.type == null || assignLiveChat.type != 0
                    self.visibility = if (isVisible) View.VISIBLE else View.GONE
                    // Type 1 picks the sale head, and 2, null and any other type fall back to the
                    // customer service head; the chosen drawable is passed as both drawable
                    // arguments to loadUrl for the avatar1 URL.
                    if (isVisible) { val resId = when (assignLiveChat.type) {
                            1 -> R.drawable.ic_live_chat_head_sale_float; 2 -> R.drawable.ic_live_chat_head_customer_service_float; else -> R.drawable.ic_live_chat_head_customer_service_float }
                        com.fasterxml.jackson.annotation.AppRes.loadUrl(self.context, assignLiveChat.avatar1, b.rivHead, resId, resId, 152)
                        b.tvName.text = assignLiveChat.title
                        // The click on contentView is routed to a DispatchClickAction of kind 18
                        // that holds this view and this bean, so the handler receives the same
                        // bean that was just bound.
                        ViewExtensions.onClick(b.contentView, DispatchClickAction(18, self, assignLiveChat)) } }
                Unit }
            // The selected symbols are written into the garvaLorList cache entry and then encoded
            // to MMKV under its key, so the in-memory entry and storage hold the same list.
            3 -> { val popup = target as SymbolBottomPopup; val view = p1 as View
                val cache = AppCacheKeys.garvaLorList
                cache.clearStored()
                // map and ArrayList(list) both copy, so later edits to selectedSymbols do not
                // change the saved list.
                val list = SymbolBottomPopup.selectedSymbols.map { it.toString() }
                // Reuse the cached holder when present, then persist it under the cache key
                var stored = cache.cached as DataStringList?
                if (stored != null) { stored.list = ArrayList(list) } else { stored = DataStringList(ArrayList(list)) }
                cache.cached = stored
                // cache.key must be a String, or the cast throws before anything is encoded.
                MmkvProvider.getMmkv().encode(cache.key as String, cache.cached as DataStringList?)
                // The listener runs before dismiss, while the popup is still showing, and a null
                // listener is skipped.
                popup.listener?.invoke()
                popup.dismiss()
                Unit }
            4 -> { val dialog = target as InviteCodeEditDialog; val view = p1 as View; dialog.dismiss(); Unit }
            // Clearing the input text is the only effect, so the dialog stays open.
            5 -> { val binding = target as DialogInviteCodeEditBinding; val view = p1 as View; binding.etInput.setText(""); Unit }
            6 -> { val dialog = target as InviteDetailDialog; val view = p1 as View; dialog.dismiss(); Unit }
            7 -> { val dialog = target as InviteRuleDialog; val view = p1 as View; dialog.dismiss(); Unit }
            // The view is shown only when the captured tab list has items, so an empty list gives
            // GONE.
            10 -> { val tabs = target as ArrayList<*>; val view = p1 as View; view.visibility = if (tabs.isNotEmpty()) View.VISIBLE else View.GONE; Unit }
            12 -> { val popup = target as RedPacketBottomPopup; val view = p1 as View; popup.dismiss(); Unit }
            13 -> { val popup = target as RedPacketShareFailPopup; val view = p1 as View; popup.dismiss(); Unit }
            14 -> { val popup = target as RedPacketShareSuccessPopup; val view = p1 as View; popup.dismiss(); Unit }
            // Unlike the dismissing branches, this one leaves the popup open and only runs
            // onClickUpdate when it is set.
            15 -> { val popup = target as ForcedUpdatePopup; val view = p1 as View; popup.onClickUpdate?.invoke(); Unit }
            16 -> { val activity = target as CommunityPersonalProfileActivity; val view = p1 as View; activity.finish(); Unit }
            17 -> { val activity = target as BonusEventActivity; val view = p1 as View
                // With a null bonusEventList nothing is shown, and the view argument is only cast.
                activity.bonusEventList?.let { events ->
                    val config = PopupConfig()
                    config.dismissOnBackPressed = true
                    config.dismissOnTouchOutside = true
                    config.autoDismiss = true
                    config.atView = null
                    config.watchView = null
                    config.hasBlurBackground = false
                    config.hasShadowBackground = true
                    config.popupAnimation = null
                    config.animationDuration = Int.MIN_VALUE
                    config.isCenterHorizontal = false
                    config.moveUpToKeyboard = true
                    config.requestFocus = false
                    config.keepScreenOn = false
                    config.clickThrough = false
                    // The cast to MutableList<BonusEventBean> checks only the list type at
                    // runtime, because generic element types are erased; a wrong element type
                    // fails later, where an element is read.
                    val rulePopup = BonusEventRulePopup(activity, events as MutableList<BonusEventBean>)
                    // The config is attached before show, so the popup opens with these dismiss
                    // and background settings.
                    rulePopup.popupInfo = config
                    rulePopup.show()
                }
                Unit
            }
            18 -> { val popup = target as GuideCommunityLikePopup; val view = p1 as View; popup.dismiss(); Unit }
            19 -> { val popup = target as BonusEventGearsPopup; val view = p1 as View; popup.dismiss(); Unit }
            20 -> { val popup = target as BonusEventRulePopup; val view = p1 as View; popup.dismiss(); Unit }
            21 -> { val popup = target as RechargeChannelBottomPopup; val view = p1 as View; popup.dismiss(); Unit }
            22 -> {
                val frag = target as DiscoverFragment; val view = p1 as View
                // The fragment and a DispatchAction of kind 1 are handed to
                // LoginGate.requireLoginFragment, and this branch does no other work.
                LoginGate.requireLoginFragment(frag, DispatchAction(frag, 1))
                Unit
            }
            23 -> {
                // No Unit follows this call, so the branch yields whatever onFindClick returns.
                FindFragment.onFindClick(target as FindFragment, p1 as View)

            }
            // Position 0 checks the start button and position 1 the end button; any other position
            // changes nothing.
            24 -> { val frag = target as CalculatorFinancialRangeGroupFragment; val position = p1 as Int; when (position) { 0 -> (frag.viewBinding as FragmentCalculatorFinancialRangeGroupBinding).rangeStartButton.isChecked = true; 1 -> (frag.viewBinding as FragmentCalculatorFinancialRangeGroupBinding).rangeEndButton.isChecked = true }; Unit }
            // p1 must be a Boolean or null, or the cast throws; the security window is then
            // refreshed whatever the flag's value.
            25 -> { val activity = target as ChangePsdActivity; val activated = p1 as Boolean?; activity.updateSecurityWindow(); Unit }
            // Returns true when the item's orderId equals the captured row's orderId; with a null
            // target the comparison is against null, so it is true only for items whose orderId is
            // null.
            26 -> { val clicked = target as AccountDetailsListBean.FundListBean?; val item = p1 as AccountDetailsListBean.FundListBean; item.orderId == clicked?.orderId }
            // The socket type is switched to REAL before OrderDetailsActivity starts, and the
            // bundle carries the item's type, orderId, login and source plus a TO_ACCOUNT_DETAILS
            // flag set to true.
            27 -> { val frag = target as TradingWalletFragment; val item = p1 as AccountDetailsListBean.FundListBean; SocketData.switchSocketType(SocketType.REAL); frag.startActivity(OrderDetailsActivity::class.java, bundleOf("account_details_list" to OrderDetailsBundleBean(item.type, item.orderId, item.login, item.source), "TO_ACCOUNT_DETAILS" to true)); Unit }
            // Dropped, each naming what the tree and the served libraries do not hold: kinds 1 and 2 called
            // TypeReference.a and the coroutines lock kotlinx.coroutines.sync.c_2.d, shrunk names of the first
            // commit's Kotlin library copies; 8, 9 and 28 called MessageLoadMoreAdapterDelegate.ViewHolder.b,
            // TextMessageContainerAdapterDelegate.ViewHolder.f and ZendeskFactory.b (Zendesk internals, not
            // served); 11 called InviteFriendsFragment.onMoreClick, which that fragment does not hold; the old
            // final branch called zendesk.core.android.internal.a on a NumberFormat.
            else -> Unit
        }
}
