/*
 * Defines the MVP contract for loading an auth trigger config: the Model turns an image auth
 * config request into an Observable response, and the View receives the resulting config bean,
 * which may be null.
 */
package com.selvalor.online.mvp.contract;

import io.reactivex.Observable;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.AuthTriggerConfigBean;
import com.selvalor.online.bean.request.ImageAuthConfigRequestBean;

import com.selvalor.online.base.mvp.BasePresenter;

import org.jetbrains.annotations.Nullable;

public interface TranslucentTriggerContract {

    interface View extends IBaseMvpView {

        void getAuthTriggerConfig(@Nullable AuthTriggerConfigBean authTriggerConfigBean);

    }

    interface Model extends IBaseModel {

        @Nullable
        Observable<BaseResponseBean<AuthTriggerConfigBean>> getAuthTriggerConfig(@Nullable ImageAuthConfigRequestBean requestBean);

    }

    /**
     * Adds nothing to BasePresenter beyond tying it to this contract's Model and View types.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
