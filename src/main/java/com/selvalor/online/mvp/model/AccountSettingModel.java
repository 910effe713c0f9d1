/*
 * Issues the account-settings requests: binding records, third-party binding, KYC info, email
 * verification, the user profile and two on/off preferences. Most methods pass their bean straight
 * to ApiService. The two preference setters instead turn a Boolean into an integer code inside a
 * one-entry map. Each method returns the Observable without subscribing, so the caller decides
 * when the request runs.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.EmailVerificatyRequestBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.bean.request.UserBasicRequestBean;
import com.selvalor.online.mvp.contract.AccountSettingContract;

import ssl.ApiClient;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class AccountSettingModel implements AccountSettingContract.Model {

    @Override
    public final Observable getBindingRecord() {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getBindingRecord();
    }

    @Override
    public final Observable getBindingAccount(LoginTripartiteRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getBindingAccount(bean);
    }

    @Override
    public final Observable getBindingTripartite() {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getBindingTripartite();
    }

    @Override
    public final Observable updateBindingState(Boolean isRecieveMsg) {
        // The flag is sent under the key isRecieveMsg as 1 for true and 0 for false. A null
        // argument throws NullPointerException when it is unboxed.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("isRecieveMsg", isRecieveMsg.booleanValue() ? 1 : 0);
        return ApiClient.INSTANCE.getDefault(ApiService.class).recordsWhatsApp(map);
    }

    @Override
    public final Observable updateMailState(Boolean mode) {
        HashMap<String, Integer> map = new HashMap<>();
        // This mapping differs from the one above: true becomes 1 and false becomes 2, never 0.
        // Comparing the Boolean with true unboxes it, so null throws NullPointerException.
        map.put("mode", mode != true ? 2 : 1);
        return ApiClient.INSTANCE.getDefault(ApiService.class).updatePasswordShowState(map);
    }

    @Override
    public final Observable getEmailActivatingCode(EmailVerificatyRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getEmailActivatingCode(bean);
    }

    @Override
    public final Observable getContainsEmail() {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getContainsEmail();
    }

    @Override
    public final Observable getKycAuthInfo() {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getKycAuthInfo();
    }

    @Override
    public final Observable getUser() {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getUser();
    }

    @Override
    public final Observable updateUserBasic(UserBasicRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).updateUserBasic(bean);
    }

}
