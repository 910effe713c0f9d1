/*
 * One observer class serves three recharge currency requests, and the type given at construction
 * chooses between them. The view comes from RechargePresenter.channelView at every callback, so a
 * detached screen gets nothing. A non-ok reply goes to onError whatever the type.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.CurrencyListBean;
import com.selvalor.online.bean.SelectCurrencyBean;
import com.selvalor.online.mvp.contract.RechargeContract;

import io.reactivex.disposables.Disposable;

/**
 * Hands the currency replies to the recharge view: 0 whether a currency must be chosen, 1 the
 * currencies to choose from, 2 the binding of the chosen one.
 */
public final class RechargeCurrencyObserver implements MyObserver {
    public final RechargePresenter presenter;
    /**
     * Type 0 selects getSelectCurrency and type 1 selects getCurrencyList. Any other value selects
     * getBindingCurrency with the whole reply.
     */
    public final int type;

    public RechargeCurrencyObserver(RechargePresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean bean = (BaseResponseBean) o;
        RechargeContract.View view = RechargePresenter.channelView(presenter);
        // A null reply or a missing view ends the call before any branch runs.
        if (bean == null || view == null) return;
        if (!bean.isOk()) {
            view.onError(bean.getCode(), bean.getMessage());
        } else if (type == 0) {
            view.getSelectCurrency((SelectCurrencyBean) bean.getData());
        } else if (type == 1) {
            view.getCurrencyList((CurrencyListBean) bean.getData());
        } else {
            view.getBindingCurrency(bean);
        }
    }

    @Override
    public void onError(Throwable e) {
        RechargeContract.View view = RechargePresenter.channelView(presenter);
        if (view != null) view.onHttpError(e);
    }

    @Override
    public void onComplete() {
    }
}
