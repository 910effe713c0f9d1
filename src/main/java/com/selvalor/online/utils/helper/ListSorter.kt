package com.selvalor.online.utils.helper

import com.selvalor.online.bean.PaymentChannelBean

/**
 * Orders a pay channel's preferential tiers by their amount, highest first, so that the first tier
 * whose amount the entered sum reaches is the best one it qualifies for.
 */
object ListSorter {
    @JvmStatic
    fun sort(list: MutableList<PaymentChannelBean.PayBean.PayListBean.PreferentialBean>?) {
        list?.sortByDescending { it.amount?.toDoubleOrNull() ?: 0.0 }
    }
}
