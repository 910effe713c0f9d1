/*
 * Declares the MVP contract for the feedback feature. The Model exposes RxJava Observables wrapped
 * in BaseResponseBean for loading feedback data and selector options, submitting a
 * FeedbackRequestBean, uploading a multipart file part and fetching a binding record. The View has
 * a callback for each result, plus loadFeedbackDataError for a failed load. Presenter is an
 * abstract BasePresenter that ties the two together. Three Model calls return nullable
 * Observables, so callers must handle null.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.FeedbackBean
import com.selvalor.online.bean.FileStreamBean
import com.selvalor.online.bean.ItemFeedbackSelector
import com.selvalor.online.bean.SimpleListEntity
import com.meltelor.module_settings.bean.FeedbackRequestBean
import io.reactivex.Observable
import okhttp3.MultipartBody

interface FeedbackContract {
    interface Model : IBaseModel {
        fun loadFeedBackData(): Observable<BaseResponseBean<FeedbackBean>>
        fun getFeedback(bean: FeedbackRequestBean?): Observable<BaseResponseBean<*>>?
        fun getFileStream(bean: MultipartBody.Part?): Observable<BaseResponseBean<FileStreamBean?>>?
        fun loadFeedBackSelectorData(): Observable<BaseResponseBean<SimpleListEntity<ItemFeedbackSelector>>>
        fun getBindingRecord(): Observable<BaseResponseBean<BindingRecordBean>>?
    }

    interface View : IBaseMvpView {
        fun responseFeedback(data: FeedbackBean?)
        fun loadFeedbackDataError()
        fun getFeedback(data: BaseResponseBean<*>?)
        fun getFileStream(getFeedback: FileStreamBean?)
        fun responseFeedbackSelectorData(body: List<ItemFeedbackSelector>?)
        fun getBindingRecord(body: BindingRecordBean?)
    }

    abstract class Presenter : BasePresenter<Model, View>()
}
