/*
 * Handles a red-envelope orders reply for the presenter. Every callback first asks a presenter
 * accessor for a check view and returns when it is null. An ok reply's data is cast to
 * RedEnvelopeOrdersBean and shown. A failed one calls onError and then, if its data reads back as
 * an ErrorBean, opens a dialog with the flag false. Stream errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.RedEnvelopeListBean;
import com.selvalor.online.bean.RedEnvelopeOrdersBean;
import com.meltelor.library_base.network.response.ErrorBean;
import com.meltelor.library_base.utils.GsonUtils;

import io.reactivex.disposables.Disposable;

public final class RedEnvelopeOrdersObserver implements MyObserver {
    public final RedEnvelopePresenter presenter;

    public RedEnvelopeOrdersObserver(RedEnvelopePresenter presenter, RedEnvelopeListBean.ListBean listBean) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean response = (BaseResponseBean) o;
        if (RedEnvelopePresenter.ordersNextCheckView(presenter) == null) return;
        if (response != null) {
            if (response.isOk()) {
                RedEnvelopePresenter.ordersSuccessView(presenter).showRedEnvelopeOrders((RedEnvelopeOrdersBean) response.getData());
            }else{
                // Gson serialises the untyped data and reads it back as an ErrorBean. A null data
                // value comes back as null, which is the case that skips the dialog below.
                ErrorBean errorBean = GsonUtils.gson.fromJson(GsonUtils.gson.toJson(response.getData()), ErrorBean.class);
                RedEnvelopePresenter.ordersFailView(presenter).onError(response.getCode(), response.getMessage());
                if (errorBean != null) {
                    RedEnvelopePresenter.ordersDialogView(presenter).showDialog(errorBean.getErrors(), false);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (RedEnvelopePresenter.ordersErrorCheckView(presenter) != null)
            RedEnvelopePresenter.ordersHttpErrorView(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
