/*
 * Makes a row of network chips in a FlexboxLayout behave as a single choice for three screens. On
 * a check made by the user, it reports the chip's network to the owning screen and then unchecks
 * every other CompoundButton in the layout. The mode decides how activity and any are cast, and a
 * mismatch throws ClassCastException on the first event. The handler body is repeated for each
 * mode, so a change to the selection rule must be made in all three branches.
 */
package com.selvalor.online.ui.mine.child.coin

import android.widget.CompoundButton
import androidx.core.view.children
import com.selvalor.online.bean.ItemCoinNoOrderChainBean
import com.google.android.flexbox.FlexboxLayout
import java.io.Serializable

/**
 * 合并后的 OnCheckedChangeListener
 * 根据 mode 参数区分：
 * 0: 地址簿添加网络 (ChainAddressBooksAddActivity)
 * 1: 充值页面网络 (CoinsRechargeActivity)
 * 2: 提现页面 (CoinsWithdrawFragment)
 */
class ChainCheckChangeListener(
    val activity: Any,
    val any: Serializable, // 可以是 String 或 ItemCoinNoOrderChainBean
    val flexLayout: FlexboxLayout,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            // 0: ChainAddressBooksAddActivity 逻辑
            0 -> {
                val _this = activity as ChainAddressBooksAddActivity
                val netWork = any as String

                // Requiring isPressed ignores programmatic changes. The unchecking below fires the
                // siblings' listeners with isChecked false and no press, so it cannot loop back
                // into updateNetWork.
                if (buttonView.isPressed && isChecked) {
                    _this.updateNetWork(netWork)
                    // reset select
                    for (i in flexLayout.children) {
                        // Children that are not buttons are skipped, and the pressed button itself
                        // stays checked.
                        if (i is CompoundButton) {
                            if (i != buttonView) {
                                i.isChecked = false
                            }
                        }
                    }
                }
            }

            // 1: CoinsRechargeActivity 逻辑
            1 -> {
                val _this = activity as CoinsRechargeActivity
                val it = any as ItemCoinNoOrderChainBean

                if (buttonView.isPressed && isChecked) {
                    // Mode 1 passes the bean's netWork field, not the bean itself.
                    _this.selectNetWork(it.netWork)

                    // reset select
                    for (i in flexLayout.children) {
                        if (i is CompoundButton) {
                            if (i != buttonView) {
                                i.isChecked = false
                            }
                        }
                    }
                }
            }

            // 2: CoinsWithdrawFragment 逻辑
            else -> {
                val _this = activity as CoinsWithdrawFragment
                val it = any as String

                if (buttonView.isPressed && isChecked) {
                    _this.selectNetwork(it)

                    // reset select
                    for (i in flexLayout.children) {
                        if (i is CompoundButton) {
                            if (i != buttonView) {
                                i.isChecked = false
                            }
                        }
                    }
                }
            }
        }
    }
}
