/*
 * Runs the screen's five network requests. Each method takes an Observable from mModel, composes
 * RxHelper.applySchedulers with mView, and subscribes an anonymous MyObserver. On an isOk envelope
 * the observer passes the payload to the matching mView callback; the certification call passes
 * the whole response instead. Non-ok envelopes go to a dialog or to mView.onError, except in
 * loadImageAuthConfig, which reports nothing. Every transport error goes to mView.onHttpError. The
 * methods share no state beyond mModel, mView and SubscriptionManager, so any ordering between
 * requests must come from the caller.
 */
package com.selvalor.online.mvp.presenter

import subscription.SubscriptionManager

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.bean.ErrorBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.FileStreamBean
import com.selvalor.online.bean.IdTypeConfigBean
import com.selvalor.online.bean.ImageAuthConfigBean
import com.selvalor.online.bean.ImageAuthInfoBean
import com.selvalor.online.bean.request.ImageAuthConfigRequestBean
import com.selvalor.online.bean.request.ImageCertificationRequestBean
import com.selvalor.online.mvp.contract.PerfectInformationContract
import com.selvalor.online.utils.JsonUtils as JsonUtil
import com.selvalor.online.utils.helper.RxHelper

import io.reactivex.disposables.Disposable

import okhttp3.MultipartBody

/**
 * Each load method subscribes with an observer that is registered with SubscriptionManager and
 * removed on completion or error. If mModel is null, nothing is sent and the view gets no callback.
 */
class PerfectInformationPresenter : PerfectInformationContract.Presenter() {

    fun loadFileStream(bean: MultipartBody.Part?) {
        mModel?.getFileStream(bean)?.compose(RxHelper.applySchedulers(mView, true))
            ?.subscribe(object : MyObserver<BaseResponseBean<FileStreamBean>> {
                override fun onSubscribe(d: Disposable?) {
                    // The observer itself is the key, so the same object is later passed to
                    // remove(this) in onError or onComplete. That removal drops the entry that
                    // SubscriptionManager holds for its Disposable.
                    SubscriptionManager.add(this, d)
                }

                override fun onNext(t: BaseResponseBean<FileStreamBean>) {
                    if (t.isOk) {
                        mView?.getFileStream(t.data)
                    } else {
                        // On a business failure, the payload is serialized to JSON and parsed as
                        // ErrorBean to read its errors field. If the result or its errors is null,
                        // t.message is shown instead. For example, data carrying an errors value
                        // shows that value, while data without one falls back to the envelope
                        // message.
                        val err = JsonUtil.fromJson(JsonUtil.toJson(t.data), ErrorBean::class.java)
                        mView?.showDialog(err?.errors ?: t.message, false)
                    }
                }

                override fun onError(e: Throwable) {
                    // Removal runs before the view callback, so the entry is dropped even if
                    // onHttpError throws.
                    SubscriptionManager.remove(this)
                    mView?.onHttpError(e)
                }

                override fun onComplete() {
                    SubscriptionManager.remove(this)
                }

            })
    }

    fun loadIdTypeConfig(bean: ImageAuthConfigRequestBean?) {
        // This call passes false to applySchedulers, while every other load here passes true; what
        // the flag changes is decided inside RxHelper.
        mModel?.getIdTypeConfig(bean)?.compose(RxHelper.applySchedulers(mView, false))
            ?.subscribe(object : MyObserver<BaseResponseBean<IdTypeConfigBean>> {
                override fun onSubscribe(d: Disposable?) {
                    SubscriptionManager.add(this, d)
                }

                override fun onNext(t: BaseResponseBean<IdTypeConfigBean>) {
                    if (t.isOk) {
                        mView?.getIdTypeConfig(t.data)
                    } else {
                        val err = JsonUtil.fromJson(JsonUtil.toJson(t.data), ErrorBean::class.java)
                        mView?.showDialog(err?.errors ?: t.message, false)
                    }
                }

                override fun onError(e: Throwable) {
                    SubscriptionManager.remove(this)
                    mView?.onHttpError(e)
                }

                override fun onComplete() {
                    SubscriptionManager.remove(this)
                }

            })
    }

    fun loadImageAuthConfig(bean: ImageAuthConfigRequestBean?) {
        mModel?.getImageAuthConfig(bean)?.compose(RxHelper.applySchedulers(mView, true))
            ?.subscribe(object : MyObserver<BaseResponseBean<ImageAuthConfigBean>> {
                override fun onSubscribe(d: Disposable?) {
                    SubscriptionManager.add(this, d)
                }

                override fun onNext(t: BaseResponseBean<ImageAuthConfigBean>) {
                    // A non-ok envelope is dropped without any dialog or onError call. The
                    // subscription is still removed by onComplete or onError.
                    if (t.isOk) {
                        mView?.getImageAuthConfig(t.data)
                    }
                }

                override fun onError(e: Throwable) {
                    SubscriptionManager.remove(this)
                    mView?.onHttpError(e)
                }

                override fun onComplete() {
                    SubscriptionManager.remove(this)
                }

            })
    }

    fun loadImageAuthInfo() {
        mModel?.getImageAuthInfo()?.compose(RxHelper.applySchedulers(mView, true))
            ?.subscribe(object : MyObserver<BaseResponseBean<ImageAuthInfoBean>> {
                override fun onSubscribe(d: Disposable?) {
                    SubscriptionManager.add(this, d)
                }

                override fun onNext(t: BaseResponseBean<ImageAuthInfoBean>) {
                    if (t.isOk) {
                        mView?.getImageAuthInfo(t.data)
                    }else{
                        // The failure is reported with the raw code and message, skipping the
                        // ErrorBean lookup that the other loads use.
                        mView?.onError(t.code, t.message)
                    }
                }

                override fun onError(e: Throwable) {
                    SubscriptionManager.remove(this)
                    mView?.onHttpError(e)
                }

                override fun onComplete() {
                    SubscriptionManager.remove(this)
                }

            })
    }

    fun submitImageCertification(bean: ImageCertificationRequestBean?) {
        mModel?.getImageCertification(bean)?.compose(RxHelper.applySchedulers(mView, true))
            ?.subscribe(object : MyObserver<BaseResponseBean<*>> {
                override fun onSubscribe(d: Disposable?) {
                    SubscriptionManager.add(this, d)
                }

                override fun onNext(t: BaseResponseBean<*>) {
                    if (t.isOk) {
                        // The whole envelope is passed because its payload type is a star
                        // projection.
                        mView?.getImageCertification(t)
                    } else {
                        val err = JsonUtil.fromJson(JsonUtil.toJson(t.data), ErrorBean::class.java)
                        // This uses the same ErrorBean fallback as loadFileStream. Here it goes to
                        // onError together with the response code rather than to a dialog, so the
                        // view can branch on t.code.
                        mView?.onError(t.code, err?.errors ?: t.message)
                    }
                }

                override fun onError(e: Throwable) {
                    SubscriptionManager.remove(this)
                    mView?.onHttpError(e)
                }

                override fun onComplete() {
                    SubscriptionManager.remove(this)
                }

            })
    }
}
