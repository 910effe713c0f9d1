/*
 * Implements the symbol-calculator model: both calls build an ApiService from ApiClient.instance
 * and forward a nullable request bean, one returning selectable symbols as a VarietiesBean and the
 * other customized symbols as strings wrapped in SimpleListEntity.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.SimpleListEntity
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean
import com.selvalor.online.bean.request.SymbolsSelectRequestBean
import com.selvalor.online.mvp.contract.CalculatorSymbolContract
import com.meltelor.library_base.bean.VarietiesBean
import io.reactivex.Observable
import ssl.ApiClient

class CalculatorSymbolModel : CalculatorSymbolContract.Model {

    override fun getSymbolsSelect(bean: SymbolsSelectRequestBean?): Observable<BaseResponseBean<VarietiesBean>> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getSymbolsSelect(bean)
    }

    /**
     * The element type is String, so the entries are plain strings rather than beans.
     */
    override fun getCustomizeSymbols(bean: CustomizeSymbolsRequestBean?): Observable<BaseResponseBean<SimpleListEntity<String>>> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getCustomizeSymbols(bean)
    }

}
