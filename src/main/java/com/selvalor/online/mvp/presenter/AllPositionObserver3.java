/*
 * Receives the order-details response for the all-positions presenter and hands it to that
 * presenter's view. Before touching the view, each callback asks the presenter's static check
 * accessor for it and does nothing when that returns null. A failed call goes to the view's
 * onHttpError. An ok response shows the order details, and a non-ok one shows the error text from
 * the same data object as a toast. The subscribe and completion callbacks do nothing.
 */
package com.selvalor.online.mvp.presenter;

import android.text.TextUtils;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.OrderDetailsBean;
import com.meltelor.library_base.utils.CommonUtils;

import io.reactivex.disposables.Disposable;

public final class AllPositionObserver3 implements MyObserver {
    public final AllPositionPresenter presenter;

    public AllPositionObserver3(AllPositionPresenter allPositionPresenter) {
        this.presenter = allPositionPresenter;
    }

    @Override // com.selvalor.online.base.mvp.MyObserver
    public final void onError(Throwable th) {
        AllPositionPresenter allPositionPresenter = this.presenter;
        if (AllPositionPresenter.viewForErrorCheck(allPositionPresenter) == null) {
            return;
        }
        AllPositionPresenter.viewForError(allPositionPresenter).onHttpError(th);
    }

    @Override // com.selvalor.online.base.mvp.MyObserver
    public final void onNext(Object obj) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
        AllPositionPresenter allPositionPresenter = this.presenter;
        if (AllPositionPresenter.viewForResultCheck(allPositionPresenter) != null) {
            if (baseResponseBean.isOk()) {
                AllPositionPresenter.viewForResult(allPositionPresenter).showOrderDetails((OrderDetailsBean) baseResponseBean.getData());
                return;
            }
            // On a non-ok response the message comes from the data payload rather than from the
            // response itself; a null or empty error text shows no toast at all.
            String error = ((OrderDetailsBean) baseResponseBean.getData()).error();
            if (TextUtils.isEmpty(error)) {
                return;
            }
            CommonUtils.showToast(error);
        }
    }

    @Override // com.selvalor.online.base.mvp.MyObserver
    public final void onComplete() {
    }

    @Override // com.selvalor.online.base.mvp.MyObserver
    public final void onSubscribe(Disposable disposable) {
    }
}
