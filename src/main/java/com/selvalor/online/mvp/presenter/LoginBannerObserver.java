/*
 * Passes the banner list from LoginPresenter's request to the view's showBannerList, but only when
 * the reply is ok and a view is attached. Replies that are not ok and transport errors produce no
 * view callback: the ok check has no else branch and onError is empty.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.NewBannerListBean;

import io.reactivex.disposables.Disposable;

public final class LoginBannerObserver implements MyObserver {
    public final LoginPresenter presenter;

    public LoginBannerObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean<NewBannerListBean> baseResponseBean = (BaseResponseBean<NewBannerListBean>) o;
        if (LoginPresenter.bannerCheckView(presenter) != null) {
            if (baseResponseBean.isOk()) {
                LoginPresenter.bannerView(presenter).showBannerList(baseResponseBean.getData());
            }

        }

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
