/*
 * Declares five Model requests around a send-position list: the list itself, a red envelope, an
 * order reminder, order detail by id and demo content. The View receives the list, an empty state,
 * order details, and demo content tagged with a socket subscription bean. The View is declared
 * before the Model here, but Presenter binds them in the usual Model, View order.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.DemoContentBean;
import com.selvalor.online.bean.OrderDetailsBean;
import com.selvalor.online.bean.SendPositionListBean;
import com.selvalor.online.bean.request.DemoContentRequestBean;
import com.selvalor.online.bean.request.SendPositionCloseRequestBean;
import com.selvalor.online.bean.request.SendRedEnvelopeRequestBean;
import com.lib.socket.bean.OrdersSubscribeBean;

import io.reactivex.Observable;

public interface AllPositionContract {

    interface View extends IBaseMvpView {

        void showSendPositionList(SendPositionListBean bean);

        void showEmpty2();

        void showOrderDetails(OrderDetailsBean bean);

        /**
         * Passes an OrdersSubscribeBean alongside the content, so the View gets an object to tie
         * each reply to without keeping its own lookup.
         */
        void showDemoContent(DemoContentBean demoContent, OrdersSubscribeBean tag);
    }

    interface Model extends IBaseModel {

        Observable getSendPositonOrderList();

        Observable getSendRedEnvelope(SendRedEnvelopeRequestBean bean);

        Observable orderReminder(SendPositionCloseRequestBean bean);

        /**
         * The only Model call here that takes a bare String, the order id, rather than a request
         * bean or no argument.
         */
        Observable getOrderDetail(String orderId);

        Observable getDemoContent(DemoContentRequestBean bean);
    }

    abstract class Presenter extends BasePresenter<Model, View>{

    }
}
