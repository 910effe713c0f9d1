/*
 * Declares the trade-share MVP contract: the Model uploads one OkHttp multipart part and returns a
 * star-projected Observable, and the View receives the resulting FileStreamBean, which may be
 * null.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.FileStreamBean
import io.reactivex.Observable
import okhttp3.MultipartBody

interface TradeShareContract {
    interface Model : IBaseModel {
        fun getFileStream(params: MultipartBody.Part?): Observable<*>
    }

    abstract class Presenter : BasePresenter<Model, View>()
    interface View : IBaseMvpView {
        fun showFileUploaded(data: FileStreamBean?)

    }
}
