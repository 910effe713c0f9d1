/*
 * Fetches private-message article groups. One method returns the group list and the other returns
 * the contents within groups, and both pass the same nullable bean type through.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.ArticleGroupListRequestBean
import com.selvalor.online.mvp.contract.MessagePrivateContract
import io.reactivex.Observable
import ssl.ApiClient

class MessagePrivateModel:MessagePrivateContract.Model {

    override fun getArticleGroupListContents(bean: ArticleGroupListRequestBean?): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getArticleGroupListContents(bean)
    }

    /**
     * Takes the same bean type as the contents call but sends it to the group-list endpoint.
     */
    override fun getArticleGroupList(request: ArticleGroupListRequestBean?): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getArticleGroupList(request)
    }
}
