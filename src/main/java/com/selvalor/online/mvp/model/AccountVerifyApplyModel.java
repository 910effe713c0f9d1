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

import reactive.ResponseStream;

/**
 * Every call goes through the shared ApiClient instance. Each call except getContainsEmail sends
 * ApiParams.getHeaders().
 */
public final class AccountVerifyApplyModel implements AccountVerifyApplyContract.Model {
    @Override
    public @Nullable ResponseStream<BaseResponseBean<?>> getContainsEmail() {
        // The cast goes through the raw ResponseStream because generics are invariant. A
        // ResponseStream of a concrete BaseResponseBean type is not a
        // ResponseStream<BaseResponseBean<?>>, so it is an unchecked widening.
        return (ResponseStream<BaseResponseBean<?>>) (ResponseStream) ApiClient.getInstance().getApiService().getContainsEmail();
    }

    @Override
    public @Nullable ResponseStream<BaseResponseBean<RechargeStatusBean>> getRechargeStatus() {
        return ApiClient.getInstance().getApiService().getRechargeStatus(ApiParams.getHeaders());
    }

    @Override
    public @Nullable ResponseStream<BaseResponseBean<FileStreamBean>> getFileStream(@Nullable MultipartBody.Part requestBody) {
        return ApiClient.getInstance().getApiService().getFileStream(ApiParams.getHeaders(), requestBody);
    }

    @Override
    public @Nullable ResponseStream<BaseResponseBean<ChangeEmailEnabledBean>> getChangeEmailEnabled(@Nullable Integer type) {
        // type is sent as a one-entry map under the key "type". A null type still creates the
        // entry, with a null value.
        return ApiClient.getInstance().getApiService().getChangeEmailEnabled(ApiParams.getHeaders(), MapsKt.mapOf(
                TuplesKt.to("type", type)
        ));
    }

    @Override
    public @Nullable ResponseStream<BaseResponseBean<?>> getChangeEmailApply(@Nullable ChangeEmailApplyRequestBean requestBean) {
        return (ResponseStream<BaseResponseBean<?>>) (ResponseStream) ApiClient.getInstance().getApiService().getChangeEmailApply(ApiParams.getHeaders(), requestBean);
    }
}
