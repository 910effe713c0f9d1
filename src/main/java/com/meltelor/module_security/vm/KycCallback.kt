/*
 * Delivers one untyped request result to KcyViewModel, with the case index given at construction
 * choosing which holder receives it. Indexes 0 to 3 assign a typed bean to a value holder. Each
 * cast throws if the result is null or of another type.
 */
package com.meltelor.module_security.vm

import com.meltelor.library_base.network.response.BaseBean
import com.meltelor.module_security.bean.BankFieldConfigBean
import com.meltelor.module_security.bean.KycL2ExampleBean
import com.meltelor.module_security.bean.KycL3ExampleBean
import com.meltelor.module_security.bean.KycL3StepStatusBean

class KycCallback(
    private val viewModel: KcyViewModel,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (caseIndex) {
            0 -> {
                val bean = result as KycL3StepStatusBean
                viewModel.stepStatusEvent.value = bean
            }
            1 -> {
                val bean = result as KycL3ExampleBean
                viewModel.examplesLiveData.value = bean
            }
            2 -> {
                val bean = result as KycL2ExampleBean
                viewModel.submitEvent.value = bean
            }
            3 -> {
                val bean = result as BankFieldConfigBean
                viewModel.bankFieldsEvent.value = bean
            }
            else -> {
                // Every index outside 0 to 3 lands here, so an unexpected index is treated as a
                // plain BaseBean and posted to requestLauncher.
                val bean = result as BaseBean
                viewModel.requestLauncher.post(bean)
            }
        }

    }
}
