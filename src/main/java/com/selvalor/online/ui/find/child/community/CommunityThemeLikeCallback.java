/*
 * Forwards like and unlike taps from the community adapter of CommunityThemeFragment to its
 * presenter. Both methods look up the article at the tapped position and send its id in a like
 * request. Alongside it they pass a CommunityLikeBean holding the position, the id, and TRUE for
 * like or FALSE for unlike. Nothing is sent while the presenter is null.
 */
package com.selvalor.online.ui.find.child.community;

import com.selvalor.online.adapter.CommunityAdapter;
import com.selvalor.online.bean.CommunityLikeBean;
import com.selvalor.online.bean.request.ArticleLikeRequestBean;
import com.selvalor.online.mvp.presenter.CommunityThemePresenter;

public final class CommunityThemeLikeCallback implements CommunityAdapter.LikeCallBack {
    public final CommunityThemeFragment fragment;

    public CommunityThemeLikeCallback(CommunityThemeFragment communityThemeFragment) {
        this.fragment = communityThemeFragment;
    }

    @Override // com.selvalor.online.adapter.CommunityAdapter.LikeCallBack
    public final void onLike(int i) {
        CommunityThemeFragment fragment = this.fragment;
        CommunityThemePresenter mPresenter = fragment.mPresenter;
        if (mPresenter != null) {
            // The position must be a valid index into the article list, since get(i) runs twice.
            // The id goes through ValueFormatUtils.toInt before being wrapped in an Integer for
            // both the request and the bean.
            mPresenter.likeTheme(new ArticleLikeRequestBean(Integer.valueOf(io.reactivex.internal.observers.ValueFormatUtils.toInt(fragment.getArticleList()
                    .get(i).getId()))),
                    new CommunityLikeBean(null, Integer.valueOf(i),
                    Integer.valueOf(io.reactivex.internal.observers.ValueFormatUtils.toInt(fragment.getArticleList().get(i).getId())),
                    Boolean.TRUE, null));
        }
    }

    @Override // com.selvalor.online.adapter.CommunityAdapter.LikeCallBack
    public final void onUnlike(int i) {
        CommunityThemeFragment fragment = this.fragment;
        CommunityThemePresenter mPresenter = fragment.mPresenter;
        if (mPresenter != null) {
            // Same request as onLike, except the flag is FALSE.
            mPresenter.likeTheme(new ArticleLikeRequestBean(Integer.valueOf(io.reactivex.internal.observers.ValueFormatUtils.toInt(fragment.getArticleList()
                    .get(i).getId()))),
                    new CommunityLikeBean(null, Integer.valueOf(i),
                    Integer.valueOf(io.reactivex.internal.observers.ValueFormatUtils.toInt(fragment.getArticleList().get(i).getId())),
                    Boolean.FALSE, null));
        }
    }
}
