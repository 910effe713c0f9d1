/*
 * Passes points sign-in info to the home view when the server reports success. Non-ok replies are
 * ignored, and so are network errors because onError is empty, so a failed request leaves the view
 * as it was.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.IntegralSignInfoBean;

import io.reactivex.disposables.Disposable;

/**
 * 积分签到信息回调
 */
public final class HomeIntegralSignObserver implements MyObserver {

    private final HomePresenter presenter;

    public HomeIntegralSignObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) o;

        // 检查视图是否已附加
        if (HomePresenter.viewForIntegralSignCheck(presenter) == null) return;

        // 判断业务请求是否成功
        if (baseResponseBean.isOk()) {
            // The data is cast to IntegralSignInfoBean and handed to the view as it is, null
            // included.
            HomePresenter.viewForIntegralSign(presenter).showIntegralSignInfo((IntegralSignInfoBean) baseResponseBean.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
