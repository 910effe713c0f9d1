/*
 * Implements the BDC-details model with one paged call that creates an ApiService from
 * ApiClient.instance and returns its Observable of BaseResponseBean<BDCDetailListBean>, forwarding
 * the nullable page request unchanged.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BDCDetailListBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.mvp.contract.AccountBDCDetailsContract
import io.reactivex.Observable
import ssl.ApiClient

class AccountBDCDetailsModel : AccountBDCDetailsContract.Model {
    override fun loadBDCDetailList(bean: PageRequestBean?): Observable<BaseResponseBean<BDCDetailListBean>> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.loadBDCDetailList(bean)
    }
}
