/*
 * Defines the model and view pair for the real-time information feed. The model turns a request
 * into an Observable of a wrapped RealTimeInformationBean, and the view takes the unwrapped bean.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.RealTimeInformationBean;
import com.selvalor.online.bean.request.FinanceCalendarRequestBean;

import io.reactivex.Observable;

public interface RealTimeInformationContract {
    interface Model extends IBaseModel {
        /**
         * Reuses FinanceCalendarRequestBean as its request type.
         */
        Observable<BaseResponseBean<RealTimeInformationBean>>getRealTimeInformation(FinanceCalendarRequestBean fcRequestBean);
    }

    interface View extends IBaseMvpView {
        void getRealTimeInformation(RealTimeInformationBean eBean);
    }

    abstract class Presenter extends BasePresenter {
    }
}
