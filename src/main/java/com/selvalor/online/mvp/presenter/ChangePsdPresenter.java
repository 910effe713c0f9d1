/*
 * Sends a password-change request through the model and hands the result, composed with a true
 * flag, to ChangePsdObserver.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.bean.request.ChangePsdRequestBean;
import com.selvalor.online.mvp.contract.ChangePsdContract;
import com.selvalor.online.utils.helper.CommonHelper;

public class ChangePsdPresenter extends ChangePsdContract.Presenter {


    /**
     * Throws NullPointerException if mModel is null.
     */
    public final void changePassword(ChangePsdRequestBean paramBean) {
        mModel.getChangePsd(paramBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new ChangePsdObserver(this));
    }

}
