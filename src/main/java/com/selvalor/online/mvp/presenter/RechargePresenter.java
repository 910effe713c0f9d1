package com.selvalor.online.mvp.presenter;

import com.selvalor.online.bean.request.PayRequestBean;
import com.selvalor.online.mvp.contract.RechargeContract;
import com.selvalor.online.utils.helper.CommonHelper;

public class RechargePresenter extends RechargeContract.Presenter {

    /*加载支付通道列表*/
    public final void loadPaymentChannels() {
        // mModel is dereferenced directly in all three methods, so the Model must be attached
        // before any of them is called.
        mModel.getPaymentChannel().compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new RechargeObserver(this));
    }

    /*提交充值订单*/
    public final void submitPayment(PayRequestBean bean, String orderConfirmPrice, String replenishType) {
        // orderConfirmPrice and replenishType are passed to the Model unchanged as strings.
        mModel.getPay(bean, orderConfirmPrice, replenishType).compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new RechargePayObserver(this));
    }

    /*请求 Model 获取充值限额警告信息*/
    public final void loadPayLimitWarn() {
        mModel.getPayLimitWarnShow().compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new RechargePayLimitObserver(this));
    }
}
