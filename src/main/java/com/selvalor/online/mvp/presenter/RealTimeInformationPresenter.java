/*
 * Loads real-time information through the model and tells the view which state to show, using
 * isRefresh to separate a refresh from a load-more call. Data with entries goes to
 * getRealTimeInformation, and an empty list goes to showLoadNoMore. Failures show showError on a
 * refresh and showLoadMoreError otherwise. Subscriptions are registered with SubscriptionManager
 * and removed when the stream ends, and stopRefresh is called on normal completion.
 */
package com.selvalor.online.mvp.presenter;

import subscription.SubscriptionManager;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.RealTimeInformationBean;
import com.selvalor.online.bean.request.FinanceCalendarRequestBean;
import com.selvalor.online.mvp.contract.RealTimeInformationContract;
import com.selvalor.online.utils.helper.RxHelper;

import io.reactivex.disposables.Disposable;

/**
 * 实时资讯
 */
public class RealTimeInformationPresenter  extends RealTimeInformationContract.Presenter{
    /**
     * The anonymous observer captures isRefresh, and it only chooses which error state to show;
     * the request bean is passed on unchanged.
     */
    public void requestRealTimeInformation(FinanceCalendarRequestBean fcRequestBean, boolean isRefresh) {
         ((RealTimeInformationContract.Model) mModel).getRealTimeInformation(fcRequestBean)
                .compose(RxHelper.<BaseResponseBean<RealTimeInformationBean>>composeWithLoading((IBaseMvpView) mView, true))
                .subscribe(new MyObserver<BaseResponseBean<RealTimeInformationBean>>() {
                    @Override
                    public void onNext(BaseResponseBean<RealTimeInformationBean> eResponse) {
                        if (eResponse == null || mView == null) {
                            return;
                        }
                        if (eResponse.isOk()) {
                            // A size of 0 routes to showLoadNoMore instead of delivering the bean;
                            // any other size, such as 10, delivers it.
                            if (eResponse.getData().getList().getList().size()!=0){
                                ((RealTimeInformationContract.View) mView).getRealTimeInformation(eResponse.getData());
                            }else {
                                ((RealTimeInformationContract.View) mView).showLoadNoMore();
                            }
                        } else {
                            ((RealTimeInformationContract.View) mView).onError(eResponse.getCode(), eResponse.getMessage());
                            // For example, a failed response with isRefresh true ends in
                            // showError, while the same failure on a load-more call ends in
                            // showLoadMoreError.
                            if(isRefresh){
                                ((RealTimeInformationContract.View) mView).showError();
                            }else {
                                ((RealTimeInformationContract.View) mView).showLoadMoreError();
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        SubscriptionManager.add(this, d);
                    }

                    @Override
                    public void onComplete() {
                        SubscriptionManager.remove(this);
                        // stopRefresh runs only on normal completion and only while a view is
                        // attached; the error path does not call it.
                        if (mView == null) {
                            return;
                        }
                        ((RealTimeInformationContract.View) mView).stopRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        SubscriptionManager.remove(this);
                        if (mView == null) {
                            return;
                        }
                        ((RealTimeInformationContract.View) mView).onHttpError(e);
                        // Transport errors follow the same isRefresh choice as failed responses,
                        // after onHttpError has reported the throwable.
                        if(isRefresh){
                            ((RealTimeInformationContract.View) mView).showError();
                        }else {
                            ((RealTimeInformationContract.View) mView).showLoadMoreError();
                        }
                    }
                });
    }
}
