/*
 * Loads the parts of the home screen: sign-in points, the task banner, the banner list, the
 * quadrille list, scrolling notices, page-jump news and page configuration. Each loader returns
 * early when mModel is null, composes with CommonHelper.createPresenter(mView, false), ignores
 * errors, and forwards only ok replies. getTaskBanner2 works differently. It keeps its own
 * Disposable in a public field and disposes the previous one before starting again. Its reply goes
 * to the static signInForTheDay, which shows an ok result to the view or else clears the shared
 * NewPopupListHelper.popupQueue.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.meltelor.library_base.bean.TaskBannerBean;
import com.selvalor.online.bean.NoticeScrollBean;
import com.selvalor.online.bean.IntegralSignInfoBean;
import com.selvalor.online.bean.NewBannerListBean;
import com.selvalor.online.bean.HomeQuadrilleBean;
import com.selvalor.online.bean.PageJumpBean;
import com.selvalor.online.bean.request.PageJumpRequestBean;
import com.selvalor.online.mvp.contract.HomeContract;
import com.selvalor.online.utils.helper.CommonHelper;
import com.selvalor.online.utils.helper.NewPopupListHelper;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class HomePresenter extends HomeContract.Presenter {

    /**
     * Holds only the getTaskBanner2 subscription, apart from those passed to addDisposable, so a
     * repeat call can cancel the earlier one. The field is public, so code outside the class can
     * also read or dispose it.
     */
    public Disposable disposable;
    /**
     * 获取积分
     */
    public void getIntegralSignInfo() {
        // Each loader in this class returns without a word when no model is attached; a call made
        // before attach does nothing and gives the view no callback.
        if (mModel == null) {
            return;
        }
        mModel.getIntegralSignInfo()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new Observer<BaseResponseBean<IntegralSignInfoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<IntegralSignInfoBean> bean) {
                        // Only an ok reply with non-null data reaches the view. A failure reply or
                        // an error is ignored, with no toast.
                        if (bean.isOk()) {
                            if (bean.getData() != null) {
                                if (mView != null) {
                                    mView.showIntegralSignInfo(bean.getData());
                                }
                            }
                        }
                    }

                    // Errors are swallowed: no toast and no view call. The same holds for every
                    // loader in this class.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Unlike the other loaders, this one subscribes with lambdas instead of an Observer. Its
     * subscription is kept in the disposable field rather than passed to addDisposable.
     */
    public void getTaskBanner2() {
        if (mModel == null) {
            return;
        }
        // If the previous request is still pending, it is cancelled here. For two quick calls,
        // only the second one's reply can reach signInForTheDay.
        if (disposable != null) {
            disposable.dispose();
        }
        // The success lambda passes this presenter to the static signInForTheDay. The empty error
        // lambda makes a failed request do nothing; in particular, it does not clear the popup
        // queue the way a non-ok reply does.
        disposable = mModel.getTaskBanner2()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(bean -> signInForTheDay(this, (BaseResponseBean<Object>) bean), throwable -> {
                });
    }

    public void getBannerList() {
        if (mModel == null) {
            return;
        }
        mModel.getBannerList()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new Observer<BaseResponseBean<TaskBannerBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<TaskBannerBean> bean) {
                        // Unlike getIntegralSignInfo, the data is passed even when null, so
                        // showTaskBanner must accept null.
                        if (bean.isOk()) {
                            if (mView != null) {
                                mView.showTaskBanner(bean.getData());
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
     * 获取Quadrille列表
     */
    public void getQuadrilleList() {
        if (mModel == null) {
            return;
        }
        mModel.getQuadrilleList()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new Observer<BaseResponseBean<NewBannerListBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<NewBannerListBean> bean) {
                        if (bean.isOk()) {
                            if (mView != null) {
                                // The whole response bean goes to showResult, not just its data.
                                mView.showResult(bean);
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
     * 公告滚动消息
     */
    public void getNoticeScroll() {
        if (mModel == null) {
            return;
        }
        mModel.getNoticeScroll()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new Observer<BaseResponseBean<NoticeScrollBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<NoticeScrollBean> bean) {
                        if (bean.isOk()) {
                            if (mView != null) {
                                // As in getBannerList, the data reaches the view unchecked, so
                                // showNoticeScroll may receive null.
                                mView.showNoticeScroll(bean.getData());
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
     * 获取页面跳转新闻数据
     */
    public void getPageJump(PageJumpRequestBean mPageJumpRequestBean) {
        // mPageJumpRequestBean goes to the model as given. In this class only this reply and
        // getIntegralSignInfo's must carry non-null data before the view is called.
        if (mModel == null) {
            return;
        }
        mModel.getPageJump(mPageJumpRequestBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new Observer<BaseResponseBean<PageJumpBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<PageJumpBean> bean) {
                        // The view is called only when the response is ok and its data is non-null.
                        if (bean.isOk()) {
                            if (bean.getData() != null) {
                                if (mView != null) {
                                    mView.showPageJump(bean.getData());
                                }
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
     * 获取页卡配置信息
     */
    public void getPageConfig() {
        if (mModel == null) {
            return;
        }
        mModel.getPageConfig()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new Observer<BaseResponseBean<HomeQuadrilleBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<HomeQuadrilleBean> bean) {
                        if (bean.isOk()) {
                            if (mView != null) {
                                // showHomeQuadrille may also receive null data here.
                                mView.showHomeQuadrille(bean.getData());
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
     * Static, so the getTaskBanner2 lambda can call it with the presenter passed in. It reads
     * presenter.mView directly and calls the view only on an ok reply.
     */
    public static void signInForTheDay(HomePresenter presenter, BaseResponseBean<Object> bean) {
        // A non-ok reply clears the static NewPopupListHelper.popupQueue, removing every entry,
        // even when no view is attached. An ok reply leaves the queue as it is.
        if (bean.isOk()) {
            if (presenter.mView != null) {
                presenter.mView.showSignInResult(bean);
            }
        } else {
            //清楚队列
            NewPopupListHelper.popupQueue.clear();
        }
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static HomeContract.View resultFailView(HomePresenter presenter) {
        return presenter.mView;
    }

    static HomeContract.View resultNextCheckView(HomePresenter presenter) {
        return presenter.mView;
    }

    static HomeContract.View resultSuccessView(HomePresenter presenter) {
        return presenter.mView;
    }

    static HomeContract.View viewForIntegralSign(HomePresenter presenter) {
        return presenter.mView;
    }

    static HomeContract.View viewForIntegralSignCheck(HomePresenter presenter) {
        return presenter.mView;
    }

    static HomeContract.View viewForNoticeCheck(HomePresenter presenter) {
        return presenter.mView;
    }

    static HomeContract.View viewForNoticeHttpError(HomePresenter presenter) {
        return presenter.mView;
    }

    static HomeContract.View viewForNoticeHttpErrorCheck(HomePresenter presenter) {
        return presenter.mView;
    }

    static HomeContract.View viewForNoticeScroll(HomePresenter presenter) {
        return presenter.mView;
    }

    static HomeContract.View viewForPageJump(HomePresenter presenter) {
        return presenter.mView;
    }

    static HomeContract.View viewForPageJumpCheck(HomePresenter presenter) {
        return presenter.mView;
    }

    static HomeContract.View viewForQuadrille(HomePresenter presenter) {
        return presenter.mView;
    }

    static HomeContract.View viewForTaskBanner(HomePresenter presenter) {
        return presenter.mView;
    }

    static HomeContract.View viewForTaskBannerCheck(HomePresenter presenter) {
        return presenter.mView;
    }
}
