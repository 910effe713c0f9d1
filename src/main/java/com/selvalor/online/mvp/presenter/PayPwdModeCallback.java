/*
 * Saves the chosen withdrawal password mode to the cached user once the server accepts it, and
 * shows the server's error text as a toast when it does not. It holds no presenter; the mode is
 * fixed when the object is built.
 */
package com.selvalor.online.mvp.presenter;

import android.text.TextUtils;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.base.mvp.MvpObserver;
import com.meltelor.library_base.bean.UserBean;
import com.meltelor.library_base.helper.UserHelper;
import com.meltelor.library_base.network.response.ErrorBean;
import com.meltelor.library_base.utils.CommonUtils;

/**
 * 取款密码模式回调
 */
public final class PayPwdModeCallback extends MvpObserver {

    private final Boolean payPwdMode;

    public PayPwdModeCallback(IBaseMvpView baseMvpView, Boolean payPwdMode) {
        super(baseMvpView);
        this.payPwdMode = payPwdMode;
    }

    @Override
    public final void dispatchError(BaseResponseBean baseResponseBean) {
        // The error prompt is shown only when it is non-empty; an empty or null prompt shows
        // nothing.
        ErrorBean errorBean = ((ErrorBean) baseResponseBean.getData());
        String errorPrompt = errorBean.error();
        if (!TextUtils.isEmpty(errorPrompt)) {
            CommonUtils.showToast(errorPrompt);
        }
    }

    @Override
    public final void handleSuccess(BaseResponseBean baseResponseBean) {
        // 存储密码模式
        boolean isGesture = payPwdMode;
        UserBean user = UserHelper.getCurrentUser();
        // With no current user, nothing is stored or cached.
        if (user == null) return;
        // true is stored as 1 and false as 2; cacheUser() then saves the changed user.
        user.setPayPwdMode(isGesture ? 1 : 2);
        UserHelper.INSTANCE.cacheUser();
    }
}
