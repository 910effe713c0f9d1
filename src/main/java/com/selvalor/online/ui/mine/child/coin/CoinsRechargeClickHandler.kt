/*
 * Handles the taps and callbacks of CoinsRechargeActivity, with the constructor's type choosing
 * the branch: coin picker, copying the address, calculator, payment-app popup, the minimum-deposit
 * hint, and, for any other value, opening an external app. The popup in type 3 does not act on its
 * own choice; it builds a new handler of the else branch and passes the picked position to it, so
 * that branch and externalApps must keep the same order. The coin picker and the calculator both
 * use request code 1300 and differ only in the extras they pass.
 */
package com.selvalor.online.ui.mine.child.coin

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.selvalor.online.R
import com.selvalor.online.widget.popup.SelectPaymentProgramPopup
import com.meltelor.library_base.utils.CommonUtils
import com.meltelor.library_base.utils.SpannableBuilder
import com.lxj.xpopup.core.BasePopupView
import app.data.filter.CollectionUtils
import app.data.filter.StringUtils
import popup.PopupConfig
import utils.ViewUtils
/**
 * CoinsRechargeActivity 的回调处理类，通过构造参数 [type] 区分不同回调。
 */
class CoinsRechargeClickHandler(
    val activity: CoinsRechargeActivity,
    val type: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            // 选择币种
            0 -> {
                // The current coin code is passed as "name" with type 0; it may be null when no
                // coin has been selected yet.
                activity.startActivityForResult(CoinSelectorActivity::class.java,
                    Bundle().apply { putInt("type", 0); putString("name", activity.selectedCoin?.code) },
                    1300)
                Unit
            }
            // 复制地址
            1 -> {
                // Copies whatever the address view shows at the time of the tap, then shows the
                // copy-success toast.
                StringUtils.copyToClipboard(activity.getBinding().txtAddress.text.toString())
                CommonUtils.showToastIfNotNull(
                    com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.active_hint_copy_success))
                Unit
            }
            // 打开计算器
            2 -> {
                activity.startActivityForResult(CalculatorActivity::class.java,
                    Bundle().apply { putSerializable("default_data", activity.selectedCoin) }, 1300)
                Unit
            }
            // 选择支付程序
            3 -> {
                // With no external apps, nothing happens: no copy and no popup.
                if (!activity.externalApps.isNullOrEmpty()) {
                    // The address is copied before the popup opens, so it is already on the
                    // clipboard when the chosen app starts.
                    StringUtils.copyToClipboard(activity.getBinding().txtAddress.text.toString())
                    // 弹窗默认配置
                    val config = PopupConfig()
                    config.dismissOnBackPressed = true
                    config.dismissOnTouchOutside = true
                    config.autoDismiss = true
                    config.atView = null
                    config.popupAnimation = null
                    config.hasBlurBg = false
                    config.moveUpToKeyboard = true
                    config.popupCallback = null
                    config.maxWidth = Int.MIN_VALUE
                    config.centerHorizontal = false
                    config.requestFocus = true
                    config.clickThrough = false
                    config.darkTheme = false
                    config.keepInput = false
                    val dialog: BasePopupView = SelectPaymentProgramPopup(activity, activity.externalApps!!,
                        { CoinsRechargeClickHandler(activity, 5).invoke(it) })
                    dialog.popupInfo = config
                    dialog.show()
                }
                Unit
            }
            // 最低充值金额提示
            4 -> {
                val builder = p1 as SpannableBuilder
                // Missing chain or coin gives empty strings. For example, rechargeMin "10" and
                // code "USDT" put "10 USDT" into the text, while both missing leave just the space
                // between them.
                val rechargeMin = activity.selectedChain?.rechargeMin ?: ""
                val code = activity.selectedCoin?.code ?: ""
                // The leading newline places the hint on its own line below any text already in
                // the builder.
                builder.setText("\n" + com.fasterxml.jackson.annotation.AppRes.getFormattedString(
                    R.string.recharge_crypto_minimum_recharge_amount,
                    android.support.v4.media.TextHelper.concat(rechargeMin, " ", code)))
                // The size is given as 11 sp and converted to pixels before it is set on the
                // builder.
                builder.textSize = io.reactivex.internal.observers.ValueFormatUtils.sp2px(11)
                Unit
            }
            // 打开所选外部应用，失败时跳转应用市场
            else -> {
                val position = p1 as Int
                val apps = activity.externalApps
                if (apps != null) {
                    // The lookup is bounds-checked, so a position outside the list, or an entry
                    // with no value, does nothing.
                    val packageName = CollectionUtils.getOrNullSafe(position, apps)?.value
                    if (packageName != null) {
                        // Any exception while launching the app falls back to its store page. If
                        // no activity can handle the store link either, the package name goes to
                        // CoinActionHandler instead.
                        try {
                            val intent = activity.packageManager.getLaunchIntentForPackage(packageName)
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            try {
                                activity.startActivity(Intent(
                                    "android.intent.action.VIEW", Uri.parse("market://details?id=$packageName")))
                            } catch (e2: ActivityNotFoundException) {
                                ViewUtils.runSafely(CoinActionHandler(activity, packageName))
                            }
                        }
                    }
                }
                Unit
            }
        }
    }
}
