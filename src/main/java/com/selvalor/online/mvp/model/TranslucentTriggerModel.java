/*
 * Supplies the contract's Model by passing each request straight to the app's API service; it
 * keeps no state and leaves all response handling to the caller.
 */
package com.selvalor.online.mvp.model;

import io.reactivex.Observable;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.AuthTriggerConfigBean;
import com.selvalor.online.bean.request.ImageAuthConfigRequestBean;
import com.selvalor.online.mvp.contract.TranslucentTriggerContract;
import com.selvalor.online.utils.helper.UserHelper;

import api.ApiManager;

import org.jetbrains.annotations.Nullable;

public final class TranslucentTriggerModel implements TranslucentTriggerContract.Model {

    @Override
    @Nullable
    public Observable<BaseResponseBean<AuthTriggerConfigBean>> getAuthTriggerConfig(@Nullable ImageAuthConfigRequestBean requestBean) {
        // The token is read on every call rather than cached, so each request carries whatever
        // token UserHelper holds at that moment.
        return ApiManager.getInstance().getApiService().getAuthTriggerConfig(UserHelper.getToken(), requestBean);
    }
}
