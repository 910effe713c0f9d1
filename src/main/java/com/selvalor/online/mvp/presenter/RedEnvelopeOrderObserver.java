/*
 * Handles the reply to one red-envelope order and keeps the list item it was built with. An ok
 * reply is shown as a RedEnvelopeOrderBean together with that item. Failures are split by code
 * between onError and a dialog. Stream errors reach onHttpError when the error check accessor is
 * non-null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.RedEnvelopeListBean;
import com.selvalor.online.bean.RedEnvelopeOrderBean;
import com.meltelor.library_base.network.response.ErrorBean;
import com.meltelor.library_base.utils.GsonUtils;

import io.reactivex.disposables.Disposable;

public final class RedEnvelopeOrderObserver implements MyObserver {
    public final RedEnvelopePresenter presenter;
    /**
     * Handed to showRedEnvelopeOrder alongside the order data on success; it is not read anywhere
     * else here.
     */
    public final RedEnvelopeListBean.ListBean listBean;

    public RedEnvelopeOrderObserver(RedEnvelopePresenter presenter, RedEnvelopeListBean.ListBean listBean) {
        this.presenter = presenter;
        this.listBean = listBean;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean response = (BaseResponseBean) o;
        if (RedEnvelopePresenter.orderNextCheckView(presenter) == null) return;
        if (response != null) {
            if (response.isOk()) {
                RedEnvelopePresenter.orderSuccessView(presenter).showRedEnvelopeOrder((RedEnvelopeOrderBean) response.getData(), listBean);
            } else {
                // Codes 1006 and 1007 go only to onError. Any other code, say 1005, skips onError
                // and opens a dialog showing the ErrorBean's errors, or the reply's message when
                // the data reads back as null.
                if (response.getCode() == 1006 || response.getCode() == 1007){
                    RedEnvelopePresenter.orderFailView(presenter).onError(response.getCode(), response.getMessage());
                }else {
                    ErrorBean errorBean = GsonUtils.gson.fromJson(GsonUtils.gson.toJson(response.getData()), ErrorBean.class);
                    RedEnvelopePresenter.orderDialogView(presenter).showDialog(errorBean != null ? errorBean.getErrors() : response.getMessage(), false);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (RedEnvelopePresenter.orderErrorCheckView(presenter) != null)
            RedEnvelopePresenter.orderHttpErrorView(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
