/*
 * Serves the first step of password recovery: a reset check, the binding record and the
 * email-presence lookup.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.RegisterRequestBean;
import com.selvalor.online.mvp.contract.ForgotContract;

import ssl.ApiClient;

import io.reactivex.Observable;

public class ForgotModel implements ForgotContract.Model {
    @Override
    public final Observable getResetCheck(RegisterRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getResetCheck(bean);
    }

    @Override
    public final Observable getBindingRecord() {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getBindingRecord();
    }

    @Override
    public final Observable getContainsEmail() {
        // This getContainsEmail calls getContainsEmailToList, so it hits a different endpoint from
        // the same-named method in AccountSettingModel.
        return ApiClient.INSTANCE.getDefault(ApiService.class).getContainsEmailToList();
    }
}
