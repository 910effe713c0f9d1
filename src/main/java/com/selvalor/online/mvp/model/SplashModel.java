/*
 * Supplies the remote calls for SplashContract: route loading, a log entry, an init from
 * IdfaInitRequestBean, the varieties list, common data by country, new common data, email suffixes
 * and two standby requests. Each method gets an ApiService from ApiClient.instance. All but
 * getCommonDataCall return an Observable for the caller to subscribe to; that one returns a
 * Retrofit Call that the caller must execute or enqueue. getVarietiesList and getCommonDataCall
 * build their requests exactly as the same-named methods in MainModel do, so a change to one pair
 * should be matched in the other.
 */
package com.selvalor.online.mvp.model;

import app.scheduling.AxisValueFormatter;

import appcontext.AppContextHolder;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.GoogleLogAddRequestBean;
import com.selvalor.online.bean.request.IdfaInitRequestBean;
import com.selvalor.online.bean.request.NewCommonRequestBean;
import com.selvalor.online.mvp.contract.SplashContract;
import com.meltelor.library_base.country.Country;
import com.meltelor.library_base.language.CountryUtil;

import io.reactivex.Observable;

import retrofit2.Call;

import ssl.ApiClient;

public class SplashModel implements SplashContract.Model{
    @Override
    public final Observable getCommonData() {
        // Sends no arguments and calls loadRoute. This differs from getCommonDataCall below, which
        // calls getCommonDataCall with an optional country code.
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.loadRoute();
    }

    @Override
    public final Observable getGoogleLogAdd(GoogleLogAddRequestBean googleLogAddRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getGoogleLogAdd(googleLogAddRequestBean);
    }

    @Override
    public final Observable getIdfaInit(IdfaInitRequestBean idfaInitRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getIdfaInit(idfaInitRequestBean);
    }

    @Override
    public final Observable getVarietiesList() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getVarieties(AxisValueFormatter.getVarietiesParams());
    }

    @Override
    public final Call getCommonDataCall() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        // With no country from CountryUtil, the no-argument overload is used. Otherwise the code
        // gets a plus prefix, so a code of 1 is sent as +1.
        Country country = CountryUtil.INSTANCE.getCountry2(AppContextHolder.getContext());
        if (country!=null) {
            String code = "+" + country.code;
            return apiService.getCommonDataCall(code);
        }else{
            return apiService.getCommonDataCall();
        }

    }

    @Override
    public final Observable getNewCommon(NewCommonRequestBean newCommonRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getNewCommon(newCommonRequestBean);
    }

    @Override
    public final Observable getEmailSuffix() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getEmailSuffix();
    }

    @Override
    public final Observable getStandby() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        // getStandby and getStandbySecond are separate endpoints, neither takes arguments, and
        // which one to call is left to the caller.
        return apiService.getStandby();
    }

    @Override
    public final Observable getStandbySecond() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getStandbySecond();
    }
}
