/*
 * Declares the private-message contract. Model fetches group contents and the group list with the
 * same nullable ArticleGroupListRequestBean type. View receives the contents as a non-null bean,
 * and the group list through an optional callback.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.ArticleGroupListBean
import com.selvalor.online.bean.ArticleGroupListContentsBean
import com.selvalor.online.bean.request.ArticleGroupListRequestBean
import io.reactivex.Observable

interface MessagePrivateContract {

    interface View : IBaseMvpView {
        /**
         * Takes a non-null bean, so a presenter has to resolve a missing result before calling it.
         */
        fun onArticleGroupListLoaded(bean: ArticleGroupListContentsBean)

        /** The message groups; only the group list screen shows them. */
        fun getArticleGroupList(bean: ArticleGroupListBean?) {}
    }

    abstract class Presenter : BasePresenter<Model, View>()

    interface Model : IBaseModel {
        fun getArticleGroupListContents(request: ArticleGroupListRequestBean?): Observable<*>

        /**
         * Takes the same request type as getArticleGroupListContents, so one built request can
         * drive both calls.
         */
        fun getArticleGroupList(request: ArticleGroupListRequestBean?): Observable<*>
    }

}
