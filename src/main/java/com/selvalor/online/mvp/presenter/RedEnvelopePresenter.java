package com.selvalor.online.mvp.presenter;

import com.selvalor.online.bean.RedEnvelopeListBean;
import com.selvalor.online.bean.request.HistoryOrderRequestBean;
import com.selvalor.online.bean.request.RedEnvelopeListRequestBean;
import com.selvalor.online.bean.request.RedEnvelopeSubmitRequestBean;
import com.selvalor.online.mvp.contract.RedEnvelopeContract;
import com.selvalor.online.utils.helper.CommonHelper;

/*
* 红包页的 Presenter */
public class RedEnvelopePresenter extends RedEnvelopeContract.Presenter {

    public final void loadRedEnvelopeList(RedEnvelopeListRequestBean requestBean) {
        if (mModel != null) {
            // Skipped while no Model is attached; the list, orders, order, details, history and
            // submit requests pass true to createPresenter.
            mModel.getRedEnvelopeList(requestBean).compose(CommonHelper.createPresenter(mView, true))
                    .subscribe(new RedEnvelopeListObserver(RedEnvelopePresenter.this));
        }
    }

    public final void loadRedEnvelopeOrders(RedEnvelopeListRequestBean requestBean, RedEnvelopeListBean.ListBean bean) {
        if (mModel != null) {
            // bean is not sent with the request; it is handed to the observer together with the
            // result.
            mModel.getRedEnvelopeOrders(requestBean).compose(CommonHelper.createPresenter(mView, true))
                    .subscribe(new RedEnvelopeOrdersObserver(RedEnvelopePresenter.this, bean));
        }
    }

    public final void loadRedEnvelopeOrder(RedEnvelopeListRequestBean requestBean, RedEnvelopeListBean.ListBean bean) {
        if (mModel != null) {
            // Same pattern as loadRedEnvelopeOrders, but the result goes to the single-order
            // observer.
            mModel.getRedEnvelopeOrder(requestBean).compose(CommonHelper.createPresenter(mView, true))
                    .subscribe(new RedEnvelopeOrderObserver(RedEnvelopePresenter.this, bean));
        }
    }

    public final void loadRedEnvelopeDetails(RedEnvelopeListRequestBean requestBean) {
        if (mModel != null) {
            mModel.getRedEnvelopeDetails(requestBean).compose(CommonHelper.createPresenter(mView, true))
                    .subscribe(new RedEnvelopeDetailsObserver(RedEnvelopePresenter.this));
        }
    }

    public final void loadHistoryOrders(HistoryOrderRequestBean requestBean, boolean isLoad) {
        // mModel is used without a guard here, so the Model must be attached before this is
        // called.
        mModel.getHistoryOrders(requestBean).compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new RedEnvelopeHistoryObserver(this));
    }

    public final void receiveRedEnvelope(Long shareCode, Integer type) {
        if (mModel == null) return;

        // Receiving passes false to createPresenter, as does loadUser, while the other red
        // envelope requests pass true.
        mModel.getRedEnvelopeByIds(shareCode, type).compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new RedEnvelopeObserver(this));
    }

    public final void submitRedEnvelope(RedEnvelopeSubmitRequestBean requestBean) {
        if (mModel != null) {
            mModel.getRedEnvelopeSubmit(requestBean).compose(CommonHelper.createPresenter(mView, true))
                    .subscribe(new RedEnvelopeReceiveObserver(this));
        }
    }

    public final void loadUser() {
        if (mModel == null) return;

        mModel.getUser().compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new RedEnvelopeUserObserver(this));
    }
}
