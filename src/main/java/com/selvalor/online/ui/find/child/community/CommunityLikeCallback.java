/*
 * Turns like and unlike taps in the community article list into presenter requests, with a login
 * check first. In both methods a logged-out user is sent to the login activity, while a logged-in
 * user with a presenter gets a likeArticle call built from the article at the tapped position. The
 * two methods differ only in the Boolean given to CommunityLikeBean: TRUE for like, FALSE for
 * unlike.
 */
package com.selvalor.online.ui.find.child.community;

import com.selvalor.online.adapter.CommunityAdapter;
import com.selvalor.online.bean.Article;
import com.selvalor.online.bean.CommunityLikeBean;
import com.selvalor.online.bean.request.ArticleLikeRequestBean;
import com.selvalor.online.mvp.presenter.CommunityPresenter;
import com.selvalor.online.ui.login.activity.LoginHomeActivity;
import com.meltelor.library_base.helper.UserHelper;

import io.reactivex.internal.observers.ValueFormatUtils;
import app.data.filter.CollectionUtils;

public final class CommunityLikeCallback implements CommunityAdapter.LikeCallBack {
    public final CommunityFragment fragment;

    public CommunityLikeCallback(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLike(int i) {
        Integer num;
        Integer num2;
        // Login is checked before the presenter, so a logged-out tap opens the login screen even
        // when no presenter exists.
        if (UserHelper.isLoggedIn()) {
            CommunityPresenter communityPresenter = this.fragment.mPresenter;
            // A null presenter ends the tap with no request and no login redirect.
            if (communityPresenter != null) {
                // When no article is at position i, the id is null before it is passed to ValueFormatUtils.toInt.
                Article article = CollectionUtils.getOrNullAt(this.fragment.getArticleList(), i);
                if (article != null) {
                    num = article.getId();
                } else {
                    num = null;
                }
                // The article is looked up again for the id stored in the CommunityLikeBean; both
                // lookups read the same list at the same index.
                Article article2 = CollectionUtils.getOrNullAt(this.fragment.getArticleList(), i);
                if (article2 != null) {
                    num2 = article2.getId();
                } else {
                    num2 = null;
                }
                // The request bean carries only the article id, while the CommunityLikeBean
                // carries the fragment's tab type, row position i, the same id, TRUE for a like,
                // and null as its last field.
                communityPresenter.likeArticle(new ArticleLikeRequestBean(Integer.valueOf(ValueFormatUtils.toInt(num))), new CommunityLikeBean(this.fragment.getTabType(), Integer.valueOf(i), Integer.valueOf(ValueFormatUtils.toInt(num2)), Boolean.TRUE, null));
                return;
            }
            return;
        }
        this.fragment.startActivity(LoginHomeActivity.class);
    }

    @Override
    public final void onUnlike(int i) {
        Integer num;
        Integer num2;
        if (UserHelper.isLoggedIn()) {
            CommunityPresenter communityPresenter = this.fragment.mPresenter;
            if (communityPresenter != null) {
                Article article = CollectionUtils.getOrNullAt(this.fragment.getArticleList(), i);
                if (article != null) {
                    num = article.getId();
                } else {
                    num = null;
                }
                Article article2 = CollectionUtils.getOrNullAt(this.fragment.getArticleList(), i);
                if (article2 != null) {
                    num2 = article2.getId();
                } else {
                    num2 = null;
                }
                // This matches the like request except that Boolean.FALSE marks it as an unlike.
                communityPresenter.likeArticle(new ArticleLikeRequestBean(Integer.valueOf(ValueFormatUtils.toInt(num))), new CommunityLikeBean(this.fragment.getTabType(), Integer.valueOf(i), Integer.valueOf(ValueFormatUtils.toInt(num2)), Boolean.FALSE, null));
                return;
            }
            return;
        }
        this.fragment.startActivity(LoginHomeActivity.class);
    }
}
