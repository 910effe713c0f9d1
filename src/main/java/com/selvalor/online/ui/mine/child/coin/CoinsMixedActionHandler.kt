/*
 * Merges three unrelated callbacks into one function object and picks the behaviour from the
 * constructor's type: 0 finishes a withdrawal once a PIN is returned, 1 passes a coin-list item to
 * its adapter's click listener, and any other value runs a reward action for TradActivity. Both
 * target and context are cast to a different class in each branch, so a handler built with the
 * wrong pairing fails with a ClassCastException only when it is invoked.
 */
package com.selvalor.online.ui.mine.child.coin

import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.ItemCoinNoOrderBean
import com.selvalor.online.ui.find.child.community.CommunityRewardAction
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.utils.cheesehub.CheeseHubUtil
import utils.ViewUtils
/**
 * 多种 lambda/回调合并处理类
 */
class CoinsMixedActionHandler(
    val type: Int,
    val target: Any,
    val context: Any
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            // 提现回调
            0 -> {
                val fragment = target as CoinsWithdrawFragment
                val activity = context as BaseActivity
                val pin = p1 as String?
                fragment.dismissLoading()
                if (!pin.isNullOrEmpty()) {
                    val payId = fragment.coinInfo?.payId
                    if (payId != null) {
                        val coinName = fragment.coinCode ?: ""; val net = fragment.network ?: ""
                        val toAddr = fragment.mViewBind.editAddress.text.toString().trim()
                        val amount = fragment.mViewBind.editAmount.text.toString().trim()
                        // Maps the wallet choice to the numeric id sent with the request: MT5_FREE
                        // gives 2, MT5 gives 1, HEDGING gives 3, and any other selection sends
                        // null.
                        val walletId = when (fragment.walletType) {
                            WalletTypeSelection.WALLET_MT5_FREE -> 2
                            WalletTypeSelection.WALLET_MT5 -> 1
                            WalletTypeSelection.WALLET_HEDGING -> 3
                            else -> null
                        }
                        // Address and amount are sent trimmed as typed, with no parsing here;
                        // success and failure are reported back to the same fragment through
                        // separate callback objects.
                        CheeseHubUtil.onPinCodeConfirm(activity, coinName, net, toAddr, amount, pin,
                            payId, walletId, WithdrawCoinSuccessCallback(fragment), WithdrawCoinErrorCallback(fragment))
                    }
                }
                Unit
            }
            // CoinSelectorAdapter 条目点击
            1 -> {
                val adapter = target as CoinSelectorAdapter
                val item = context as ItemCoinNoOrderBean
                // If the adapter has no click listener set, the click is ignored.
                adapter.onItemClick?.invoke(item)
                Unit
            }
            // TradActivity callbacks
            else -> {
                val activity = target as TradActivity
                // This local type shadows the handler's own type; it is a nullable Int taken from
                // context and passed on to the reward action.
                val type = context as Int?
                val toMessage = p1 as Boolean
                ViewUtils.runSafely(CommunityRewardAction(toMessage, activity, type, 1))
                Unit
            }
        }
    }
}
