/*
 * Holds the feedback screen's state in four LiveData fields and fills them from four settings API
 * calls. Each request goes through requestWithLoading with a FeedbackResultCallback naming the
 * target field, plus its own BankCardActionHandler code. Callers observe the LiveData instead of
 * receiving return values.
 */
package com.meltelor.module_settings.vm

import androidx.lifecycle.MutableLiveData
import com.meltelor.core.base.viewmodel.BaseViewModel
import com.meltelor.library_base.ext.requestWithLoading
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.module_security.ui.bankcard.BankCardActionHandler
import com.meltelor.module_settings.api.SettingApiHolder
import com.meltelor.module_settings.bean.BindingRecordItem
import com.meltelor.module_settings.bean.FeedbackBean
import com.meltelor.module_settings.bean.FeedbackRequestBean
import com.meltelor.module_settings.bean.ItemFeedbackSelector
import com.meltelor.module_settings.bean.QueryFeedbackBody
import com.meltelor.library_base.network.response.BaseBean
import io.reactivex.internal.observers.ValueFormatUtils

class FeedbackViewModel:BaseViewModel() {
    val feedbackData:MutableLiveData<FeedbackBean> = MutableLiveData()
    val feedbackTypes:MutableLiveData<MutableList<ItemFeedbackSelector>> = MutableLiveData()
    val bindingRecords:MutableLiveData<MutableList<BindingRecordItem>> = MutableLiveData()
    val submitResult:MutableLiveData<BaseBean> = MutableLiveData()

    /**
     * Result lands in feedbackTypes as a mutable list.
     */
    fun requestFeedbackTypes(){
        requestWithLoading(
            request = { SettingApiHolder.service.loadFeedBackSelectorData() },
            callback = FeedbackResultCallback(this, CALLBACK_FEEDBACK_TYPES),
            errHandler = BankCardActionHandler(20),
        )
    }

    /**
     * Despite the name, this loads binding records and fills bindingRecords through the
     * CALLBACK_BANKS route.
     */
    fun requestContracts(){
        requestWithLoading(
            request = { SettingApiHolder.service.getBindingRecord() },
            callback = FeedbackResultCallback(this, CALLBACK_BANKS),
            errHandler = BankCardActionHandler(21),
        )
    }

    /**
     * The session id from UserHelper goes through ValueFormatUtils.parseLongOrDefault with 0L as
     * the fallback argument before being wrapped in QueryFeedbackBody. This call and
     * submitFeedback are the only two here passing isShowDialog = true.
     */
    fun requestFeedbackData(){
        requestWithLoading(
            request = { SettingApiHolder.service.loadFeedBackData(QueryFeedbackBody(ValueFormatUtils.parseLongOrDefault(UserHelper.getSid(), 0L))) },
            callback = FeedbackResultCallback(this, CALLBACK_FEEDBACK_DATA),
            errHandler = BankCardActionHandler(22),
            isShowDialog = true,
        )
    }

    /**
     * The caller builds requestBean. The server's BaseBean reply is written to submitResult.
     */
    fun submitFeedback(requestBean:FeedbackRequestBean){
        requestWithLoading(
            request = { SettingApiHolder.service.getFeedback(requestBean) },
            callback = FeedbackResultCallback(this, CALLBACK_SUBMIT),
            errHandler = BankCardActionHandler(23),
            isShowDialog = true,
        )
    }
}
