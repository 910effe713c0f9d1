/*
 * Implements the real-time information model by forwarding the request bean to the shared API
 * client and returning its Observable as is. The request type is the same one the finance calendar
 * uses.
 */
package com.selvalor.online.mvp.model;

import api.ApiManager;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.RealTimeInformationBean;
import com.selvalor.online.bean.request.FinanceCalendarRequestBean;
import com.selvalor.online.mvp.contract.RealTimeInformationContract;

import io.reactivex.Observable;

public class RealTimeInformationModel implements RealTimeInformationContract.Model {
    @Override
    public Observable<BaseResponseBean<RealTimeInformationBean>> getRealTimeInformation(FinanceCalendarRequestBean fcRequestBean) {
        return ApiManager.getInstance().getApi().getRealTimeInformation(fcRequestBean);
    }
}
