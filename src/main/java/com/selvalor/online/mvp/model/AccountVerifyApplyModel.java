/*
 * Implements the contract's model by forwarding each request to the API service held by the
 * ApiClient singleton and returning its Observable, cast where needed. Every method except
 * getContainsEmail passes ApiParams.getHeaders() as the first argument, followed by the request
 * payload if there is one.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.ChangeEmailEnabledBean;
import com.selvalor.online.bean.FileStreamBean;
import com.selvalor.online.bean.RechargeStatusBean;
import com.selvalor.online.bean.request.ChangeEmailApplyRequestBean;
import com.selvalor.online.mvp.contract.AccountVerifyApplyContract;
import com.selvalor.online.utils.helper.ApiParams;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import network.ApiClient;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.Nullable;

import io.reactivex.Observable;

public final class AccountVerifyApplyModel implements AccountVerifyApplyContract.Model {
    @Override
    public @Nullable Observable<BaseResponseBean<?>> getContainsEmail() {
        // The cast goes through the raw Observable because generics are invariant. A
        // Observable of a concrete BaseResponseBean type is not a
        // Observable<BaseResponseBean<?>>, so it is an unchecked widening.
        return (Observable<BaseResponseBean<?>>) (Observable) ApiClient.getInstance().getApiService().getContainsEmail();
    }

    @Override
    public @Nullable Observable<BaseResponseBean<RechargeStatusBean>> getRechargeStatus() {
        // Headers are read when this method runs, not when the returned Observable is subscribed,
        // since Java evaluates arguments eagerly.
        return ApiClient.getInstance().getApiService().getRechargeStatus(ApiParams.getHeaders());
    }

    @Override
    public @Nullable Observable<BaseResponseBean<FileStreamBean>> getFileStream(@Nullable MultipartBody.Part requestBody) {
        return ApiClient.getInstance().getApiService().getFileStream(ApiParams.getHeaders(), requestBody);
    }

    @Override
    public @Nullable Observable<BaseResponseBean<ChangeEmailEnabledBean>> getChangeEmailEnabled(@Nullable Integer type) {
        // Builds a one-entry map from type; a null type becomes a null value under "type" rather
        // than an absent key.
        return ApiClient.getInstance().getApiService().getChangeEmailEnabled(ApiParams.getHeaders(), MapsKt.mapOf(
                TuplesKt.to("type", type)
        ));
    }

    @Override
    public @Nullable Observable<BaseResponseBean<?>> getChangeEmailApply(@Nullable ChangeEmailApplyRequestBean requestBean) {
        // Same unchecked widening as in getContainsEmail, here applied to the change-email apply
        // response.
        return (Observable<BaseResponseBean<?>>) (Observable) ApiClient.getInstance().getApiService().getChangeEmailApply(ApiParams.getHeaders(), requestBean);
    }
}
