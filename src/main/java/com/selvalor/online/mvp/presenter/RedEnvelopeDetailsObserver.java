/*
 * Delivers red envelope details to the view. A successful reply passes the RedEnvelopeDetailsBean
 * on, and a non-ok reply reports its code and message through onError. A network failure reaches
 * the HTTP error handler only while the accessor is non-null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.RedEnvelopeDetailsBean;

import io.reactivex.disposables.Disposable;

/**
 * 红包详情回调
 */
public final class RedEnvelopeDetailsObserver implements MyObserver {

    private final RedEnvelopePresenter presenter;

    public RedEnvelopeDetailsObserver(RedEnvelopePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) o;

        // 检查视图是否已附加且响应有效
        if (baseResponseBean == null || RedEnvelopePresenter.viewForDetailsCheck(presenter) == null) return;

        // 请求成功
        if (baseResponseBean.isOk()) {
            RedEnvelopePresenter.viewForDetails(presenter).showRedEnvelopeDetails((RedEnvelopeDetailsBean) baseResponseBean.getData());
        } else {
            // The response's own code is passed here, unlike the deal chart observers that use
            // fixed codes.
            RedEnvelopePresenter.viewForDetailsError(presenter).onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {

        // 检查视图是否已附加以处理错误
        if (RedEnvelopePresenter.viewForDetailsHttpErrorCheck(presenter) != null) {
            RedEnvelopePresenter.viewForDetailsHttpError(presenter).onHttpError(e);
        }
    }

    @Override
    public void onComplete() {
    }
}
