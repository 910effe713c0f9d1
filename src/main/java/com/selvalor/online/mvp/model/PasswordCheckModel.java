/*
 * Implements the account model as thin pass-throughs to the shared API client. Each method
 * forwards its argument and returns the API's Observable without transforming it.
 */
package com.selvalor.online.mvp.model;

import api.ApiManager;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.ActivatingBean;
import com.meltelor.library_base.bean.UserParentBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.mvp.contract.PasswordCheckContract;

import io.reactivex.Observable;

public class PasswordCheckModel implements PasswordCheckContract.Model {
    @Override
    public Observable<BaseResponseBean<UserParentBean>> getUser() {
        return ApiManager.getInstance().getApi().getUser();
    }

    @Override
    public Observable<BaseResponseBean<ActivatingBean>> getPwdActivating(LoginTripartiteRequestBean tripartiteRequestBean) {
        // Maps the contract's getPwdActivating onto the API method getEmailActivating.
        return ApiManager.getInstance().getApi().getEmailActivating(tripartiteRequestBean);
    }

    @Override
    public Observable<BaseResponseBean<UserParentBean>> getTripartiteLogin(LoginTripartiteRequestBean tripartiteRequestBean) {
        // Maps getTripartiteLogin onto the API's getTripartiteLoginToMt5 method, passing the same
        // request bean.
        return ApiManager.getInstance().getApi().getTripartiteLoginToMt5(tripartiteRequestBean);
    }
}
