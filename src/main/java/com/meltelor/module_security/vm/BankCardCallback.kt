/*
 * Hands one untyped request result to the bank card view model, with the case index fixed at
 * construction choosing which holder receives it. Each cast throws if the result is null or of
 * another type.
 */
package com.meltelor.module_security.vm

import com.meltelor.library_base.bean.MyBankCardInfo
import com.meltelor.module_security.bean.BankFieldConfigBean
import com.meltelor.module_security.bean.BanksBean

class BankCardCallback(
    private val viewModel: BankCardViewModel,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (caseIndex) {
            0 -> {
                val bean = result as MyBankCardInfo
                viewModel.bankCardInfo.value = bean
            }
            1 -> {
                // Case 1 ignores the result and writes null only to mark that the call finished.
                viewModel.submitResult.value = null
            }
            2 -> {
                val bean = result as BankFieldConfigBean
                viewModel.scopeFlow.post(bean)
            }
            else -> {
                val bean = result as BanksBean
                viewModel.banksLiveData.value = bean
            }
        }
    }
}
