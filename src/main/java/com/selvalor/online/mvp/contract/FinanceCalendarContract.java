/*
 * Groups the model, view and presenter types for the finance calendar request. The model turns a
 * request bean into an Observable of a wrapped FinanceCalendarBean, and the view receives the
 * unwrapped bean.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.FinanceCalendarBean;
import com.selvalor.online.bean.request.FinanceCalendarRequestBean;

import io.reactivex.Observable;

/**
 * 财经日历相关
 */
public interface FinanceCalendarContract {
    interface Model extends IBaseModel {
        Observable<BaseResponseBean<FinanceCalendarBean>> getFinanceCalendar(FinanceCalendarRequestBean fcRequestBean);
    }

    interface View extends IBaseMvpView {
        void getFinanceCalendar(FinanceCalendarBean eBean);
    }

    abstract class Presenter extends BasePresenter {
    }
}
