/*
 * Loads one message's detail, and sends like, cancel-like and share requests for an article. All
 * four chain the model through CommonHelper.createPresenter and register the subscription through
 * addDisposable. The detail call passes true to createPresenter; the three article actions pass
 * false. The detail data reaches the view only when the reply is ok, the data is non-null and a
 * view is attached. Each article action reports success through a view callback with no arguments.
 * Every failure, whether a non-ok reply or a network error, is silent. The static accessors at the
 * end return the presenter's mView to code that holds only the presenter.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.MessageContentBean;
import com.selvalor.online.bean.request.ArticleContentRequestBean;
import com.selvalor.online.bean.request.MessageContentRequestBean;
import com.selvalor.online.mvp.contract.MessageContentContract;
import com.selvalor.online.utils.helper.CommonHelper;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * 消息详情
 */
public class MessageContentPresenter extends MessageContentContract.Presenter {
    /**
     * 获取文章详情
     */
    public void getMessageContent(MessageContentRequestBean mMessageContentRequestBean) {
        // mMessageContentRequestBean goes to the model as given; the detail is shown only after
        // the ok, data and view checks that follow.
        mModel.getMessageContent(mMessageContentRequestBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new Observer<BaseResponseBean<MessageContentBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<MessageContentBean> bean) {
                        if (bean.isOk()) {
                            if (bean.getData() != null) {
                                if (mView != null) {
                                    mView.showMessageContent(bean.getData());
                                }
                            }
                        }
                    }

                    // Errors are swallowed here and in the three article actions below: no toast
                    // and no view call.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 文章点赞
     */
    public void getArticleLike(ArticleContentRequestBean mArticleContentRequestBean) {
        // The reply data is typed Object and never read; only isOk decides whether articleLike is
        // called, and that callback carries no result.
        mModel.getArticleLike(mArticleContentRequestBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new Observer<BaseResponseBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<Object> bean) {
                        if (bean.isOk()) {
                            if (mView != null) {
                                mView.articleLike();
                            }
                        }
                    }

                    // A failed like leaves the view without any callback, so the view alone
                    // decides what it displays until a later success.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 文章取消点赞
     */
    public void getArticleCancelLike(ArticleContentRequestBean mArticleContentRequestBean) {
        // Built the same way as getArticleLike, but ends in articleCancelLike. Nothing here stops
        // a like and a cancel-like from running at once; each ok reply triggers its own callback
        // when it arrives.
        mModel.getArticleCancelLike(mArticleContentRequestBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new Observer<BaseResponseBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<Object> bean) {
                        if (bean.isOk()) {
                            if (mView != null) {
                                mView.articleCancelLike();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 文章分享
     */
    public void getArticleShare(ArticleContentRequestBean mArticleContentRequestBean) {
        // Share uses the same request type as like and cancel-like, and likewise reports only
        // success, through the argument-free articleShare.
        mModel.getArticleShare(mArticleContentRequestBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new Observer<BaseResponseBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<Object> bean) {
                        if (bean.isOk()) {
                            if (mView != null) {
                                mView.articleShare();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static MessageContentContract.View contentErrorCheckView(MessageContentPresenter presenter) {
        return presenter.mView;
    }

    static MessageContentContract.View contentFailView(MessageContentPresenter presenter) {
        return presenter.mView;
    }

    static MessageContentContract.View contentHttpErrorView(MessageContentPresenter presenter) {
        return presenter.mView;
    }

    static MessageContentContract.View contentNextCheckView(MessageContentPresenter presenter) {
        return presenter.mView;
    }

    static MessageContentContract.View contentSuccessView(MessageContentPresenter presenter) {
        return presenter.mView;
    }

    static MessageContentContract.View readErrorCheckView(MessageContentPresenter presenter) {
        return presenter.mView;
    }

    static MessageContentContract.View readFailView(MessageContentPresenter presenter) {
        return presenter.mView;
    }

    static MessageContentContract.View readHttpErrorView(MessageContentPresenter presenter) {
        return presenter.mView;
    }

    static MessageContentContract.View readNextCheckView(MessageContentPresenter presenter) {
        return presenter.mView;
    }

    static MessageContentContract.View readSuccessView(MessageContentPresenter presenter) {
        return presenter.mView;
    }

    static MessageContentContract.View unreadErrorCheckView(MessageContentPresenter presenter) {
        return presenter.mView;
    }

    static MessageContentContract.View unreadFailView(MessageContentPresenter presenter) {
        return presenter.mView;
    }

    static MessageContentContract.View unreadHttpErrorView(MessageContentPresenter presenter) {
        return presenter.mView;
    }

    static MessageContentContract.View unreadNextCheckView(MessageContentPresenter presenter) {
        return presenter.mView;
    }

    static MessageContentContract.View unreadSuccessView(MessageContentPresenter presenter) {
        return presenter.mView;
    }
}
