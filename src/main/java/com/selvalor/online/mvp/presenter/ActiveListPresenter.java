package com.selvalor.online.mvp.presenter;

import com.selvalor.online.mvp.contract.ActiveListContract;
import com.selvalor.online.utils.helper.CommonHelper;

/**
 * Presenter for the active list, which passes true to createPresenter.
 */
public class ActiveListPresenter extends ActiveListContract.Presenter {


    public final void loadActiveList() {
        mModel.getActiveList()
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new ActiveListObserver(this));
    }
}
