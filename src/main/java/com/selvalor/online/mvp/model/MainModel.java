/*
 * Implements MainContract.Model as stateless wrappers around the remote API. Each method gets an
 * ApiService from ApiClient.instance and returns that service's Observable or Call. Nothing is
 * subscribed to or executed here, so the presenter decides when each request runs. getBannerList
 * and getCommonDataCall build their own arguments, and getVarietiesList takes its arguments from
 * AxisValueFormatter. The rest either pass the caller's bean through unchanged or send nothing.
 * The class has no fields, so its methods can be called in any order.
 */
package com.selvalor.online.mvp.model;

import app.prefs.AppUtils;

import app.scheduling.AxisValueFormatter;

import appcontext.AppContextHolder;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.BannerOnClickRequestBean;
import com.selvalor.online.bean.request.BannerRequestBean;
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean;
import com.selvalor.online.bean.request.GoogleLogAddRequestBean;
import com.selvalor.online.bean.request.PageRequestBean;
import com.selvalor.online.mvp.contract.MainContract;
import com.meltelor.library_base.country.Country;
import com.meltelor.library_base.language.CountryUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.Call;

import ssl.ApiClient;

public class MainModel implements MainContract.Model{
    @Override
    public final Observable getBannerList() {
        // Builds a one-entry map under the key deviceToken and sends it to the getPushToken
        // endpoint.
        HashMap<String, Object> requestBean = new HashMap<>();
        // The stored value is cast to String, so any other type stored under device_token throws
        // ClassCastException here. A null value passes through and goes into the map as null,
        // which HashMap accepts.
        String token = (String) AppUtils.getMigratedValue("", "device_token");
        requestBean.put("deviceToken", token);
        // The service is requested from ApiClient.instance on every call, here and in every other
        // method, and the class keeps no reference to it between requests.
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getPushToken(requestBean);
    }

    @Override
    public final Observable getVarietiesList() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        // The parameters come from AxisValueFormatter.getVarietiesParams. SplashModel,
        // SymbolMoreModel and SymbolOptionalModel use the same source, so all four send the same
        // varieties request.
        return apiService.getVarieties(AxisValueFormatter.getVarietiesParams());
    }

    @Override
    public final Observable getBannerOnClick(BannerOnClickRequestBean requestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getBannerOnClick(requestBean);
    }


    @Override
    public final Observable getCancelLogoutApply() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getCancelLogoutApply();
    }

    @Override
    public final Call getCommonDataCall() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        // The country is looked up through CountryUtil with the application context. When the
        // lookup gives null, the request falls back to the overload that takes no code.
        Country country = CountryUtil.INSTANCE.getCountry2(AppContextHolder.getContext());
        if (country!=null) {
            // The country code gets a plus sign in front, so a code of 44 is sent as +44.
            String code = "+" + country.code;
            return apiService.getCommonDataCall(code);
        }else{
            return apiService.getCommonDataCall();
        }
    }

    @Override
    public final Observable getDelAccountEnabled() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getDelAccountEnabled();
    }

    @Override
    public final Observable getGoogleLogAdd(GoogleLogAddRequestBean googleLogAddRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getGoogleLogAdd(googleLogAddRequestBean);
    }

    @Override
    public final Observable getNewUserActive(BannerRequestBean bannerRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getNewUserActive(bannerRequestBean);
    }

    @Override
    public final Observable getTaskList() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getTaskList();
    }

    @Override
    public final Observable getUser() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getUser();
    }

    @Override
    public final Observable getVipRoomList(PageRequestBean bannerRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        // The PageRequestBean is named bannerRequestBean but is passed unchanged to
        // getVipRoomList.
        return apiService.getVipRoomList(bannerRequestBean);
    }


    @Override
    public final Observable loadMt5WalletList() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.loadMt5WalletList();
    }

    @Override
    public final Observable getCustomizeSymbols2(CustomizeSymbolsRequestBean customizeSymbolsRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getCustomizeSymbols(customizeSymbolsRequestBean);
    }

}
