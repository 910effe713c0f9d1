/*
 * Handles theme pages: listing a theme's articles, liking an article, and three calls that take a
 * ThemePeopleJoinCountRequestBean. Every call sends UserHelper.getAreaCode(), read when the method
 * runs, along with the bean as given, and returns the service Observable.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.ArticleLikeRequestBean
import com.selvalor.online.bean.request.ArticleThemesRequestBean
import com.selvalor.online.bean.request.ThemePeopleJoinCountRequestBean
import com.selvalor.online.mvp.contract.CommunityThemeContract
import com.meltelor.library_base.helper.UserHelper
import io.reactivex.Observable
import ssl.ApiClient

class CommunityThemeModel : CommunityThemeContract.Model {
    override fun getArticleThemes2(bean: ArticleThemesRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getArticleThemes(UserHelper.getAreaCode(), bean)
    }
    override fun likeArticle(bean: ArticleLikeRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getArticleLike(UserHelper.getAreaCode(), bean)
    }
    /**
     * One bean type drives all three theme calls; this one goes to getFollowTheme.
     */
    override fun getThemePeopleJoinCount2(bean: ThemePeopleJoinCountRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getFollowTheme(UserHelper.getAreaCode(), bean)
    }
    /**
     * Takes the same bean shape as getThemePeopleJoinCount2 but sends it to getUnFollowTheme.
     */
    override fun getThemePeopleJoinCountDetail(bean: ThemePeopleJoinCountRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getUnFollowTheme(UserHelper.getAreaCode(), bean)
    }
    /**
     * This is the method that reaches getThemePeopleJoinCount, sending the same bean and current
     * area code.
     */
    override fun getThemeJoinStatus(bean: ThemePeopleJoinCountRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getThemePeopleJoinCount(UserHelper.getAreaCode(), bean)
    }
}
