/*
 * Hands page-jump info from the server to the home view when the reply is ok. Non-ok replies and
 * network errors produce no callback, since onError is empty.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.PageJumpBean;

import io.reactivex.disposables.Disposable;

/**
 * 加载页面跳转信息回调
 */
public final class HomePageJumpObserver implements MyObserver {

    private final HomePresenter presenter;

    public HomePageJumpObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) o;

        // 检查视图是否已附加
        if (HomePresenter.viewForPageJumpCheck(presenter) == null) return;

        // 判断业务请求是否成功
        if (baseResponseBean.isOk()) {
            // The cast to PageJumpBean assumes the response data was parsed into that type; a null
            // payload passes through as null.
            HomePresenter.viewForPageJump(presenter).showPageJump(((PageJumpBean) baseResponseBean.getData()));
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
