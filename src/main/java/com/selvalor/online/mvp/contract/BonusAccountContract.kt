/*
 * MVP contract for a bonus account screen with paged bonus, thaw and cash records, a bonus detail,
 * and a per-record detail looked up by string id.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.BonusDetailBean
import com.selvalor.online.bean.BonusRecordBean
import com.selvalor.online.bean.BonusRecordList
import com.selvalor.online.bean.CashRecordsBean
import com.selvalor.online.bean.ThawRecordsBean
import com.selvalor.online.bean.request.PageRequestBean
import io.reactivex.Observable

interface BonusAccountContract {
    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun showBonusRecord(bean: BonusRecordBean?)
        fun showThawRecords(bean: ThawRecordsBean?)
        fun showBonusDetail(bean: BonusDetailBean?)
        /**
         * Unlike the nullable bonus and thaw callbacks above, this method and showCashRecords take
         * non-null beans, so the presenter must filter out nulls before calling them.
         */
        fun showBonusRecordList(bean: BonusRecordList)
        fun showCashRecords(bean: CashRecordsBean)
        /**
         * Takes no data, and it has the same name as the model request declared below.
         */
        fun getOldFriendRecieveCash()
    }

    interface Model : IBaseModel {
        fun getBonusRecord(requestBean: PageRequestBean?): Observable<*>
        fun getThawRecords(requestBean: PageRequestBean?): Observable<*>
        fun getBonusDetail(): Observable<*>
        fun getBonusRecordDetail(id: String?): Observable<*>
        fun getCashRecords(requestBean: PageRequestBean?): Observable<*>
        fun getOldFriendRecieveCash(): Observable<*>
    }
}
