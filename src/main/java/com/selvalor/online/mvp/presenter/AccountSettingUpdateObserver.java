/*
 * Delivers the result of an account settings update to the presenter's view, and passes network
 * failures to its HTTP error handler. Each callback first checks the presenter's accessor for null
 * and drops the event if it is null, so a reply that arrives after the view is gone does nothing.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;

import io.reactivex.disposables.Disposable;

public final class AccountSettingUpdateObserver implements MyObserver {

    private final AccountSettingPresenter presenter;

    public AccountSettingUpdateObserver(AccountSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        // The cast runs before the null check, and casting null does not throw.
        BaseResponseBean baseResponseBean = (BaseResponseBean) o;

        // 确保视图已附加且数据有效
        if (AccountSettingPresenter.viewForUpdateCheck(presenter) == null || baseResponseBean == null) return;

        AccountSettingPresenter.viewForUpdateResult(presenter).showUpdateResult(baseResponseBean);
    }

    @Override
    public void onError(Throwable e) {

        // 检查视图是否已附加以处理错误
        if (AccountSettingPresenter.viewForUpdateHttpErrorCheck(presenter) == null) return;

        AccountSettingPresenter.viewForUpdateHttpError(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {
    }
}
