/*
 * Recharge screen presenter: it loads payment channels, submits a payment, loads the pay limit
 * warning and handles three currency requests. Each one calls the model, composes with
 * CommonHelper.createPresenter(mView, false) and subscribes an observer that receives this
 * presenter. None of these methods checks mModel first, so each needs the model set before it is
 * called, or the call throws a NullPointerException. The three currency requests share one
 * observer class and tell it apart by an int tag.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.bean.request.BindingCurrencyRequestBean;
import com.selvalor.online.bean.request.PayRequestBean;
import com.selvalor.online.mvp.contract.RechargeContract;
import com.selvalor.online.utils.helper.CommonHelper;

public class RechargePresenter extends RechargeContract.Presenter {

    /*加载支付通道列表*/
    public final void loadPaymentChannels() {
        mModel.getPaymentChannel().compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new RechargeObserver(this));
    }

    /*提交充值订单*/
    public final void submitPayment(PayRequestBean bean, String orderConfirmPrice, String replenishType) {
        // All three arguments go to the model as given. The observer gets only the presenter, not
        // the bean, price or type.
        mModel.submitPay(bean, orderConfirmPrice, replenishType).compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new RechargePayObserver(this));
    }

    /*请求 Model 获取充值限额警告信息*/
    public final void loadPayLimitWarn() {
        mModel.getPayLimitWarnShow().compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new RechargePayLimitObserver(this));
    }

    public final void getSelectCurrency() {
        // RechargeCurrencyObserver serves three requests, and the int tells it which one answered:
        // 0 here for the selected currency, 1 for the currency list, 2 for the binding request.
        mModel.getSelectCurrency().compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new RechargeCurrencyObserver(this, 0));
    }

    public final void getCurrencyList() {
        // Tag 1 marks the currency list response for the shared observer.
        mModel.getCurrencyList().compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new RechargeCurrencyObserver(this, 1));
    }

    public final void getBindingCurrency(BindingCurrencyRequestBean bean) {
        // Tag 2 marks the binding result. The bean goes only to the model, never to the observer.
        mModel.getBindingCurrency(bean).compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new RechargeCurrencyObserver(this, 2));
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static RechargeContract.View channelCheckView(RechargePresenter presenter) {
        // This accessor and all the ones below, the numbered ones included, return the same mView
        // field, read when the observer calls them. The different names change nothing about what
        // is returned.
        return presenter.mView;
    }

    static RechargeContract.View channelErrorStateView(RechargePresenter presenter) {
        return presenter.mView;
    }

    static RechargeContract.View channelErrorView(RechargePresenter presenter) {
        return presenter.mView;
    }

    static RechargeContract.View channelHttpErrorCheckView(RechargePresenter presenter) {
        return presenter.mView;
    }

    static RechargeContract.View channelHttpErrorStateView(RechargePresenter presenter) {
        return presenter.mView;
    }

    static RechargeContract.View channelHttpErrorView(RechargePresenter presenter) {
        return presenter.mView;
    }

    static RechargeContract.View channelView(RechargePresenter presenter) {
        return presenter.mView;
    }

    static RechargeContract.View presenterView10(RechargePresenter presenter) {
        return presenter.mView;
    }

    static RechargeContract.View presenterView11(RechargePresenter presenter) {
        return presenter.mView;
    }

    static RechargeContract.View presenterView12(RechargePresenter presenter) {
        return presenter.mView;
    }

    static RechargeContract.View presenterView14(RechargePresenter presenter) {
        return presenter.mView;
    }

    static RechargeContract.View presenterView15(RechargePresenter presenter) {
        return presenter.mView;
    }

    static RechargeContract.View presenterView16(RechargePresenter presenter) {
        return presenter.mView;
    }

    static RechargeContract.View presenterView17(RechargePresenter presenter) {
        return presenter.mView;
    }

    static RechargeContract.View presenterView4(RechargePresenter presenter) {
        return presenter.mView;
    }

    static RechargeContract.View presenterView5(RechargePresenter presenter) {
        return presenter.mView;
    }

    static RechargeContract.View presenterView6(RechargePresenter presenter) {
        return presenter.mView;
    }

    static RechargeContract.View presenterView7(RechargePresenter presenter) {
        return presenter.mView;
    }

    static RechargeContract.View presenterView8(RechargePresenter presenter) {
        return presenter.mView;
    }
}
