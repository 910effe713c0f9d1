/*
 * Handles the callbacks of CoinsWithdrawFragment, with the constructor's type choosing the branch:
 * popups, filling or clearing inputs, switching wallet, the address book, the coin picker and the
 * withdraw-all shortcut. Type 10 opens the wallet dialog, whose selection comes back through a new
 * type-3 handler, so switching wallet always resets the amount and recomputes fee and balance. The
 * address book list is replaced whole by the else branch, never merged.
 */
package com.selvalor.online.ui.mine.child.coin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.chatroom.ui.SwitchFunction0
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.ui.mine.wallet.dialog.WalletAccountSelectionDialog
import java.math.BigDecimal
import app.util.view.ViewExtensions
import utils.ViewUtils
/**
 * CoinsWithdrawFragment 的回调处理类。
 *
 * 通过构造参数 [type] 区分不同回调。
 */
class CoinsWithdrawClickHandler(
    val fragment: CoinsWithdrawFragment,
    val type: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                // Types 0, 4 and 5 return whatever the fragment's static helper returns rather
                // than Unit.
                CoinsWithdrawFragment.showBalanceInfoPopup(fragment, p1 as View)
            }
            // 填入地址
            1 -> {
                val input = p1 as String
                fragment.mViewBind.editAddress.setText(input)
                Unit
            }
            // 有手续费时显示
            2 -> {
                val v = p1 as TextView
                // The view shows only for a fee above zero: a fee of "0.5" makes it VISIBLE, while
                // "0" makes it INVISIBLE, which keeps its layout space so nearby views do not
                // shift.
                v.visibility = if (io.reactivex.internal.observers.ValueFormatUtils.toBigDecimal(fragment.chainInfo?.withdrawFee)
                        .compareTo(BigDecimal.ZERO) > 0)
                    View.VISIBLE else View.INVISIBLE
                Unit
            }
            // 切换钱包账户
            3 -> {
                val wallet = p1 as WalletTypeSelection
                fragment.walletType = wallet
                // The amount is cleared before the fee and balance update, so no amount typed
                // against the previous wallet stays in the field.
                fragment.mViewBind.editAmount.setText("")
                fragment.updateFeeAndBalance()
                Unit
            }
            4 -> {
                CoinsWithdrawFragment.showRateUnitPopup(fragment, p1 as View)
            }
            5 -> {
                CoinsWithdrawFragment.openQrScanner(fragment, p1 as View)
            }
            // 打开地址簿
            6 -> {
                // Any open dialog is dismissed first, and the dialog is built only on first use,
                // so show always runs on one dismissed instance.
                fragment.addressBookDialog?.dismiss()
                if (fragment.addressBookDialog == null) {
                    fragment.initAddressBookDialog()
                }
                fragment.addressBookDialog?.show()
                // Runs only when the dialog exists, pairing it with the fragment's listener.
                fragment.addressBookDialog?.let { ViewUtils.runSafely(SwitchFunction0(25, it, fragment.listener)) }
                Unit
            }
            // 选择币种
            7 -> {
                fragment.startActivity(CoinSelectorActivity::class.java, Bundle().apply {
                    putInt("type", 1); putString("name", fragment.coinCode)
                })
                Unit
            }
            // 全部提取
            8 -> {
                // toPlainString keeps the amount free of exponent notation, so a balance of 1E+3
                // is written as "1000"; the cursor then moves to the end for further editing.
                fragment.mViewBind.editAmount.setText(fragment.getAvailableBalance().toPlainString())
                ViewExtensions.moveCursorToEnd(fragment.mViewBind.editAmount)
                Unit
            }
            9 -> {
                // The fragment's type-4 callback is passed as the block to check(4) and is not
                // called directly here.
                fragment.lazyHelper.value.check(4) { CoinsWithdrawFragmentCallback(fragment, 4).invoke() }
                Unit
            }
            // 选择钱包账户
            10 -> {
                // The dialog starts from the current wallet type and is given an empty list.
                val dialog = WalletAccountSelectionDialog(fragment.walletType, ArrayList()).also {
                    it.listener = { wallet -> CoinsWithdrawClickHandler(fragment, 3).invoke(wallet) }
                }
                dialog.show(fragment.childFragmentManager, "RechargeContent@showSelectionAccountDialog")
                Unit
            }
            // 更新地址簿
            else -> {
                @Suppress("UNCHECKED_CAST")
                val address = p1 as List<Nothing>
                // Clears the address book and then adds the new entries, so an empty list leaves
                // the book empty.
                fragment.addressBook.clear()
                fragment.addressBook.addAll(address)
                Unit
            }
        }
    }
}
