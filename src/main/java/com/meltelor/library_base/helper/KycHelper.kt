/*
 * Exposes KYC and bank-card info kept in KycCardHelper and reloads the KYC info from the server on
 * an IO coroutine. One refresh only updates the stored value; the other also reports the result to
 * a callback.
 */
package com.meltelor.library_base.helper

import ssl.ApiClient
import api.mine_kyc_info_app
import com.meltelor.library_base.bean.KycAuthInfoBean
import com.meltelor.library_base.bean.MyBankCardInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object KycHelper {

    /**
     * Both properties read and write KycCardHelper, so a value set through either object is seen
     * by both.
     */
    var kycAuthInfo: KycAuthInfoBean?
        get() = KycCardHelper.kycAuthInfo
        set(value) {
            KycCardHelper.kycAuthInfo = value
        }

    var bankCardInfo: MyBankCardInfo?
        get() = KycCardHelper.bankCardInfo
        set(value) {
            KycCardHelper.bankCardInfo = value
        }


    /**
     * 获取KYC认证信息
     */
    fun refresh() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val result = ApiClient.getService().mine_kyc_info_app()
                if (result.isSuccess()) {
                    // 接口调用成功，获取服务器返回的数据
                    val data = result.responseData
                    KycHelper.kycAuthInfo = data
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取KYC认证信息
     */
    fun refresh(onResult: (KycAuthInfoBean?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val result = ApiClient.getService().mine_kyc_info_app()
                if (result.isSuccess()) {
                    // 接口调用成功，获取服务器返回的数据
                    val data = result.responseData
                    KycHelper.kycAuthInfo = data
                }
                // After an unsuccessful response the callback still gets the previously stored
                // info rather than null; it runs on the IO thread.
                onResult(kycAuthInfo)
            } catch (e: Exception) {
                e.printStackTrace()
                // Only a thrown exception reports null; the stored info is left unchanged.
                onResult(null)
            }
        }
    }

}
