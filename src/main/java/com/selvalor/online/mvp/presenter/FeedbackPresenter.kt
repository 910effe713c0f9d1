/*
 * Drives the feedback screen. Each public method asks the model for an Observable, applies
 * RxHelper's transformer bound to the current view, and subscribes an observer that passes results
 * back to the view. Loading the binding record also caches it through BindingRecordHelper. Every
 * call uses mModel and the view through safe calls, so nothing is requested while the model is
 * null and nothing is shown while the view is null.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.bean.ErrorBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.FeedbackBean
import com.selvalor.online.bean.ItemFeedbackSelector
import com.selvalor.online.bean.SimpleListEntity
import com.meltelor.module_settings.bean.FeedbackRequestBean
import com.selvalor.online.mvp.contract.FeedbackContract
import com.selvalor.online.utils.GsonUtil2
import com.selvalor.online.utils.helper.BindingRecordHelper
import com.selvalor.online.utils.helper.RxHelper
import io.reactivex.disposables.Disposable

class FeedbackPresenter : FeedbackContract.Presenter() {

    /**
     * Read from mView on every access, so callbacks see the view set at that moment, or null if
     * none is set.
     */
    private val view: FeedbackContract.View? get() = mView

    fun loadBindingRecord() {
        // The transformer gets false here, while the other three requests pass true.
        mModel?.getBindingRecord()?.compose(RxHelper.applyTransformer(view, false))?.subscribe(object : MyObserver<BaseResponseBean<BindingRecordBean>> {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(response: BaseResponseBean<BindingRecordBean>) {
                // A response that is not ok is dropped: neither the cache nor the view is updated.
                if (response.isOk) {
                    // The cache is written before the view callback, so anything the view reads
                    // from BindingRecordHelper already holds the new record.
                    BindingRecordHelper.cacheBindingRecord(response.getData())
                    view?.getBindingRecord(response.getData())
                }
            }

            override fun onError(e: Throwable) {
                view?.onHttpError(e)
            }

            override fun onComplete() {
                super.onComplete()
            }
        })
    }


    fun submitFeedback(bean: FeedbackRequestBean?) {
        // If the model returns null, the submission is skipped and the view gets no callback.
        mModel?.getFeedback(bean)?.let {
            it.compose(RxHelper.applyTransformer(view, true))
                ?.subscribe(object : MyObserver<BaseResponseBean<*>> {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                    }

                    override fun onNext(response: BaseResponseBean<*>) {
                        if (response.isOk) {
                            view?.getFeedback(response)
                        } else {
                            // The data is untyped here, so it goes to JSON and back to read it as
                            // an ErrorBean for the dialog. A null payload gives null; the message
                            // is shown then.
                            val errorBean = GsonUtil2.fromJson(GsonUtil2.toJson(response.data), ErrorBean::class.java)
                            view?.showDialog(errorBean?.errors ?: response.message, false)
                        }
                    }

                    // Transport failures go to onHttpError, not to the dialog used for a rejected
                    // submission.
                    override fun onError(e: Throwable) {
                        view?.run {
                            if (view == null)
                                return
                            onHttpError(e)
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }

                })
        }
    }

    /**
     * 获取意见反馈data
     */
    fun loadFeedbackData() {
        mModel?.loadFeedBackData()?.compose(RxHelper.applyTransformer(view, true))?.subscribe(object : MvpObserver(view) {
            override fun handleSuccess(response: BaseResponseBean<*>) {
                // Only success is overridden; failures keep MvpObserver's handling. A data
                // value that is not a FeedbackBean throws ClassCastException.
                mView?.responseFeedback(response.data as FeedbackBean)
            }
        })
    }

    /**
     * 获取意见反馈的下拉列表
     */
    fun loadFeedbackSelectorData() {
        mModel?.loadFeedBackSelectorData()?.compose(RxHelper.applyTransformer(view, true))?.subscribe(object : MvpObserver(view) {
            override fun handleSuccess(response: BaseResponseBean<*>) {
                // Only the outer cast is checked at runtime. A data value that is not a
                // SimpleListEntity throws ClassCastException, while wrong element types fail only
                // where the view reads them.
                @Suppress("UNCHECKED_CAST")
                mView?.responseFeedbackSelectorData((response.data as SimpleListEntity<ItemFeedbackSelector>).list)
            }

            // Rejected responses and transport errors both end in loadFeedbackDataError, so the
            // view cannot tell them apart.
            override fun dispatchError(response: BaseResponseBean<*>) {
                mView?.loadFeedbackDataError()
            }

            override fun onError(e: Throwable) {
                mView?.loadFeedbackDataError()
            }
        })
    }

}
