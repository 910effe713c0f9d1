/*
 * Loads one page of articles, and shows it when the server replies ok with data. The page request
 * and the screen string go to the model together. The reply passes through
 * CommonHelper.createPresenter with the current view and is registered through addDisposable. A
 * non-ok reply toasts the server message, and a transport error toasts a fixed network-failure
 * string. Neither outcome calls the view. The static accessors at the end return the presenter's
 * mView to code that holds only the presenter.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.R;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.FindArticleBean;
import com.selvalor.online.bean.request.PageRequestBean;
import com.selvalor.online.mvp.contract.FindArticleContract;
import com.selvalor.online.utils.ToastUtils;
import com.selvalor.online.utils.helper.CommonHelper;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class FindArticlePresenter extends FindArticleContract.Presenter {
    public void getFindArticle(PageRequestBean mPageRequestBean, String screen, boolean isLoad) {
        // The page request and screen are handed to the model unchanged. The result reaches the
        // view only if three checks pass in turn: the reply is ok, the data is non-null, and a
        // view is attached.
        mModel.getFindArticle(mPageRequestBean, screen)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new Observer<BaseResponseBean<FindArticleBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<FindArticleBean> bean) {
                        // An ok reply with null data falls through every branch: no toast and no
                        // view call.
                        if (bean.isOk()) {
                            if (bean.getData() != null) {
                                if (mView != null) {
                                    mView.showFindArticle(bean.getData());
                                }
                            }
                        } else {
                            // A server-side failure shows only the reply's own message as a short
                            // toast; the view is not called.
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Every transport error shows the same string resource, whatever its
                        // cause, and the view is not told.
                        ToastUtils.showShort(R.string.Network_connection_failed);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static FindArticleContract.View articleCheckView(FindArticlePresenter presenter) {
        return presenter.mView;
    }

    static FindArticleContract.View articleErrorStateView(FindArticlePresenter presenter) {
        return presenter.mView;
    }

    static FindArticleContract.View articleErrorView(FindArticlePresenter presenter) {
        return presenter.mView;
    }

    static FindArticleContract.View articleHttpErrorCheckView(FindArticlePresenter presenter) {
        return presenter.mView;
    }

    static FindArticleContract.View articleHttpErrorView(FindArticlePresenter presenter) {
        return presenter.mView;
    }

    static FindArticleContract.View articleLoadMoreErrorView(FindArticlePresenter presenter) {
        return presenter.mView;
    }

    static FindArticleContract.View articleView(FindArticlePresenter presenter) {
        return presenter.mView;
    }

    static FindArticleContract.View httpErrorStateView(FindArticlePresenter presenter) {
        return presenter.mView;
    }

    static FindArticleContract.View httpLoadMoreErrorView(FindArticlePresenter presenter) {
        return presenter.mView;
    }

    static FindArticleContract.View noMoreView(FindArticlePresenter presenter) {
        return presenter.mView;
    }

    static FindArticleContract.View refreshView(FindArticlePresenter presenter) {
        return presenter.mView;
    }
}
