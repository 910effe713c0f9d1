/*
 * Feeds one page of article results from FindArticlePresenter's request into its view, for either
 * a refresh or a load-more. The refresh flag, fixed at construction, picks the error UI: the full
 * error state when true, the load-more error otherwise. A successful but empty page shows the
 * no-more-data state instead of the list. onComplete stops the refresh indicator when a view is
 * attached.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.FindArticleBean;
import com.selvalor.online.mvp.contract.FindArticleContract;

import io.reactivex.disposables.Disposable;

public final class FindArticleListObserver implements MyObserver {
    public final FindArticlePresenter presenter;
    /**
     * Chooses between the full error state (true) and the load-more error (false) whenever the
     * request fails.
     */
    public final boolean refresh;

    public FindArticleListObserver(FindArticlePresenter findArticlePresenter, boolean refresh) {
        this.presenter = findArticlePresenter;
        this.refresh = refresh;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean<FindArticleBean> baseResponseBean = (BaseResponseBean<FindArticleBean>) o;
        if (baseResponseBean != null) {
            if (FindArticlePresenter.articleCheckView(presenter) != null) {
                if (baseResponseBean.isOk()) {
                    // Reads the item list nested two levels inside the payload. For example, a
                    // page with 0 items calls showLoadNoMore, while a page with 3 items shows the
                    // whole FindArticleBean.
                    if (baseResponseBean.getData().getList().getList().size()!=0) {
                        FindArticlePresenter.articleView(presenter).showFindArticle(baseResponseBean.getData());
                    }
                    else {
                        FindArticlePresenter.noMoreView(presenter).showLoadNoMore();
                    }
                } else {
                    // The code and message are reported first in both modes, and the refresh flag
                    // then picks the visual error.
                    FindArticlePresenter.articleErrorView(presenter).onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
                    if (refresh) {
                        FindArticlePresenter.articleErrorStateView(presenter).showError();
                    } else {
                        FindArticlePresenter.articleLoadMoreErrorView(presenter).showLoadMoreError();
                    }
                }
            }

        }
    }

    @Override
    public void onError(Throwable e) {
        if (FindArticlePresenter.articleHttpErrorCheckView(presenter) == null) {
            return;
        }
        FindArticlePresenter.articleHttpErrorView(presenter).onHttpError(e);
        // Same split as for server failures: refresh shows the error state, load-more shows the
        // footer error.
        if (refresh){
            FindArticlePresenter.httpErrorStateView(presenter).showError();
        }else{
            FindArticlePresenter.httpLoadMoreErrorView(presenter).showLoadMoreError();
        }
    }

    @Override
    public void onComplete() {
        // refreshView yields the view as Object, so it is cast to FindArticleContract.View before
        // stopRefresh; a null view ends here.
        Object view = FindArticlePresenter.refreshView(presenter);
        if (view == null) {
            return;
        }
        ((FindArticleContract.View) view).stopRefresh();
    }
}
