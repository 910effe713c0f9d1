/*
 * Makes two email-change requests: whether the account already has an email, and an email check
 * for a given bean. The return types are generic, so callers get BaseResponseBean, or
 * BaseResponseBean<EmailCheckBean> for the check, without casting.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.EmailCheckBean;
import com.selvalor.online.bean.request.LoginTripartiteRequestBean;
import com.selvalor.online.mvp.contract.EmailChangeContract;

import io.reactivex.Observable;
import ssl.ApiClient;

public class EmailChangeModel implements EmailChangeContract.Model {
    @Override
    public Observable<BaseResponseBean> getContainsEmail() {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getContainsEmail();
    }

    @Override
    public Observable<BaseResponseBean<EmailCheckBean>> getEmailCheck(LoginTripartiteRequestBean bean) {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getEmailCheck(bean);
    }
}
