/*
 * Forwards like and unlike taps from the community adapter of SearchThemeFragment to its
 * CommunityPresenter through likeArticle. Each method builds a request with the id of the article
 * at the tapped position. It also builds a CommunityLikeBean with that position, the id, and TRUE
 * or FALSE. A null presenter sends nothing.
 */
package com.selvalor.online.ui.find.child.community;

import com.selvalor.online.adapter.CommunityAdapter;
import com.selvalor.online.bean.CommunityLikeBean;
import com.selvalor.online.bean.request.ArticleLikeRequestBean;
import com.selvalor.online.mvp.presenter.CommunityPresenter;

public final class SearchThemeLikeCallback implements CommunityAdapter.LikeCallBack {
    public final SearchThemeFragment fragment;

    public SearchThemeLikeCallback(SearchThemeFragment searchThemeFragment) {
        this.fragment = searchThemeFragment;
    }

    @Override // com.selvalor.online.adapter.CommunityAdapter.LikeCallBack
    public final void onLike(int i) {
        SearchThemeFragment fragment = this.fragment;
        CommunityPresenter mPresenter = fragment.mPresenter;
        if (mPresenter != null) {
            // The position must index the article list, because get(i) runs twice. The request and
            // the bean both carry the id after ValueFormatUtils.toInt, and the bean also records
            // the position, for example 4 for the fifth row.
            mPresenter.likeArticle(new ArticleLikeRequestBean(Integer.valueOf(io.reactivex.internal.observers.ValueFormatUtils.toInt(fragment.getArticleList()
                    .get(i).getId()))),
                    new CommunityLikeBean(null, Integer.valueOf(i),
                    Integer.valueOf(io.reactivex.internal.observers.ValueFormatUtils.toInt(fragment.getArticleList().get(i).getId())),
                    Boolean.TRUE, null));
        }
    }

    @Override // com.selvalor.online.adapter.CommunityAdapter.LikeCallBack
    public final void onUnlike(int i) {
        SearchThemeFragment fragment = this.fragment;
        CommunityPresenter mPresenter = fragment.mPresenter;
        if (mPresenter != null) {
            // Differs from onLike only in the FALSE flag.
            mPresenter.likeArticle(new ArticleLikeRequestBean(Integer.valueOf(io.reactivex.internal.observers.ValueFormatUtils.toInt(fragment.getArticleList()
                    .get(i).getId()))),
                    new CommunityLikeBean(null, Integer.valueOf(i),
                    Integer.valueOf(io.reactivex.internal.observers.ValueFormatUtils.toInt(fragment.getArticleList().get(i).getId())),
                    Boolean.FALSE, null));
        }
    }
}
