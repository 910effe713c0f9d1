package com.selvalor.online.mvp.presenter;

import subscription.SubscriptionManager;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.FinanceCalendarBean;
import com.selvalor.online.bean.request.FinanceCalendarRequestBean;
import com.selvalor.online.mvp.contract.FinanceCalendarContract;
import com.selvalor.online.utils.helper.RxHelper;

import io.reactivex.disposables.Disposable;

/**
 * 财经日历
 */
public class FinanceCalendarPresenter extends FinanceCalendarContract.Presenter {
    /**
     * Loads calendar data with composeWithLoading flag true. An OK response with an empty inner
     * list shows "no more" instead of delivering data. A server failure or a network error reports
     * the error and then shows the error state.
     */
    public void requestFinanceCalendar(FinanceCalendarRequestBean fcRequestBean) {
        ((FinanceCalendarContract.Model) model).getFinanceCalendar(fcRequestBean)
                .compose(RxHelper.<BaseResponseBean<FinanceCalendarBean>>composeWithLoading((IBaseMvpView) view, true))
                .subscribe(new MyObserver<BaseResponseBean<FinanceCalendarBean>>() {
                    @Override
                    public void onNext(BaseResponseBean<FinanceCalendarBean> eResponse) {
                        // A response that arrives after the view is gone is dropped.
                        if (eResponse == null || view == null) {
                            return;
                        }
                        if (eResponse.isOk()) {
                            // The item list is nested: getData().getList().getList() is the list
                            // whose size decides what is shown.
                            if (eResponse.getData().getList().getList().size()!=0){
                                ((FinanceCalendarContract.View)view).getFinanceCalendar(eResponse.getData());
                            }else {
                                ((FinanceCalendarContract.View) view).showLoadNoMore();
                            }
                        } else {
                            ((FinanceCalendarContract.View) view).onError(eResponse.getCode(), eResponse.getMessage());
                            ((FinanceCalendarContract.View) view).showError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        SubscriptionManager.remove(this);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Binds this observer's disposable; release in onComplete pairs with it.
                        SubscriptionManager.add(this, disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) {
                            return;
                        }
                        ((FinanceCalendarContract.View) view).onHttpError(e);
                        ((FinanceCalendarContract.View) view).showError();
                    }
                });
    }
}
