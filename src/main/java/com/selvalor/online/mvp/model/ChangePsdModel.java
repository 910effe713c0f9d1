/*
 * Sends a password-change request by passing the given bean to ApiService.getChangePsd and
 * returning the Observable, which does nothing until subscribed.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.ChangePsdRequestBean;
import com.selvalor.online.mvp.contract.ChangePsdContract;

import ssl.ApiClient;

import io.reactivex.Observable;

public class ChangePsdModel implements ChangePsdContract.Model {
    @Override
    public final Observable getChangePsd(ChangePsdRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getChangePsd(bean);
    }
}
