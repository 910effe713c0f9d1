/*
 * Delivers user info to the red envelope view. An ok reply passes the UserParentBean on, and a
 * non-ok reply reports the response code and message through onError. Network errors reach the
 * HTTP error handler when the accessor is non-null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.bean.UserParentBean;

import io.reactivex.disposables.Disposable;

/**
 * 用户信息回调
 */
public final class RedEnvelopeUserObserver implements MyObserver {

    private final RedEnvelopePresenter presenter;

    public RedEnvelopeUserObserver(RedEnvelopePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) o;

        // 检查视图是否已附加且响应有效
        if (baseResponseBean == null || RedEnvelopePresenter.viewForUserCheck(presenter) == null) return;

        // 请求成功
        if (baseResponseBean.isOk()) {
            // getData() is cast to UserParentBean; any other payload type throws
            // ClassCastException.
            RedEnvelopePresenter.viewForUser(presenter).showUser((UserParentBean) baseResponseBean.getData());
        } else {
            RedEnvelopePresenter.viewForUserError(presenter).onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {

        // 检查视图是否已附加以处理错误
        if (RedEnvelopePresenter.viewForUserHttpErrorCheck(presenter) != null) {
            RedEnvelopePresenter.viewForUserHttpError(presenter).onHttpError(e);
        }
    }

    @Override
    public void onComplete() {
    }
}
