/*
 * Issues position-related requests through the model, each passed to its own observer built with
 * this presenter. The requests are orders for a symbol, demo content, the send-position order
 * list, a red-envelope send and an order reminder. Every method returns without sending anything
 * when no model is attached. Streams are composed with CommonHelper.createPresenter and the view,
 * and only the order-detail call passes true. Observers read the view back through the static
 * accessors, which return mView at the moment they are called.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.bean.request.DemoContentRequestBean;
import com.selvalor.online.bean.request.SendPositionCloseRequestBean;
import com.selvalor.online.bean.request.SendRedEnvelopeRequestBean;
import com.selvalor.online.mvp.contract.AllPositionContract;
import com.selvalor.online.utils.helper.CommonHelper;
import com.lib.socket.bean.OrdersSubscribeBean;

public class AllPositionPresenter extends AllPositionContract.Presenter {

    /**
     * str is passed unchanged to getOrderDetail; this is the only call in the class that passes
     * true to createPresenter.
     */
    public final void loadOrdersBySymbol(String str) {
        if (mModel == null) {
            return;
        }
        mModel.getOrderDetail(str)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new AllPositionObserver3(this));
    }

    /**
     * ordersBeanOrdersBean is not sent to the model; it is handed to AllPositionOrdersObserver, so
     * the observer has that bean alongside the demo content response.
     */
    public final void loadDemoContent(
            DemoContentRequestBean paramBean, OrdersSubscribeBean ordersBeanOrdersBean) {
        if (mModel == null) {
            return;
        }
        mModel.getDemoContent(paramBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new AllPositionOrdersObserver(this, ordersBeanOrdersBean));
    }

    public final void loadSendPositionOrderList() {
        if (mModel == null) {
            return;
        }
        mModel.getSendPositonOrderList()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new AllPositionListObserver(this));
    }

    public final void sendRedEnvelope(
            SendRedEnvelopeRequestBean paramBean) {
        if (mModel == null) {
            return;
        }
        mModel.getSendRedEnvelope(paramBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new AllPositionObserver2(this));
    }

    /**
     * Uses the same guard and false flag as sendRedEnvelope; only the observer class differs,
     * AllPositionObserver here and AllPositionObserver2 there.
     */
    public final void sendOrderReminder(SendPositionCloseRequestBean paramBean) {
        if (mModel == null) {
            return;
        }
        mModel.orderReminder(paramBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new AllPositionObserver(this));
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static AllPositionContract.View viewForDemoContent(AllPositionPresenter presenter) {
        // Each accessor reads presenter.mView on the call, so an observer firing after the view is
        // replaced or cleared sees the current value, not the one present when the request
        // started.
        return presenter.mView;
    }

    static AllPositionContract.View viewForDemoContentError(AllPositionPresenter presenter) {
        return presenter.mView;
    }

    static AllPositionContract.View viewForDemoContentErrorGuard(AllPositionPresenter presenter) {
        return presenter.mView;
    }

    static AllPositionContract.View viewForDemoContentFailure(AllPositionPresenter presenter) {
        return presenter.mView;
    }

    static AllPositionContract.View viewForDemoContentGuard(AllPositionPresenter presenter) {
        return presenter.mView;
    }

    static AllPositionContract.View viewForError(AllPositionPresenter presenter) {
        return presenter.mView;
    }

    static AllPositionContract.View viewForErrorCheck(AllPositionPresenter presenter) {
        return presenter.mView;
    }

    /**
     * The position-action, position-list and result accessors return the same field as the
     * demo-content ones; which one a call site uses changes nothing at runtime.
     */
    static AllPositionContract.View viewForPositionActionError(AllPositionPresenter presenter) {
        return presenter.mView;
    }

    static AllPositionContract.View viewForPositionActionErrorGuard(AllPositionPresenter presenter) {
        return presenter.mView;
    }

    static AllPositionContract.View viewForPositionActionFailure(AllPositionPresenter presenter) {
        return presenter.mView;
    }

    static AllPositionContract.View viewForPositionActionGuard(AllPositionPresenter presenter) {
        return presenter.mView;
    }

    static AllPositionContract.View viewForPositionList(AllPositionPresenter presenter) {
        return presenter.mView;
    }

    static AllPositionContract.View viewForPositionListError(AllPositionPresenter presenter) {
        return presenter.mView;
    }

    static AllPositionContract.View viewForPositionListErrorGuard(AllPositionPresenter presenter) {
        return presenter.mView;
    }

    static AllPositionContract.View viewForPositionListGuard(AllPositionPresenter presenter) {
        return presenter.mView;
    }

    static AllPositionContract.View viewForResult(AllPositionPresenter presenter) {
        return presenter.mView;
    }

    static AllPositionContract.View viewForResultCheck(AllPositionPresenter presenter) {
        return presenter.mView;
    }
}
