/*
 * Supplies the feedback screen's network requests. Each method gets the shared API client and
 * returns the service's Observable without subscribing, so a request only runs once the presenter
 * subscribes.
 */
package com.selvalor.online.mvp.model

import com.lib.turms.ktUtil.toSafeLong
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.FeedbackBean
import com.selvalor.online.bean.FileStreamBean
import com.selvalor.online.bean.ItemFeedbackSelector
import com.selvalor.online.bean.SimpleListEntity
import com.meltelor.module_settings.bean.FeedbackRequestBean
import com.selvalor.online.mvp.contract.FeedbackContract
import com.selvalor.online.utils.helper.UserHelper
import ssl.ApiClient as RetrofitManager
import io.reactivex.Observable
import okhttp3.MultipartBody

class FeedbackModel : FeedbackContract.Model {

    /**
     * The request bean is passed on as it is, null included; filling its fields is up to the
     * caller.
     */
    override fun getFeedback(bean: FeedbackRequestBean?): Observable<BaseResponseBean<*>> {
        return RetrofitManager.getInstance().apiService.getFeedback(bean)
    }

    override fun getBindingRecord(): Observable<BaseResponseBean<BindingRecordBean>>? {
        return RetrofitManager.getInstance().apiService.getBindingRecord()
    }

    override fun getFileStream(bean: MultipartBody.Part?): Observable<BaseResponseBean<FileStreamBean?>>? {
        return RetrofitManager.getInstance().apiService.getFileStream(bean)
    }

    /**
     * 获取意见反馈相关数据
     */
    override fun loadFeedBackData(): Observable<BaseResponseBean<FeedbackBean>> {
        // The request map carries one key, sid, holding UserHelper's current sid converted by
        // toSafeLong, so the feedback data is fetched for that user.
        return RetrofitManager.getInstance().apiService.loadFeedBackData(mapOf("sid" to UserHelper.getSid().toSafeLong()))
    }

    /**
     * 获取问题反馈的下拉列表
     */
    override fun loadFeedBackSelectorData(): Observable<BaseResponseBean<SimpleListEntity<ItemFeedbackSelector>>> {
        return RetrofitManager.getInstance().apiService.loadFeedBackSelectorData()
    }
}
