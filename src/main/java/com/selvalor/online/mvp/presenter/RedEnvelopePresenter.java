/*
 * Red envelope screen presenter: it requests lists, records, orders, details, history, receiving,
 * submitting and the user from the model. Each request goes through
 * CommonHelper.createPresenter(mView, flag) to its own observer, which gets this presenter. Most
 * requests pass true as the flag; receiveRedEnvelope and loadUser pass false. The two order
 * requests also hand their observer the list item they were made for. The long list of static
 * accessors at the end gives those observers the view, and every one of them returns the same
 * mView.
 */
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
        // The request is built only while a model is attached. Otherwise the call does nothing
        // and, with no observer subscribed, the view gets neither a success nor an error callback.
        if (mModel != null) {
            mModel.getRedEnvelopeList(requestBean).compose(CommonHelper.createPresenter(mView, true))
                    .subscribe(new RedEnvelopeListObserver(RedEnvelopePresenter.this));
        }
    }

    public final void loadRedEnvelopeRecord(RedEnvelopeListRequestBean requestBean) {
        if (mModel != null) {
            // Takes the same request bean type as the list, but records come from
            // getRedEnvelopeRecord and go to a separate observer.
            mModel.getRedEnvelopeRecord(requestBean).compose(CommonHelper.createPresenter(mView, true))
                    .subscribe(new RedEnvelopeRecordObserver(RedEnvelopePresenter.this));
        }
    }

    public final void loadRedEnvelopeOrders(RedEnvelopeListRequestBean requestBean, RedEnvelopeListBean.ListBean bean) {
        if (mModel != null) {
            // bean is the list row this request is for. It bypasses the model and goes straight to
            // the observer, so the result can be matched to that row.
            mModel.getRedEnvelopeOrders(requestBean).compose(CommonHelper.createPresenter(mView, true))
                    .subscribe(new RedEnvelopeOrdersObserver(RedEnvelopePresenter.this, bean));
        }
    }

    public final void loadRedEnvelopeOrder(RedEnvelopeListRequestBean requestBean, RedEnvelopeListBean.ListBean bean) {
        if (mModel != null) {
            // Singular counterpart of loadRedEnvelopeOrders: it takes the same inputs and passes
            // the row bean along the same way, but uses a different model call and observer.
            mModel.getRedEnvelopeOrder(requestBean).compose(CommonHelper.createPresenter(mView, true))
                    .subscribe(new RedEnvelopeOrderObserver(RedEnvelopePresenter.this, bean));
        }
    }

    public final void loadRedEnvelopeDetails(RedEnvelopeListRequestBean requestBean) {
        if (mModel != null) {
            // Details reuse the list request bean; only the model call and the observer differ.
            mModel.getRedEnvelopeDetails(requestBean).compose(CommonHelper.createPresenter(mView, true))
                    .subscribe(new RedEnvelopeDetailsObserver(RedEnvelopePresenter.this));
        }
    }

    public final void loadHistoryOrders(HistoryOrderRequestBean requestBean, boolean isLoad) {
        // There is no mModel check here, so calling this without a model set throws a
        // NullPointerException.
        mModel.getHistoryOrders(requestBean).compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new RedEnvelopeHistoryObserver(this));
    }

    public final void receiveRedEnvelope(Long shareCode, Integer type) {
        if (mModel == null) return;

        // shareCode and type go straight to getRedEnvelopeByIds. This request uses false as the
        // helper flag, while the list-style requests above use true.
        mModel.getRedEnvelopeByIds(shareCode, type).compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new RedEnvelopeObserver(this));
    }

    public final void submitRedEnvelope(RedEnvelopeSubmitRequestBean requestBean) {
        if (mModel != null) {
            // The submission result is handled by RedEnvelopeReceiveObserver, which is a different
            // class from the RedEnvelopeObserver that receiveRedEnvelope uses.
            mModel.getRedEnvelopeSubmit(requestBean).compose(CommonHelper.createPresenter(mView, true))
                    .subscribe(new RedEnvelopeReceiveObserver(this));
        }
    }

    public final void loadUser() {
        if (mModel == null) return;

        // Loads the user with the false flag; the result goes to RedEnvelopeUserObserver.
        mModel.getUser().compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new RedEnvelopeUserObserver(this));
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static RedEnvelopeContract.View listErrorCheckView(RedEnvelopePresenter presenter) {
        // Every accessor below returns presenter.mView as it stands at the call, so an observer
        // that completes after the view has changed reads the new value. The names group the
        // accessors by request (list, order, orders, details, history, receive, user), but the
        // name never changes the result.
        return presenter.mView;
    }

    static RedEnvelopeContract.View listErrorStateView(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View listFailStateView(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View listFailView(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View listHttpErrorView(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View listNextCheckView(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View listSuccessView(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View orderDialogView(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View orderErrorCheckView(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View orderFailView(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View orderHttpErrorView(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View orderNextCheckView(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View orderSuccessView(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View ordersDialogView(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View ordersErrorCheckView(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View ordersFailView(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View ordersHttpErrorView(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View ordersNextCheckView(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View ordersSuccessView(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View presenterViewM(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View presenterViewN(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View presenterViewO(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View presenterViewP(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View presenterViewQ(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForDetails(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForDetailsCheck(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForDetailsError(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForDetailsHttpError(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForDetailsHttpErrorCheck(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForHistory(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForHistoryCheck(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForHistoryError(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForHistoryHttpError(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForHistoryHttpErrorCheck(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForHistoryLoadMoreError(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForReceiveCheck(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForReceiveDialog(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForReceiveError(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForReceiveHttpError(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForReceiveHttpErrorCheck(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForReceiveNotFound(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForReceiveSuccess(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForUser(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForUserCheck(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForUserError(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForUserHttpError(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }

    static RedEnvelopeContract.View viewForUserHttpErrorCheck(RedEnvelopePresenter presenter) {
        return presenter.mView;
    }
}
