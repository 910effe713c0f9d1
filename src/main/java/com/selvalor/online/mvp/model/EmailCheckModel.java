/*
 * Handles the email-check screen: third-party login, email activation and reloading the user
 * profile. Third-party login always goes to getTripartiteLoginToMt5 with no server-type branching,
 * while the other two methods call their plain endpoints. Every result is an unsubscribed
 * Observable.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.mvp.contract.EmailCheckContract;

import ssl.ApiClient;

import io.reactivex.Observable;

public class EmailCheckModel implements EmailCheckContract.Model {
    @Override
    public final Observable getTripartiteLogin(LoginTripartiteRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getTripartiteLoginToMt5(bean);
    }

    @Override
    public final Observable getEmailActivating(LoginTripartiteRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getEmailActivating(bean);
    }

    @Override
    public final Observable getUser() {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getUser();
    }
}
