/*
 * Binds Model, View and Presenter types into one MVP contract. Model methods return nullable
 * RxJava Observables wrapping BaseResponseBean, and View callbacks with matching names take the
 * unwrapped payloads.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.FileStreamBean
import com.selvalor.online.bean.IdTypeConfigBean
import com.selvalor.online.bean.ImageAuthConfigBean
import com.selvalor.online.bean.ImageAuthInfoBean
import com.selvalor.online.bean.request.ImageAuthConfigRequestBean
import com.selvalor.online.bean.request.ImageCertificationRequestBean

import io.reactivex.Observable

import okhttp3.MultipartBody

/**
 * @Description 身份认证
 */
interface PerfectInformationContract {
    interface Model : IBaseModel {
        /**
         * Takes a single multipart part, and both the part and the returned Observable may be
         * null.
         */
        fun getFileStream(bean: MultipartBody.Part?): Observable<BaseResponseBean<FileStreamBean>>?
        fun getIdTypeConfig(bean: ImageAuthConfigRequestBean?): Observable<BaseResponseBean<IdTypeConfigBean>>?
        fun getImageAuthConfig(bean: ImageAuthConfigRequestBean?): Observable<BaseResponseBean<ImageAuthConfigBean>>?
        fun getImageAuthInfo(): Observable<BaseResponseBean<ImageAuthInfoBean>>?
        fun getImageCertification(bean: ImageCertificationRequestBean?): Observable<BaseResponseBean<*>>?
    }

    interface View : IBaseMvpView {
        fun getIdTypeConfig(bean: IdTypeConfigBean?)
        fun getImageAuthConfig(bean: ImageAuthConfigBean?)
        fun getFileStream(bean: FileStreamBean?)
        fun getImageAuthInfo(bean: ImageAuthInfoBean?)
        /**
         * Unlike the other callbacks, this one gets the whole response wrapper, because the
         * matching Model call returns an untyped BaseResponseBean<*>.
         */
        fun getImageCertification(bean: BaseResponseBean<*>?)
    }

    /**
     * Abstract with no members. It only fixes BasePresenter's type parameters to this contract's
     * Model and View.
     */
    abstract class Presenter : BasePresenter<Model, View>() {

    }
}
