/*
 * Declares the theme screen's contract. The presenter loads a theme's people, join count, hot
 * content and articles, and likes items; Model issues the matching calls as Observable<*>. View
 * receives the beans plus a refresh-complete signal. Three presenter loads share
 * ThemePeopleJoinCountRequestBean, so one request object can drive all three.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.ArticleThemesBean
import com.selvalor.online.bean.CommunityLikeBean
import com.selvalor.online.bean.ThemePeopleJoinCountBean
import com.selvalor.online.bean.request.ArticleLikeRequestBean
import com.selvalor.online.bean.request.ArticleThemesRequestBean
import com.selvalor.online.bean.request.ThemePeopleJoinCountRequestBean
import io.reactivex.Observable

interface CommunityThemeContract {

    interface View : IBaseMvpView {
        fun onArticleThemesLoaded(bean: ArticleThemesBean)
        fun onThemePeopleJoinCountLoaded(bean: ThemePeopleJoinCountBean)
        fun onJoinSuccess()
        fun onLikeResult(bean: CommunityLikeBean)
        /**
         * onRefreshComplete carries no data, which keeps it apart from the callbacks that deliver
         * beans.
         */
        fun onRefreshComplete()
    }

    abstract class Presenter : BasePresenter<Model, View>() {

        abstract fun loadThemePeople(request: ThemePeopleJoinCountRequestBean)

        abstract fun loadThemeJoinCount(request: ThemePeopleJoinCountRequestBean)

        abstract fun loadThemeHot(request: ThemePeopleJoinCountRequestBean)

        abstract fun loadThemeArticles(request: ArticleThemesRequestBean)

        /**
         * Takes a CommunityLikeBean alongside the request, and onLikeResult in View receives that
         * same type.
         */
        abstract fun likeTheme(request: ArticleLikeRequestBean, bean: CommunityLikeBean)

    }

    /**
     * Every Model parameter here accepts null, even though each matching presenter method takes a
     * non-null request.
     */
    interface Model : IBaseModel {
        fun getArticleThemes2(request: ArticleThemesRequestBean?): Observable<*>

        fun getThemeJoinStatus(request: ThemePeopleJoinCountRequestBean?): Observable<*>
        fun getThemePeopleJoinCount2(request: ThemePeopleJoinCountRequestBean?): Observable<*>
        fun likeArticle(request: ArticleLikeRequestBean?): Observable<*>
        fun getThemePeopleJoinCountDetail(constParams: ThemePeopleJoinCountRequestBean?): Observable<*>
    }

}
