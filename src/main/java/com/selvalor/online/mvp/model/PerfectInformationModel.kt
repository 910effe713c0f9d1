/*
 * Implements the contract's Model by forwarding each call, with its argument unchanged, to the
 * method of the same name on the API service from RetrofitClient.getInstance(). The returned
 * Observable is handed back without subscribing, adding schedulers or inspecting the response.
 * Callers own threading, subscription and handling of the BaseResponseBean envelope.
 */
package com.selvalor.online.mvp.model

import ssl.ApiClient as RetrofitClient

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.FileStreamBean
import com.selvalor.online.bean.IdTypeConfigBean
import com.selvalor.online.bean.ImageAuthConfigBean
import com.selvalor.online.bean.ImageAuthInfoBean
import com.selvalor.online.bean.request.ImageAuthConfigRequestBean
import com.selvalor.online.bean.request.ImageCertificationRequestBean
import com.selvalor.online.mvp.contract.PerfectInformationContract

import io.reactivex.Observable

import okhttp3.MultipartBody

class PerfectInformationModel : PerfectInformationContract.Model {
    override fun getFileStream(bean: MultipartBody.Part?): Observable<BaseResponseBean<FileStreamBean>>? {
        // The service is looked up on every call rather than kept in a field, so each request uses
        // whatever instance getInstance() returns at that moment.
        return RetrofitClient.getInstance().getApiService().getFileStream(bean)
    }

    override fun getIdTypeConfig(bean: ImageAuthConfigRequestBean?): Observable<BaseResponseBean<IdTypeConfigBean>>? {
        return RetrofitClient.getInstance().getApiService().getIdTypeConfig(bean)
    }

    override fun getImageAuthConfig(bean: ImageAuthConfigRequestBean?): Observable<BaseResponseBean<ImageAuthConfigBean>>? {
        return RetrofitClient.getInstance().getApiService().getImageAuthConfig(bean)
    }

    override fun getImageAuthInfo(): Observable<BaseResponseBean<ImageAuthInfoBean>>? {
        return RetrofitClient.getInstance().getApiService().getImageAuthInfo()
    }

    /**
     * The payload type is a star projection, so callers can read only envelope fields such as
     * isOk, code and message.
     */
    override fun getImageCertification(bean: ImageCertificationRequestBean?): Observable<BaseResponseBean<*>>? {
        return RetrofitClient.getInstance().getApiService().getImageCertification(bean)
    }
}
