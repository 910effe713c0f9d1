/*
 * Declares the MVP contract for red envelopes: the Model lists envelopes, loads details, orders
 * and records, fetches the user and submits a RedEnvelopeSubmitRequestBean, with most queries
 * keyed by the same RedEnvelopeListRequestBean type. The View gets each result through its own
 * show method, and showRedEnvelopeError is a parameterless error path. showRedEnvelopeRecord is a
 * default no-op, so Views that never show records need not override it.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.HistoryOrdersBean;
import com.selvalor.online.bean.RedEnvelopeDetailsBean;
import com.selvalor.online.bean.RedEnvelopeListBean;
import com.selvalor.online.bean.RedEnvelopeOrderBean;
import com.selvalor.online.bean.RedEnvelopeOrdersBean;
import com.selvalor.online.bean.RedEnvelopeRecordBean;
import com.selvalor.online.bean.request.HistoryOrderRequestBean;
import com.selvalor.online.bean.request.RedEnvelopeListRequestBean;
import com.selvalor.online.bean.request.RedEnvelopeSubmitRequestBean;
import com.meltelor.library_base.bean.UserParentBean;

import io.reactivex.Observable;

public interface RedEnvelopeContract {
    interface Model extends IBaseModel {
        Observable getHistoryOrders(HistoryOrderRequestBean historyOrderRequestBean);

        Observable getRedEnvelopeDetails(RedEnvelopeListRequestBean redEnvelopeListRequestBean);

        Observable getRedEnvelopeList(RedEnvelopeListRequestBean redEnvelopeListRequestBean);

        Observable getRedEnvelopeOrder(RedEnvelopeListRequestBean redEnvelopeListRequestBean);

        Observable getRedEnvelopeOrders(RedEnvelopeListRequestBean redEnvelopeListRequestBean);

        /**
         * Takes a boxed Long and Integer, so either may be null; unlike the sibling queries it is
         * not keyed by a RedEnvelopeListRequestBean.
         */
        Observable getRedEnvelopeByIds(Long orders , Integer type);

        Observable getRedEnvelopeSubmit(RedEnvelopeSubmitRequestBean redEnvelopeSubmitRequestBean);

        Observable getUser();

        Observable getRedEnvelopeRecord(RedEnvelopeListRequestBean redEnvelopeListRequestBean);
    }

    interface View extends IBaseMvpView {
        void showSubmitSuccess();

        /**
         * Pairs the fetched order with a RedEnvelopeListBean.ListBean entry, so the View knows
         * which list item the result is for.
         */
        void showRedEnvelopeOrder(RedEnvelopeOrderBean redEnvelopeOrderBean, RedEnvelopeListBean.ListBean listBean);

        void showHistoryOrders(HistoryOrdersBean historyOrdersBean);

        void showRedEnvelopeList(RedEnvelopeListBean redEnvelopeList);

        void showRedEnvelopeDetails(RedEnvelopeDetailsBean redEnvelopeDetailsBean);

        void showUser(UserParentBean info);

        void showRedEnvelopeOrders(RedEnvelopeOrdersBean redEnvelopeOrdersBean);

        /**
         * Carries no detail, so the View cannot tell which of the Model queries failed.
         */
        void showRedEnvelopeError();

        /** The red envelopes received; only the record screen shows them. */
        default void showRedEnvelopeRecord(RedEnvelopeRecordBean redEnvelopeRecordBean) {
        }

    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
