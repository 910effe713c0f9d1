/*
 * Declares the MVP contract for a screen that checks email, reads recharge status, uploads a file
 * and applies for an email change. The Model issues five requests, each returning an RxJava
 * Observable of BaseResponseBean, and the View has one callback per request under the same name.
 * getContainsEmail and getChangeEmailApply hand the View the whole response, while the other three
 * hand over only the unwrapped data bean. Presenter ties a Model and View together through
 * BasePresenter's type parameters.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.ChangeEmailEnabledBean;
import com.selvalor.online.bean.FileStreamBean;
import com.selvalor.online.bean.RechargeStatusBean;
import com.selvalor.online.bean.request.ChangeEmailApplyRequestBean;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.Nullable;

import com.selvalor.online.base.mvp.BasePresenter;

import io.reactivex.Observable;

public interface AccountVerifyApplyContract {
    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends IBaseModel {
        @Nullable
        Observable<BaseResponseBean<?>> getContainsEmail();

        @Nullable
        Observable<BaseResponseBean<RechargeStatusBean>> getRechargeStatus();

        @Nullable
        Observable<BaseResponseBean<FileStreamBean>> getFileStream(@Nullable MultipartBody.Part requestBody);

        /**
         * The model implementation sends type as the single entry of a request map under the key
         * "type".
         */
        @Nullable
        Observable<BaseResponseBean<ChangeEmailEnabledBean>> getChangeEmailEnabled(@Nullable Integer type);

        @Nullable
        Observable<BaseResponseBean<?>> getChangeEmailApply(@Nullable ChangeEmailApplyRequestBean requestBean);
    }

    interface View extends IBaseMvpView {
        void getContainsEmail(@Nullable BaseResponseBean<?> bean);

        void getRechargeStatus(@Nullable RechargeStatusBean bean);

        void getFileStream(@Nullable FileStreamBean bean);

        void getChangeEmailEnabled(@Nullable ChangeEmailEnabledBean bean);

        void getChangeEmailApply(@Nullable BaseResponseBean<?> bean);
    }
}
