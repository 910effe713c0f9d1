/*
 * Implements the finance calendar model by handing the request bean straight to the shared API
 * client from ApiManager and returning its Observable unchanged, with no caching or mapping.
 */
package com.selvalor.online.mvp.model;

import api.ApiManager;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.FinanceCalendarBean;
import com.selvalor.online.bean.request.FinanceCalendarRequestBean;
import com.selvalor.online.mvp.contract.FinanceCalendarContract;

import io.reactivex.Observable;

public class FinanceCalendarModel implements FinanceCalendarContract.Model{
    @Override
    public Observable<BaseResponseBean<FinanceCalendarBean>> getFinanceCalendar(FinanceCalendarRequestBean fcRequestBean) {
        return ApiManager.getInstance().getApi().getFinanceCalendar(fcRequestBean);
    }
}
