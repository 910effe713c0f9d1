/*
 * Implements the margin-calculator model with one call that creates an ApiService from
 * ApiClient.instance and returns its Observable of the new currency list, wrapped in
 * BaseResponseBean.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.NewCurrencyListBean
import com.selvalor.online.mvp.contract.CalculatorMarginContract
import io.reactivex.Observable
import ssl.ApiClient

class CalculatorMarginModel : CalculatorMarginContract.Model {
    override fun getNewCurrencyList(): Observable<BaseResponseBean<NewCurrencyListBean>> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getNewCurrencyList()
    }

}
