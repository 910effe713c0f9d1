/*
 * Passes task banner data to the home view when the server reply is ok. Non-ok replies are
 * dropped, and network errors are ignored because onError is empty.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.bean.TaskBannerBean;

import io.reactivex.disposables.Disposable;

/**
 * 加载任务信息回调
 */
public final class HomeTaskBannerObserver implements MyObserver {

    private final HomePresenter presenter;

    public HomeTaskBannerObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) o;

        // 检查视图是否已附加
        if (HomePresenter.viewForTaskBannerCheck(presenter) == null) return;

        // 判断业务请求是否成功
        if (baseResponseBean.isOk()) {
            // TaskBannerBean comes from the shared library package, unlike the app-local beans
            // used by the other home observers.
            HomePresenter.viewForTaskBanner(presenter).showTaskBanner((TaskBannerBean) baseResponseBean.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
