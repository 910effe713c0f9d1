package com.selvalor.online.ui.home.child

import com.selvalor.online.R
import com.selvalor.online.bean.GiftListBean
import common.CommonUtils
import io.reactivex.internal.observers.ValueFormatUtils
import java.math.RoundingMode

/**
 * The confirm of the BDC exchange dialog (kind 0): an amount below 1 shows the empty-input toast;
 * any other amount opens the exchange confirmation with the points typed and the BDC they give.
 */
class BdcExchangeCallback(
    private val kind: Int,
    private val activity: PointsMallActivity,
    private val goods: GiftListBean.GoodsListBean,
) : (String) -> Unit {

    override fun invoke(input: String) {
        when (kind) {
            else -> {
                val amount = ValueFormatUtils.parseIntOrDefault(input, 0)
                if (amount < 1) {
                    CommonUtils.showToast(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.points_mall_bdc_exchange_input_empty))
                } else {
                    // The same conversion the dialog shows: points over the exchange ratio, 2 decimals.
                    val bdc = ValueFormatUtils.toBigDecimal(amount).setScale(8)
                        .divide(ValueFormatUtils.parseBigDecimalOrDefault(goods.exchangeRatio, 1.0).setScale(8), RoundingMode.HALF_EVEN)
                        .setScale(2, RoundingMode.HALF_EVEN).toPlainString()
                    SwitchFunction2(0, activity, goods).invoke(amount, bdc)
                }
            }
        }
    }
}
