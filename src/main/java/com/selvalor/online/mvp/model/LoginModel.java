/*
 * Collects the login screen's requests: password and third-party login, uniqueness and
 * registration-code checks, user profile, mailbox registration, email check, banner list and email
 * presence. Most methods pass their bean straight to ApiService. getNewBanner builds a one-entry
 * map holding the device id. Third-party login and mailbox registration always call their ...ToMt5
 * endpoints without checking the server type. Each method returns the Observable unsubscribed.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.LoginRequestBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.bean.request.RegisterCodeCheckRequestBean;
import com.selvalor.online.bean.request.UniqueCheckBean;
import com.selvalor.online.mvp.contract.LoginContract;
import com.meltelor.library_base.utils.DeviceIdUtils;

import ssl.ApiClient;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LoginModel implements LoginContract.Model {
    @Override
    public final Observable getLogin(LoginRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getLogin(bean);
    }

    @Override
    public final Observable getTripartiteLogin(LoginTripartiteRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getTripartiteLoginToMt5(bean);
    }

    @Override
    public final Observable getUniqueCheck(UniqueCheckBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getUniqueCheck(bean);
    }

    @Override
    public final Observable checkRegisterEmailCode(RegisterCodeCheckRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).checkRegisterEmailCode(bean);
    }

    @Override
    public final Observable getUser() {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getUser();
    }

    @Override
    public final Observable getMailboxRegister(LoginTripartiteRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getMailboxRegisterToMt5(bean);
    }

    @Override
    public final Observable getEmailCheck(LoginTripartiteRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getEmailCheck(bean);
    }

    @Override
    public final Observable getNewBanner() {

        // Uses the same map and endpoint as HomeModel.getQuadrilleList: the device id under
        // uniqueId, sent to getNewBannerList.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uniqueId", DeviceIdUtils.INSTANCE.getDeviceId2());
        return ApiClient.INSTANCE.getDefault(ApiService.class).getNewBannerList(map);
    }

    @Override
    public final Observable getContainsEmail() {
        // Calls getContainsEmailToList, as ForgotModel does, rather than the getContainsEmail
        // endpoint used by AccountSettingModel and EmailChangeModel.
        return ApiClient.INSTANCE.getDefault(ApiService.class).getContainsEmailToList();
    }

}
