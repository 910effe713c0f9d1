/*
 * Declares the MVP contract for recharge: the Model loads the pay-limit warning, payment channels
 * and currency data, submits a payment and binds a currency, and the View shows each result, with
 * onPayFailed as the error path. The three currency callbacks are default no-ops, so a View
 * overrides only those it needs.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.CurrencyListBean;
import com.selvalor.online.bean.SelectCurrencyBean;
import com.selvalor.online.bean.request.BindingCurrencyRequestBean;
import com.selvalor.online.bean.PayBean;
import com.selvalor.online.bean.PayLimitWarnShowBean;
import com.selvalor.online.bean.PaymentChannelBean;
import com.selvalor.online.bean.request.PayRequestBean;

import io.reactivex.Observable;

public interface RechargeContract {
    interface Model extends IBaseModel {
        Observable getPayLimitWarnShow();

        Observable getPaymentChannel();

        /**
         * Besides the request bean, takes the payment way and a URL as separate strings; their
         * format is left to the Model implementation.
         */
        Observable submitPay(PayRequestBean payRequestBean,String paymentWay, String url);

        Observable getSelectCurrency();

        Observable getCurrencyList();

        Observable getBindingCurrency(BindingCurrencyRequestBean requestBean);

    }

    interface View extends IBaseMvpView {
        void showPaymentChannel(PaymentChannelBean bean);

        void showPayLimitWarn(PayLimitWarnShowBean bean);

        void showPayResult(PayBean bean);

        void onPayFailed();

        /** The currency steps that RechargeActivity asks for before the channels. */
        default void getSelectCurrency(SelectCurrencyBean bean) {
        }

        default void getCurrencyList(CurrencyListBean bean) {
        }

        /**
         * Gets the generic BaseResponseBean of the bind request rather than a dedicated result
         * bean.
         */
        default void getBindingCurrency(BaseResponseBean status) {
        }

    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
