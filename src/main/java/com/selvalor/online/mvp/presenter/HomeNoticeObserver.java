/*
 * Loads the scrolling notice for the home view. A successful reply passes its NoticeScrollBean to
 * the view and a non-ok reply is dropped. A network error goes to the HTTP error handler when the
 * accessor is non-null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.NoticeScrollBean;

import io.reactivex.disposables.Disposable;

/**
 * 加载滚动通知回调
 */
public final class HomeNoticeObserver implements MyObserver {

    private final HomePresenter presenter;

    public HomeNoticeObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) o;

        // 检查视图是否已附加
        if (HomePresenter.viewForNoticeCheck(presenter) == null) return;

        // 判断业务请求是否成功
        if (baseResponseBean.isOk()) {
            HomePresenter.viewForNoticeScroll(presenter).showNoticeScroll((NoticeScrollBean) baseResponseBean.getData());
        }
    }

    @Override
    public void onError(Throwable e) {

        // 检查视图是否已附加以处理错误
        if (HomePresenter.viewForNoticeHttpErrorCheck(presenter) == null) return;

        // Unlike the sign-in, page-jump and task-banner observers, this one forwards network
        // errors instead of ignoring them.
        HomePresenter.viewForNoticeHttpError(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {
    }
}
