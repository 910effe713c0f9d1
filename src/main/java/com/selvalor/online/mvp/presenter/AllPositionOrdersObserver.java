/*
 * Handles the demo content reply for one orders subscription. The OrdersSubscribeBean given at
 * construction is kept and passed with the reply data to showDemoContent, so the view receives
 * both together. A failed reply goes to onError with its code and message, and a transport error
 * goes to onHttpError. Nothing reaches the view when the presenter's guard accessor returns null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.DemoContentBean;
import com.lib.socket.bean.OrdersSubscribeBean;

import io.reactivex.disposables.Disposable;

public final class AllPositionOrdersObserver implements MyObserver {
    public final AllPositionPresenter presenter;
    public final OrdersSubscribeBean subscribeBean;

    public AllPositionOrdersObserver(AllPositionPresenter presenter, OrdersSubscribeBean subscribeBean) {
        this.presenter = presenter;
        // Stored unchanged and later forwarded beside an ok reply's data.
        this.subscribeBean = subscribeBean;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponseBean<DemoContentBean> bean = (BaseResponseBean<DemoContentBean>) obj;
        if (AllPositionPresenter.viewForDemoContentGuard(presenter) == null)
            return;
        if (bean.isOk())
            AllPositionPresenter.viewForDemoContent(presenter).showDemoContent(bean.getData(),subscribeBean);
        else
            AllPositionPresenter.viewForDemoContentFailure(presenter).onError(bean.getCode(),bean.getMessage());
    }

    @Override
    public void onError(Throwable e) {
        if (AllPositionPresenter.viewForDemoContentErrorGuard(presenter) == null)
            return;
        AllPositionPresenter.viewForDemoContentError(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
