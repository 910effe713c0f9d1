/*
 * Keeps the FundListBean given at construction so that, on a successful response, showOrderFunds
 * receives the OrderDetailsBean together with it. Only handleSuccess is overridden, so other
 * outcomes follow MvpObserver's handling for the view passed to super.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.base.mvp.MvpObserver;
import com.selvalor.online.bean.HistoryOrdersBean;
import com.selvalor.online.bean.OrderDetailsBean;

public final class HistoryOrdersFundCallback
        extends MvpObserver {
    /**
     * It is fixed per instance, so each callback pairs its response with the entry it was built
     * with.
     */
    public final HistoryOrdersBean.FundListBean fundList;
    public final HistoryOrdersPresenter presenter;

    public HistoryOrdersFundCallback(HistoryOrdersPresenter presenter, IBaseMvpView view, HistoryOrdersBean.FundListBean fundList) {
        super(view);
        this.presenter = presenter;
        this.fundList = fundList;
    }

    @Override
    public final void handleSuccess(BaseResponseBean baseResponseBean) {
        presenter.mView.showOrderFunds((OrderDetailsBean) baseResponseBean.getData(), fundList);
    }
}
