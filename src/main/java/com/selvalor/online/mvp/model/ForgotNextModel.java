/*
 * Sends the password-reset request by passing the RegisterRequestBean unchanged to getResetPsd and
 * returning its Observable. It takes the same bean type as ForgotModel.getResetCheck.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.RegisterRequestBean;
import com.selvalor.online.mvp.contract.ForgotNextContract;

import ssl.ApiClient;

import io.reactivex.Observable;

public class ForgotNextModel implements ForgotNextContract.Model {
    @Override
    public final Observable getResetPsd(RegisterRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getResetPsd(bean);
    }
}
