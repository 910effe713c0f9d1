/*
 * Loads a page of past trade orders and the fund details of a single order, and hands each to the
 * view. Both chain the model through CommonHelper.createPresenter and register the subscription
 * through addDisposable. A non-ok reply toasts the server message, and a network error toasts a
 * fixed string. The detail request also carries the caller's list row, so the view receives the
 * row and its details together.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.R;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.HistoryOrdersBean;
import com.selvalor.online.bean.OrderDetailsBean;
import com.selvalor.online.bean.request.HistoryOrderRequestBean;
import com.selvalor.online.bean.request.OrderDetailsRequestBean;
import com.selvalor.online.mvp.contract.HistoryOrdersContract;
import com.selvalor.online.utils.ToastUtils;
import com.selvalor.online.utils.helper.CommonHelper;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * 历史交易单
 */
public class HistoryOrdersPresenter extends HistoryOrdersContract.Presenter {

    /**
     * 分页获取历史交易单
     */
    public void loadHistoryOrders(HistoryOrderRequestBean mHistoryOrderRequestBean, boolean isLoad) {
        // isLoad is passed as the second argument to createPresenter, where the other requests
        // pass a fixed value. The view receives the response data.
        mModel.getHistoryOrders(mHistoryOrderRequestBean)

                .compose(CommonHelper.createPresenter(mView, isLoad))
                .subscribe(new Observer<BaseResponseBean<HistoryOrdersBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<HistoryOrdersBean> bean) {
                        // The result splits three ways. An ok reply with data shows the page. An
                        // ok reply without data is dropped without notice. A reply that is not ok
                        // toasts the server message.
                        if (bean.isOk()) {
                            if (bean.getData() != null) {
                                if (mView != null) {
                                    mView.showHistoryOrders(bean.getData());
                                }
                            }
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network error only toasts a fixed string; the view gets no callback.
                        ToastUtils.showMsg(R.string.Network_connection_failed);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取交易单详情
     */
    public void loadOrderDetails(HistoryOrdersBean.FundListBean fundListBean, OrderDetailsRequestBean mOrderDetailsRequestBean) {
        // fundListBean is not sent to the server. The anonymous observer captures it and returns
        // it beside the reply in showOrderFunds, so the view gets back the row it asked about.
        // Unlike loadHistoryOrders, the second createPresenter argument here is fixed at true.
        mModel.getOrderDetails2(mOrderDetailsRequestBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new Observer<BaseResponseBean<OrderDetailsBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<OrderDetailsBean> bean) {
                        // As with the order list, an ok reply with null data is dropped and only a
                        // non-ok reply toasts.
                        if (bean.isOk()) {
                            if (bean.getData() != null) {
                                if (mView != null) {
                                    mView.showOrderFunds(bean.getData(), fundListBean);
                                }
                            }
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showMsg(R.string.Network_connection_failed);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
