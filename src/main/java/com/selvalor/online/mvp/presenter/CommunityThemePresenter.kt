/*
 * Loads theme data and sends theme likes for the theme screen. Each method gets an Observable from
 * mModel, composes CommonHelper.createPresenter(mView, flag), and subscribes an observer that
 * holds this presenter. If mModel is null, the call does nothing.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.CommunityLikeBean
import com.selvalor.online.bean.request.ArticleLikeRequestBean
import com.selvalor.online.bean.request.ArticleThemesRequestBean
import com.selvalor.online.bean.request.ThemePeopleJoinCountRequestBean
import com.selvalor.online.mvp.contract.CommunityThemeContract
import com.selvalor.online.utils.helper.CommonHelper

class CommunityThemePresenter : CommunityThemeContract.Presenter() {

    override fun loadThemePeople(request: ThemePeopleJoinCountRequestBean) {
        // The same ThemePeopleJoinCountRequestBean drives three different model calls here, each
        // with its own observer.
        mModel?.getThemeJoinStatus(request)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityThemeObserver2(this))
    }

    override fun loadThemeJoinCount(request: ThemePeopleJoinCountRequestBean) {
        mModel?.getThemePeopleJoinCount2(request)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityThemeDialogObserver(this))
    }

    override fun loadThemeHot(request: ThemePeopleJoinCountRequestBean) {
        mModel?.getThemePeopleJoinCountDetail(request)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(ThemeHotObserver(this))
    }

    override fun loadThemeArticles(request: ArticleThemesRequestBean) {
        // This is the only method in this class that passes true to the transformer.
        mModel?.getArticleThemes2(request)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(CommunityThemeObserver(this))
    }

    override fun likeTheme(request: ArticleLikeRequestBean, bean: CommunityLikeBean) {
        // bean is not sent to the model. It goes to CommunityThemeLikeObserver, which handles the
        // likeArticle response.
        mModel?.likeArticle(request)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(CommunityThemeLikeObserver(this, bean))
    }

}
