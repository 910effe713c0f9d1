/*
 * Routes one network result into the matching LiveData of FeedbackViewModel, chosen by an action
 * code fixed at construction. Each request in the view model builds its own instance with itself
 * and one of the CALLBACK_ constants, then hands it to requestWithLoading as the callback.
 */
package com.meltelor.module_settings.vm

import com.meltelor.library_base.network.response.ApiListData
import com.meltelor.library_base.network.response.BaseBean
import com.meltelor.module_settings.bean.BindingRecordItem
import com.meltelor.module_settings.bean.FeedbackBean
import com.meltelor.module_settings.bean.ItemFeedbackSelector

// Which LiveData of FeedbackViewModel a result is written to
internal const val CALLBACK_FEEDBACK_TYPES = 0
internal const val CALLBACK_BANKS = 1
internal const val CALLBACK_FEEDBACK_DATA = 2
internal const val CALLBACK_SUBMIT = 3

/**
 * Implements Function1<Any, Unit>, so it can be passed wherever a plain (Any) -> Unit callback is
 * expected.
 */
class FeedbackResultCallback(
    private val viewModel:FeedbackViewModel,
    private val action: Int,
    ):Function1< Any,Unit>{
    /**
     * The cast must match the action. For example, action 2 with a non-FeedbackBean payload throws
     * ClassCastException. Generic casts like ApiListData<ItemFeedbackSelector> are unchecked at
     * runtime.
     */
    override fun invoke(data: Any) {
        if (action == CALLBACK_FEEDBACK_TYPES){
            val dataSelector = data as ApiListData<ItemFeedbackSelector>
            // listSafely is copied into a new MutableList before assignment. Setting value
            // directly rather than posting requires this call to run on the main thread.
            viewModel.feedbackTypes.value = dataSelector.listSafely.toMutableList()
        }else if (action == CALLBACK_BANKS){
            val dataBank = data as ApiListData<BindingRecordItem>
            viewModel.bindingRecords.value = dataBank.listSafely.toMutableList()
        }else if (action == CALLBACK_FEEDBACK_DATA){
            val dataBank = data as FeedbackBean
            viewModel.feedbackData.value = dataBank
        }else{
            // Any action other than 0, 1 or 2 lands here, not just CALLBACK_SUBMIT; for instance,
            // action 5 would also be cast to BaseBean.
            val dataBank = data as BaseBean
            viewModel.submitResult.value = dataBank
        }
    }
}
