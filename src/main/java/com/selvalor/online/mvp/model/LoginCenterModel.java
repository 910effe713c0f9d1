package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.LoginRequestBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.bean.request.WebContentRequestBean;
import com.selvalor.online.mvp.contract.LoginCenterContract;
import com.meltelor.library_base.utils.DeviceIdUtils;

import io.reactivex.Observable;

import java.util.HashMap;

import ssl.ApiClient;

/**
 * Model of the older log-in and register screens: the same routes as LoginModel, with the log-in replies read
 * into the older LoginBean and the profile into GetUserBean.
 */
public class LoginCenterModel implements LoginCenterContract.Model {

    private static ApiService api() {
        return ApiClient.INSTANCE.getDefault(ApiService.class);
    }

    @Override
    public final Observable getLogin(LoginRequestBean bean) {
        return api().getLoginToLoginBean(bean);
    }

    @Override
    public final Observable getTripartiteLogin(LoginTripartiteRequestBean bean) {
        return api().getTripartiteLoginToLoginBean(bean);
    }

    @Override
    public final Observable getOpenIDCheck(LoginTripartiteRequestBean bean) {
        return api().getOpenIDCheck(bean);
    }

    @Override
    public final Observable getUser() {
        return api().getUserToGetUserBean();
    }

    @Override
    public final Observable getNewBanner() {
        HashMap<String, Object> map = new HashMap<>();
        // The same device-id map as LoginModel.getNewBanner.
        map.put("uniqueId", DeviceIdUtils.INSTANCE.getDeviceId2());
        return api().getNewBannerList(map);
    }

    @Override
    public final Observable getWebLocation(WebContentRequestBean bean) {
        return api().getWebLocation(bean);
    }

    @Override
    public final Observable getContainsEmail() {
        // The list form of the contains-email check, as LoginModel and ForgotModel use it.
        return api().getContainsEmailToList();
    }

    @Override
    public final Observable getPrivacyPolicy() {
        return api().getPrivacyPolicy();
    }
}
