/*
 * Requests finance calendar data through the model, applies RxHelper's loading composition with
 * the current view, and routes the result to that view. A successful response with entries goes to
 * getFinanceCalendar, and an empty list triggers showLoadNoMore. A failed response or a transport
 * error shows an error state. Each subscription is registered with SubscriptionManager on
 * subscribe and removed on completion or error.
 */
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
    public void requestFinanceCalendar(FinanceCalendarRequestBean fcRequestBean) {
        ((FinanceCalendarContract.Model) mModel).getFinanceCalendar(fcRequestBean)
                .compose(RxHelper.<BaseResponseBean<FinanceCalendarBean>>composeWithLoading((IBaseMvpView) mView, true))
                .subscribe(new MyObserver<BaseResponseBean<FinanceCalendarBean>>() {
                    @Override
                    public void onNext(BaseResponseBean<FinanceCalendarBean> eResponse) {
                        // Drops the result if the response is null or the view has been detached,
                        // so a late callback does not touch a missing view.
                        if (eResponse == null || mView == null) {
                            return;
                        }
                        if (eResponse.isOk()) {
                            // Reads the inner list through getData().getList().getList(). A
                            // non-zero size such as 3 delivers the data, while size 0 signals
                            // showLoadNoMore instead.
                            if (eResponse.getData().getList().getList().size()!=0){
                                ((FinanceCalendarContract.View) mView).getFinanceCalendar(eResponse.getData());
                            }else {
                                ((FinanceCalendarContract.View) mView).showLoadNoMore();
                            }
                        } else {
                            ((FinanceCalendarContract.View) mView).onError(eResponse.getCode(), eResponse.getMessage());
                            ((FinanceCalendarContract.View) mView).showError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Removes this observer's entry so SubscriptionManager does not keep it
                        // after the stream ends normally.
                        SubscriptionManager.remove(this);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Binds this observer's disposable; release in onComplete or onError pairs with it.
                        SubscriptionManager.add(this, disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unregisters before the view check, so the entry is removed even when the
                        // view is gone.
                        SubscriptionManager.remove(this);
                        if (mView == null) {
                            return;
                        }
                        ((FinanceCalendarContract.View) mView).onHttpError(e);
                        ((FinanceCalendarContract.View) mView).showError();
                    }
                });
    }
}
