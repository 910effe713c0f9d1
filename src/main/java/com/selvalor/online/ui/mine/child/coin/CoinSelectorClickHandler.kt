/*
 * Handles clicks for the calculator screen and the coin selector list, with mode choosing the
 * branch. Mode 0 opens the selector with type 2, modes 1 and 2 both close the calculator, and any
 * other mode treats the argument as the tapped ItemCoinNoOrderBean. For a list item, the code is
 * cached first, then selectorType decides where the item goes, and the selector finishes in every
 * case.
 */
package com.selvalor.online.ui.mine.child.coin

import android.os.Bundle
import android.view.View
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.ItemCoinNoOrderBean
import event.MessageEvent
import app.events.EventBusUtils
// ==============================================================================
// 点击事件 (Click Listeners)
// ==============================================================================

class CoinSelectorClickHandler(
    val activity: BaseActivity,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (mode) {
            // 打开币种选择
            0 -> {
                val activity = activity as CalculatorActivity
                val it = it as View

                activity.startActivity(CoinSelectorActivity::class.java, Bundle().apply {
                    putInt("type", 2)
                })
            }

            // 关闭页面
            1 -> {
                val activity = activity as CalculatorActivity
                val it = it as View

                activity.finish()
            }

            // 关闭页面
            2 -> {
                val activity = activity as CalculatorActivity
                val it = it as View

                activity.finish()
            }

            // 列表项点击
            else -> {
                val activity = activity as CoinSelectorActivity
                val item = it as ItemCoinNoOrderBean

                val lastNoOrderCoinRechargeName = AppCacheKeys.lastNoOrderCoinRechargeName
                // Stored before navigation, so the code is cached whatever selectorType is,
                // including values that have no branch.
                lastNoOrderCoinRechargeName.put(item.code)

                when (activity.selectorType) {
                    0 -> {
                        val bundle = Bundle().apply { putSerializable("default_data", item) }
                        activity.startActivity(CoinsRechargeActivity::class.java, bundle)
                    }

                    1 -> {
                        val bundle = Bundle().apply {
                            putInt("page", 1)
                            putSerializable("default_data", item)
                        }
                        activity.startActivity(TradActivity::class.java, bundle)
                    }

                    // Types 2 and 3 start no page. They post the item on the event bus as
                    // EVENT_CHANGE_COIN_OTHER for whichever subscriber listens.
                    2, 3 -> { // 合并了 2 和 3 的逻辑
                        EventBusUtils.post(MessageEvent("EVENT_CHANGE_COIN_OTHER", item))
                        activity.finish()
                    }
                }
                // Runs after every selectorType, so the adapter's mark is set to currencyName, not
                // to the tapped code.
                activity.adapter.selectedCode = activity.currencyName
                activity.finish()
            }
        }
    }
}
