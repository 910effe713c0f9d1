/*
 * Provides the remote calls for RegisterContract: settings keyed by device id, the contains-email
 * list, email check and mailbox registration, language, privacy policy, web location and the user.
 * Each method gets an ApiService from ApiClient.instance and returns the endpoint's Observable for
 * the caller to subscribe to. The class keeps no state between calls.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.bean.request.WebContentRequestBean;
import com.selvalor.online.mvp.contract.RegisterContract;
import com.meltelor.library_base.utils.DeviceIdUtils;

import io.reactivex.Observable;

import java.util.HashMap;

import ssl.ApiClient;

public class RegisterModel implements RegisterContract.Model{
    @Override
    public final Observable getRegisterSettings() {
        // Sends a one-key map with uniqueId set to the id from DeviceIdUtils, and the endpoint it
        // uses is getNewBannerList.
        HashMap<String, Object> requestBean = new HashMap<>();
        String uniqueId = DeviceIdUtils.INSTANCE.getDeviceId2();
        requestBean.put("uniqueId", uniqueId);
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getNewBannerList(requestBean);
    }

    @Override
    public final Observable getContainsEmail() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getContainsEmailToList();
    }

    @Override
    public final Observable getEmailCheck(LoginTripartiteRequestBean loginTripartiteRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        // getEmailCheck and getMailboxRegister both take LoginTripartiteRequestBean, so the bean
        // filled for the check has the type that registration expects.
        return apiService.getEmailCheck(loginTripartiteRequestBean);
    }

    @Override
    public final Observable getMailboxRegister(LoginTripartiteRequestBean loginTripartiteRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        // Registration always goes to getMailboxRegisterToMt5, with no server-type switch like the
        // ones in RedEnvelopeModel and WithdrawModel.
        return apiService.getMailboxRegisterToMt5(loginTripartiteRequestBean);
    }

    @Override
    public final Observable getLanguage() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getLanguage();
    }

    @Override
    public final Observable getPrivacyPolicy() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getPrivacyPolicy();
    }

    @Override
    public final Observable getWebLocation(WebContentRequestBean webContentRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getWebLocation(webContentRequestBean);
    }

    @Override
    public final Observable getUser() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getUser();
    }
}
