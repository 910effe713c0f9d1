/*
 * A no-argument action whose behaviour depends on which public constructor built it. The URL form
 * parses the url and opens it as a deep link tagged with the campaign. The wallet form builds a
 * WalletActionTask from the selected wallet type toward the hedging wallet and passes it to
 * LoginGate instead of running it directly. kind is set only by these constructors, so the casts
 * of extra and context match it.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import android.net.Uri
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.extra.WalletActionTask

/**
 * 打开URL或钱包转账
 *
 * @property kind 0：打开URL；1：钱包转账
 * @property context 上下文
 * @property url URL
 * @property extra 推广活动或钱包类型
 */
class OpenUriOrWalletTransferAction private constructor(
    private val kind: Int,
    private val context: Context,
    private val url: String?,
    private val extra: Any
) : () -> Unit {
    
    /**
     * 构造函数（用于打开URL）
     *
     * @param context 上下文
     * @param url URL
     * @param campaign 推广活动
     */
    constructor(context: Context, url: String?, campaign: String) : this(0, context, url, campaign)
    
    /**
     * 构造函数（用于钱包转账）
     *
     * @param activity 活动
     * @param type 钱包类型
     * @param value URL
     */
    constructor(activity: BaseActivity, type: WalletTypeSelection, value: String) : this(1, activity, value, type)
    
    override fun invoke() {
        // kind is 0 only for the URL constructor; every other value is treated as a wallet action.
        if (kind == 0) {
            val campaign = extra as String
            val parsed = Uri.parse(url)
            InternalJumpHelper.openDeepLink(context, parsed, campaign)
        } else {
            // This cast holds because kind 1 comes only from the constructor that takes a
            // BaseActivity.
            val activity = context as BaseActivity
            val selection = extra as WalletTypeSelection
            // 转出钱包：当前为对冲钱包时使用交易钱包
            val targetWalletType = if (selection.value == WalletTypeSelection.WALLET_HEDGING.value) {
                // For example, a hedging selection becomes the trading type, so the task never
                // receives the hedging value for both wallet arguments.
                WalletTypeSelection.WALLET_TRADING.value
            } else {
                // 否则使用当前钱包
                selection.value
            }
            LoginGate.requireLoginActivity(
                activity, WalletActionTask(
                    activity,
                    targetWalletType,
                    WalletTypeSelection.WALLET_HEDGING.value,
                    this.url,
                    0
                )
            )
        }
    }
}
