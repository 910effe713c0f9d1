/*
 * Implements the bonus event Model by creating an ApiService from the shared Retrofit client on
 * each call and returning its Observable unchanged.
 */
package com.selvalor.online.ui.mine.bonus.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.ui.mine.bonus.mvp.contract.BonusEventContract
import io.reactivex.Observable
import ssl.ApiClient as RetrofitManager

class BonusEventModel : BonusEventContract.Model {
    override fun getOldFriendGears2(taskType: String?, language: String?): Observable<*> {
        val request = hashMapOf<String, Any?>().apply {
            // Fields are added only for a non-empty taskType. For example, taskType "A" with a
            // null language posts param1="A", param2=null, taskType=16, while an empty taskType
            // posts an empty map.
            if (!taskType.isNullOrEmpty()) {
                this["param1"] = taskType
                this["param2"] = language
                this["taskType"] = 16
            }
        }
        return RetrofitManager.instance.create(ApiService::class.java)
            .getOldFriendGears(request)
    }

    override fun getBonusBanner(): Observable<*> {
        return RetrofitManager.instance.create(ApiService::class.java)
            .getBonusBanner()
    }

    override fun getPaymentChannel(): Observable<*> {
        return RetrofitManager.instance.create(ApiService::class.java)
            .getPaymentChannel()
    }
}
