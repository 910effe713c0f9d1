/*
 * A no-argument callable that forwards its stored wallet, live and financial fields unchanged to
 * RechargeHelper.loadRechargeChannel when invoked.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.mine.recharge.helper.RechargeHelper

class RechargeExecutionBlockAction(
    private val context: Context,
    private val walletSelectType: Int,
    private val liveId: String,
    private val liveTime: String,
    private val liveTask: String,
    private val isFromFinancial: Boolean,
    private val financialCash: String,
    private val financingAnnualizedIncome: String
) : () -> Unit {
    override fun invoke() {
        // A new RechargeHelper is built on each call. If context is not a BaseActivity, the as?
        // cast passes null to the helper.
        RechargeHelper(context as? BaseActivity).loadRechargeChannel(
            walletSelectionType = walletSelectType,
            liveId = liveId,
            liveTime = liveTime,
            liveTask = liveTask,
            isFromFinancial = isFromFinancial,
            financialCash = financialCash,
            financingAnnualizedIncome = financingAnnualizedIncome
        )
    }
}
