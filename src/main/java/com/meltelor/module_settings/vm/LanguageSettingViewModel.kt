/*
 * Loads a language pack and the list of supported languages for the language settings screen. The
 * pack load runs in a coroutine that shows the loading dialog, asks LanguageRepository to switch,
 * hides the dialog, then posts success or failure as a ResultState. The supported-language list
 * instead goes through requestWithLoading with a WalletDispatchFunction callback.
 */
package com.meltelor.module_settings.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.meltelor.core.base.viewmodel.BaseViewModel
import com.meltelor.core.flow.EventFlow
import com.meltelor.core.network.AppException
import com.meltelor.core.state.ResultState
import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.library_base.ext.requestWithLoading
import com.meltelor.library_base.language.LanguageJsonBean
import com.meltelor.library_base.language.LanguageRepository
import com.selvalor.online.ui.mine.wallet.helper.WalletDispatchFunction
import ssl.ApiClient
import kotlinx.coroutines.launch

class LanguageSettingViewModel : BaseViewModel() {

    val stateFlow = EventFlow<Any>(viewModelScope, 14)
    /**
     * Receives exactly one ResultState per requestLanguageJson call, either success or error.
     */
    val languageJsonResult = MutableLiveData<ResultState<LanguageJsonBean>>()

    /**
     * 加载语言包数据
     */
    fun requestLanguageJson(langBean: LanguageSelectBean.LanguageBean) {
        viewModelScope.launch {
            // postValue is used for both show and dismiss, so the dialog signals reach observers
            // through the main looper rather than synchronously.
            loadingChange.showDialog.postValue("")
            try {
                val languageJson = LanguageRepository.switchLanguage(langBean)
                // The dialog is dismissed before the result is posted in both branches, so
                // observers see the dismissal queued ahead of the outcome.
                loadingChange.dismissDialog.postValue(true)
                languageJsonResult.postValue(ResultState.onAppSuccess(languageJson))
            } catch (e: Exception) {
                loadingChange.dismissDialog.postValue(true)
                // Any exception becomes an AppException with code -1, and "Request failed" stands
                // in when the exception has no message.
                val throwable = AppException(-1, e.message ?: "Request failed")
                languageJsonResult.postValue(ResultState.onAppError(throwable))
            }
        }
    }

    /**
     * No errHandler is passed here. Failures are left to whatever requestWithLoading does by
     * default.
     */
    fun requestSupportLanguages(){
        requestWithLoading(
            request = { ApiClient.getService().getLanguageList() },
            callback = WalletDispatchFunction(this, 12),
        )
    }
}
