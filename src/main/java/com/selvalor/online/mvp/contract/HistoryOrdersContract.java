/*
 * Declares a paged history-orders query and an order-details query, each with its own request
 * bean. The View receives the history list and, for funds, a details bean together with one fund
 * entry.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.HistoryOrdersBean;
import com.selvalor.online.bean.OrderDetailsBean;
import com.selvalor.online.bean.request.HistoryOrderRequestBean;
import com.selvalor.online.bean.request.OrderDetailsRequestBean;

import io.reactivex.Observable;

public interface HistoryOrdersContract {

    interface Model extends IBaseModel{

        Observable getOrderDetails2(OrderDetailsRequestBean bean);

        Observable getHistoryOrders(HistoryOrderRequestBean bean);

    }

    interface View extends IBaseMvpView{

        /**
         * Receives both the fetched OrderDetailsBean and a HistoryOrdersBean.FundListBean, so the
         * caller has to keep the fund entry from the history list while the details request is
         * pending.
         */
        void showOrderFunds(OrderDetailsBean orderDetailsBean, HistoryOrdersBean.FundListBean fundListBean);

        void showHistoryOrders(HistoryOrdersBean bean);

    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }
}
