/*
 * Holds the bank card screen's state and starts the network calls that fill it: the user's saved
 * card, the bank list, the field configuration for the user's area, and the bind submission. Each
 * call goes through requestWithLoading, whose success block writes into one matching holder that
 * the UI observes.
 */
package com.meltelor.module_security.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.meltelor.core.base.viewmodel.BaseViewModel
import com.meltelor.core.flow.EventFlow
import com.meltelor.core.livedata.event.EventLiveData
import com.meltelor.library_base.bean.MyBankCardInfo
import com.meltelor.library_base.ext.requestWithLoading
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.network.response.BaseBean
import com.meltelor.module_security.bean.BankFieldsBody
import com.meltelor.module_security.bean.BankListBody
import com.meltelor.module_security.bean.BankFieldConfigBean
import com.meltelor.module_security.bean.BanksBean
import com.meltelor.module_security.bean.BindBankCardBody
import api.mine_bank_get_one
import ssl.ApiClient
import securityapi.SecurityApiProvider

class BankCardViewModel : BaseViewModel() {

    /**
     * Field configuration reaches observers through post, both from loadBankFieldsConfig and from
     * BankCardCallback case 2.
     */
    val scopeFlow = EventFlow<BankFieldConfigBean>(viewModelScope, 14)

    val banksLiveData = EventLiveData<BanksBean>()

    val submitResult = MutableLiveData<BaseBean?>()

    val bankCardInfo = MutableLiveData<MyBankCardInfo?>()

    /**
     * The show flag only decides whether requestWithLoading displays its loading indicator; on
     * success the fetched card replaces bankCardInfo.
     */
    fun loadMyBankCardInfo(show: Boolean) {
        requestWithLoading(
            { ApiClient.getService().mine_bank_get_one() },
            {
                bankCardInfo.value = it
            },
            loading = show
        )
    }

    fun submitBankCard(params: HashMap<String, String>) {
        // The body pairs the current user's area code with the caller's form values.
        val body = BindBankCardBody(getUserAreaCode(), params)
        requestWithLoading(
            apiService = {
                SecurityApiProvider.service.submitBankCard(body)
            },
            success = {
                submitResult.value = null
            },
            loading = true
        )
    }

    companion object {
        /**
         * 加载列表配置信息
         */
        fun BankCardViewModel.loadBankFieldsConfig() {
            // Declared as an extension inside the companion, so callers need a BankCardViewModel
            // receiver and the companion's members in scope.
            val areaCode = getUserAreaCode()
            requestWithLoading(
                { SecurityApiProvider.service.getBankFieldsConfig(BankFieldsBody(areaCode)) },
                {
                    scopeFlow.post(it)
                },
                loading = true
            )
        }

        /**
         * 加载银行列表
         */
        fun BankCardViewModel.loadBankList() {
            val areaCode = getUserAreaCode()
            requestWithLoading(
                {
                    val body = BankListBody(areaCode)
                    SecurityApiProvider.service.getBankList(body)
                },
                {
                    banksLiveData.value = it
                },
                loading = true
            )
        }

        fun getUserAreaCode(): String {
            // Returns an empty string when there is no current user, no identity info or no area
            // code.
            return UserHelper.getCurrentUser()?.identifyInfo?.getAreaCode() ?: ""
        }
    }
}
