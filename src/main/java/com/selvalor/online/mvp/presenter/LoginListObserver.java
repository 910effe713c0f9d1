/*
 * Delivers the list of emails for the login screen. The list is shown only when the reply is ok
 * and carries data; a non-ok reply or a null payload does nothing. Network errors go to the HTTP
 * error handler.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

public final class LoginListObserver implements MyObserver {

    private final LoginPresenter presenter;

    public LoginListObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) o;

        // 检查视图是否已附加且响应有效
        if (baseResponseBean == null || LoginPresenter.viewForListCheck(presenter) == null) return;

        // 判断业务请求是否成功
        if (baseResponseBean.isOk() && baseResponseBean.getData() != null) {
            // The raw List cast leaves element types unchecked, so the view receives whatever the
            // response parser put in the list.
            LoginPresenter.viewForList(presenter).showEmailList((List) baseResponseBean.getData());
        }
    }

    @Override
    public void onError(Throwable e) {

        // 检查视图是否已附加以处理错误
        if (LoginPresenter.viewForListHttpErrorCheck(presenter) == null) return;

        LoginPresenter.viewForListHttpError(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {
    }
}
