/*
 * Implements the bonus-account model: six calls each create an ApiService from ApiClient.instance
 * and return its typed Observable of BaseResponseBean without transformation. Three list calls
 * forward a nullable PageRequestBean for paging, the record-detail call forwards a nullable string
 * id, and the cash-receive and detail calls take no input. Because every call builds its own
 * service, the calls share no state here and may be issued in any order.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BonusDetailBean
import com.selvalor.online.bean.BonusRecordBean
import com.selvalor.online.bean.BonusRecordList
import com.selvalor.online.bean.CashRecordsBean
import com.selvalor.online.bean.ThawRecordsBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.mvp.contract.BonusAccountContract
import com.meltelor.library_base.network.response.ErrorBean
import io.reactivex.Observable
import ssl.ApiClient

class BonusAccountModel : BonusAccountContract.Model {
    override fun getOldFriendRecieveCash(): Observable<BaseResponseBean<ErrorBean>> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getOldFriendRecieveCash()
    }

    /**
     * Thaw records are paged with the same PageRequestBean type that drives the cash and bonus
     * record calls below.
     */
    override fun getThawRecords(bean: PageRequestBean?): Observable<BaseResponseBean<ThawRecordsBean>> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getThawRecords(bean)
    }

    override fun getCashRecords(bean: PageRequestBean?): Observable<BaseResponseBean<CashRecordsBean>> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getCashRecords(bean)
    }

    override fun getBonusDetail(): Observable<BaseResponseBean<BonusDetailBean>> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getBonusDetail()

    }

    override fun getBonusRecord(bean: PageRequestBean?): Observable<BaseResponseBean<BonusRecordBean>> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getBonusRecord(bean)
    }

    /**
     * No null check is done here; a null id reaches getBonusRecordDetail unchanged.
     */
    override fun getBonusRecordDetail(id:String?): Observable<BaseResponseBean<BonusRecordList>> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        return service.getBonusRecordDetail(id)
    }
}
