/*
 * Reloads the user's bank card from the server on an IO coroutine and stores it in
 * KycHelper.bankCardInfo. The callback overload then reports the stored value, or null when the
 * call throws.
 */
package com.meltelor.library_base.helper

import ssl.ApiClient
import api.mine_bank_get_one
import com.meltelor.library_base.bean.MyBankCardInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object MyBankCardHelper {

    /**
     * 获取银行卡信息
     */
    fun refresh() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val result = ApiClient.getService().mine_bank_get_one()
                if (result.isSuccess()) {
                    // 接口调用成功，获取服务器返回的数据
                    val data = result.responseData
                    // A card without a bank name is stored as null, so callers see it as no card.
                    KycHelper.bankCardInfo =
                        if (data?.bankName == null) null else data
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取银行卡信息
     */
    fun refresh(onResult: (MyBankCardInfo?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val result = ApiClient.getService().mine_bank_get_one()
                if (result.isSuccess()) {
                    // 接口调用成功，获取服务器返回的数据
                    val data = result.responseData
                    KycHelper.bankCardInfo =
                        if (data?.bankName == null) null else data
                }
                // Runs on the IO thread; after an unsuccessful response it passes whatever card
                // was stored before.
                onResult(KycHelper.bankCardInfo)
            } catch (e: Exception) {
                e.printStackTrace()
                onResult(null)
            }
        }
    }
}
